/*
 * Holds a coupon's identity, status, type, discount amount and minimum spend, with every field
 * nullable and defaulting to null.
 */
package com.obladex.base.entity

data class RulesCoupons(
    var id: Long? = null,

    var couponId: Long? = null,

    var couponName: String? = null, // 优惠券名称

    var couponStatus: Double? = null, // "优惠券状态 "

    var couponType: Int? = null,
    /**
     * 优惠金额
     */
    var couponAmount: Double? = null,

    var couponMinUseAmount: Double? = null,
)
