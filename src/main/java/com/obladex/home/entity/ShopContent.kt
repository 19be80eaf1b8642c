/*
 * Describes one store as nullable fields: id, store name, province, city and area names, a string
 * list, logo value and numeric store type.
 */
package com.obladex.home.entity

data class ShopContent (
    var id : Long? = null,
    var storeName : String? = null,
    var provinceName : String? = null,
    var cityName : String? = null,
    var areaName : String? = null,
    var shopCarBeanList : List<String>? = null,
    var logoImgurl : String? = null,
    var storeType : Int? = null
)
