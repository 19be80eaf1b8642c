package com.obladex.base.entity

/**
 * 账期支付
 *
 * @param code            验证码 code
 * @param payPwd          支付密码
 *
 */

data class ReqAccountPeriodPay(
    var code: String? = null,
    var payPwd: String? = null
)
