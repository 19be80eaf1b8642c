package com.obladex.base.entity

import java.io.Serializable

/**
 * @description: 商品销售ID+商品数量
 */
data class GoodsIdNum(
    var positionsId: Long? = null,
    var sellerProductId: Long? = null,
    var cartId: Long? = null,
    var offerId: Long? = null,
    var sellerProductNum: Int? = null,
    var promotionId: Long? = null,
    var giftId: Long? = null,
    var isGift: Boolean? = null,
    var isOriginal: Boolean? = true,
): Serializable
