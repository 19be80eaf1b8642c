/*
 * Holds a page of ProductEsResultV2 items with paging counts; the list is mutable and every field
 * is nullable.
 */
package com.obladex.home.entity

data class NewProductPageEntityEntity
(
        var list: MutableList<ProductEsResultV2>? = null,
        var currentPage: Int? = null,
        var pageSize: Int? = null,
        var total: Int? = null,
        var pages: Int? = null
)
