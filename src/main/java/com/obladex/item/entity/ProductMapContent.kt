/*
 * Carries a total count and a list of product results, both nullable.
 */
package com.obladex.item.entity

data class ProductMapContent(
    var total: Int? = null,
    var productEsResult: List<ProductEsResult>? = null
)
