/*
 * Mutable record for one circle post: author data, like and comment counters, flags and content to
 * render.
 */
package com.obladex.circle.entity

/**
 * All properties default to null, giving a no-argument constructor; isZan and isTop are Int flags.
 */
data class CircleContent(
    var userNickname: String? = null,
    var headImgurl: String? = null,
    var userCompanyName: String? = null,
    var zanNum: Int? = null,
    var isZan: Int? = null,
    /**
     * 刚刚
     */
    var createTimeStr: String? = null,
    var createBy: Long? = null,

    var id: Long? = null,
    var isTop: Int? = null,
    /**
     * 这是要渲染动态的内容
     */
    var content: String? = null,
    var images: String? = null,
    var commentNum: Int? = null,
    var mainPicture: String? = null,
    var title: String? = null,
    var blogType: Int? = null,
    /**
     * 浏览量
     */
    var rBrowseNum: String? = null
)
