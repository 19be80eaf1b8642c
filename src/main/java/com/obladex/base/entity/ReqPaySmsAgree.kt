package com.obladex.base.entity

/**
 * 购物车-线上生成支付的信息
 */
data class ReqPaySmsAgree(
    var code: String? = null, // 订单批次号
    var qBankId: String? = null,
    var thpinfo: String? = null // 获取生成订单返回的参数
)
