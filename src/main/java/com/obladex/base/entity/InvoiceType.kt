package com.obladex.base.entity

/**
 * 发票类型
 * @property code Int
 * @property value String
 */
data class InvoiceType(
    var code: Int,//0/1/2
    var value: String,//普：增值税普通发票  专：增值税专用发票 无：无法开票
)
