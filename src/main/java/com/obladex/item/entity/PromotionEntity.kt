/*
 * Holds one record as mutable, nullable fields covering product, brand, store, price, vehicle and
 * rebate data, plus nested position, service-tag and detail objects; nothing here computes or
 * validates values.
 */
package com.obladex.item.entity

import com.obladex.base.entity.ServiceTag

/**
 * Every property is a nullable var defaulting to null, so an instance can be built with no
 * arguments and filled in later; the generated equals, hashCode and copy cover all properties.
 */
data class PromotionEntity (
    var id: Long? = null,
    var name: String? = null,
    var typeEnum: Int? = null,
    var image: String? = null,
    var userId: Long? = null,
    var brandName: String? = null,
    var brandSn: String? = null,
    var oems: String? = null,
    var originalPrice: Double? = null,
    var isTax: Int? = null,
    var storeName: String? = null,
    var positionsList: List<PromotionPosition>? = null,
    var replaceOemsList: List<String>? = null,
    var replaceBrandSnList: List<String>? = null,
    var carNames: List<String>? = null,
    var oneCarName: String? = null,
    var servicelList: List<ServiceTag>? = null,
    var storeType: Int? = null,
    var isProprietary: Int? = null,
    var rebateGroupId: Long? = null,
    var isRebate: Int? = null,
    var productTypeEnum: Int? = null,
    var customSpecifications: String? = null,
    var promitionDetailResult: PromitionDetailResult? = null
)
