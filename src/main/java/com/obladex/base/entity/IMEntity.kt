/*
 * One page of IMContent records plus paging counts; every field may be null.
 */
package com.obladex.base.entity

data class IMEntity(
    var list: List<IMContent>? = null,
    var pageSize: Int? = null,
    var currentPage: Int? = null,
    var total: Int? = null,
    var pages: Int? = null
)
