/*
 * One product entry for a submit request; product_num defaults to 1, and every other field
 * defaults to null.
 */
package com.obladex.order.entity

import androidx.annotation.Keep

@Keep
data class ReqOrderSumbitData(
    var product_id:Long? = null,
    var position_id:Long? = null,
    var product_num:Int? = 1,
    var product_price:String? = null,
    var page:Int? = null,
    var index:Int? = null,
)
