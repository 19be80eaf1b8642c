/*
 * Paging values plus a comment id, which stays null until assigned.
 */
package com.obladex.circle.entity

data class ReqReply(
        var currentPage:Int = 1,
        var pageSize:Int = 20,
    var commentId:Long?=null
)
