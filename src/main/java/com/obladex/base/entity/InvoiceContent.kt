package com.obladex.base.entity

import java.io.Serializable

//发票内容
data class InvoiceContent(
    var sellerId: Long? = null, //卖家id
    var buyerIsOpenInvoice: Int? = 0 //0不需要，1需要
) :
    Serializable
