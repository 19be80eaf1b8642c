/*
 * Holds code-and-name pairs for city, province and area; with no defaults, all six arguments are
 * required.
 */
package com.obladex.base.entity

import java.io.Serializable

data class WebAddressContent(
    var cityCode: String?,
    var cityName: String?,
    var provinceCode: String?,
    var provinceName: String?,
    var areaCode: String?,
    var areaName: String?
) : Serializable
