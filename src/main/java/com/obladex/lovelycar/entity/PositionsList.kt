package com.obladex.lovelycar.entity

/**
 * @describe      车辆原厂件小类列表项。
 *
 */
data class PositionsList (
    /** 分类id */
    var id:Long,
    /** 本地显示专用 */
    var distanceSort:String,
    /** 分类id */
    var idval:Long,
    /** 分类名称 */
    var name:String,
    /** 是否有货 */
    var isStock:Int,
    /** 配置位置 */
    var positionsNum:String,
    /** 库存是否预计到货 */
    var isArrival:Int,
    /** 库存数量 */
    var inventoryNum:String
)
