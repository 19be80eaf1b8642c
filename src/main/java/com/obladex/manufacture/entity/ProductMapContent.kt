/*
 * Pairs a total count with a nullable list of product results.
 */
package com.obladex.manufacture.entity

data class ProductMapContent(
        var total: Int? = null,
        var productEsResult: List<ProductEsResult>? = null
)
