/*
 * Paged list request defaulting to page 1, 20 per page, blog type 1; filters start null.
 */
package com.obladex.circle.entity

data class ReqList(
    var pageSize: Int = 20,
    var currentPage: Int = 1,
    var blogType: Int = 1,
    var createBy: Int? = null,
    var category: Long? = null,
    var search: String? = null,
    var carBrandId: Long? = null
)
