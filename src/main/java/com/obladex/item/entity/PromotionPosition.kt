/*
 * Mutable data record of names, province and city codes, coordinates, sales area, inventory count
 * and user ID list; every property defaults to null.
 */
package com.obladex.item.entity

data class PromotionPosition(
        var id: Long? = null,
        var name: String?= null,
        var provinceCode: Long?= null,
        var provinceName: String?= null,
        var cityCode: Long?= null,
        var cityName: String?= null,
        var lng: Double?= null,
        var lat: Double?= null,
        var salesArea: String?= null,
        var salesAreaName: String?= null,
        var inventoryNum: Int?= null,
        var remindUserIds: MutableList<String>?= null,
)
