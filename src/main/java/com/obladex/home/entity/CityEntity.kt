/*
 * Serializable city record pairing city and province codes with names, every field nullable.
 */
package com.obladex.home.entity

import java.io.Serializable

data class CityEntity(
        var cityCode: Long? = null,
        var provinceCode: Long? = null,
        var cityName: String? = null,
        var provinceName: String? = null) : Serializable
