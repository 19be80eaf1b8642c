/*
 * Holds the state of an AfterDetail record as a mutable holder: product snapshot strings, paired
 * quantity and price values, flags stored as nullable integers, and a list of ServiceImg entries.
 */
package com.obladex.user.entity

/**
 * Every property except servicelist defaults to null, so callers must always pass servicelist. The
 * generated equals, hashCode and toString cover all nineteen properties, including the list.
 * Because every property is a var, the hash changes after mutation.
 */
data class AfterDetail(var id: Long? = null,
                       var num: Int? = null,
                       var applyNum: Int? = null,
                       var price: Double? = null,
                       var applyPrice: Double? = null,
                       var sellerProductId: Long? = null,
                       var sellerProductBand: String? = null,
                       var sellerProductName: String? = null,
                       var sellerProductSpec: String? = null,
                       var sellerProductOems: String? = null,
                       var sellerProductImage: String? = null,
                       var sellerProductBrandSn: String? = null,
                       var positionsName: String? = null,
                       var isGift: Int? = null,
                       var isHaveGift: Int? = null,
                       var isRealProduct: Int? = null,
                       var isFreeSend: Int? = null,
                       var servicelist: List<ServiceImg>,
                       var updateReanson: String? = null) {
}
