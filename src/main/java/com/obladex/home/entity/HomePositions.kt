package com.obladex.home.entity

/**
 * Every field defaults to null, so coordinates or the stock count may be absent and must be
 * checked.
 */
data class HomePositions(
        var id:Long? = null, //仓库id
        var name:String?=null,  //仓库名称
        var provinceCode:Long? = null,  //省份id
        var provinceName:String?=null,  //省份名称
        var cityCode:Long? = null,  //城市id
        var cityName:String?=null,  //城市名称
        var lng:Double?=null,  //经度
        var lat:Double? = null,  //纬度
        var salesArea:String? = null,  //供应区域
        var salesAreaName:String? = null, //供应区域名称
        var inventoryNum:Int? = null //库存个数
) {
}
