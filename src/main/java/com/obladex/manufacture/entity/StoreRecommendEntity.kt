/*
 * Mutable data holder pairing a nullable code and name with one ProductMapContent.
 */
package com.obladex.manufacture.entity

data class StoreRecommendEntity(
        var code: String? = null,
        var name: String? = null,
        var productMap: ProductMapContent? = null
)
