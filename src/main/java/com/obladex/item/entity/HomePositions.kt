/*
 * Holds one place record: province and city codes and names, coordinates, sales area and inventory
 * count, each defaulting to null.
 */
package com.obladex.item.entity

data class HomePositions(
    var id: Long? = null,
    var name: String? = null,
    var provinceCode: Long? = null,
    var provinceName: String? = null,
    var cityCode: Long? = null,
    var cityName: String? = null,
    var lng: Double? = null,
    var lat: Double? = null,
    var salesArea: String? = null,
    var salesAreaName: String? = null,
    var inventoryNum: Int? = null
)
