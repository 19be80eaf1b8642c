/*
 * Same paging wrapper shape as CircleEntity, but its list holds CommentContentContent items.
 */
package com.obladex.circle.entity

data class CommentContent(
    var currentPage: Int? = null,
    var pageSize: Int? = null,
    var total: Int? = null,
    var pages: Int? = null,
    var list: List<CommentContentContent>? = null
)
