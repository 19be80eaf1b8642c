/*
 * Groups a mutable list of brand entries under one letter; both fields default to null.
 */
package com.obladex.seller.enquiry.entity

data class FindBrand(
    var brands: MutableList<FindBrand2>? = null,
    var letter: String? = null
)
