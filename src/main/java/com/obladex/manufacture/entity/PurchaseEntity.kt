/*
 * Holds one page of PurchaseContent with page, size and total counts.
 */
package com.obladex.manufacture.entity

data class PurchaseEntity(
        var list: List<PurchaseContent>?,
        var currentPage: Int?,
        var pageSize: Int?,
        var total: Int?,
        var pages: Int?
)
