/*
 * Paging request with optional createBy that defaults to page 1 with 20 items per page.
 */
package com.obladex.circle.entity

data class ReqIndex(
    var pageSize : Int = 20,
    var currentPage :Int = 1,
    var createBy :Long? = null
)
