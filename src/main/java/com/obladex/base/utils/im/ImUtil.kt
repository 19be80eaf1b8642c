/*
 * Silences notifications for the system conversation through IMCenter: messageDisturb sets the
 * SYSTEM-type conversation, found by the system id from Constants, to DO_NOT_DISTURB and reports
 * the outcome only to the log.
 */
package com.obladex.base.utils.im

import com.blankj.utilcode.util.LogUtils
import com.obladex.base.constant.Constants
import io.rong.imkit.IMCenter
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

class ImUtil {

    fun messageDisturb() {
        val targetId = Constants.SYSTEM_MESSAGE_ID.SYSTEM.type //根据不同的 conversationType，可能是用户 Id、群组 Id 或聊天室 Id。
        val conversationType: Conversation.ConversationType =
            Conversation.ConversationType.SYSTEM //会话类型。如单聊、群组、聊天室、客服等，此处为系统消息。
        val niStatus: Conversation.ConversationNotificationStatus =
            Conversation.ConversationNotificationStatus.DO_NOT_DISTURB


        //设置消息免打扰
        IMCenter.getInstance().setConversationNotificationStatus(
            conversationType,
            targetId,
            niStatus,
            object :
                RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                // The call is asynchronous, so messageDisturb returns before either callback runs;
                // success and error are only logged, so the caller never learns the outcome and
                // nothing retries on error.
                override fun onSuccess(conversationNotificationStatus: Conversation.ConversationNotificationStatus?) {
                    LogUtils.d("setHuaWeiBadgeNum", "消息免打扰#Success = ${conversationNotificationStatus?.value}")
                }

                override fun onError(e: RongIMClient.ErrorCode) {
                    LogUtils.d("setHuaWeiBadgeNum", "消息免打扰#Error = ${e.message}")
                }
            })
    }

}
