/*
 * Wraps one page of ShopContent items with nullable current page, page size, total and pages
 * counts.
 */
package com.obladex.home.entity

data class ShopResult (
    var list : List<ShopContent>? = null,
    var currentPage : Int? = null,
    var pageSize : Int? = null,
    var total : Int? = null,
    var pages : Int? = null
)
