package com.obladex.user.entity

/**
 * @类描述 账户金额变更明细请求
 */
class ReqAmount(

        /**
         * zpAmountId : 用户id
         * startCreateTime : 创建时间 开始时间
         * pageSize : 条数
         * currentPage : 页码
         * endCreateTime : 创建时间 结束时间
         * isAdd : 是否是增加 1-增加 , 2-扣减
         * type : 变动类型（1-订单操作、2-余额提现、3-系统操作、4-API调发票）
         * remark : （obj.type为4时，表示API调用者）
         */
        var zpAmountId: Long? = null,
        var startCreateTime: Long? = null,
        var pageSize: Int = 20,
        var currentPage: Int = 1,
        var endCreateTime: Long? = null,
        var isAdd: Int? = null,
        var type: Int? = null,
        var remark: String? = null

)
