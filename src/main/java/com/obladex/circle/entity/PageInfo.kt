/*
 * Holds one page of CircleContent items with page number, size and totals, all nullable.
 */
package com.obladex.circle.entity

data class PageInfo(
    var currentPage: Int? = null,
    var pageSize: Int? = null,
    var total: Int? = null,
    var pages: Int? = null,
    var list: List<CircleContent>? = null)
