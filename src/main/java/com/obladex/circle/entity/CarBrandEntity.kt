package com.obladex.circle.entity

/**
 * Both the list and each entry in it may be null, so check every brand before use.
 */
data class CarBrandEntity(var carBrand: MutableList<CarBrandContent?>? = null,
                          var firstSpell: String? = null)
