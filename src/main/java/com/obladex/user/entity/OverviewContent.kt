/*
 * Holds a list of OverviewContentContent items with page counters, every field defaulting to null.
 */
package com.obladex.user.entity

data class OverviewContent(
    var list: List<OverviewContentContent>? = null,
    var currentPage: Int? = null,
    var total: Int? = null,
    var pages: Int? = null,
    var pageSize: Int? = null,
)
