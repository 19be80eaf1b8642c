package com.obladex.base.entity

/**
 * 支付确认
 */
data class ReqPayConfirm(
        var code:String? = null, //验证码
        var qBankId:String? = null,//银行卡编号
        var smscode:String? = null,//请求短信返回的验证码
        var thpinfo:String? = null //短信返回的 令牌
)
