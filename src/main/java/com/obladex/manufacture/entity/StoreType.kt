/*
 * Nullable code–value pair whose mutable selected flag starts false and can be toggled.
 */
package com.obladex.manufacture.entity

data class StoreType(
        var code : Int? = null,
        var value : String? = null,
        var selected : Boolean = false
)
