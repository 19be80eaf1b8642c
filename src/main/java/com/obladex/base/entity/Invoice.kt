package com.obladex.base.entity

/**
 * 发票信息
 * @property invoiceType Int? 0/1/2
 * @property supportInvoiceType Int? 0/1/2
 * @property taxRate 税率
 */
data class Invoice(
    //开票类型 0：无法开票 1:增值税普通发票，2：增值税专用发票
    var invoiceType: Int? = null, //订单发票类型 0：无法开票 1:增值税普通发票，2：增值税专用发票
    var supportInvoiceType: Int? = null, //买家账号是否支持发票的累心 0否 1是
    var taxRate: Int? = null, //产品税率
)
