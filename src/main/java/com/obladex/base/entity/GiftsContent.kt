package com.obladex.base.entity

import java.io.Serializable

/**
 * 购物车赠品列表
 * */
data class GiftsContent(
    //赠品规则id
    var id: Long?,
    //规则类型 1:满送赠品 2:满减赠品
    var type: Int?,
    //满赠商品id
    var fullgiveGiftId: Long?,
    //最大可选赠品
    var num: Int?,
    //赠品名称
    var name: String?,
    //商品品牌
    var brandSn: String?,
    //商品品牌名称
    var brandName: String?,
    //赠品图片
    var imageUrl: String?,
    var breviaryOems: String?
):Serializable
