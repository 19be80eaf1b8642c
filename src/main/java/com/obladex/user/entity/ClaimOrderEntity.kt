package com.obladex.user.entity

/**
 * 功能：申请索赔
 */
data class ClaimOrderEntity(
    var productlist: List<Product>? = null,
    var storeInfo: StoreInfo? = null,
    var orderInfo: OrderInfo? = null

)
