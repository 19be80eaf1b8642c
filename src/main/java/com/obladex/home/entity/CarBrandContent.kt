package com.obladex.home.entity

/**
 * One car brand of a letter group; selected is the picker's own state.
 */
data class CarBrandContent(
    var id: Long? = null,
    var name: String? = null,
    var selected: Boolean = false
)
