/*
 * Holds an optional id and offset value, both null by default.
 */
package com.obladex.home.entity

data class ReqSort(
    var id: Long? = null,
    var offsetValue: Int? = null,
)
