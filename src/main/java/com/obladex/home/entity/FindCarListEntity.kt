/*
 * Car search results plus lists of model years, series and brands, each null by default.
 */
package com.obladex.home.entity

data class FindCarListEntity(
    var modelYearList: List<ModelYear>? = null,
    var carList: MutableList<Car>? = null,
    var seriesNameList: List<SeriesName>? = null,
    var brandNameAppList: List<BrandAppName>? = null
)
