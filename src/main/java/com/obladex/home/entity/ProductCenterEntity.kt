package com.obladex.home.entity

/**
 * One letter group of brands; list may be null, not only empty.
 */
data class ProductCenterEntity(var list: List<ProductCenter>? = null,
                               var initials: String? = null)
