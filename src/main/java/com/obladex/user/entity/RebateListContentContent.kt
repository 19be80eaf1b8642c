/*
 * Describes one rebate record, carrying isAdd and type both as raw values and as ready-made
 * strings.
 */
package com.obladex.user.entity

/**
 * Every field is nullable with a null default, so an empty instance can be built and then filled
 * through the var setters.
 */
data class RebateListContentContent(
    var id: Long? = null,
    var createTime: Long? = null,
    var isAdd: Int? = null,
    var isAddStr: String? = null,
    var changeAmount: Double? = null,
    var amount: Double? = null,
    var type: Long? = null,
    var typeStr: String? = null,
    var remark: String? = null,
    var updateTime: Long? = null
)
