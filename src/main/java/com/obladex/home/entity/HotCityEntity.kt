/*
 * Holds one city record as a data class whose fields are all nullable and default to null, so it
 * can be built with no arguments.
 */
package com.obladex.home.entity

import java.io.Serializable

/**
 * Implements java.io.Serializable, so each property type must stay serializable; Long and String
 * are.
 */
data class HotCityEntity(
    var id: Long? = null,
    var cityCode: Long? = null,
    var code: Long? = null,
    var provinceCode: Long? = null,
    var cityName: String? = null,
    var provinceName: String? = null,
    var parentCode: Long? = null,
    var createTime: Long? = null,
    var sort: Long? = null
) : Serializable
