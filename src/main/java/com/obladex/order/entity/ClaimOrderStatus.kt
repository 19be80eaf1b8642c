package com.obladex.order.entity

/**
 * 订单状态
 */
data class ClaimOrderStatus(
    var isCanCliam: Int? = null,
    var isHaveCliam: Int? = null,
    var claimNo: String? = null
)
