/*
 * One page of product results with its paging counters; every field is nullable and defaults to
 * null.
 */
package com.obladex.home.entity

data class ProprietaryProductEntity(
    var list: List<ProductEsResultV2>? = null,
    var currentPage: Int? = null,
    var pageSize: Int? = null,
    var total: Int? = null,
    var pages: Int? = null
)
