/*
 * Holds paged shop search parameters: page 1, 20 per page, and nullable address and store names.
 */
package com.obladex.home.entity

data class ReqSearchShop(
    var currentPage: Int = 1,
    var pageSize: Int = 20,
    var addressName: String? = null,
    var storeName: String? = null
)
