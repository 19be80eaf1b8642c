package com.obladex.home.entity

/**
 * One product category of a letter group; selected is the picker's own state.
 */
data class CategoryContent(
    var id: Long? = null,
    var name: String? = null,
    var selected: Boolean = false
)
