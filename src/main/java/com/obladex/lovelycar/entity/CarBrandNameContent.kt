/*
 * Brand names grouped under one headChar; both fields default to null.
 */
package com.obladex.lovelycar.entity

data class CarBrandNameContent(
    var brandNameList: List<CarNameV2Content>? = null,
    var headChar: String? = null
)
