package com.obladex.base.entity

import java.io.Serializable

/**
 * Implements Serializable, and all four province and city fields are non-null.
 */
data class CacheLocationEntity(
    var provinceName: String,
    var provinceCode: Long,
    var cityName: String,
    var cityCoe: Long,
) : Serializable
