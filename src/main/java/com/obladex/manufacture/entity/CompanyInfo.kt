/*
 * Holds a company's identity and contact fields; only logoImgurl is non-nullable and has a
 * default.
 */
package com.obladex.manufacture.entity

data class CompanyInfo(
    var id: Long?,
    var companyName: String?,
    var realname: String?,
    var phone: String?,
    var storeName: String?,
    val logoImgurl: String = ""
)
