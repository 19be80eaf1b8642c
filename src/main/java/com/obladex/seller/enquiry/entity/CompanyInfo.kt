/*
 * Company contact record: company and store names, contact's real name, phone and a bare Int
 * typeEnum, all nullable.
 */
package com.obladex.seller.enquiry.entity

data class CompanyInfo(
    var id: Long? = null,
    /**
     * 公司名字
     */
    var companyName: String? = null,
    /**
     * 真实联系人姓名
     */
    var realname: String? = null,
    /**
     * 手机
     */
    var phone: String? = null,
    /**
     * 门店名字
     */
    var storeName: String? = null,

    var typeEnum:Int?=null
)
