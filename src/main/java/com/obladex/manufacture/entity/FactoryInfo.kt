package com.obladex.manufacture.entity

/**
 * 工厂 基本信息
 */
data class FactoryInfo(
        var userId: Long? = null,
        var companyName: String? = null,
        var provinceName: String? = null,
        var cityName: String? = null,
        var areaName: String? = null,
        var lng: Double? = null,
        var lat: Double? = null,
        var addressDetail: String? = null,
        var categoryNames: String? = null
)
