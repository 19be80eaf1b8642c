/*
 * Holds two nullable brand-name strings and a selection flag defaulting to false.
 */
package com.obladex.home.entity

data class BrandNameV2(
    var brandNameCn: String? = null,
    var brandNameEn: String? = null,
    var selected: Boolean = false
)
