/*
 * Holds a store's name, logo and id, each nullable, defaulting null.
 */
package com.obladex.item.entity

data class ShopInfoContent(
    var storeName : String? = null,
    var logoImgurl : String? = null,
    var id : Long? = null,
)
