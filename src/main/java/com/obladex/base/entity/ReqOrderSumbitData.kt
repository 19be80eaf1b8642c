package com.obladex.base.entity

/**
 * product_num defaults to 1, unlike the other fields, which default to null.
 */
data class ReqOrderSumbitData(
    var product_id: Long? = null,  //商品id
    var position_id: Long? = null, //商品positionId
    var product_num: Int? = 1,       //商品数量
    var product_price: String?  = null,    //结算价格
    var page: Int? = null,    //列表结算的时候 是第几页
    var index: Int? = null    //列表结算的时候 是那个位置的商品

)
