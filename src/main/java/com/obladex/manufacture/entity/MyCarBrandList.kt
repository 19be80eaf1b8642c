/*
 * Groups car series name entries under one heading character.
 */
package com.obladex.manufacture.entity

import com.obladex.base.entity.CarSeriesNameInfo

data class MyCarBrandList(
    var headChar: String? = null,
    var brandNameList: List<CarSeriesNameInfo>? = null
)
