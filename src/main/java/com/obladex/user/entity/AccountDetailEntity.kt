package com.obladex.user.entity

/**
 * @description 账户详情对象
 */
data class AccountDetailEntity(
    var repaymentDate: String? = null,
    var repayAmount: Double? = null,
    var isOverdue: Int? = null,
    var items: AccountDetailContent? = null
)
