/*
 * Holds one InquiryList row: ids, an integer status and a nested InquiryBuyer.
 */
package com.obladex.seller.enquiry.entity

data class InquiryList(
    var id: Long? = null,
    var inquiryBuyerId: Long? = null,
    var statusEnum: Int? = null,
    var inquiryBuyer: InquiryBuyer? = null // 询价信息
)
