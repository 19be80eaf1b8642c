/*
 * Carries one product record as a mutable data holder that groups product, brand, store, price,
 * car, service and promotion detail fields, with no logic of its own.
 */
package com.obladex.home.entity

import com.obladex.base.entity.ServiceTag

/**
 * Each property defaults to null, so the class can be built with no arguments and readers must
 * handle any field being absent; the generated equals and hashCode read every property.
 */
data class HomeTimePromotionEntity(
    var rebateGroupId: Long? = null,
    var isRebate: Int? = null,
    var id: Long? = null,
    var name: String? = null,
    var image: String? = null,
    var userId: Long? = null,
    var brandName: String? = null,
    var brandSn: String? = null,
    var oems: String? = null,
    var originalPrice: Double? = null,
    var productTypeEnum:Int? = null,
    var customSpecifications: String? = null,
    var isTax: Int? = null,
    var storeName: String? = null,
    var replaceOemsList: List<String>? = null,
    var positionsList: List<HomePositions>? = null,
    var replaceBrandSnList: List<String>? = null,
    var carNames: List<String>? = null,
    var oneCarName: String? = null,
    var servicelList: List<ServiceTag>? = null,
    var storeType: Int? = null,
    var promitionDetailResult: PromitionDetailResult? = null,
    var isProprietary: Int? = null
)
