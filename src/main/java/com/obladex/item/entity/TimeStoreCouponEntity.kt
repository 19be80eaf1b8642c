/*
 * Pairs two nullable coupon records; neither has a default, so both must be passed.
 */
package com.obladex.item.entity

data class TimeStoreCouponEntity(
	var thefirstTimeStoreCoupon: TimeStoreCouponContent?,
	var monthTimeStoreCoupon: TimeStoreCouponContent?
)
