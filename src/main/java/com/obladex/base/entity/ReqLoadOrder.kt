/*
 * Request body for loading an order, with goods quantities and invoice contents carried as lists.
 */
package com.obladex.base.entity

import java.util.ArrayList

/**
 * Every field defaults to null, so callers set only what applies.
 */
data class ReqLoadOrder(
        var transactionType: Int? = null,
        var source: Int? = null,
        var handleId: String? = null,
        var isNeedInvoice: Int? = null,
        var recommendCost: Double? = null,
        var giftId: Long? = null,
        var goodsIdNum: ArrayList<GoodsIdNum>? = null,
        var invoiceList: ArrayList<InvoiceContent>? = null
)
