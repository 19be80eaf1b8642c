/*
 * Wraps a UserInfoContent together with an isGroupHeader flag, and both are null unless set.
 */
package com.obladex.base.entity

data class UserInfo(
    var isGroupHeader: Int? = null,
    var userInfo: UserInfoContent? = null
)
