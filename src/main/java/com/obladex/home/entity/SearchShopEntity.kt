/*
 * Holds a shop search response; every field is nullable and defaults to null.
 */
package com.obladex.home.entity

data class SearchShopEntity(
    var recommendList: List<ShopContent>? = null,
    var resultList: ShopResult? = null,
    var content: String? = null
)
