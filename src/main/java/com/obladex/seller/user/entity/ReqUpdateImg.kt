package com.obladex.seller.user.entity

/**
 * 修改头像
 */
data class ReqUpdateImg(
    var headImgurl: String? = null
)
