/*
 * Holds a position's id, name and user id with its province, city and area names and codes.
 */
package com.obladex.seller.enquiry.entity

/**
 * Unlike the Long codes, salesArea is a String.
 */
data class SellerPositionEntity(
        var id: Long? = null,
        var name: String? = null,
        var userId: Long? = null,
        var provinceName: String? = null,
        var provinceCode: Long? = null,
        var cityName: String? = null,
        var areaName: String? = null,
        var cityCode: Long? = null,
        var areaCode: Long? = null,
        var salesAreaName: String? = null,
        var salesArea: String? = null)
