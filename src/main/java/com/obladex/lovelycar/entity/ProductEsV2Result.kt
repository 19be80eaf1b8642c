/*
 * Holds one product record with its store, brand, part position, fitting cars, price, stock and
 * tax flags, and promotion, coupon and rebate details. Every property is a mutable var with a
 * default, so an instance can be created with no arguments and filled in field by field.
 */
package com.obladex.lovelycar.entity

import com.obladex.base.entity.FullGiveInfoTagContent
import com.obladex.base.entity.ServiceList

/**
 * As a data class, equals, hashCode, toString and copy use every constructor property, including
 * the lists. Changing a field or list after the instance is put in a hash set changes its hash.
 * num is the only non-nullable property and starts at 0, and every other property starts as null.
 */
data class ProductEsV2Result(
    var userId: Long? = null,
    var id: Long? = null,
    var name: String? = null,
    var image: String? = null,
    var storeLogo: String? = null,
    var brandName: String? = null,
    var brandSn: String? = null,
    var oems: String? = null,
    var storeName: String? = null,
    var positionsName: String? = null,
    var positionsId: Long? = null,
    var positionsNum: String? = null,
    var carNames: List<String>? = null,
    var oneCarName: String? = null,
    var price: Double? = null,
    var originalPrice:Double? = null,
    var isTax: Int? = null,
    var isStock: Int? = null,
    var isArrival: Int? = null,
    var servicelList: List<ServiceList>? = null,
    var replaceOemsList: List<String>? = null,
    var replaceBrandSnList: String? = null,
    var positionsList: List<PositionsList>? = null,
    var storeType: String? = null,
    var isProprietary:Int?=  null, //自营
    var activeId:Long?=  null,
    var leastNum:Int?=  null, //起订量
    var limit:Int?=  null, //限购数
    var haveSoldRate:String?=  null, //已售比例
    var activeStatus:String?=  null,  //进行中等
    var promotionCountDown:String?=  null, //秒杀剩余时间
    var promotionStartTime:String?=  null,
    var promotionEndTime:String?=  null,
    var assembleId:String?=  null,//拼团活动id
    var productTypeEnum:Int?=  null,//状态 0.无活动、5.优惠券产品、6.满赠产品、7.预售产品、8.拼团产品、9.秒杀产品、12.组合折扣
    var customSpecifications:String?=  null,  //规格
    var coupons:MutableList<Coupons>?=  null , //优惠券
    var peopleCoupon:String?=  null,  //限领 0否 1拉新 2锁定
    var firstCoupon:String?=  null, //是否首单 0否 1是
    var rebateGroupId:String?=  null, //组合返利id
    var isRebate:Int?=  null, //是否组合返利 0否 1是
    var fullGiveInfo: FullGiveInfoTagContent?= null, //满赠内容
    var baoYouAmount:Double?= null, //包邮金额
    var newExclusivePrice:String?= null, //新人专享金额
    var newExclusiveMaxNum:String?= null, //新人专享最大购买数
    var remark:String? = null,
    var num: Int = 0,
    var resultPrice: Double?= null, //收银台 最终金额 包含满赠减免金额
)
