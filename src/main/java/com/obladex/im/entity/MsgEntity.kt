/*
 * Carries one chat message record with sender and receiver ids, content, channel type, timestamps
 * and group user ids, all as strings.
 */
package com.obladex.im.entity

/**
 * No field has a default, so each must be passed; all accept null except field_13.
 */
data class MsgEntity( var messageId: String?,
                      var fromUserId: String?,
                      var toUserId: String?,
                      var objectName: String?,
                      var zpMessageCode: String?,
                      var content: String?,
                      var channelType: String?,
                      var msgTimestamp: String?,
                      var msgTime: String?,
                      var sensitiveType: String?,
                      var source: String?,
                      var groupUserIds: String?,
                      var field_13: String)
