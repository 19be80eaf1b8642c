package com.obladex.user.entity

/**
 * Every field defaults to null.
 */
data class AmountContentContentLV1(
        var remark: String? = null
)
