package com.obladex.circle.entity

/**
 * Paging of the hot list.
 */
data class ReqHot(
    var currentPage: Int = 1,
    var pageSize: Int = 20
)
