/*
 * Holds the seller and quality filter options as nullable lists of Screen.
 */
package com.obladex.inquiry.entity

data class InquiryScreenEntity(
    var listSeller: List<Screen>? = null,
    var listQuality: List<Screen>? = null
)
