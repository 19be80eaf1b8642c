/*
 * Holds a user's nickname and head image URL, both optional.
 */
package com.obladex.base.entity

data class AUserInfo(
    var nickname: String? = null,
    var headImgurl: String? = null
)
