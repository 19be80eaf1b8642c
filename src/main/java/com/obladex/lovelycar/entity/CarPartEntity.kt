/*
 * Result of the carparts search: counts, product hits, and nullable brand and category groupings.
 */
package com.obladex.lovelycar.entity

data class CarPartEntity(
    var totalCount: Int?,
    var total: Int?,
    var categoryNameList: MutableList<CategoryNameContent>? = null,
    var productEsResult: List<ProductEsV2Result>?,
    var carBrandNameList: List<CarBrandNameContent>? = null,
    var categoryNameResultList: List<CategoryNameList>? = null
)
