/*
 * Gson model of one brand; each SerializedName keeps the JSON key fixed even if a property is
 * renamed, and every field is nullable.
 */
package com.obladex.inquiry.entity

import com.google.gson.annotations.SerializedName

data class BrandInfo(
    @SerializedName("brandId")
    var brandId: Int?,
    @SerializedName("brandName")
    var brandName: String?,
    @SerializedName("firstSpell")
    var firstSpell: String?,
    @SerializedName("id")
    var id: Long?,
    @SerializedName("isSupportEpc")
    var isSupportEpc: Int?,
    @SerializedName("logo")
    var logo: String?
)
