/*
 * Mutable data holder grouping shop, product, text and timing values. Every property is nullable
 * and defaults to null, so it can be built with no arguments.
 */
package com.obladex.item.entity

data class FindProductByMsgIdEntity(
    var id:Long? = null,
    var relationId:Long? = null,
    var shopInfo:ShopInfoContent? = null,
    var startTime:Long? = null,
    var title:String? = null,
    var imgurls:String? = null,
    var content:String? = null,
    var smmType:String? = null,
    var sendTime:Long? = null,
    var productInfo:ProductInfo? = null
)
