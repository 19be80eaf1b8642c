/*
 * Wraps one page of PartsBasket results with its paging counters; every field may be null.
 */
package com.obladex.epc.entity

data class PartsBasketEntity(
        var list: List<PartsBasket>?,
        var currentPage: Int?,
        var pageSize: Int?,
        var total: Int?,
        var pages: Int?
)
