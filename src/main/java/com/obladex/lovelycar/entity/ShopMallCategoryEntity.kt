package com.obladex.lovelycar.entity

import java.io.Serializable

/**
 * 商城分类
 */
data class ShopMallCategoryEntity(
        var id: Long,
        var type: String,
        var goodsMatchType: Int? = null,
        var isDisplay: Int,
        var categoryList: MutableList<ShopMallCategory>? = null
) : Serializable
