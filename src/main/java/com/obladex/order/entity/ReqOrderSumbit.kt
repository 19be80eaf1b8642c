/*
 * Holds an order-submission request whose fields all default to null, so any field left unset
 * stays null.
 */
package com.obladex.order.entity

import androidx.annotation.Keep

@Keep
data class ReqOrderSumbit(
    var source:Int? = null,

    var transactionType:Int? = null,

    var orderAddressId:Long? = null,

    var invoiceId:Long? = null,

    var handleId:String? = null,

    var purchasingPhone:String? = null,

    var purchasingName:String? = null,

    var orderChannel:Int? = null,

    var isSupportZpCoin:Boolean? = null,

    var orderform:List<Orderform>? = null,
)
