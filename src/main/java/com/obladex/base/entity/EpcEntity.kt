/*
 * Serializable vehicle record with brand, series and model fields, all nullable and defaulting to
 * null. Its helper methods build display strings from these fields and turn missing values into
 * fallbacks.
 */
package com.obladex.base.entity

import java.io.Serializable

data class EpcEntity(
    var tid:Long? = null,
    var brandId:Long? = null,
    var oemAbbrebiation:String? =null,
    var oemBrand:String?=null,
    var series:String?=null,
    var seriesName:String?=null,
    var seriesId:Long? = null,
    var img:String?=null,

    var modelYear:Int?= null,
    var capacityInLitrel:String?=null,
    var carName:String?=null,
    var engineModel:String?=null,
    var timerModelName:String?=null,
    var vin:String?=null,
    var isSupportEpc:Int?=null,
    var sellerUserId:Long? = null,
    var batchSearchType:Int?= null,
    var carBrandLogo:String? = null,
    var modelName:String? = null,
    var manualId:Int? = null,
    var type:Int? = null
): Serializable{
    // Model name with the leading series name and the separator after it cut off
    fun carType(): String {
        if(!seriesName.isNullOrEmpty() && !timerModelName.isNullOrEmpty() && timerModelName!!.startsWith(seriesName!!)){
            // Skips the series name plus one separator character, so series "A4" and model "A4
            // 2.0T" give substring(3) = "2.0T". minOf keeps the index in range when the model name
            // equals the series name, giving "".
            return timerModelName!!.substring(minOf(seriesName!!.length+1, timerModelName!!.length))
        }else{
            return timerModelName?:""
        }
    }

    fun carBrandSeries(): String {
        if(seriesName != null){
            return "$oemBrand $seriesName"
        }else{
            // With no series name, a null oemBrand becomes the text "null" through toString.
            return oemBrand.toString()
        }
    }

    fun title():String{
        // Null parts become empty, so the space between them is always present.
        return "${oemBrand?:""} ${timerModelName?:""}"
    }

    fun brandCoverImg():String{
        // Prefers the brand logo, then img, then an empty string.
        return carBrandLogo?:img?:""
    }
}
