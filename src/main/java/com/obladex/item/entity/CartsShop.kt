package com.obladex.item.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

//购物车店铺model
data class CartsShop(
        //供应商用户ID
        @SerializedName("sellerUserId")
        var sellerUserId: Long?,
        //店铺名称
        @SerializedName("shopName")
        var shopName: String?,
        //店铺logo
        @SerializedName("shopLogo")
        var shopLogo: String?,
        //店铺商品列表
        @SerializedName("sellerProductList")
        var sellerProductList: List<SellerProduct>?,
        //店铺类型   1-自营  2-供应商
        var storeType: Int?,
        //店铺包邮金额
        var baoYouAmount: Double? = null,
        //店铺专属类型 0-无专属 1-品牌 2-车系 3-分类
        var proprietaryType: Int?,
        //店铺专属ID
        var proprietaryId: Long?,

        @Expose(deserialize = false, serialize = false)
        var selected: Boolean = false) {

}
