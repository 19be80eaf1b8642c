/*
 * Hooks into the messaging SDK's notification handling. Channels pass through unchanged, and no
 * message is intercepted or marked high priority. The one real decision is in onPendingIntent. It
 * keeps the SDK's own intent for private chats. For any other conversation type, including a null
 * message, it retargets the intent to MainActivity and adds locationToIm and pushFlag extras.
 */
package zp.com.service

import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle

import com.blankj.utilcode.util.LogUtils
import com.obladex.main.ui.main.MainActivity

import io.rong.imkit.notification.NotificationConfig
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

import zp.com.App

class NotificationInterceptor(var context: App) : NotificationConfig.Interceptor {
    override fun onRegisterChannel(notificationChannel: NotificationChannel): NotificationChannel {
        return notificationChannel
    }

    override fun isNotificationIntercepted(message: Message): Boolean {
        return false
    }

    override fun onPendingIntent(pendingIntent: PendingIntent, intent: Intent): PendingIntent {
        // Read back from the intent the SDK built; if it is null, every logged field is null and
        // the else branch runs.
        val message: Message? = intent.getParcelableExtra("message")
        LogUtils.e(
            "RongClient",
            "messageId = ${message?.messageId}"
            ,"targetId = ${message?.targetId}"
            ,"senderUserId = ${message?.senderUserId}"
            ,"objectName = ${message?.objectName}"
            ,"content = ${message?.content}"
            ,"extra = ${message?.extra}"
            ,"isFromPush = ${message?.messagePushConfig}"
            ,"conversationType = ${message?.conversationType}"
            ,"toId = $message"
        )
        if (message?.conversationType == Conversation.ConversationType.PRIVATE) {//私聊沿用原有的 PendingIntent
            return pendingIntent
        } else {
            // setClass changes the passed intent itself, so the extras added below go onto that
            // same object.
            intent.setClass(context.applicationContext, MainActivity::class.java)
            intent.putExtra("locationToIm", true)
            intent.putExtra("pushFlag", "fromLocation")
            val extras = Bundle()
            // The message is re-added under the same key, so MainActivity can read it.
            extras.putParcelable("message",message)
            intent.putExtras(extras)
            // If an equal intent already has a PendingIntent under request code 1,
            // FLAG_UPDATE_CURRENT replaces its extras with these.
            return PendingIntent.getActivity(
                context.applicationContext,
                1, intent, PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }

    override fun isHighPriorityMessage(message: Message): Boolean {
        return false
    }


}
