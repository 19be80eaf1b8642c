/*
 * Bundles nullable counts, category lists, ProductEsV2Result entries and CarBrandNameContent
 * groups; only the three list fields defaulted to null may be omitted.
 */
package com.obladex.home.entity

data class CarPartEntity(
    var totalCount: Int?,
    var total: Int?,
    var categoryNameList: MutableList<CategoryNameContent>? = null,
    var productEsResult: MutableList<ProductEsV2Result>?,
    var carBrandNameList: MutableList<CarBrandNameContent>? = null,
    var categoryNameResultList: MutableList<CategoryNameList>? = null
)
