package com.obladex.user.entity

/**
 * @类描述 账户列表参数
 */
data class ReqAccountEntity(

        /**
         * currentPage : 页码
         * pageSize : 分页数量
         */
        var currentPage: Int = 1,
        var pageSize: Int = 20

)
