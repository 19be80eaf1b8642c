package com.obladex.manufacture.entity

/**
 * 功能： 搜索结果的多结果
 */
data class SearchProductEntityMul(
    var productEsResult: List<ProductEsResult>? = null,
    var factoryList: List<FactoryData>,
    var qualityNameList: List<QualityName>? = null,
    var brandNameList: List<BrandName>? = null,
    var storeTypeList: List<StoreType>? = null,
    var categoryNameList: List<CategoryName>? = null,
    var categoryNameResultList: List<CategoryNameList>? = null,
    var total: Int? = null
)
