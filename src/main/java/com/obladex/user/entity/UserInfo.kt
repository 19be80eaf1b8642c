package com.obladex.user.entity

/**
 * 用作请求用户信息、状态定义基本用户参数
 */
data class UserInfo(
    var nickname: String? = null,
    var headImgurl: String? = null
)
