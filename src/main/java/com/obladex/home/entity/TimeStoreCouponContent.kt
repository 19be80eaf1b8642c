package com.obladex.home.entity

/**
 * 首购或本月时间店铺优惠券
 */
data class TimeStoreCouponContent(
    var id: Long? = null,
    var type: Int? = null,
    var sellerId: Long? = null,//优惠券创建人
    var sellerCompanyName: String? = null,//优惠券创建人
    var minPrice: Double? = null,
    var reducePrice: Double? = null,
    var conditionsDescribe: String? = null,//描述
    var months: List<String>? = null,
    var isUsed: Int? = null,
)
