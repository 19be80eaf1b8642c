/*
 * Nullable details list of IndexDetail, a code, and two amounts.
 */
package com.obladex.user.entity

data class AfterIndexEntity(
        var details: List<IndexDetail>?=null,
        var code: String? = null,
        var compensationAmount: Double? = null,
        var rebateRate: Double? = null
)
