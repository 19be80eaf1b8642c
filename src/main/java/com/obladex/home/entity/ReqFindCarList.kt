package com.obladex.home.entity

/**
 * Every field is nullable and defaults to null, so ReqFindCarList() sets nothing.
 */
data class ReqFindCarList(
    //oems oemBrand modelYear seriesName series
    var oems: String? =null,
    var oemBrand:String?=null,//品牌
    var modelYear: Int?=null,//年份
    var seriesName:String?=null,//车系
    var series:String?=null,//车型
)
