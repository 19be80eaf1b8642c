/*
 * Describes one store by seller id, name, logo, a store type number and three name lists, with its
 * location given as province, city and area name and code pairs.
 */
package com.obladex.home.entity

/**
 * Every field defaults to null, so callers must null-check before use.
 */
data class StoreTypeContent (
    var sellerUserId : Long?=null,
    var storeName : String?=null,
    var storeLogo : String?=null,
    var provinceName : String?=null,
    var provinceCode : Long?=null,
    var cityName : String?=null,
    var cityCode : Long?=null,
    var areaName : String?=null,
    var areaCode : Long?=null,
    var storeType : Int?=null,
    var carBrandNameList : MutableList<String>?=null,
    var categoryNameList : MutableList<String>?=null,
    var specialNameList : MutableList<String>?=null
)
