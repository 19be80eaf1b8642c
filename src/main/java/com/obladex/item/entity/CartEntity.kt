/*
 * Gson-mapped cart payload that keeps valid products grouped by shop apart from invalid products.
 */
package com.obladex.item.entity

import com.google.gson.annotations.SerializedName

/**
 * Both lists are nullable, so Gson leaves a list null when its key is absent.
 */
data class CartEntity(
        /** 有效商品列表  */
        @SerializedName("cartShopList") var cartShopList: MutableList<CartsShop>?,
        /** 失效商品列表  */
        @SerializedName("cartProductInvalidList") var cartProductInvalidList: MutableList<SellerProduct>?
)
