/*
 * Integral list query, paged from page 1 with 20 rows.
 */
package com.obladex.user.entity

data class ReqIntegral(
    var pageSize: Int = 20,
    var currentPage: Int = 1
)
