/*
 * Holds a user's notice settings as nullable Int flags, identified by id and optional userId.
 */
package com.obladex.seller.user.entity

/**
 * Every property is a var, so equals and hashCode change when a field is reassigned.
 */
data class MessageEntity(
    var id: Long,
    var userId: Long? = null,
    var isNoticeEnquiry: Int ? = null,
    var isNoticeSellerPreferential: Int ? = null,
    var isNoticeOrder: Int ? = null,
    var isNoticeOrderAfterSale: Int ? = null,
    var isNoticeBatchOrderOnNotMeet:Int? = null
)
