/*
 * Holds one page of purchase manufacture contents with paging counters.
 */
package com.obladex.manufacture.entity

data class PurchaseManufactureEntity(
    var list: MutableList<PurchaseManufactureContent>?,
    var currentPage: Int?,
    var pageSize: Int?,
    var total: Int?,
    var pages: Int?
)
