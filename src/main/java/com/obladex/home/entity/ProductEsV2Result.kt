/*
 * Holds one product search result as a mutable record: identifiers, display text, prices, stock
 * and tax flags, promotion limits and times, coupons and positions. Nothing here computes
 * anything. Order quantity and its temporary copy default to 1, the selection flag defaults to
 * false, and every other field defaults to null.
 */
package com.obladex.home.entity

import com.obladex.base.entity.Coupon
import com.obladex.base.entity.FullGiveInfoTagContent
import com.obladex.base.entity.ServiceList

/**
 * Every parameter has a default, so Kotlin also provides a no-argument constructor. The generated
 * equals, hashCode and copy cover all fields, including num and selected, so ticking an item
 * changes its equality. Copy is shallow, so lists stay shared. Don't mutate an instance while it
 * is a hash key.
 */
data class ProductEsV2Result(
    var id: Long? = null,
    var sellerUserId: Long? = null,
    var userId: Long? = null,
    var num: Int = 1, //商品下单数量
    var tempNum: Int = 1,
    var selected: Boolean = false, //勾选
    var name: String? = null,
    var image: String? = null,
    var brandName: String? = null,
    var brandSn: String? = null,
    var oems: String? = null,
    var remark: String? = null,
    var storeName: String? = null,
    var storeLogo: String? = null,
    var positionsName: String? = null,
    var oneCarName: String? = null,
    var replaceBrandSnList: List<String>? = null,

    var positionsId: Long? = null,

    var price: Double? = null,
    var originalPrice: Double? = null,
    var baoYouAmount: Double? = null,
    var fullGiveInfo: FullGiveInfoTagContent? = null,

    var isTax: Int? = null, //是否含票
    var isStock: Int? = null,
    var isArrival: Int? = null, //是否到货提醒

    var carNames: List<String>? = null,
    var qualityNameList: List<String>? = null,
    var replaceOemsList: List<String>? = null,

    var serviceList: List<ServiceList>? = null, //服务
    var servicelList: List<ServiceList>? = null, //服务
    var storeType: Int? = null,

    var activeId: Long? = null,
    var isProprietary: Boolean? = null,
    var leastNum: Int? = null, //起订量
    var limit: Int? = null, //限量
    var activeStatus: Int? = null,
    var promotionStartTime: Long? = null,
    var promotionEndTime: Long? = null,

    var userMinNum: Int? = null,
    var userMaxNum: Int? = null,
    var productTypeEnum: Int? = null,

    var customSpecifications: String? = null,//自定义规格

    var peopleCoupon: String? = null, //优惠券价格
    var firstCoupon: String? = null, //首单优惠券

    var isErp: Int? = null,

    var assembleId: Long? = null, //拼团id

    var coupons: List<Coupon>? = null,
    var rebateGroupId: Long? = null,
    var isRebate: Int? = null,

    var positionsList: List<PositionEntity>? = null
)
