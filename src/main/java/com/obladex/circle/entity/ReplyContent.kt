/*
 * Holds one page of ReplyContentContent items with the same nullable paging fields.
 */
package com.obladex.circle.entity

data class ReplyContent (
    var currentPage: Int? = null,
    var pageSize: Int? = null,
    var total: Int? = null,
    var pages: Int? = null,
    var list: List<ReplyContentContent>? = null)
