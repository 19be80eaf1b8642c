/*
 * Holds only paging values, defaulting to the first page of 20 entries.
 */
package com.obladex.circle.entity

data class ReqMessage(
    var currentPage: Int = 1,
    var pageSize: Int = 20,
)
