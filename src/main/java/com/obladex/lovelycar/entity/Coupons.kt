package com.obladex.lovelycar.entity

/**
 * @describe 优惠卷实体类
 *
 */
data class Coupons (
    /** id */
    var id:Long,
    /** 优惠券内容 */
    var conditionsDescribe:String,
    /** 满足价格 */
    var minPrice:Int,
    /** 优惠券面值 */
    var couponType:Int,
    /** 是否有使用优惠券 */
    var couponSpecies:Int,
    /** 优惠券价格 */
    var reducePrice:Int
)
