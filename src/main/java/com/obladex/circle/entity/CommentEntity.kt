/*
 * Holds one page of comments with its paging counters; every field may be null.
 */
package com.obladex.circle.entity

data class CommentEntity(
        var currentPage: Int? = null,
        var pageSize: Int? = null,
        var total: Int? = null,
        var pages: Int? = null,
        var list: List<CommentContentContent>? = null
)
