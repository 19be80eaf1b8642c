/*
 * Nullable product fields with no defaults, so each must be passed.
 */
package com.obladex.home.entity

data class ProductContent(
    var sellerProductId: Long?,
    var image: String?,
    var name: String?,
    var originalPrice: Double?,
    var discountPrice: Double?
)
