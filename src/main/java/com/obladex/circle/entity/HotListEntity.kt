/*
 * Holds one page of HotContent posts with the same paging counters as CommentEntity.
 */
package com.obladex.circle.entity

data class HotListEntity(
        var currentPage: Int? = null,
        var pageSize: Int? = null,
        var total: Int? = null,
        var pages: Int? = null,
        var list: List<HotContent>? = null
)
