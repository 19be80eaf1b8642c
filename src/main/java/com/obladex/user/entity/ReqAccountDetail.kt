package com.obladex.user.entity

/**
 * @类描述 账户明细请求参数
 */
data class ReqAccountDetail(

        /**
         * year : 年份
         * month : 月份
         * apId : 账户id
         * pageSize : 条数
         * currentPage : 页码
         * sourceType : 类型 1.采购支付 2.账户充值
         */
        var year: Int? = null,
        var month: Int? = null,
        var apId: Long? = null,
        var pageSize: Int = 20,
        var currentPage: Int = 1,
        var sourceType: Int? = null

)
