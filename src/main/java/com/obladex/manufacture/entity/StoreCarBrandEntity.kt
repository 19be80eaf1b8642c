package com.obladex.manufacture.entity

/**
 * 品牌列表数据 封装类 1
 * 根据首字符分组
 */
data class StoreCarBrandEntity(
    var headChar: String?,
    var brandNameList: List<StoreCarBrand>?
)
