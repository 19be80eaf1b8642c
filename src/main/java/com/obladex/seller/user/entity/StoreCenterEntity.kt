/*
 * Carries a store's storefront data as read from JSON by Gson: banner images, brand, category and
 * quality name lists, product search results, delivery time, collection flag, seller identity and
 * shop branding.
 */
package com.obladex.seller.user.entity

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName repeats its property name, so the JSON keys stay fixed if a property is
 * renamed; transactionTypeEnum and storeType rely on their property names alone.
 */
data class StoreCenterEntity(
    @SerializedName("appBannerImgurls")
    var appBannerImgurls: String?,
    @SerializedName("brandList")
    var brandList: MutableList<String?>?,
    @SerializedName("categoryNameList")
    var categoryNameList: MutableList<CategoryName?>?,
    @SerializedName("deliveryTime")
    var deliveryTime: String?,
    @SerializedName("isCollection")
    var isCollection: Int?,
    @SerializedName("pcBannerImgurlList")
    var pcBannerImgurlList: MutableList<String?>?,
    @SerializedName("productEsResult")
    var productEsResult: MutableList<ProductEsResult>?,
    @SerializedName("qualityNameList")
    var qualityNameList: MutableList<String?>?,
    @SerializedName("sellerUserId")
    var sellerUserId: Long?,
    @SerializedName("shopLogo")
    var shopLogo: String?,
    @SerializedName("shopName")
    var shopName: String?,
    @SerializedName("total")
    var total: Int?,
    var transactionTypeEnum: Int?,
    var storeType: Int?
)
