/*
 * Pairs an optional Int total with an optional ProductEsResult list.
 */
package com.obladex.item.entity

data class StoreAssembleEntity(
    var total : Int? = null,
    var productEsResult : List<ProductEsResult>? = null
)
