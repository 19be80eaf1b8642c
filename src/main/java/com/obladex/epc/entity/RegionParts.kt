package com.obladex.epc.entity

/**
 * 配件类 result列表
 * @property id Long?
 * @property partsName String?
 * @property zhengshiPartsId Long?
 * @property selected Boolean
 */
data class RegionParts(
    var id: Long?,
    var partsName: String?,
    var zhengshiPartsId: Long?,
    var selected: Boolean = false,
)
