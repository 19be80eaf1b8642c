/*
 * Combines a brand list with heading-grouped series name lists.
 */
package com.obladex.manufacture.entity

data class MyCarSeriesAllEntity(
    var carBrands: List<MyCarBrand>? = null,
    var list: List<MyCarBrandList>? = null
)
