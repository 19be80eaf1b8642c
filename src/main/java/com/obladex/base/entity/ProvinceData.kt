/*
 * Keeps provinces, per-province city lists and per-city area lists as nested lists.
 */
package com.obladex.base.entity

data class ProvinceData constructor (
    var province: ArrayList<ProvinceEntity> = arrayListOf(),
    var city: ArrayList<ArrayList<City>> = arrayListOf(),
    var area: ArrayList<ArrayList<ArrayList<Area>>> = arrayListOf()
)
