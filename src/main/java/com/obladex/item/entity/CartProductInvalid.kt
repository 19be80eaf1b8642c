package com.obladex.item.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.obladex.base.entity.ServiceTagStore

/**
 * 失效商品
 */
data class CartProductInvalid(
        @SerializedName("cartId")
        var cartId: Long?,//	购物车ID
        @SerializedName("sellerProductId")
        var sellerProductId: Long?,
        @SerializedName("num")
        var num: Int?,//	数量
        @SerializedName("name")
        var name: String?,//	品名
        @SerializedName("brandName")
        var brandName: String?,//	品牌
        @SerializedName("brandSn")
        var brandSn: String?,//	品牌编码
        @SerializedName("oems")
        var oems: String?,//	OEM
        @SerializedName("price")
        var price: String?,//	单价
        @SerializedName("isTax")
        var isTax: String?,//	是否含税-0不含税 1含税
        @SerializedName("image")
        var image: String?,//	图片
        @SerializedName("cityName")
        var cityName: String?,//	市
        @SerializedName("positionsId")
        var positionsId: Long?,//	仓库ID
        @SerializedName("serviceTagStoreList")
        var serviceTagStoreList: List<ServiceTagStore>?,//	服务标签仓库信息
        @SerializedName("failureReason")
        var failureReason: String?,//失效原因

        @Expose(serialize = false, deserialize = false)
        var selected: Boolean = false) {
}
