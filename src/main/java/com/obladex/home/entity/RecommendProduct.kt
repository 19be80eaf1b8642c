/*
 * Holds one recommended product's display and pricing data as read by Gson from JSON, including
 * store, brand, vehicle, service tag, coupon and promotion details.
 */
package com.obladex.home.entity

import com.google.gson.annotations.SerializedName
import com.obladex.base.entity.Coupon
import com.obladex.base.entity.FullGiveInfoTagContent
import com.obladex.base.entity.ServiceTag

/**
 * Every property is a nullable var, so callers must null-check each one before use. The first
 * sixteen parameters have no defaults and must be passed when building the object in code. The
 * last eight, from rebateGroupId onward, default to null. Flags such as isTax, isRebate and
 * isProprietary are Ints, not Booleans.
 */
data class RecommendProduct(
        @SerializedName("image")
        var image: String?,
        var storeLogo: String?,
        @SerializedName("brandName")
        var brandName: String?,
        @SerializedName("sellerProductName")
        var sellerProductName: String?,
        @SerializedName("oem")
        var oem: String?,
        var storeName: String?,
        @SerializedName("price")
        var price: Double?,
        @SerializedName("brandSn")
        var brandSn: String?,
        @SerializedName("id")
        var id: Long?,
        @SerializedName("isTax")
        var isTax: Int?,
        @SerializedName("serviceTags")
        var serviceTags: List<ServiceTag>?,
        var carNames: List<String>?,
        var oneCarName: String?,
        var promotionPrice: Double?,
        /**
         * 抢购类id
         */
        var timePromotionId: Long?,
        /**
         * 拼购类id
         */
        var spellgroupPromotionId: Long?,
        var rebateGroupId: Long? = null,
        /**
         * 是否为返利活动商品
         */
        var isRebate: Int? = null,
        var baoYouAmount: Double? = null,
        var peopleCoupon: String? = null,
        var firstCoupon: String? = null,
        var coupons: List<Coupon>? = null,
        /**
         * 满赠信息
         */
        var fullGiveInfo: FullGiveInfoTagContent? = null,
        var isProprietary: Int? = null
)
