/*
 * Holds one product entry's data: identity, seller and store, brand and part numbers, prices,
 * status flags, compatibility and quality lists, service tags, and rebate or activity ids. Each
 * property is nullable and defaults to null, so an instance can start empty and be filled field by
 * field.
 */
package com.obladex.base.entity

/**
 * As a data class, equals, hashCode and copy cover all 27 properties, so two instances are equal
 * only when every field matches. Because the fields are var, changing one after storing the object
 * in a hash-based collection changes its hash.
 */
data class ProductActivityResult(
    var id: Long? = null,
    var sellerUserId: Long? = null,
    var name: String? = null,
    var image: String? = null,
    var brandName: String? = null,
    var brandSn: String? = null,
    var oems: String? = null,
    var storeName: String? = null,
    var storeLogo: String? = null,
    var positionsName: String? = null,
    var positionsId: Long? = null,
    var price: Double? = null,
    var originalPrice: Double? = null,
    var isTax: Int? = null,
    var isStock: Int? = null,
    var isArrival: Int? = null,
    var carNames: List<String>? = null,
    var qualityNameList: List<String>? = null,
    var replaceOemsList: List<String>? = null,
    var servicelList: List<ServiceTag>? = null,
    var storeType: Int? = null,
    var rebateGroupId: Long? = null,
    var isRebate: Int? = null,
    var activeId: Long? = null,
    var isProprietary: Boolean? = null,
    var isErp:Int?=null,
    var assembleId:Long?=null
)
