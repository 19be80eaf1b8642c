/*
 * Holds a non-null brand name and a selection flag that defaults to false; data-class equality
 * compares both fields.
 */
package com.obladex.home.entity

data class BrandName(
        var brandName: String,
        var selected: Boolean = false
)
