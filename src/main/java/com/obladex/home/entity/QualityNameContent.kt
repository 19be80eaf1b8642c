/*
 * Pairs an optional name with a selected flag, unselected by default.
 */
package com.obladex.home.entity

data class QualityNameContent(
        var name: String? = null,
        var selected: Boolean = false
)
