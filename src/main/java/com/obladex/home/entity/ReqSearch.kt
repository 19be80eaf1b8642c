package com.obladex.home.entity

/**
 * 搜索请求 bean
 */
data class ReqSearch(
    var currentPage: Int = 1,
    var pageSize: Int = 20,
    var keyword: String? = null,
    var code: Long? = null,
    var brandName: String? = null,
    var qualityName: String? = null,
    var isStockAndPrice: Int = 0,
    var sortType: Int = 1
)
