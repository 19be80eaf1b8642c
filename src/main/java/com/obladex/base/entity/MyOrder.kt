package com.obladex.base.entity

/**
 *     desc  : 订单
 */
data class MyOrder(
    var id: Long? = null,
    var orderId: Long? = null,
    var orderCode: String? = null,
    var orderStatus: Int? = null,
    var goodsNum: Int? = null,
    var userInfo: AUserInfo? = null,
    var createBy: Long? = null,
    var createTime: Long? = null,
    var payTime: Long? = null
)
