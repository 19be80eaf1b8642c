package com.obladex.home.entity

/**
 * One car model an OEM part fits, listed under its model year.
 */
data class Car(
    var carName: String? = null,
    var modelYear: Int? = null
)
