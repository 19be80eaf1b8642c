/*
 * Holds one detail line with counts, prices, product fields, flags and a ServiceImg list; each
 * field is nullable, mutable and null by default.
 */
package com.obladex.user.entity

/**
 * Flags with an "is" prefix are Int, while ableAgainApply and ableAppeal are Boolean; equals
 * compares every field, servicelist included.
 */
data class BAfterDetail(
    var id: Long? = null,
    var num : Int? = null,
    var applyNum : Int? = null,
    var price : Double? = null,
    var applyPrice : Double? = null,
    var sellerProductId : Long? = null,
    var sellerProductBand : String? = null,
    var sellerProductName : String? = null,
    var sellerProductSpec : String? = null,
    var sellerProductOems : String? = null,
    var sellerProductImage : String? = null,
    var sellerProductBrandSn: String? = null,
    var positionsName: String? = null,
    var ableAgainApply: Boolean? = null,
    var ableAppeal: Boolean? = null,
    var isGift: Int? = null,
    var isHaveGift: Int? = null,
    var isRealProduct: Int? = null,
    var isFreeSend: Int? = null,
    var servicelist: List<ServiceImg>? = null
)
