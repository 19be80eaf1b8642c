package com.obladex.base.entity

/**
 * Every count may be null. Unlike CouponContent, this class is not Serializable.
 */
data class CouponCountEntity(
    var allSum: Int?,   //所有
    var shopSum: Int?,      //平台商和PHL店
    var goodsBrandSum: Int?, //品牌商
    var goodsSum: Int? //个人商
)
