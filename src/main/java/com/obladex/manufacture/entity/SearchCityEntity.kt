/*
 * Models one province in a city search list, holding its nested cities and a selection flag that
 * starts false.
 */
package com.obladex.manufacture.entity

data class SearchCityEntity(
    /**
     * 省份编码
     */
    var provinceCode: String? = null,

    /**
     * 省份名称
     */
    var provinceName: String? = null,

    var selected: Boolean = false,

    var cityList: List<CityContent>? = null,
)
