/*
 * Pairs an optional special name with a selection flag that starts false.
 */
package com.obladex.home.entity

data class Special (
        var specialName : String? = null,
        var selected : Boolean = false
)
