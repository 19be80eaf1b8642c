package com.obladex.base.entity

import java.io.Serializable

/**
 * Java serialization covers every field, so any new property must be Serializable too. Since
 * selected is a constructor property, toggling it changes equals and hashCode. Nullable fields
 * without defaults must still be passed, even as null.
 */
data class CouponContent(
    var couponId: Long?,
    var type: Int = 0,              //类型 1:可领取优惠券 2:平台优惠券 3:品牌优惠券 4:商品优惠券
    var couponPackageId: Long?,     //优惠券包id
    var packageId: Long?,           //优惠券id
    var couponType: Int?,            //优惠券类型 1:满减券 2:抵用券 3:不可用码
    var couponSpecies: Int?,         //券形态 1：平台券,2：店铺券 3：商品券
    var reducePrice: Double?,        //可减金额
    var minPrice: Double?,           //最低消费金额
    var conditionsDescribe: String?, //使用条件描述
    var useScopeText: String? = null,       //使用范围
    var useScopeText2: String? = null,       //使用范围
    var startTime: Long?,            //领取开始时间
    var endTime: Long?,              //领取结束时间
    var shopName: String?,           //适用商铺名称
    var shopId: Long?,               //适用商铺id
    var havedNum: Int?,          //剩余数量
    var userAvailableNum: Int? = null,  //用户可领取数量
    var receiveLimit: Int? = null,      //领取类型 0：单次领取，1：多次领取
    var userReceiveNum: Int? = null,    //用户单次可领取限制
    var userTotalReceiveNum: Int? = null, //用户总数领取限制
    var jumpType: Int = 0,        //1:券信息页跳转，2:领取成功页跳转
    var useOrOverdueTime: Long?,//日期
    var surplusDay: Int?,//剩余天数
    var timeMode: Int?,
    var myCouponStatus: Int?,        //0：正常(可使用) 1：过期(已过期) 2：已使用 3：部分已使用
    var brandNames: String?,     //品牌名称
    var selected: Boolean = false
) : Serializable
