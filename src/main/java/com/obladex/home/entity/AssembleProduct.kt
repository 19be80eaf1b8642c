/*
 * Holds one product's data as mutable properties, every one nullable and null until set; nothing
 * here checks values or links them to each other.
 */
package com.obladex.home.entity

import com.obladex.base.entity.ServiceTag

class AssembleProduct {
    var activeId: Long? = null
    var assembleId: Long? = null
    var userId: Long? = null
    var id: Long? = null
    var carNames: List<String>? = null
    var oneCarName: String? = null
    var image: String? = null
    /**
     * No rule ties price to originalPrice, and either may be null on its own.
     */
    var price: Double? = null
    var originalPrice: Double? = null
    var isProprietary: Boolean? = null
    var customSpecifications: String? = null
    var storeType: Int? = null
    var storeName: String? = null
    var name: String? = null
    var oems: String? = null
    var replaceOemsList: List<String>? = null
    var brandName: String? = null
    var brandSn: String? = null
    var replaceBrandSnList: List<String>? = null
    /**
     * userMinNum and userMaxNum are never checked against each other.
     */
    var userMinNum: Int? = null
    var userMaxNum: Int? = null
    var rebateGroupId: Long? = null
    var productMinNum: Int? = null
    var leastNum: Int? = null
    /**
     * Unlike isProprietary, isTax and isRebate are Int rather than Boolean.
     */
    var isTax: Int? = null
    var isRebate: Int? = null
    var limit: Int? = null

    var servicelList: List<ServiceTag>? = null

    /*** 	产品分类 */
    var productTypeEnum: Int? = null
    var positionsList: List<HomePositions>? = null
}
