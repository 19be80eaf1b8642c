/*
 * Carries search filters and paging for an advantage query; filters left unset stay null.
 */
package com.obladex.home.entity

/**
 * Defaults are page 1, size 20, and searchType and type of 1, so a bare instance already names a
 * first page.
 */
data class ReqAdvantage(
    var searchType: Int = 1,
    var keyword: String? = null, // 查的对应关键字
    var categoryName: String? = null, // 查的配件名称
    var brandName: String? = null, // 查的品牌名称
    var carName: String? = null, // 查的车型
    var page: Int = 1,
    var size: Int = 20,
    var type: Int = 1,
    var aliasId: Long? = null,
    var transactionType: Int? = null,
    var locationCode: String? = null
)
