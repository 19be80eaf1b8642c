/*
 * Holds one record as a data class whose every property is a nullable var defaulting to null, so
 * an instance can be built empty and filled field by field, with nested AfterDetail entries kept
 * in a mutable list.
 */
package com.obladex.user.entity

/**
 * Equality and hashCode cover all properties; copy() is shallow, so a copy shares the same details
 * list.
 */
data class AfterDetailEntity(
    var id: Long? = null,
    var code: String? = null,
    var orderId: Long? = null,
    var orderCode: String? = null,
    var sellerUserId: Long? = null,
    var storeName: String? = null,
    var logoImgurl: String? = null,
    var status: Int? = null,
    var type: Int? = null,
    var amount: Double? = null,
    var returnedAddressUser: String? = null,
    var returnedAddressPhone: String? = null,
    var returnedAddress: String? = null,
    var returnedAddressRemark: String? = null,
    var ableAgainApply: Boolean? = null,
    var ableAppeal: Boolean? = null,
    var autoEndDate: Long? = null,
    var updateTime: Long? = null,
    var reason: Int? = null,
    var applyGoodsSum: Int? = null,
    var createTime: Long? = null,
    var applyAmount: Double? = null,
    var applyRefueseReason: String? = null,
    var receivingRefueseReason: String? = null,
    var refundRebateTotalAmountDesc: String? = null,
    var coinPrice: Double? = null,
    var details: MutableList<AfterDetail>? = null
)
