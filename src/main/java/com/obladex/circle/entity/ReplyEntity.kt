/*
 * Holds one page of reply items with page number, page size and counts; every field stays null
 * until set.
 */
package com.obladex.circle.entity

data class ReplyEntity (
    var currentPage :Int?=null,
    var pageSize :Int?=null,
    var total :Int?=null,//总评论思数
    var pages :Int?=null,
    var list:List<ReplyContentContent>?=null
)
