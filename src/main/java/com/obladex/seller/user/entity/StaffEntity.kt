package com.obladex.seller.user.entity

/**
 * 员工管理
 **/
data class StaffEntity(
    var currentPage: Int? = null,
    var pageSize: Int?= null,
    var total: Int? = null,
    var pages: Int? = null,
    var list: List<StaffContent>? = null
)
