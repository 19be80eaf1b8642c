/*
 * Holds one entry's content, user fields, counts, ids and types; every field is nullable and
 * defaults to null.
 */
package com.obladex.circle.entity

/**
 * As a data class, equals and hashCode compare all thirteen properties.
 */
data class ReplyContentContent(
    var userNickname: String? = null,
    var headImgurl: String? = null,
    var userCompanyName: String? = null,
    var nc: String? = null,
    var zanNum: Int? = null,
    var isZan: Int? = null,
    var createTimeStr: String? = null,
    var createBy: Long? = null,
    var id: Long? = null,
    var replyType: Int? = null,
    var content: String? = null,
    var toUser: Long? = null,
    var tonc: String? = null
)
