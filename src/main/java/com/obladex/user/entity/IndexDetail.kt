package com.obladex.user.entity

/**
 * id has no default, so every construction must pass it. Because this is a data class, selected
 * also counts in equality, so toggling it makes two otherwise equal items differ.
 */
data class IndexDetail(
    var selected: Boolean = false,

    var id: Long,//id
    var sellerProductBand: String? = null,//品牌
    var sellerProductName: String? = null,//商品名称
    var sellerProductSpec: String? = null,//规格
    var sellerProductOems: String? = null,//OEM
    var sellerProductBrandSn: String? = null,//sn号
    var actualPrice: Double? = null,//实际价格
    var sellerProductImage: String? = null,//商品图片
    var canBackNum: Int? = null,//可退货的数量
    var maxNum: Int? = null,//最大数量
    var num: Int? = null,//数量
    var positionsName: String? = null,
    var code: String? = null,
    var totalGoodsPrice: Double? = null,//商品总价
    var tempGoodsPrice: Double? = null,
    var giftId: Long? = null,//礼包卡id
    var isGift: Int? = null,//是否礼包卡
    var tnum: Int = 1,//数量

    )
