/*
 * Holds one seller's statistics row: identity, user type code with its string form, customer count
 * and Double amounts.
 */
package com.obladex.user.entity

/**
 * Plain class: no generated equals.
 */
class StatisticsContent(
        var sellerId: Long?=null,
        var sellerName: String?=null,
        var shopName: String?=null,
        var sellerUserType: Int?=null,
        var sellerUserTypeStr: String?=null,
        var customerSum: Int?=null,
        var rebateAmount: Double?=null,
        var usedAmount: Double?=null,
        var overdueAmount: Double?=null,
        var usableAmount: Double?=null,
        var rebateTime: Long?=null, //时间戳
)
