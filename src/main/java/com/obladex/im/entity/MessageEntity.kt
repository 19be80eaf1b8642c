/*
 * Holds one contact's profile data: name, avatar, phone, remark name with its initial, company,
 * business scope, top flag and timestamps.
 */
package com.obladex.im.entity

/**
 * Every field defaults to null, so an empty instance can be built and filled later.
 */
data class MessageEntity (
    var id : Long? = null,
    var userId: Long? = null, //用户id
    var portraitUri: String? = null, //用户头像
    var name: String? = null, //用户名
    var phone: String? = null,
    var remarkName: String? = null,
    var companyName: String? = null,
    var remarkNameLetter: String? = null, //首字母
    /**
     * 置顶信息
     */
    var isTop: Int? = null,
    /**
     * 经营范围
     */
    var scopeOfBusiness: String? = null,
    /**
     * 创建时间
     */
    var createTime: Long? = null,
    /**
     * 更新时间
     */
    var updateTime: Long? = null,
)
