package com.obladex.manufacture.entity

/**
 * 入驻的首页的头部图片
 */
data class JoinHeadBanner(
    var path: String,
    var imageUrl:String
)
