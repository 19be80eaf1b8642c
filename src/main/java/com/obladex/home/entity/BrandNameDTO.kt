/*
 * Holds a nullable name and a selection flag that defaults to false; data-class equality compares
 * both fields.
 */
package com.obladex.home.entity

data class BrandNameDTO(
        var name: String?,
        var selected: Boolean = false
)
