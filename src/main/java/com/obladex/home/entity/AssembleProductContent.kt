/*
 * Wraps a nullable list of ProductEsResultV2 in one mutable data-class field.
 */
package com.obladex.home.entity

data class AssembleProductContent(
        var produtList: List<ProductEsResultV2>?
)
