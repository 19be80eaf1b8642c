/*
 * Carries three nullable ids for a share request; any left unset stays null.
 */
package com.obladex.base.entity

data class ReqShareInfo(
    var bpellgroupInfoId: Long? = null, // 帮拼团详情ID
    var orderId: Long? = null, // 订单id
    var orderCode: String? = null // 订单code
)
