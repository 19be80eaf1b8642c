package com.obladex.manufacture.entity

import java.io.Serializable

/**
 * 店铺车品牌；selected 是列表里的选中状态
 */
class StoreCarBrand(
    var brandName: String? = null,
    var selected: Boolean = false
) : Serializable
