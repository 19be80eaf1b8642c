/*
 * Groups a mutable list of codes with an order code group and a pay type.
 */
package com.obladex.order.entity

data class SubmitEntity(
    var code: MutableList<String>?,
    var orderCodeGroup:String?,
    var payType:Int?,
)
