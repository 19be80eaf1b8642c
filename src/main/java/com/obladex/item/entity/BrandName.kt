/*
 * Holds a brand's name variants and selection flag, all with defaults.
 */
package com.obladex.item.entity

data class BrandName (
        var brandNameEn: String? = null,
        var brandNameCn: String? = null,
        var brandName: String? = null,
        var selected: Boolean = false
)
