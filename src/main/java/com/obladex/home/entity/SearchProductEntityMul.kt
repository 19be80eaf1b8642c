/*
 * Holds a product search response: matched products, filter option lists for quality, brand, store
 * type and category, and a total, all nullable and null by default.
 */
package com.obladex.home.entity

data class SearchProductEntityMul(
    var productEsResult: List<ProductEsResultMulti>? = null,
    var qualityNameList: List<QualityName>? = null,
    var brandNameList: List<BrandNameV2>? = null,
    var storeTypeList: List<StoreType>? = null,
    var categoryNameList: List<CategoryName>? = null,
    var categoryNameResultList: List<CategoryNameList>? = null,
    var total: Int? = null
)
