/*
 * Pairs a blog id with a report type; both start null.
 */
package com.obladex.circle.entity

data class ReqReport(
    var blogId: Long? = null,
    var reportType:Long? = null
)
