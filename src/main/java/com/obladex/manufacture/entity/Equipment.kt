package com.obladex.manufacture.entity

import java.io.Serializable

/**
 * 生产设备：type 1 是生产线，其余是设备
 */
class Equipment : Serializable {

    var type: Int? = null

    // 设备名
    var name: String? = null

    // 数量
    var quantity: Long = 0

    // 品牌
    var brandName: String? = null

    // 型号
    var model: String? = null

    // 图片
    var imageUrl: String? = null
}
