/*
 * Carries store search filters with paging that defaults to page 1, 20 items per page, and type 1.
 */
package com.obladex.home.entity

data class ReqStoreTypeSearch(
    var currentPage: Int = 1,
    var pageSize: Int = 20,
    var type: Int = 1,
    var address: String? = null,
    var categoryName: String? = null,
    var carBrandNameList: List<String>? = null,
    var specialName: String? = null
)
