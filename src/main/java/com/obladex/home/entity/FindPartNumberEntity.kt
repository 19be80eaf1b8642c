/*
 * Holds a product name, an integer isSale and a list of Result, each null by default.
 */
package com.obladex.home.entity

data class FindPartNumberEntity(

    var isSale: Int? = null,
    var productName: String? = null,
    var resultList: List<Result>? = null

)
