package com.obladex.base.entity

/**
 * 微信支付
 */
data class ReqH5Pay(
    var code: String? = null, // 订单批次号
    var cusip: String? = null // 终端ip
)
