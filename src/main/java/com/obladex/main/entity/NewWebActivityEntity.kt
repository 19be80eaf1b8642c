/*
 * Holds an optional title, callback text and seller user id, all nullable.
 */
package com.obladex.main.entity

data class NewWebActivityEntity(
    var title: String? = null,
    var callBack: String? = null,
    var sellerUserId: Long? = null
)
