package com.obladex.item.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.obladex.base.entity.CouponContent
import com.obladex.base.entity.FullGiveInfoContent
import com.obladex.base.entity.ServiceTagStore
import com.obladex.base.utils.CountDownUtils

/**
 * 卖家商品实体类
 */
data class SellerProduct(

        @SerializedName("cartId")
        var cartId: Long,
        @SerializedName("sellerProductId")
        var sellerProductId: Long,
        @SerializedName("num")
        var num: Int?,
        @SerializedName("name")
        var name: String?,
        @SerializedName("brandName")
        var brandName: String?,
        @SerializedName("brandSn")
        var brandSn: String?,
        @SerializedName("oems")
        var oems: String?,
        @SerializedName("price")
        var price: Double?,
        @SerializedName("isTax")
        var isTax: Int?,//是否含税
        @SerializedName("image")
        var image: String?,
        @SerializedName("cityName")
        var cityName: String?,
        @SerializedName("positionsId")
        var positionsId: Long?,
        @SerializedName("serviceTagStoreList")
        var serviceTagStoreList: List<ServiceTagStore>?,
        var carNames: List<String>?,
        var oneCarName: String?,
        var sellerUserId: Long?,
        var activeId: Long? = null,
        var activeStatus: Int? = null,
        var remainingTime: Long? = null,
        var leastNum: Int? = null,
        var limit: Int? = null,
        var originalPrice: Double? = null,
        var countDown: String? = null,
        var countDownUtils: CountDownUtils? = null,
        var isProprietary: Int? = null,
        var rebateGroupId: Long? = null,  //返点组ID
        var isRebate: Int? = null,  //是否参与返点
        @SerializedName("failureReason")
        var failureReason: String?,

        @Expose(serialize = false, deserialize = false)
        var selected: Boolean = false,//是否选中

        /**
         * 优惠券列表
         */
        var coupons: List<CouponContent>?,

        var fullGiveInfo: FullGiveInfoContent?

)
