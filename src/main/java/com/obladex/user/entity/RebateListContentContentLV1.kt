/*
 * Pairs an amount with a remark; both are nullable and default to null.
 */
package com.obladex.user.entity

data class RebateListContentContentLV1(
    var amount: Double? = null,
    var remark: String? = null
)
