package com.obladex.user.entity

/**
 * 账户详情对象内容
 */
data class AccountContentItem(
    var id: Long? = null,
    var year: Int? = null,
    var month: Int? = null,
    var disbursement: Double? = null,
    var sourceCode: String? = null,
    var sourceType: Int? = null,
    var changeAmout: Double? = null,
    var amount: Double? = null,
    var amoutType: Int? = null,
    var createTime: Long? = null
)
