/*
 * Mutable record of a title, ids, a callback and an order id; every field defaults to null.
 */
package com.obladex.main.entity

data class WebActivityEntity(
    var title:String? = null,//title
    var id:Long? = null,
    var sellerPositionsId:Long? = null,
    var callBack:String? = null,//回调方法
    var sellerUserId:String? = null,//用户id
    var orderId:String? = null
)
