/*
 * Wraps a list of per-seller rebate rows together with the overall overdue, rebate, usable and
 * used amounts.
 */
package com.obladex.user.entity

/**
 * The list stays null, not empty, unless it is set.
 */
data class SummaryEntity(
    /**    "list": [],
     *     "overdueAmount": "0.00",
     *     "rebateAmount": "0.00",
     *     "usableAmount": "0.00",
     *     "usedAmount": "0.00"
     */
    var list : MutableList<SummaryContent>?=null,
    var overdueAmount :Double?=null,
    var rebateAmount :Double?=null,
    var usableAmount :Double?=null,
    var usedAmount :Double?=null,
)
