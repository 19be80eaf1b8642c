/*
 * One page of factory results with paging counters; every field may be null.
 */
package com.obladex.home.entity

data class FactoryEntity(
    var currentPage: Int?,
    var pageSize: Int?,
    var total: Int?,
    var pages: Int?,
    var list: MutableList<FactoryContent>?,
)
