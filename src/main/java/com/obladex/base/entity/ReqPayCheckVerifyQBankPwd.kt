package com.obladex.base.entity

/**
 * 快捷支付 - 校验支付密码
 */
data class ReqPayCheckVerifyQBankPwd(
    var code: String? = null, // 订单批次号
    var qBankId: String? = null, // 银行卡编号
    var payPwd: String? = null // 支付密码(md5)
)
