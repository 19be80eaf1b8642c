/*
 * Holds one flat record of nullable, mutable values with no logic of its own; every value arrives
 * through the constructor and can be reassigned later.
 */
package com.obladex.base.entity

/**
 * No parameter has a default, so callers must pass all thirty-three values, using null where one
 * is absent; the generated equals, hashCode, copy and toString cover every one of them.
 */
data class CouponDetailEntity(
    var id: Long?,
    var couponName: String?,
    var couponType: Int?,
    var couponTypeName: String?,
    var useType: String?,
    var useTypeName: String?,
    var sellerId: Long?,
    var startTime: Long?,
    var sellerCompanyName: String?,
    var endTime: Long?,
    var effectiveTimeText: String?,
    var isShow: Int?,
    var validDay: Int?,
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
    var userAvailableNum: Int?,
    var useNum: Int?,
    var userNum: Int?,
    var skuNum: Int?,
    var brandNames: String?,
    var useScopeText: String?,
    var status: Int?,
    var timeMode: Int?,
    var statusName: String?
)
