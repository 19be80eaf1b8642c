package com.obladex.item.entity

//销售位置信息
data class PositionEntity(
        var id: Long? = null,
        var name: String? = null,
        var isStock: Int? = null,//是否有库存 1有，0无
        var positionsNum: Int? = null,//库存
        var isArrival: Int? = null,
        var inventoryNum: Int? = null
)
