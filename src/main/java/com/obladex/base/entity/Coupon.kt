/*
 * Mutable, nullable coupon fields; the description getter trims it on every read.
 */
package com.obladex.base.entity

//优惠券entity
class Coupon {
    var id: Long? = null
    /**
     * Stored 满100减10元 reads back as 100减10.
     */
    var conditionsDescribe: String? = null//优惠券描述文字
        get() = field?.replace("满", "")?.replace("元", "")
    var minPrice: Double? = null//最低金额
    var couponType: Int? = null//优惠券类型
    var couponSpecies: Int? = null // 优惠券种类
    var reducePrice: Double? = null //扣减价格
}
