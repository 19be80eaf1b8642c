/*
 * City with a code, a name and a selection flag that starts false.
 */
package com.obladex.home.entity

data class CityContent(
    var cityCode :String? = null,
    var cityName:String? = null,
    var selected: Boolean = false
)
