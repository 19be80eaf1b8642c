package com.obladex.user.entity

/**
 * Every field defaults to null, so an absent value means unknown, not false or zero.
 */
data class AppRepayMentIndexEntity (
/**
 * @param ableLinePay: true 可以还款，false 不可以还款
 * @param amount: 剩余可用额度
 * @param qBankList: 银行卡列表
 * @param settleCode :  结算编号
 */

        var ableLinePay: Boolean? = null,
        var amount: Double? = null,
        var qBankList: List<QBank>? = null,
        var settleCode: String? = null)
