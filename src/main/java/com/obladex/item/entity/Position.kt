package com.obladex.item.entity

//销售位置信息
data class Position(
        var name: String? = null,
        var isHave: Int? = null,
        var sellerPositionsId: Long? = null
)
