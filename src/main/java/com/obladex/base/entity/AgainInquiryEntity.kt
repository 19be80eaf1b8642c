/*
 * Holds a repeat inquiry: the buyer record, its detail lines, the isSupportEpc flag and car brand.
 */
package com.obladex.base.entity

data class AgainInquiryEntity(
    var inquiryBuyer: InquiryBuy? = null,
    var inquiryBuyerDetail: MutableList<InquiryBuyerDetail>? = null,
    var isSupportEpc: Int? = null,
    var carBrandName: String? = null,
    var carBrandLogo: String? = null
)
