/*
 * Ties sellerProductId to sellerPositionsId with an inventoryNum and optional SellerPosition; only
 * isAdd is non-null, starting at 0.
 */
package com.obladex.seller.enquiry.entity

data class ProductPosition(
    var id: Long? = null,
    var sellerPositionsId: Long? = null,
    var sellerProductId: Long? = null,
    var inventoryNum: Int? = null,
    var isAdd: Int = 0,
    var sellerPositions: SellerPosition? = null
)
