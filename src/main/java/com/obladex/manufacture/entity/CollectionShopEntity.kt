/*
 * Holds one page of ShopCollection results with its paging counters; every field is nullable and
 * defaults to null.
 */
package com.obladex.manufacture.entity

import com.obladex.base.entity.ShopCollection

data class CollectionShopEntity(
    var list: List<ShopCollection>? = null,
    var currentPage: Int? = null,
    var pageSize: Int? = null,
    var total: Int? = null,
    var pages: Int? = null
)
