/*
 * Holds one seller's rebate summary row: seller identity and type, customer count, and rebate
 * amounts split into used, overdue and usable, plus a rebate time.
 */
package com.obladex.user.entity

/**
 * Every field defaults to null, so any key that is never set stays null.
 */
data class SummaryContent(
    /**
     * "sellerId": 22,
     * "sellerName": "自营商店",
     * "shopName": "自营商店",
     * "sellerUserType": 5,
     * "sellerUserTypeStr": "平台自营店铺",
     * "customerSum": 0,
     * "rebateAmount": 0,
     * "usedAmount": 0,
     * "overdueAmount": 0,
     * "usableAmount": 0,
     * "rebateTime": 0
     */
    var sellerId: Long? = null,
    var sellerName: String? = null,
    var shopName: String? = null,
    var sellerUserType: Int? = null,
    var sellerUserTypeStr: String? = null,
    var customerSum: Double? = null,
    var rebateAmount: Double? = null,
    var usedAmount: Double? = null,
    var overdueAmount: Double? = null ,
    var usableAmount: Double? = null,
    var rebateTime: Long? = null
)
