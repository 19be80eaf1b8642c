/*
 * Holds one product line as Gson maps it from JSON, with nullable fields that stay null when a key
 * is absent. The flags selected and isNeed sit beside the mapped data, and isNeed is marked
 * transient, which Gson skips by default.
 */
package com.obladex.base.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 *
 * 普通配件
 */
class ProductDetails {

    /**
     * Every property has an initializer, so the class has a no-argument constructor that Gson
     * runs; false therefore remains when the key is missing.
     */
    var selected: Boolean = false

    /**
     * 购物车id
     */
    var cartId: String? = null

    /**
     * 专属
     */
    @SerializedName("positionsId")
    var positionsId: Long? = null

    @SerializedName("positionsName")
    var positionsName: String? = null

    var id: Long? = null

    @SerializedName("sellerProductId")
    var sellerProductId: Long? = null

    @SerializedName("sellerProductPrice")
    var sellerProductPrice: Double? = null

    @SerializedName("sellerTaxChangeProductPrice")
    var sellerTaxChangeProductPrice: Double? = null

    var sellerOriginalProductPrice: Double? = null

    var sellerOriginalTaxChangeProductPrice: Double? = null

    @SerializedName("sellerProductName")
    var sellerProductName: String? = null

    @SerializedName("sellerProductBand")
    var sellerProductBand: String? = null

    @SerializedName("sellerProductBrandSn")
    var sellerProductBrandSn: String? = null

    @SerializedName("sellerProductOems")
    var sellerProductOems: String? = null

    @SerializedName("servicelist")
    var servicelist: List<ServiceTag>? = null

    var promotionId: Long? = null

    var offerId: String? = null

    @SerializedName("actualPrice")
    var actualPrice: Double? = null

    var productNailingPrice: Double? = null

    var deliveryAmount: Double? = null

    @SerializedName("actualNum")
    var actualNum: Int? = null

    /**
     * These flags are Int codes rather than Boolean, in the same style as isFreeSend.
     */
    var isCheck: Int? = null

    /**
     * 是否免邮
     * 0:否
     * 1：是
     */
    var isFreeSend: Int? = null

    var isProprietary: Int? = null

    var isGift: Int? = null

    var giftId: Long? = null

    var isHaveGift: Int? = null

    var isRealProduct: Int? = null

    var taxType: Int? = null

    /**
     * 配件所属行业分类Id
     */
    @SerializedName("bandId")
    var bandId: Long? = null

    /**
     * 是否隐藏平台信息
     */
    var hideZp: Boolean = false

    /**
     * A missing key leaves this null, not zero.
     */
    var sellerProductNum: Int? = null

    @SerializedName("goodsImage")
    var goodsImage: String? = null

    // 仅本地使用，不参与序列化
    @Transient
    @Expose(deserialize = false, serialize = false)
    var isNeed: Boolean = true

}
