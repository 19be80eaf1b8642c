/*
 * Groups car series name entries under one letter, as parsed from JSON by Gson.
 */
package com.obladex.base.entity

import com.google.gson.annotations.SerializedName

data class CarSeriesEntity(
    @SerializedName("carSeriesNameInfos")
    var carSeriesNameInfos: List<CarSeriesNameInfo>?,
    @SerializedName("seriesNameLetter")
    var seriesNameLetter: String?,
)
