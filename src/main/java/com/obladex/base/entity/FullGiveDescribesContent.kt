package com.obladex.base.entity

/**
 * @desc:满赠描述
 *
 */

data class FullGiveDescribesContent(
        var giftId: Long? = null,//赠品id
        var type: Int? = null, //赠品类型
        var couponName: String? = null,//优惠券名称
        var couponAmount: Double? = null,//优惠券金额或折扣
        var mzDiscountPrice: Double? = null,//满折金额
        var mzDiscountTaxPrice: Double? = null,//满折税额
        var couponTaxAmount: Double? = null
)
