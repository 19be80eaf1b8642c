/*
 * Holds an InquirySeller row: ids, an integer status, offerTime and a nested InquiryBuyer, all
 * nullable.
 */
package com.obladex.seller.enquiry.entity

data class InquirySeller(
    var id: Long? = null,
    var inquiryBuyerId: Long? = null,
    var statusEnum: Int? = null,
    var offerTime: Long? = null,
    var inquiryBuyer: InquiryBuyer? = null // 询价信息
)
