package com.obladex.circle.entity

/**
 * The brands under one first letter; the list may be null.
 */
data class CarBrandEntity(var list: MutableList<CarBrandContent>? = null,
                          var name: String? = null)
