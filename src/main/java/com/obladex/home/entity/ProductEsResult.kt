/*
 * Holds one product record as a single mutable data class, with nested coupon, service, brand-name
 * and position lists, so callers can read and update its fields in place.
 */
package com.obladex.home.entity

import com.obladex.base.entity.Coupon
import com.obladex.base.entity.FullGiveInfoTagContent
import com.obladex.base.entity.ServiceList

/**
 * Every property has a default, so an instance can be built with no arguments and filled with only
 * the fields a source supplies. All but selected, num and tempNum are nullable, so readers must
 * handle null for absent values. Because this is a data class with var properties, equals,
 * hashCode and copy use every constructor property, including selected, num and tempNum. Changing
 * any of them in place changes equality and the hash, which matters if an instance is kept in a
 * HashSet or used as a map key. copy is shallow, so the lists are shared with the original.
 */
data class ProductEsResult(
        var id: Long? = null,
        var selected : Boolean = false,
        var sellerUserId: Long? = null,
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
        var replaceBrandSnList: String? = null,
        var positionsId: Long? = null,
        var price: Double? = null,
        var realPrice: Double? = null,
        var originalPrice: Double? = null,
        var isTax: Int? = null,
        var isStock: Int? = null,
        var isArrival: Int? = null,
        var baoYouAmount: Double? = null,
        var fullGiveInfo: FullGiveInfoTagContent? = null,
        var carNames: List<String>? = null,
        var qualityNameList: List<String>? = null,
        var replaceOemsList: List<String>? = null,
        var serviceList: List<ServiceList>? = null,
        var brandNameList: List<SelfBrandName>? = null,
        var storeType: Int? = null,
        var activeId: Long? = null,
        var isProprietary: Int? = null,
        var rebateGroupId: Long? = null,
        var isRebate: Int? = null,
        var leastNum: Int? = null,
        var num: Int = 1,//购物车专用数量
        var tempNum: Int = 1,//用来临时放手输入的数量
        var limit: Int? = null,
        var activeStatus: Int? = null,
        var promotionStartTime: Long? = null,
        var promotionEndTime: Long? = null,
        var userMinNum: Int? = null,
        var userMaxNum: Int? = null,
        var productTypeEnum: Int? = null,
        var customSpecifications: String? = null,
        var peopleCoupon: String? = null,
        var firstCoupon: String? = null,
        var isErp: Int? = null,
        var assembleId: Long? = null,
        var coupons: List<Coupon>? = null,
        var positionsList: List<PositionEntity>? = null)
