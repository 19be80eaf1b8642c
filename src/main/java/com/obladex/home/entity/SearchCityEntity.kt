/*
 * Groups a province's code and name with its city list and a selection flag.
 */
package com.obladex.home.entity

data class SearchCityEntity(
    var provinceCode: String? = null,
    var provinceName: String? = null,
    var selected: Boolean = false,
    var cityList: MutableList<CityContent>? = null
)
