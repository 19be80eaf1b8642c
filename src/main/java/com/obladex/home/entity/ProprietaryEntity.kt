/*
 * Groups a main user and its child users with an id, tag, creation time and baoYouAmount.
 */
package com.obladex.home.entity

data class ProprietaryEntity(
        var id: Long? = null,
        var tag: String? = null,
        var mainUserId: Long? = null,
        var createTime: Long? = null,
        var baoYouAmount: Double? = null,
        var childUserList: List<ChildUserContent>? = null,
        var mainUser: MainUserContent? = null
)
