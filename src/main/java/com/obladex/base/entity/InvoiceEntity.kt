/*
 * Holds one saved invoice profile: type, header, company tax and bank details, an edit flag and
 * its mailing address.
 */
package com.obladex.base.entity

data class InvoiceEntity(
    var id: Long? = null,
    var type: Int? = null, // 0：增值税普通发票，1：增值税专用发票
    var header: String? = null, //发票抬头
    //全局企业信息
    var taxCode: String? = null, //纳税识别号
    var registerAddress: String? = null, //注册地址
    var registerPhone: String? = null, //注册电话
    var bankName: String? = null, //开户银行
    var bankCardCode: String? = null, //银行卡号
    // 特有，0则不能修改，1可以修改
    var ableUpdate: Int? = null,
    var invoiceAddress: InvoiceAddress? = null
)
