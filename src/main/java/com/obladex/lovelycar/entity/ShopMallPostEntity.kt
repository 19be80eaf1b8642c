package com.obladex.lovelycar.entity

/**
 * 查询商品
 */
data class ShopMallPostEntity(
        var page: Int? = 1,
        var size: Int? = 20,
        var goodsMatchType: Int? = null,
        var categoryId: Long? = null,

        var prefecturePartsCategoryId: Long? = null,
        var tId: Long? = null,
        var carSeriesId: Long? = null,
        var carBrandId: Long? = null,
        var provinceCode: Long? = null,
        var cityCode: Long? = null,
        var address: String? = null
)
