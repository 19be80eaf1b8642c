/*
 * Holds one vehicle's details as parsed from JSON by Gson; nearly every field is nullable, so
 * callers must expect absent values.
 */
package com.obladex.base.entity

import com.google.gson.annotations.SerializedName

/**
 * Fields without an annotation are matched by their own property name; selected is the only
 * non-nullable field and defaults to false.
 */
data class CarInfo(
    @SerializedName("tid")
    var tid: Long?,
    @SerializedName("oemBrand")
    var oemBrand: String?,
    @SerializedName("timerModelName")
    var timerModelName: String?,
    var isSupportEpc: Int?,

    var oemAbbrebiation:String?,
    var series:String?,
    var seriesId: Long?,
    var seriesName:String?,
    var modelYear:Int?,
    var capacityInLitrel: String?,
    var carName: String?,
    var modelName:String?,
    var modelSop: String?,
    var modelEop:String?,
    var engineModel:String?,
    var hlVersion: String?,
    var img:String?,
    var selected: Boolean = false,
    var createTime:Long?,
    var brandId:Long?
)
