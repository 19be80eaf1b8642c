package com.obladex.item.entity

/**
 * 店铺推荐列表Entity
 */
data class StoreRecommendEntity(var code: String? = null,//编码
                                var name: String? = null,//名称(热销商品、推荐商品)
                                var productMap: ProductMapContent? = null//商品情况集合
)
