/*
 * Holds one claim record, with its claimant and detail nested as optional objects.
 */
package com.obladex.user.entity

data class ClaimContent(
        var claimNo:String?=null,
        var claimType:Int?=null,//理赔类型
        var claimStatus:Int?=null,
        var invoiceExist:Int?=null,//是否需要发票
        var claimMoney:Double?=null,
        var applyTime:Long?=null,
        var claimedUser:ClaimedUser?=null,
        var claimDetail: ClaimDetail?=null)
