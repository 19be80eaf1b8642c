/*
 * Groups five nullable product lists; the first three are read-only lists of ProductEsResultV2.
 */
package com.obladex.home.entity

data class ProprietaryProductListHomeEntity(
    var hotstyleProduct: List<ProductEsResultV2>? = null,
    var newProduct: List<ProductEsResultV2>? = null,
    var sellingProduct: List<ProductEsResultV2>? = null,
    var timendPromotionProduct: MutableList<HomeTimePromotionEntity>? = null,
    var assembleProduct: MutableList<SelfAssembleContent>? = null
)
