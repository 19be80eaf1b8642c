/*
 * Carries paging values and optional filters for querying a list of inquiries.
 */
package com.obladex.seller.enquiry.entity

/**
 * Starts at page 1 with 20 rows, and every filter defaults to null.
 */
data class ReqInquiryList(
        var pageSize: Int = 20,
        var currentPage: Int = 1,
        var productInfo: String? = null,
        var inquiryNo: String? = null,
        var inquiryBuyerCompanyName: String? = null,
        var addressName: String? = null,
        var startTime: Long? = null,
        var endTime: Long? = null,
        var statusEnum: Int? = null)
