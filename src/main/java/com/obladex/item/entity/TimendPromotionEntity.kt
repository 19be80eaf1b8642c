/*
 * Holds one promotion's store and timing fields plus a nested PageResult; every property is
 * nullable and defaults to null.
 */
package com.obladex.item.entity

data class TimendPromotionEntity(
	var storeName: String? = null,
	var sellerUserId: Long? = null,
	var typeEnum: Int? = null,
	var logoImgurl: String? = null,
	var activityName: String? = null,
	var startTime: Long? = null,
	var storeType: Int? = null,
	var endTime: Long? = null,
	var activeStatus: Int? = null,
	var remainingTime: Long? = null,
	var pageResult: PageResult? = null
)
