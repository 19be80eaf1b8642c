package com.obladex.lovelycar.entity

/**
 *  经过分页后的商品结果
 */

data class ShopMallPageEntity(
        var list: List<ProductEsV2Result>? = null,
        var currentPage: Long,
        var pageSize: Int,
        var total: Long,
        var pages: Long,
        var extra: String
)
