package com.obladex.user.entity

/**
 * 描述: 变账记录
 */

data class MoneyListContent(
    var list: List<MoneyListContentContent>? = null,
    var currentPage: Int? = null,
    var total: Int? = null,
    var pages: Int? = null,
    var pageSize: Int? = null,
)
