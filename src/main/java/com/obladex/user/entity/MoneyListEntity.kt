/*
 * Holds nullable money totals plus an optional paged result; every property defaults to null, so
 * all arguments are optional.
 */
package com.obladex.user.entity

data class MoneyListEntity(
    var amount: Double? = null,
    var usableAmount: Double?=null,
    var usedAmount: Double?=null,
    var income: Double?=null,
    var expenditure: Double?=null,
    var occupyAmount: Double?=null,
    var pageResult: MoneyListContent? = null
)
