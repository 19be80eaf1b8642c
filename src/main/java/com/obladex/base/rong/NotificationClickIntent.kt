/*
 * Turns a tap on a push notification into navigation. Private-chat notifications open the
 * conversation with the sender. All other notifications are routed by target id: the financial and
 * notice system ids open their own screens, and any other id is only logged.
 */
package com.obladex.base.rong

import com.blankj.utilcode.util.LogUtils
import com.obladex.base.constant.Constants
import com.obladex.base.module.arouter.ArouterCenter
import io.rong.imlib.model.Conversation

/**
 * ****************************************************
 * 功能: 推送通知点击事件处理
 ********************************************************
 */

class NotificationClickIntent private constructor() {

    companion object {
        /**
         * Created once on first access; the SYNCHRONIZED mode lets concurrent callers share that
         * single instance.
         */
        val instance : NotificationClickIntent by lazy (mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NotificationClickIntent()
        }
    }


    /**
     * 处理点击事件的方法
     */
    fun notificationIntent(targetId: String) {
        LogUtils.dTag("NotificationClickIntent", "targetId = $targetId")
        if (targetId == Constants.SYSTEM_MESSAGE_ID.FINANCIAL.type) {
            ArouterCenter.launchFinancial(targetId, true)
        } else if (targetId == Constants.SYSTEM_MESSAGE_ID.NOTICE.type) {
            ArouterCenter.launchNotice(targetId, true)
        }
    }

    fun notificationIntentPrivate(conversationType: String, fromUserId: String, targetId: String) {
        LogUtils.dTag("NotificationClickIntent", "conversationType = $conversationType")
        // The type is accepted either by name, "PRIVATE", or as the string "1". Any other value,
        // including other chat types, falls through to target-id routing.
        if (conversationType == "PRIVATE" || conversationType == "1") {
            ArouterCenter.launchConversation(fromUserId, Conversation.ConversationType.PRIVATE, true)
        } else {
            notificationIntent(targetId)
        }
    }
}
