/*
 * Carries a comment id, reply id, reply type and text, all nullable and defaulting to null.
 */
package com.obladex.circle.entity

data class ReqAddReport(
    var commentId : Long? = null,
    var replyId :Long? = null,
    var replyType :Int? = null,
    var content :String? = null
)
