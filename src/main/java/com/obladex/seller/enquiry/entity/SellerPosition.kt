/*
 * Holds a position's id and name together with its city code and name.
 */
package com.obladex.seller.enquiry.entity

data class SellerPosition(
        var id: Long? = null,
        var name: String? = null,
        var cityCode: Long? = null,
        var cityName: String? = null)
