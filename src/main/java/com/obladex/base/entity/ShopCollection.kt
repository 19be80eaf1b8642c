/*
 * Holds one shop's details as nullable fields that all default to null.
 */
package com.obladex.base.entity

/**店铺收藏*/
data class ShopCollection(
    var id: Long? = null,
    var sellerUserId: Long? = null,
    var shopName: String? = null,
    var shopLogo: String? = null,
    var address: String? = null,
    var carBrand: List<String>? = null,
    var categoryNames: String? = null
) {
    /**
     * Starts true and sits outside the constructor, so equals, hashCode, toString and copy ignore
     * it.
     */
    var collectioned = true
}
