/*
 * Carries only a nickname and a headImgurl, and both default to null.
 */
package com.obladex.base.entity

data class UserInfoContent(
        var nickname: String? = null,
        var headImgurl: String? = null,
)
