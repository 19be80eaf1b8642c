package com.obladex.user.entity

/**
 * 已认证用户实体
 */
data class ClaimedUser(
    var companyName:String?=null,
    var storeName: String?=null)
