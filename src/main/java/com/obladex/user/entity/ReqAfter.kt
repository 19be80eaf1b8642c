package com.obladex.user.entity

/**
 * @类描述 售后请求
 */
data class ReqAfter(

        /**
         * currentPage : 页码
         * pageSize : 条数
         * orderCode : 订单编号
         */

        var currentPage: Int = 1,
        var pageSize: Int = 20,
        var orderCode: String? = null

)
