/*
 * Wraps RongIM calls for keeping user info current, sending messages, watching unread counts and
 * clearing conversations. Most operations are asynchronous and report through RongIM callbacks.
 * Errors in those callbacks are ignored, except in sending, where they reach the caller's
 * listener.
 */
package com.obladex.base.manager

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiResponse
import io.rong.imkit.RongIM
import io.rong.imkit.manager.UnReadMessageManager
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.AndroidConfig
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessagePushConfig
import io.rong.imlib.model.UserInfo

object IMManager {
    /**
     * Refreshes the cached user info only when it differs. A cached entry with the same name but a
     * null portrait still triggers a refresh, because the portrait must be non-null and equal to
     * skip it.
     */
    fun updateUserInfoCache(userId: String, name: String, portraitUri: Uri) {
        val userInfo = RongUserInfoManager.getInstance().getUserInfo(userId)
        if (userInfo != null && userInfo.name == name && userInfo.portraitUri != null && userInfo.portraitUri == portraitUri) {
            return
        }
        RongIM.getInstance().refreshUserInfoCache(UserInfo(userId, name, portraitUri))
    }

    /**
     * Returns whatever user id RongIM currently reports as logged in.
     */
    fun getCurrentId(): String {
        return RongIM.getInstance().currentUserId
    }


    /**
     * Uses the same skip check as updateUserInfoCache, but sets the result as the current user
     * instead of refreshing the cache.
     */
    fun setCurrentUserInfo(userId: String, name: String, portraitUri: Uri) {
        val currentUserInfo = RongUserInfoManager.getInstance().getUserInfo(userId)
        if (currentUserInfo != null && currentUserInfo.name == name && currentUserInfo.portraitUri != null && currentUserInfo.portraitUri == portraitUri) {
            return
        }
        RongIM.getInstance().setCurrentUserInfo(UserInfo(userId, name, portraitUri))
    }

    fun clearConversationAndMessage(
        targetId: String,
        conversationType: Conversation.ConversationType
    ) {
        // This is a three-step chain: look up the conversation, then clear its messages, then
        // remove it. Each step runs only from the previous step's onSuccess, so a failure at any
        // step stops the rest without notice.
        RongIM.getInstance()
            .getConversation(conversationType, targetId, object : RongIMClient.ResultCallback<Conversation>() {
                override fun onSuccess(conversation: Conversation) {
                    RongIM.getInstance()
                        .clearMessages(
                            conversationType,
                            targetId,
                            object : RongIMClient.ResultCallback<Boolean>() {
                                override fun onSuccess(aBoolean: Boolean?) {
                                    // Removal passes a null callback, so its outcome is not
                                    // observed.
                                    RongIMClient.getInstance().removeConversation(conversationType, targetId, null)
                                }

                                override fun onError(e: RongIMClient.ErrorCode) {
                                }
                            })
                }

                override fun onError(e: RongIMClient.ErrorCode) {}
            })
    }

    /**
     * A null message does nothing and just returns the LiveData. The listener is invoked only from
     * RongIM's send callbacks.
     */
    fun sendMessage(targetId: String, message: io.rong.imlib.model.Message?, listener: (success: Boolean,message:io.rong.imlib.model.Message?) -> Unit): LiveData<ApiResponse<Message>> {
        val data = MutableLiveData<ApiResponse<Message>>()
        if (message != null) {
            toast("sendMessage")
            LogUtils.e("sendMessage", "sendMessage")
            // Only the content is reused. The new message is always addressed to targetId as a
            // PRIVATE conversation, regardless of the passed message's own type or target.
            val msg = io.rong.imlib.model.Message.obtain(
                targetId,
                Conversation.ConversationType.PRIVATE,
                message.content
            )
            // The same "channel_im" id is used as the notification id and as the vendor channel
            // ids, so pushes for these messages use one channel name across vendors.
            msg.messagePushConfig = MessagePushConfig.Builder()
                .setAndroidConfig(AndroidConfig.Builder()
                    .setNotificationId("channel_im")
                    .setChannelIdHW("channel_im")
                    .setChannelIdMi("channel_im")
                    .setChannelIdOPPO("channel_im")
                    .build())
                .build()
            // Both the content and the push data arguments are null, so RongIM falls back to its
            // own defaults for those.
            RongIM.getInstance().sendMessage(msg, null, null, object : IRongCallback.ISendMessageCallback {
                    // The listener fires with false once the message is attached, then with true
                    // on delivery; an error calls it with false too.
                    override fun onAttached(message: io.rong.imlib.model.Message) {
                        listener(false, message)
                    }
                    override fun onSuccess(msg: io.rong.imlib.model.Message) {
                        listener(true, msg)
                    }
                    override fun onError(message: io.rong.imlib.model.Message, code: RongIMClient.ErrorCode) {
                        listener(false, message)
                    }
                })
        }
        return data
    }

    //监听未阅消息数
    fun addUnReadMessageCountChangedObserver(
        observer: UnReadMessageManager.IUnReadMessageObserver,
        vararg conversationTypes: Conversation.ConversationType
    ) {
        // The observer is registered only for the given conversation types. It must later be
        // passed to removeUnReadMessageCountChangedObserver to stop receiving counts.
        RongIM.getInstance().addUnReadMessageCountChangedObserver(observer, *conversationTypes)
    }

    //移除监听未阅消息数
    fun removeUnReadMessageCountChangedObserver(observer: UnReadMessageManager.IUnReadMessageObserver) {
        RongIM.getInstance().removeUnReadMessageCountChangedObserver(observer)
    }

    /**
     * 对此会话清理未读消息
     * @param conversationTypes 会话类型
     */
    fun clearMessageUnreadStatus(vararg conversationTypes: Conversation.ConversationType) {
        // Fetches the conversations of the given types first, then clears unread status for each
        // one it receives.
        RongIM.getInstance()
            .getConversationList(object : RongIMClient.ResultCallback<List<Conversation>>() {
                override fun onError(e: RongIMClient.ErrorCode) {}
                override fun onSuccess(conversations: List<Conversation>?) {
                    // A null or empty list leaves every unread status as it is.
                    if (conversations != null && !conversations.isEmpty()) {
                        for (conversation in conversations) {
                            // Each conversation is cleared with its own type and target id. The
                            // null callback means per-conversation failures go unreported.
                            RongIM.getInstance()
                                .clearMessagesUnreadStatus(
                                    conversation.conversationType,
                                    conversation.targetId,
                                    null
                                )
                        }
                    }
                }
            }, *conversationTypes)
    }

}
