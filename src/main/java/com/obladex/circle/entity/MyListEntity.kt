/*
 * Holds one page of BlobContent items with its paging counts, all nullable and defaulting to null.
 */
package com.obladex.circle.entity

data class MyListEntity (

    var currentPage: Int? = null,
    var pageSize: Int? = null,
    var total: Int? = null,
    var pages: Int? = null,
    var list: List<BlobContent>? = null)
