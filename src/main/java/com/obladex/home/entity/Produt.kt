package com.obladex.home.entity

/**
 * 商品数据
 */
data class Produt(
    var id: Long?,
    var name: String?,
    var price: Double?,
    var originalPrice: Double?,
    var oneCarName: String?,
    var isTax: Int?,
    var image: String?,
    var brandName: String?,
    var brandSn: String?,
    var oems: String?
)
