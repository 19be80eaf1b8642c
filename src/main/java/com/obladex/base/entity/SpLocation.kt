/*
 * The city fields must be passed, while the province fields default to null and selected defaults
 * to false.
 */
package com.obladex.base.entity

data class SpLocation(var cityCode: Long?, var cityName: String?,var provinceCode: Long? = null,var provinceName: String? = null, var selected: Boolean = false)
