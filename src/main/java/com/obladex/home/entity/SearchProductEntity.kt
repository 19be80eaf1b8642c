/*
 * Search response with product results, several filter option lists and a total count; every field
 * is nullable and defaults to null.
 */
package com.obladex.home.entity

data class SearchProductEntity(
    var productEsResult: List<ProductEsResult>? = null,
    var qualityNameList: List<QualityName>? = null,
    var brandNameList: MutableList<BrandNameV2>? = null,
    var storeTypeList: MutableList<StoreType>? = null,
    var categoryNameList: MutableList<CategoryName>? = null,
    var categoryNameResultList: MutableList<CategoryNameList>? = null,
    var total: Int? = null
)
