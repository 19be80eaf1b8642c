/*
 * Pairs a head character with the brand names listed under it.
 */
package com.obladex.item.entity

data class BrandHash(
        var headChar: String,
        var brandNameList: MutableList<BrandName>
)
