/*
 * Gathers rebate totals as nullable Doubles, an overdueDate as Long, state and source codes, and
 * the paged record list in pageResult.
 */
package com.obladex.user.entity

/**
 * As a data class of vars, equals and hashCode cover every field, including the nested pageResult,
 * and change when any field is reassigned.
 */
data class RebateListEntity(
    var overdueAmount: Double? = null,
    var occupyAmount: Double? = null,
    var rebateAmount: Double? = null,
    var usableAmount: Double? = null,
    var usedAmount: Double? = null,
    var income: Double? = null,
    var expenditure: Double? = null,
    var overdueDate: Long? = null,
    var rebateAmountState: Int? = null,
    var pageResult: RebateListContent? = null,
    var source: Int? = null
)
