/*
 * Holds one balance-change record; every field is nullable and defaults to null, so records can be
 * built partially.
 */
package com.obladex.user.entity

/**
 * Instances are the elements of MoneyListContent.list.
 */
data class MoneyListContentContent(
    var id: Long? = null,
    var createTime: Long? = null,
    var isAdd: Int? = null,
    var isAddStr: String? = null,

    var changeAmount: Double? = null,
    var amount: Double? = null,
    var type: Int? = null,
    var typeStr: String? = null,
    var remark: String? = null,
    var clientName: String? = null
)
