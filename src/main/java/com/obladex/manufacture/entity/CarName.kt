package com.obladex.manufacture.entity

//========== 车型号选择
data class CarName(
    var carName: String? = null,
    var selected: Boolean = false
)
