package com.obladex.user.entity

/**
 * @类描述 返利总览（按卖家统计）请求：卖家名称为空时不按名称筛选
 */
class ReqStatistics(
    var shopName: String? = null,
    var pageSize: Int = 20,
    var currentPage: Int = 1
)
