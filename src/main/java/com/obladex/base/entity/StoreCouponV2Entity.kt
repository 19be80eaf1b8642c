/*
 * Carries a store coupon's values as nullable, mutable properties, with no logic of its own.
 */
package com.obladex.base.entity

/**
 * No parameter has a default, so every construction must pass all nineteen values, even if they
 * are null.
 */
data class StoreCouponV2Entity(
    var id: Long?,
    var couponType: Int?,
    var couponSpecies: Int?,
    var proprietary: Int?,
    var sellerId: Long?,
    var reducePrice: Double?,
    var minPrice: Double?,
    var publishNum: Int?,
    var receiveLimit: Int?,
    var receiveNum: Int?,
    var userTotalReceiveNum: Int?,
    var userAvailableNum: Int?,
    var companyName: String?,
    var storeName: String?,
    var startTime: Long?,
    var endTime: Long?,
    var timeMode: Int?,
    var validDay: Int?,
    var useScopeText: String?
)
