/*
 * Mirrors CommentContentContent's nullable comment fields, including nested replies, without its
 * display helpers; every field defaults to null, so a no-argument instance is valid.
 */
package com.obladex.circle.entity

data class CommentDetailEntity(
    var userNickname: String? = null,
    var headImgurl: String? = null,
    var userCompanyName: String? = null,
    var nc: String? = null,
    var zanNum: Int? = null,
    var isZan: Int? = null,
    var createTimeStr: String? = null,
    var createBy: Long? = null,
    var blogId: Long? = null,
    var blogType: Int? = null,
    var id: Long? = null,
    var isTop: Int? = null,
    var content: String? = null,
    var replyList: ReplyContent? = null
)
