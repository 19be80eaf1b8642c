/*
 * Pairs a rebate amount with its description; both may be null.
 */
package com.obladex.order.entity

data class RebateOrderInfo (
        var rebateMoney: Double?,
        var rebateDesc: String?
)
