/*
 * Holds one keyword record with nullable fields that default to null, so an empty instance is
 * valid.
 */
package com.obladex.home.entity

data class HotKeyEntity(
        var id: Long? = null,
        var keyword: String? = null,
        var isInbox: Int? = null,
        var transaction: Int? = null,
        var startTime: Long? = null,
        var endTime: Long? = null,
        var createTime: Long? = null,
        var sort: Int? = null
)
