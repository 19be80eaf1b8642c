package com.obladex.base.entity

/**
 * 用户信息
 */
data class InfoEntity(
    var id: Long? = null,
    var parentId: Long? = null,
    var account: String? = null,
    var phone: String? = null,
    var headImgurl: String? = null,
    var userType: Int? = null,
    var isSeller: Int? = null,
    var companyName: String? = null,
    var legalPersonName: String? = null,
    var provinceCode: Long? = null,
    var provinceName: String? = null,
    var cityCode: Long? = null,
    var cityName: String? = null,
    var areaCode: Long? = null,
    var areaName: String? = null,
    var purchasingContactUserName: String? = null,
    var purchasingContactUserPhone: String? = null,
    var approveStatus: Int? = null,
    var hasBrandAuth: Int? = null,
    var storeAuditStatus: Int? = null,
    var canLoginAgent: Int? = null,
    var canToSeller: Int? = null,
    var isJoinClique: Int? = null,
    var isCliqurUser: Int? = null,
    var cliqueUserId: Long? = null,
    var integral: Int? = null,
    var canLoginCrm: Int? = null,
    var isTemporary: Int? = null,
    var temporaryAuditStatus: Int? = null,
    var expiredTime: Long? = null,
    var isHaveArchives: Int? = null,
    var memberLevel: String? = null,
    var appLabel: String? = null,
    var hasPassword: Int = 0, //是否有密码
)
