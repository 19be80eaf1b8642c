/*
 * Describes one parts basket tied to a user, VIN and brand. Its line items sit in detailList,
 * which can be changed in place.
 */
package com.obladex.epc.entity

data class PartsBasket(
        var id: Long?,
        var userId: Long?,
        var vin: String?,
        var tid: Long?,
        var brandId: Long?,
        var brandInfo: BrandInfo?,
        var oemBrand: String?,
        var seriesName: String?,
        var timerModelName: String?,
        var detailList: MutableList<Detail>?
)
