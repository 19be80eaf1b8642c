/*
 * Holds one store coupon record as plain data. Every property is a nullable var, so any field may
 * be missing or changed after construction.
 */
package com.obladex.base.entity

/**
 * No parameter has a default, so callers must supply all thirty values, nulls included, either in
 * this order or by name. Equality, hashCode and copy go by every field.
 */
data class StoreCouponEntity(
    var id: Long?,
    var couponName: String?,
    var couponType: Int?,
    var couponTypeName: String?,
    var useType: Int?,
    var useTypeName: String?,
    var startTime: Long?,
    var endTime: Long?,
    var effectiveTimeText: String?,
    var isShow: Int?,
    var validDay: Int?,
    var timeMode: Int?,
    var couponSpecies: Int?,
    var couponSpeciesName: String?,
    var reducePrice: Double?,
    var minPrice: Double?,
    var minPriceText: String?,
    var conditionsDescribe: String?,
    var publishNum: Int?,
    var receiveLimit: Int?,
    var sendNum: Int?,
    var receiveNum: Int?,
    var userReceiveNum: Int?,
    var useNum: Int?,
    var userNum: Int?,
    var skuNum: Int?,
    var shopSum: Int?,
    var brandNames: String?,
    var status: Int?,
    var statusName: String?
)
