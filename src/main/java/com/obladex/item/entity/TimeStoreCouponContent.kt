/*
 * Carries one coupon's data; every property is nullable and defaults to null.
 */
package com.obladex.item.entity

/**
 * Data-class equality compares all eleven properties, including the months list.
 */
data class TimeStoreCouponContent(
	var id: Long? = null,
	var type: Int? = null,
	var sellerId: Long? = null,
	var sellerCompanyName: String? = null,
	var minPrice: Double? = null,
	var reducePrice: Double? = null,
	var conditionsDescribe: String? = null,
	var useScopeText: String? = null,
	var useScopeText2: String? = null,
	var months: List<String>? = null,
	var isUsed: Int? = null
)
