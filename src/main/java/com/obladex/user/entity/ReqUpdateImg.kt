package com.obladex.user.entity

/**
 * 修改个人信息
 */


data class ReqUpdateImg(
    var headImgurl: String? = null
)
