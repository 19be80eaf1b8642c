/*
 * Holds one page of rebate records together with its paging counters, every field defaulting to
 * null.
 */
package com.obladex.user.entity

data class RebateListContent(
    var list: List<RebateListContentContent>? = null,
    var currentPage: Int? = null,
    var total: Int? = null,
    var pages: Int? = null,
    var pageSize: Int? = null
)
