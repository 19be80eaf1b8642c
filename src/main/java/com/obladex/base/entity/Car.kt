package com.obladex.base.entity

import java.io.Serializable

/**
 * 适用车型 (an entry of a product's carList)
 */
data class Car(
    var oemBrand: String? = null,
    var seriesName: String? = null,
    var modelYear: String? = null,
    var capacityInLitrel: String? = null,
    var carName: String? = null
) : Serializable {

    // Brand, series and car name, blank parts left out
    fun title(): String {
        return listOf(oemBrand, seriesName, carName).filter { !it.isNullOrBlank() }.joinToString(" ")
    }
}
