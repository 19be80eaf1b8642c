/*
 * Pairs a blog post with its comments; either may be null.
 */
package com.obladex.circle.entity

data class BlogDetailEntity(
    var blog: BlogContent? = null,
    var commentList: CommentContent? = null
)
