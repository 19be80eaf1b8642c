package com.obladex.base.entity

/**
 *  根据参数获取店铺列表
 */
data class ReqShopCollection(
    var currentPage: Int = 1,
    var pageSize: Int = 20,
    var isFactory: Boolean = false
)
