/*
 * Mutable data holder whose nullable fields all default to null, so absent amounts, dates or
 * status read as null, not zero.
 */
package com.obladex.user.entity

import com.obladex.base.entity.Store

data class AccountContent(
    var id: Long? = null,
    var store: Store? = null,
    var status: Int? = null,
    var brandNames: String? = null,
    var limitAmount: Double? = null,
    var availableAmount: Double? = null,
    var repaymentDate: String? = null,
    var repayAmount: Double? = null,
    var allRepayAmount: Double? = null,
    var settlementCycleValue: String? = null
)
