package com.obladex.home.entity

/**
 * One car brand of the group-buy zone's brand filter; selected is the filter's own state.
 */
data class AssembleCarBrand(
    var brandName: String? = null,
    var selected: Boolean = false
)
