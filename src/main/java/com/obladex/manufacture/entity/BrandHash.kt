/*
 * Pairs a headChar string with a list of BrandName; either may be null.
 */
package com.obladex.manufacture.entity

data class BrandHash(
    var headChar: String?,
    var brandNameList: List<BrandName>?
)
