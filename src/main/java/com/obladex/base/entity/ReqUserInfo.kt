package com.obladex.base.entity

/**
 * 批量获取卖家信息
 * userIds    long         卖家id数组
 */
data class ReqUserInfo(var userIds: List<Long>? = null)
