/*
 * Holds one page of BAfterContent items with nullable paging counters, all defaulting to null.
 */
package com.obladex.user.entity

data class BAfterEntity(
    var currentPage: Int? = null,
    var pageSize: Int? = null,
    var total: Int? = null,
    var pages: Int? = null,
    var list: List<BAfterContent>? = null
)
