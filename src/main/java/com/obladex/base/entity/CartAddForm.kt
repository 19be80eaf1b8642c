package com.obladex.base.entity

/**
 * 购物车-添加对象
 * sellerProductId  商家商品id
 * num 添加商品数量,
 * positionsId  商家仓位id
 */
class CartAddForm(
    var sellerProductId: Long? = null,
    var num: Long? = null,
    var positionsId: Long? = null,
    var sellerUserId: Long? = null,
    var giftId: Long? = null
)
