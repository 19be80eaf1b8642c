/*
 * Gson maps brand JSON keys onto nullable fields, plus a local selected flag that defaults to
 * false.
 */
package com.obladex.base.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CarBrand(
    @SerializedName("brandId")
    var brandId: Long?,
    @SerializedName("brandName")
    var brandName: String?,
    @SerializedName("createBy")
    var createBy: Int?,
    @SerializedName("firstSpell")
    var firstSpell: String?,
    @SerializedName("id")
    var id: Long?,
    @SerializedName("logo")
    var logo: String?,
    @Expose(serialize = false, deserialize = false)
    var selected:Boolean = false
)
