/*
 * Pairs a nullable brand name with a selection flag that starts false.
 */
package com.obladex.home.entity

data class BrandAppName(
        var brandName: String? = null,
        var selected: Boolean = false
)
