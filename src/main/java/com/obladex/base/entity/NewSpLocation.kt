/*
 * Holds one location's city, plus optional province and area codes and names.
 */
package com.obladex.base.entity

/**
 * Callers must pass both city fields, which may be null; the rest default to null.
 */
data class NewSpLocation(var cityCode: Long?, var cityName: String?,
                         var provinceCode: Long? = null, var provinceName: String? = null,
                         var areaCode: Long? = null, var areaName: String? = null)
