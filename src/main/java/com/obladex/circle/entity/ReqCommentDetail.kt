/*
 * Paging request for one reply id that defaults to page 1 with 20 items per page.
 */
package com.obladex.circle.entity

data class ReqCommentDetail(
    var currentPage :Int = 1,
    var pageSize :Int =20,
    var replyId : Long? = null
)
