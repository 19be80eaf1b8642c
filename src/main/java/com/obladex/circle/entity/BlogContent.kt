/*
 * Holds one blog post's fields as mutable nullable properties, each defaulting to null, so any
 * subset may be absent.
 */
package com.obladex.circle.entity

/**
 * As a data class, equals and copy cover all listed properties.
 */
data class BlogContent(
    var userNickname: String? = null,
    var headImgurl: String? = null,
    var userCompanyName: String? = null,
    var nc: String? = null,
    var zanNum: Int? = null,
    var isZan: Int? = null,
    var createTimeStr: String? = null,
    var createBy: Long? = null,
    var id: Long? = null,
    var isTop: Int? = null,
    var content: String? = null,
    var images: String? = null,
    var mainPicture: String? = null,
    var commentNum: Int? = null,
    var blogType: Int? = null,
    var title: String? = null,
    var rBrowseNum: Int? = null,
    var source: String? = null,
)
