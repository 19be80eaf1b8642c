/*
 * Carries a store's seller, name, logo, delivery, brand, category, quality and car details plus a
 * ProductEsResult list and total; every field defaults to null.
 */
package com.obladex.item.entity

/**
 * categoryNameList, productEsResult and brandNameList are MutableList and can be changed in place;
 * the other lists are read-only.
 */
data class StoreCenterEntity(
    var sellerUserId: Long? = null,
    var shopName: String? = null,
    var deliveryTime: String? = null,
    var shopLogo: String? = null,
    var brandList: List<String>? = null,
    var categoryNameList: MutableList<CategoryName>? = null,
    var qualityNameList: List<QualityName>? = null,
    var productEsResult: MutableList<ProductEsResult>? = null,
    var total: Int? = null,
    var appBannerImgurls: String? = null,
    var isCollection: Int? = null,
    var transactionTypeEnum: Int? = null,
    var storeType: Int? = null,
    var brandNameList: MutableList<BrandName>? = null,
    var carNameList: List<CarName>? = null,
)
