package com.obladex.manufacture.entity

/**
 * 申请入驻信息类
 */
data class JoinManufacture(
    var id: Long? = null, //生成ID
    var userType: Int? = null, //厂商（2）/个人（1）
    var companyName: String? = null, //公司名称
    var contactName: String? = null, //联系人名称
    var phones: String? = null, //用户手机号
    var provinceCode: Long? = null, //省份编号
    var provinceName: String? = null, //省
    var cityCode: Long? = null, //城市编号
    var cityName: String? = null, //城市
    var areaCode: Long? = null, //区域编号
    var areaName: String? = null, //区域
    var addressDetail: String? = null, //详细地址
    var remark: String? = null, //备注
)
