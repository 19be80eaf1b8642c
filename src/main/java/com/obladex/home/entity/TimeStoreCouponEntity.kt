/*
 * Pairs the first-purchase store coupon with the monthly one; either may be null.
 */
package com.obladex.home.entity

data class TimeStoreCouponEntity(
    var thefirstTimeStoreCoupon: TimeStoreCouponContent?,
    var monthTimeStoreCoupon: TimeStoreCouponContent?
)
