/*
 * Assembled product listing with category and brand groups; total defaults to 0 when omitted.
 */
package com.obladex.home.entity

data class AssembleListEntity (
    var categoryNameList : List<CategoryListEntity>?,
    var productEsResult: List<AssembleProduct>?,
    var brandNameList :List<AssembleCarBrandEntity>?,
    var total :Int = 0
)
