/*
 * Holds a place as province, city and area codes plus names; it is Serializable, and the area pair
 * maps by its Kotlin field names.
 */
package com.obladex.base.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LocationEntity(
        @SerializedName("cityCode")
        var cityCode: Long?,
        @SerializedName("cityName")
        var cityName: String?,
        @SerializedName("provinceCode")
        var provinceCode: Long?,
        @SerializedName("provinceName")
        var provinceName: String?,
        var areaCode: Long?,
        var areaName: String?
) : Serializable
