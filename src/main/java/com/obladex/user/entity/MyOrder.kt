/*
 * Holds one order's ids, code, numeric status, goods count, user and times, all nullable and
 * defaulting to null.
 */
package com.obladex.user.entity

data class MyOrder(
    var id: Long? = null,
    var orderId: Long? = null,
    var orderCode: String? = null,
    var orderStatus: Int? = null,
    var goodsNum: Int? = null,
    var userInfo: UserInfo? = null,
    var createBy: Long? = null,
    var payTime: Long? = null,
    var createTime: Long? = null,
)
