package com.obladex.user.entity

/**
 * @description 账户详情列表
 */
data class AccountDetailContent(
    var list: List<AccountContentItem>? = null,
    var currentPage: Int? = null,
    var pageSize: Int? = null,
    var total: Int? = null,
    var pages: Int? = null
)
