package com.obladex.order.entity

/** 是否可以修改订单 */
data class ChangeOrderEntity(
    var whetherModify: Int
)
