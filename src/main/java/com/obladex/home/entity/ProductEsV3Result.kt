/*
 * Holds one product record as a Kotlin data class: ids for the product, seller and user, store and
 * brand details, OEM and replacement part numbers, fitment names, prices, promotion window,
 * purchase limits, coupons and rebate flags. Every property is a mutable var, and every one
 * defaults to null except num and tempNum, which start at 1, and selected, which starts false.
 */
package com.obladex.home.entity

import com.obladex.base.entity.Coupon
import com.obladex.base.entity.FullGiveInfoTagContent
import com.obladex.base.entity.ServiceList

/**
 * Equality, hashCode and copy() are generated from every constructor property, so changing num or
 * selected after the object is put in a hash set or used as a map key changes its hash and the
 * lookup misses it. copy() is shallow, so the copy and the source share the same MutableList for
 * replaceBrandSnList and positionsList.
 */
data class ProductEsV3Result(
    var id: Long? = null,
    var sellerUserId: Long? = null,
    var userId: Long? = null,
    var num: Int = 1,
    var tempNum: Int = 1,
    var selected: Boolean = false,
    var name: String? = null,
    var image: String? = null,
    var brandName: String? = null,
    var brandSn: String? = null,
    var oems: String? = null,
    var remark: String? = null,
    var storeName: String? = null,
    var storeLogo: String? = null,
    //「差速器」(positionsName) 为车的零件型号(positionsId)的名称
    var positionsName: String? = null,
    //「雪佛兰Apio·两厢车2011款 1.2L MT」(oneCarName) 为车的型号的名称
    var oneCarName: String? = null,
    var replaceBrandSnList: MutableList<String>? = null,
    var positionsId: Long? = null,
    var price: Double? = null,
    var originalPrice: Double? = null,
    var baoYouAmount: Double? = null,
    var fullGiveInfo: FullGiveInfoTagContent? = null,//满赠活动打的标签
    var isTax: Int? = null,
    var isStock: Int? = null,
    var isArrival: Int? = null,
    var carNames: List<String>? = null,
    var qualityNameList: List<String>? = null,
    var replaceOemsList: List<String>? = null,
    var serviceList: List<ServiceList>? = null,
    var servicelList: List<ServiceList>? = null,
    var storeType: Int? = null,
    var activeId: Long? = null,
    var isProprietary: Int? = null,  //是否专享或者囤货 1是0否
    var leastNum: Int? = null, //起售数量
    var limit: Int? = null, //限购数量
    var activeStatus: Int? = null, //不为0 则有活动 1正在进行中，囤货不为零
    var promotionStartTime: Long? = null, //活动开始时间
    var promotionEndTime: Long? = null, //活动结束时间
    var userMinNum: Int? = null, //个人囤货最低数量
    var userMaxNum: Int? = null, //个人囤货最高数量
    var productTypeEnum: Int? = null, // 1产品 2规算 3v3
    var customSpecifications: String? = null, //画布规格 长度*宽度*厚度 三边边界保持一样才给值
    var peopleCoupon: String? = null, //平同券信息 有值则显示平同券
    var firstCoupon: String? = null, //满减券信息
    var isErp: Int? = null,// 判断数据来源 1为erp平台
    var assembleId: Long? = null,
    var coupons: List<Coupon>? = null,
    var rebateGroupId: Long? = null,//返利组id
    var isRebate: Int? = null, // 是否显示返利 1显示；2不显示
    var positionsList: MutableList<PositionEntity>? = null
)
