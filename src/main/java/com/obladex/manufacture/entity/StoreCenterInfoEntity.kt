package com.obladex.manufacture.entity

/**
 * 店铺首页
 */
data class StoreCenterInfoEntity(
        var sellerUserId: Long? = null,
        var shopName: String? = null,
        var deliveryTime: String? = null,
        var shopLogo: String? = null,
        var intro: String? = null,
        var appBannerImgurls: String? = null,
        var storeType: Int? = null,
        var isCollection: Int? = null,
        var brandList: List<String>? = null,
        var brandHashList: List<BrandHash>? = null,
        var contacts: List<ContactContent>? = null,
        var pcBannerImgurlList: List<String>? = null,
        var isHomePage: Int? = null,
        var isPromotion: Int? = null,
        var isAssemble: Int? = null,
        var isRecommend: Int? = null,
        var isProduct: Int? = null,
        var baoYouAmount: Double? = null,
        var transactionTypeEnum: Int? = null)
