/*
 * Holds one product line: brand, name, spec, price, image, returnable count, position and
 * quantity.
 */
package com.obladex.user.entity

/**
 * Every field is nullable and defaults to null, so Kotlin also generates a no-argument
 * constructor.
 */
data class AgainIndexDetail(
        var id: Long? = null,
        var sellerProductBand: String? = null,//运营品牌
        var sellerProductName: String? = null,//产品名称
        var sellerProductSpec: String? = null,//规格
        var sellerProductOems: String? = null,//产品OEM集合
        var sellerProductBrandSn: String? = null,//品牌sn
        var actualPrice: Double? = null,//实际价格
        var sellerProductImage: String? = null,//商品图片
        var canBackNum: Int? = null,//可返回退货数量
        var positionsName: String? = null,//仓位名
        var num: Int? = null//数量
)
