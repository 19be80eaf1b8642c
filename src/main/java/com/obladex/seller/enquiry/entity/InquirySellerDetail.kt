/*
 * Mutable data holder for an inquiry line with nested EnquirySellerDetail and SellerProductInfo;
 * all fields default to null except isPlay, which starts false.
 */
package com.obladex.seller.enquiry.entity

data class InquirySellerDetail(
    var id: Long? = null,
    var productInfo: String? = null,
    var num: Int? = null,
    var images: String? = null,
    var voice: String? = null,
    var remark: String? = null,
    var oem: String? = null,
    var productName: String? = null,
    var price: Double? = null,
    var isPlay: Boolean = false,
    var inquirySellerDetails: MutableList<EnquirySellerDetail>? = null,
    var sellerProductInfo: SellerProductInfo? = null
)
