/*
 * Pairs a nullable CarBrandContent list with a letter; neither field has a default.
 */
package com.obladex.home.entity

data class CarBrandEntity(var content: MutableList<CarBrandContent>?, var letter: String?)
