/*
 * Holds one product entry from a search result: seller and store, brand and OEM numbers, several
 * price fields, yes/no-style flags kept as nullable Ints, a promotion time window with per-user
 * purchase limits, coupons, and nested promotion and position details. Every property has a
 * default: null for most, false for selected, and 1 for num and tempNum. Because every parameter
 * has a default, the class can also be built with no arguments.
 */
package com.obladex.home.entity

import com.obladex.base.entity.Coupon
import com.obladex.base.entity.FullGiveInfoTagContent
import com.obladex.base.entity.ServiceList

/**
 * As a data class with var properties, equals, hashCode and copy cover every listed field.
 * Changing num, tempNum or selected after the object is placed in a hash-based set or map changes
 * its hash. copy also shares the list references rather than duplicating them.
 */
data class ProductEsResultV2 constructor(
    var id: Long? = null,
    var newExclusiveMaxNum: Int? = null,
    var selected: Boolean = false,
    var sellerUserId:Long? = null,
    var userId: Long? = null,
    var name: String? = null,
    var image: String? = null,
    var brandName: String? = null,
    var brandSn: String? = null,
    var oems: String? = null,
    var storeName: String? = null,
    var storeLogo: String? = null,
    var positionsName: String? = null,
    var oneCarName: String? = null,
    var replaceBrandSnList: List<String>? = null,
    var positionsId: Long? = null,
    var price: Double? = null,
    var promotionPrice: Double? = null,
    var realPrice: Double? = null,
    var originalPrice: Double? = null,
    var newExclusivePrice:Double?=null,
    var isTax: Int? = null,
    var isStock: Int? = null,
    var isArrival: Int? = null,
    var baoYouAmount: Double? = null,
    var fullGiveInfo: FullGiveInfoTagContent? = null,//满减赠送信息标签
    var carNames: List<String>? = null,
    var qualityNameList: List<String>? = null,
    var replaceOemsList: List<String>? = null,
    var serviceList: List<ServiceList>? = null,
    var servicelList: List<ServiceList>? = null,
    var brandNameList: List<SelfBrandName>? = null,
    var storeType: Int? = null,
    var activeId: Long? = null,
    var isProprietary: Int? = null,
    var rebateGroupId: Long? = null,
    var isRebate: Int? = null,
    var leastNum: Int? = null,
    var num: Int = 1,
    var tempNum: Int = 1,
    var limit: Int? = null,
    var activeStatus: Int? = null,
    var promotionStartTime: Long? = null,//促销开始时间
    var promotionEndTime: Long? = null,//促销结束时间
    var userMinNum: Int? = null,//最小可购买
    var userMaxNum: Int? = null,//最大可购买
    var productTypeEnum: Int? = null,
    var customSpecifications: String? = null,
    var peopleCoupon: String? = null,
    var firstCoupon: String? = null,
    var isErp: Int? = null,
    var assembleId: Long? = null,
    var coupons: List<Coupon>? = null,
    var promitionDetailResult: PromitionDetailResult? = null,
    var positionsList: List<PositionEntity>? = null
)
