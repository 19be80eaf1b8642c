/*
 * Wraps one page of CircleContent posts with its paging counters.
 */
package com.obladex.circle.entity

data class CircleEntity(
    var currentPage: Int? = null,
    var pageSize: Int? = null,
    var total: Int? = null,
    var pages: Int? = null,
    var list: List<CircleContent>? = null
)
