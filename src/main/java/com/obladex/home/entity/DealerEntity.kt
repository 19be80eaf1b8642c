/*
 * One page of DealerContent results plus nullable paging counters.
 */
package com.obladex.home.entity

data class DealerEntity(
        var currentPage: Int?,
        var pageSize: Int?,
        var total: Int?,
        var pages: Int?,
        var list: List<DealerContent>?
)
