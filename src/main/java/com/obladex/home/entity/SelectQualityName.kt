/*
 * A quality filter option with a selection flag that starts false.
 */
package com.obladex.home.entity

data class SelectQualityName(
    var name: String?,
    var selected: Boolean = false
)
