/*
 * One page of ShopCollection items with paging counters, all nullable and null by default.
 */
package com.obladex.base.entity

data class ShopCollectionEntity(
    var list: List<ShopCollection>? = null,
    var currentPage: Int? = null,
    var pageSize: Int? = null,
    var total: Int? = null,
    var pages: Int? = null,
)
