/*
 * Holds one page of StoreSelfCarArriveEntity items plus nullable paging counters.
 */
package com.obladex.base.entity

data class StoreSelfCarArrive(
    var list: List<StoreSelfCarArriveEntity>?,
    var currentPage: Int?,
    var pageSize: Int?,
    var total: Int?,
    var pages: Int?
)
