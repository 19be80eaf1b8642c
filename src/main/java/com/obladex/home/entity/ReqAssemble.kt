/*
 * Mutable search, sort and paging parameters for an assemble query, compared and copied by value
 * as a data class.
 */
package com.obladex.home.entity

/**
 * Unlike the nullable filters, categoryName is non-null. Paging defaults to currentPage 1 and
 * pageSize 20, and sortType to 1.
 */
data class ReqAssemble(
    var transactionType: Int? = null,
    var sortType: Int = 1, // 排序类型
    var categoryName: String = "", // 配件名称
    var carBrandNames: List<String>? = null, // 车型名称
    var searchType: Int? = null, // 搜索类型
    var keyword: String? = null, // 搜索关键字
    var aliasId: Long? = null,
    var currentPage: Int = 1, // 分页当前页
    var pageSize: Int = 20, // 分页大小
    var proprietaryId: Long? = null
)
