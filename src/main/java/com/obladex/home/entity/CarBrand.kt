/*
 * Groups a list of CarBrandName entries under one initials string; both nullable.
 */
package com.obladex.home.entity

data class CarBrand(
    var carNameInitials: String? = null,
    var carBrandNameList: MutableList<CarBrandName>? = null
)
