/*
 * Carries one post shown in a hot list, with author, counts and content; every field is a nullable
 * var defaulting to null.
 */
package com.obladex.circle.entity

/**
 * isZan and isTop are held as Int rather than Boolean, and images is a single String.
 */
data class HotContent(
        var userNickname: String? = null,
        var headImgurl: String? = null,
        var userCompanyName: String? = null,
        var zanNum: Int? = null,
        var isZan: Int? = null,
        var createTimeStr: String? = null,
        var id: Long? = null,
        var isTop: Int? = null,
        var content: String? = null,
        var images: String? = null,
        var commentNum: Int? = null,
        var mainPicture: String? = null,
        var title: String? = null,
        var blogType: Int? = null,
        var rBrowseNum: Int? = null
)
