package com.obladex.manufacture.entity

//========== 城市选择
data class CityContent(
    var cityCode: String? = null,
    var cityName: String? = null,
    var selected: Boolean = false
)
