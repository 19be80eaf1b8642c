/*
 * Holds one chat message record: sender and receiver ids, content, channel, timestamps and group
 * members.
 */
package com.obladex.base.entity

/**
 * Every property defaults to null, so an instance with no arguments is valid.
 */
data class IMContent(

    var messageId: String? = null,

    var fromUserId: Long? = null,

    var toUserId: Long? = null,

    var objectName: String? = null,

    var zpMessageCode: String? = null,

    var content: String? = null,

    var channelType: Int? = null,

    var msgTimestamp: Long? = null,

    var msgTime: Long? = null,

    var sensitiveType: Any? = null,

    var source: String? = null,

    var groupUserIds: List<Long>? = null
)
