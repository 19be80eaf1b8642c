/*
 * Coupon query fields; every field is nullable and null until set, page size included.
 */
package com.obladex.base.entity

data class ReqStoreCoupon(
    var couponType: Int? = null,
    var sellerUserId: Long? = null,
    var productId: Long? = null,
    var pageSize: Int? = null
)
