/*
 * Groups CarNameV2Content entries under a headChar string; both fields default to null.
 */
package com.obladex.home.entity

data class CarBrandNameContent(
    var brandNameList: MutableList<CarNameV2Content>? = null,
    var headChar: String? = null
)
