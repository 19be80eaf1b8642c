/*
 * Pairs an optional seller id with an optional list of EnquiryEntity details.
 */
package com.obladex.seller.enquiry.entity

data class ReqSaveInquiry(var inquirySellerId: Long? = null, var details: List<EnquiryEntity>? = null)
