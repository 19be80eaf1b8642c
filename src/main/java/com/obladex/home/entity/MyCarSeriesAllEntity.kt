/*
 * Carries a MyCarBrand list alongside MyCarBrandList entries; both default to null.
 */
package com.obladex.home.entity

data class MyCarSeriesAllEntity(
        var carBrands: List<MyCarBrand>? = null,
        var list: List<MyCarBrandList>? = null
)
