/*
 * One rebate detail record; all fields default to null, so it can be built with no arguments.
 */
package com.obladex.base.entity

data class RebateDetailContent(var id: Long? = null, var rebateGroupId: Long? = null, var brandIds: String? = null, var sort: Double? = null)
