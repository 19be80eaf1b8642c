/*
 * Claim list query; paging defaults to page 1 with 20 rows.
 */
package com.obladex.user.entity

data class ReqClaim(
    var status: Int? = null,
    var currentPage: Int = 1,
    var pageSize: Int = 20
)
