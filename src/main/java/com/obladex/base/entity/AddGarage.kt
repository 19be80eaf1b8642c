package com.obladex.base.entity

import java.io.Serializable

/**
 * 新增车库实体类
 */
data class AddGarage(
    var tid: Long? = null,
    var carInfo: String? = null,//车型信息
    var oemBrand: String? = null,//汽车品牌名称
    var seriesName: String? = null,//车系名称
    var seriesId: Long? = null,//车系id
    var timerModelName: String? = null,//车型名称
    var brandId: Long? = null//汽车品牌id
) : Serializable
