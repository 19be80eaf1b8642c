package com.obladex.circle.entity

/**
 * One car brand of the tech data library: a tab of the brand pager and a cell of the brand popup.
 */
data class CarBrandContent(
    var id: Long? = null,
    var brandName: String? = null,
    var logo: String? = null,
    var selected: Boolean = false
)
