/*
 * Groups car entries under one model year, as parsed from JSON by Gson.
 */
package com.obladex.base.entity

import com.google.gson.annotations.SerializedName

data class CarNameEntity (
    @SerializedName("carInfos")
    var carInfos: List<CarInfo>?,
    @SerializedName("modelYear")
    var modelYear: String?,
)
