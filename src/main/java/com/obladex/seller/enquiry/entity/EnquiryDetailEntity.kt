/*
 * Pairs one InquirySeller with a list of InquirySellerDetail; both fields are nullable and null by
 * default.
 */
package com.obladex.seller.enquiry.entity

data class EnquiryDetailEntity(var inquirySeller:InquirySeller? = null,
var inquirySellerDetail:List<InquirySellerDetail>? = null)
