package com.obladex.inquiry.entity

/**
 * Like CompanyInfo, but here logoImgurl is nullable and headImgurl is added.
 */
data class CreateUser(
    var id: Long?, // 唯一标识id
    var companyName: String?, // 公司名称
    var realname: String?, // 公司员工姓名
    var phone: String?, // 公司员工手机号
    var logoImgurl: String?, // 公司logo
    var headImgurl: String? // 头像
)
