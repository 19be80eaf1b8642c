package com.obladex.user.entity

/**
 * @类描述 提交申请
 */
data class ReqApply(

        /**
         * orderNo : 订单号（必传）
         * claimType : 1.退货，2缺件补件
         * invoiceExist : 默认为：0 是否发票，1，是，0.不是
         * invoiceImg : 发票图片
         * claimedEnterpriseId : 使用方id
         * claimApplyReturnDetailList : 售后商品详情
         */
        var orderNo: String? = null,
        var claimType: Int? = null,
        var invoiceExist: Int = 0,
        var invoiceImg: String? = null,
        var claimedEnterpriseId: String? = null,
        var claimApplyReturnDetailList: List<ClaimApplyReturnDetail>? = null

)
