/*
 * Pairs a rebate type code with its name; both default to null.
 */
package com.obladex.user.entity

data class RebateGroupResult (
    var rebateType: Int? = null,
    var rebateName: String? = null,
)
