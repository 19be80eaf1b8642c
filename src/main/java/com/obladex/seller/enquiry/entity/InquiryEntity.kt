/*
 * Holds one page of InquiryList rows with nullable paging counts.
 */
package com.obladex.seller.enquiry.entity

data class InquiryEntity(
    var list: List<InquiryList>? = null,
    var currentPage: Int? = null,
    var pageSize: Int? = null,
    var total: Int? = null,
    var pages: Int? = null
)
