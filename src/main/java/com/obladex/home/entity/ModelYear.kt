/*
 * Holds a nullable model year plus a selected flag that starts false.
 */
package com.obladex.home.entity

data class ModelYear(
    var modelYear: Int? = null,
    var selected: Boolean = false
)
