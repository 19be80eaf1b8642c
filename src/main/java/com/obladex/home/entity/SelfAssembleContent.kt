/*
 * Holds one product entry; every field is nullable but none has a default, so the constructor
 * needs all of them.
 */
package com.obladex.home.entity

data class SelfAssembleContent(
    var brandName: String?,
    var id: Long?,
    var image: String?,
    var isProprietary: Int?,
    var isTax: Int?,
    var name: String?,
    var oems: String?,
    var positionsList: List<HomePositions>?,
    var price: Double?,
    var originalPrice: Double?
)
