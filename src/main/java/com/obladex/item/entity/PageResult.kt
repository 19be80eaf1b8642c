/*
 * Holds one page of PromotionEntity results with its paging counters.
 */
package com.obladex.item.entity

data class PageResult(
    var list: MutableList<PromotionEntity>? = null,
    var pageSize: Int? = null,
    var total: Int? = null,
    var currentPage: Int? = null,
    var pages: Int? = null
)
