package com.obladex.inquiry.entity

/**
 * Only logoImgurl is read-only and non-null; every other field may be null.
 */
data class CompanyInfo(
    var id: Long?, // 唯一标识id
    var companyName: String?, // 公司名称
    var realname: String?, // 姓名
    var phone: String?, // 手机号
    var storeName: String?, // 商家门店营业执照名称
    val logoImgurl: String = "" // 公司logo
)
