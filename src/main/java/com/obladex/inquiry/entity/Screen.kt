/*
 * Mutable holder for one selectable entry with a count, name and id.
 */
package com.obladex.inquiry.entity

/**
 * Without arguments, id is -2 and selected is false.
 */
data class Screen(
    var num: Int? = null,
    var name: String? = null,
    var id: Long = -2,
    var selected: Boolean = false
)
