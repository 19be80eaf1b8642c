/*
 * Pairs a blog id with comment text; both fields stay null until the caller sets them.
 */
package com.obladex.circle.entity

data class ReqComment(
    var blogId : Long? = null,//博客Id
    var content :String? = null//评论输入内容
)
