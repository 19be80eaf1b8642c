/*
 * Holds a product's name, codes, price, brand and position data.
 */
package com.obladex.seller.enquiry.entity

data class InquiryProductEntity(
    var id: Long? = null,
    var name: String? = null,
    var brandSn: String? = null,
    var oems: String? = null,
    var price: Double? = null,
    var brand: Brand? = null,
    var position: Int = 0,
    var listProductPositions: List<ProductPosition>? = null
)
