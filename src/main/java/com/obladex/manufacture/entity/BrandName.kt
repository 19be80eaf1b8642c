package com.obladex.manufacture.entity

/**
 * All fields have defaults, so BrandName() yields null names and selected false.
 */
data class BrandName(
    var brandNameEn: String? = null,
    var brandNameCn: String? = null,
    var brandName: String? = null,
    var selected: Boolean = false
)
