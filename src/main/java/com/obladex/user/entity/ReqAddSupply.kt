package com.obladex.user.entity

/**
 * @类描述 手动添加物流
 */
data class ReqAddSupply(

        /**
         * claimNo : 售后单号
         * logisticsForm : {"logisticsCode":"物流单号","logisticsCompany":"物流公司","logisticsRemark":"物流备注"}
         */
        var claimNo: String? = null,
        var logisticsForm: LogisticsForm? = null

)
