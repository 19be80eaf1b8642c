/*
 * Payment page state; all six fields are nullable, start null, and need checks before use.
 */
package com.obladex.base.entity

data class PayHtmlIndexEntity(
    var apVerifyCode:Long?=null,
    var settleCode:String?=null,//流水号
    var endTime:Long?=null,//订单到期时间
    var qBankList:MutableList<QBank>?=null,//可选择支付方式集合
    var useRebateTotalAmount:Double?=null,
    var ableLinePay:Int?=null
        )
