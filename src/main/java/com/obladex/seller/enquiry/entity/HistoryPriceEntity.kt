/*
 * Carries taxPrice, noTaxPrice and an integer isTax, each nullable and null by default.
 */
package com.obladex.seller.enquiry.entity

data class HistoryPriceEntity(
    var taxPrice : Double? = null,
    var noTaxPrice : Double? = null,
    var isTax : Int? = null
)
