/*
 * Holds paged product search parameters: page 1, 20 per page and an empty keyword by default, with
 * most filters nullable and unset.
 */
package com.obladex.home.entity

/**
 * Every parameter has a default, so it can be built with no arguments and any property reassigned
 * later.
 */
data class ReqSearchProduct(
    var currentPage: Int = 1,
    var locationCode: String? = null,
    var count: Int = 0,
    var pageSize: Int = 20,
    var keyword: String = "",
    var code: Long? = null,
    var brandName: String? = null,
    var categoryName: String? = null,
    var qualityName: String? = null,
    var sortType: Int = 1,
    var productDataEnum: Int = 4,
    var categoryNameList: List<String>? = null,
    var oemBrand: String? = null,
    var seriesName: String? = null,
    var storeType: Int? = null,
    var carNameList: List<String>? = null,
    var searchSource: Int? = null,
    var productTypeEnum: Int? = null,
    var searchType: Int? = null,
    var erp: Int? = null,
    var aliasId: Long? = null,
    var mySeriesId: Long? = null,
    var proprietary: Boolean? = null,
    var landingPageType: Int? = null,
    var qualityId: Long? = null,
    var transactionType: Int? = null
)
