package com.obladex.item.entity

/**
 * 购物车优惠券
 */
data class CouponCartContent(
	var id: Long?,// 卡券id
	var minPrice: Double?,// 最小使用价格
	var couponType: Int?,// 类型 1  不满多少元减多少元
	var couponSpecies: Int?,// 品类 0 通用 1 轮胎 2 保养
	var reducePrice: Double?// 减少的价格
)
