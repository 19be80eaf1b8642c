package com.obladex.seller.user.entity

import com.obladex.base.entity.SellerProductImg

/**
 * 修改商品图片：商品id及按顺序排列的图片
 */
data class ReqUpdateImages(
    var id: Long? = null,
    var listImage: List<SellerProductImg>? = null
)
