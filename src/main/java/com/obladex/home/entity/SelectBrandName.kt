/*
 * A brand filter option with a selection flag that starts false.
 */
package com.obladex.home.entity

data class SelectBrandName(
    var name: String?,
    var selected: Boolean = false
)
