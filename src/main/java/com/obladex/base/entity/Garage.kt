package com.obladex.base.entity

import java.io.Serializable

/**
 * description:一张车卡
 */
data class Garage(
    val id: Long? = -1,
    val userId: String? = null,
    val tid: Long? = null,
    val carInfo: String? = null,
    val carBrandLogo: String? = null,
    val oemBrand: String? = null,
    val carBrandId: Long? = null,
    val brandId: Long? = null,
    val seriesName: String? = null,
    val seriesId: Long? = null,
    val timerModelName: String = "",
    val isDefault: Int = 0,
    val createTime: String? = null
) : Serializable {

    /**
    获取品牌+型号
     */
    fun brandName() = "${oemBrand ?: ""} ${seriesName ?: ""}".trim()

    /**
    获取车型
     */
    fun carType(): String {
        // A null seriesName, or one not at the start of timerModelName, returns the full model name
        // unchanged.
        if (seriesName != null && timerModelName.startsWith(seriesName))
            // Removes seriesName.length leading characters, then trims, e.g. "S5 2.0T" with series
            // "S5" gives "2.0T".
            return timerModelName.substring(seriesName.length).trim()
        return timerModelName
    }
}
