package com.obladex.manufacture.entity

/**
 * 功能： 品牌管理的选择品牌的实体
 */
data class SelectBrand(
    var id: Long? = null, //主键（品牌对应ID）
    var systemTypes: String? = null, //目标系统
    var channelTypeEnum: Int? = null, //服务范围
    var brand: MBrand? = null, //品牌
    var createTime: String? = null,
    var page: Int = 0
)
