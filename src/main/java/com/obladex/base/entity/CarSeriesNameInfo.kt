package com.obladex.base.entity

import com.google.gson.annotations.SerializedName

/**
 * 车系 车系名首字母 品牌名
 */
data class CarSeriesNameInfo(
    @SerializedName("seriesName")
    var seriesName: String?,
    @SerializedName("seriesNameLetter")
    var seriesNameLetter: String?,
    var brandName: String?,
    var selected: Boolean = false
)
