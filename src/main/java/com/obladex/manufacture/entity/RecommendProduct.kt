/*
 * Pairs a seller product id with its product image string.
 */
package com.obladex.manufacture.entity

data class RecommendProduct(
    //商家产品Id
    val sellerProductId: Long,
    val productImage: String
)
