package com.obladex.home.entity

/**
 * One letter group of brands; brands may be null, not only empty.
 */
data class ProductCenterEntity(var brands: List<ProductCenter>? = null,
                               var letter: String? = null)
