/*
 * One nullable brand-name string with a selection flag that starts false.
 */
package com.obladex.home.entity

data class CarBrandName(
    var carBrandName: String? = null,
    var selected: Boolean = false
)
