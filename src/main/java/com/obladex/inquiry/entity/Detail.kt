/*
 * Holds one record that Gson maps from JSON. Every field is nullable, so a key that is missing
 * from the JSON leaves its property null.
 */
package com.obladex.inquiry.entity

import com.google.gson.annotations.SerializedName

data class Detail(
    @SerializedName("id")
    var id: Long?,
    @SerializedName("kpsCode")
    var kpsCode: String?,
    @SerializedName("kpsName")
    var kpsName: String?,
    var oem: String?,
    @SerializedName("partsBasketId")
    var partsBasketId: Long?,
    @SerializedName("perUseNum")
    var perUseNum: Int?,
    @SerializedName("picNum")
    var picNum: String?,
    @SerializedName("picPath")
    var picPath: String?,
    @SerializedName("picSequence")
    var picSequence: String?,
    @SerializedName("price")
    var price: Double?,
    @SerializedName("type")
    var type: Int?
)
