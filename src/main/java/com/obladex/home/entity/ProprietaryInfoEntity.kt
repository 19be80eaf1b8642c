/*
 * Mutable record tying a main user id to a list of child user ids; every field defaults to null.
 */
package com.obladex.home.entity

data class ProprietaryInfoEntity(
    var proprietaryId: Long? = null,
    var tag: String? = null,
    var mainUserId: Long? = null,
    var createTime: Long? = null,
    var baoYouAmount: Double? = null,
    var childUserIds: List<Long>? = null
)
