/*
 * Pairs fullgiveId with a list of FormContent; both are nullable and neither has a default.
 */
package com.obladex.base.entity

data class ReqDiscountInfo(
        var fullgiveId: Long?,
        var forms: List<FormContent>?
)
