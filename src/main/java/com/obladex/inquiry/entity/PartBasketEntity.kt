package com.obladex.inquiry.entity

import com.google.gson.annotations.SerializedName

/**
 * Describ: 零件FiledEntity
 */
data class PartBasketEntity(
    @SerializedName("brandId")
        var brandId:Int?,
    @SerializedName("brandInfo")
        var brandInfo:BrandInfo?,
    @SerializedName("detailList")
        var detailList:MutableList<Detail>?,
    @SerializedName("id")
        var id:Long?,
    @SerializedName("oemBrand")
        var oemBrand:String?,
    @SerializedName("tid")
        var tid:Int?,
    @SerializedName("timerModelName")
        var timerModelName:String?,
    @SerializedName("userId")
        var userId:Long?,
    @SerializedName("vin")
        var vin:Any?
)
