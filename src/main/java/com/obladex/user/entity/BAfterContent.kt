/*
 * Holds one record and its list of BAfterDetail lines.
 */
package com.obladex.user.entity

/**
 * Every parameter has a default, so the JVM also gets a constructor that takes no arguments.
 */
data class BAfterContent(
    var id: Long? = null,
    var code: String? = null,
    var status: Int? = null,
    var type: Int? = null,
    var amount: Double? = null,
    var createTime: Long? = null,
    var ableAgainApply: Boolean? = null,
    var ableAppeal: Boolean? = null,
    var details: List<BAfterDetail>? = null,
)
