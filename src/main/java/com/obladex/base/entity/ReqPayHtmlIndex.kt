package com.obladex.base.entity

/**
 * 购物车-线上生成支付的信息
 */
data class ReqPayHtmlIndex(
    var code: String? = null // 订单批次号
)
