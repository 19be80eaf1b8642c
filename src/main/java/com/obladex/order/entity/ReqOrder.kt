/*
 * Query parameters for listing orders, with filters, time range and paging.
 */
package com.obladex.order.entity

/**
 * Defaults request page 1 with 20 rows; every filter starts null.
 */
data class ReqOrder (
        var transactionType: Int? = null,
        var status: Int? = null,
        var pageSize: Int = 20,
        var currentPage: Int = 1,
        var orderCode: String? = null,//零件订单编号模糊查询
        var sellerName: String? = null,//商家名称模糊搜
        var keywords: String? = null,//零件名关键字模糊搜-keywords
        var startTime: Long? = null,
        var endTime: Long? = null
)
