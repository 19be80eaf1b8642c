package com.obladex.base.entity

/**
 * 快捷支付的第一步
 */
data class ReqPayQPay(
    var code: String? = null, // 订单批次号
    var qBankId: Long? = null, // 银行卡编号
    var type: Int? = null,
    var thpinfo: String? = null
)
