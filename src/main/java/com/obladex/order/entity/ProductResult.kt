/*
 * Holds one order-detail product's seller data, price, quantity and payment totals, and can go
 * through Java serialization.
 */
package com.obladex.order.entity

import java.io.Serializable

/**
 * Every property is a nullable var, so callers must handle missing values.
 */
data class ProductResult (
        var bandId: String?,
        var orderDetailId: Long?,
        var sellerProductBand: String?,
        var sellerProductBrandSn: String?,
        var sellerProductName: String?,
        var sellerProductOems: String?,
        var sellerProductImage: String?,
        var positionsName: String?,
        var actualPrice: Double?,
        var actualNum: Int?,
        var isCheck: Int?,//是否能选中
        var totalGoodsPrice: Double?,//客户支付总金额
        var productNailingPrice: Double?//钉子商品价格
) : Serializable
