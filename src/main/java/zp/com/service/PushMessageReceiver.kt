/*
 * Handles taps on push notifications by first bringing the app forward, then routing by message.
 * If the app is running, it starts ManufactureMainActivity or MainActivity, chosen by a stored
 * transaction_type. Otherwise it starts the app through the package's launch intent. Messages
 * flagged as pushed then open a chat through NotificationClickIntent, and two known system-message
 * target ids open the financial or notice screens. The arrival and third-party state callbacks
 * only log.
 */
package zp.com.service

import android.content.Context
import android.content.Intent

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.constant.Constants
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.rong.NotificationClickIntent
import com.obladex.main.ui.main.MainActivity
import com.obladex.manufacture.ui.ManufactureMainActivity

import io.rong.push.PushType
import io.rong.push.notification.PushNotificationMessage

class PushMessageReceiver : io.rong.push.notification.PushMessageReceiver() {
    var needUpdate = false

    /**
     * 推送通知被点击
     *
     * @param context        上下文
     * @param pushType       推送类型
     * @param message        PushNotificationMessage 对象
     */
    override fun onNotificationMessageClicked(
        context: Context?,
        pushType: PushType?,
        message: PushNotificationMessage?
    ): Boolean {
        LogUtils.e("RongClient", "pushType = ${pushType}", "targetId = ${message?.targetId}","pushData = ${message?.pushData}")
        LogUtils.e(
            "RongClient",
            "pushId = ${message?.pushId}"
            ,"objectName = ${message?.objectName}"
            ,"senderId = ${message?.senderId}"
            ,"senderName = ${message?.senderName}"
            ,"senderPortrait = ${message?.senderPortrait}"
            ,"targetId = ${message?.targetId}"
            ,"targetUserName = ${message?.targetUserName}"
            ,"toId = ${message?.toId}"
            ,"pushTitle = ${message?.pushTitle}"
            ,"pushContent = ${message?.pushContent}"
            ,"pushData = ${message?.pushData}"
            ,"extra = ${message?.extra}"
            ,"isFromPush = ${message?.pushFlag}"
            ,"pushType = ${pushType}"
            ,"conversationType = ${message?.conversationType}"
        )
        // Uses a fixed package name, the same one used for the launch intent below.
        val isAppRunning = AppUtils.isAppRunning("zp.com")
        if (isAppRunning){
            LogUtils.e("RongClient", "AppUtils.isAppRunning")
            val intent = Intent()
            // Value 6 selects the manufacture home screen; any other value selects MainActivity.
            if (sp().getInt("transaction_type") == 6){
                // With a null context no class is set, and the startActivity call below is skipped
                // by the same null check.
                context?.let {
                    intent.setClass(it, ManufactureMainActivity::class.java)
                }
            }else{
                context?.let {
                    intent.setClass(it, MainActivity::class.java)
                }
            }
            intent.putExtra("locationToIm", true)
            // NEW_TASK is required because a receiver's context is not an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context?.startActivity(intent)
        }else{
            LogUtils.e("RongClient", "AppUtils.isAppRunning = false")
            // A null context or a missing launch intent means nothing is started, but the routing
            // below still runs.
            val launchIntent: Intent? = context?.packageManager?.getLaunchIntentForPackage("zp.com")
            launchIntent?.let {
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                it.setPackage(null)
                context?.startActivity(it)
            }
        }


        // pushFlag is compared with the string "true"; any other value, including a null message,
        // goes to the system-message branch.
        if (message?.pushFlag == "true") {//如果是从推送消息而来
            LogUtils.dTag("RongClient", "message type = ${message.conversationType}") //会话类型
            //跳转到单聊
            NotificationClickIntent.instance.notificationIntentPrivate(message.conversationType.toString(),message.targetId,message.targetId)

            // Every routed case returns true; a click that matches no route returns false.
            return true
        } else {
            //系统消息跳转对应界面
            when(message?.targetId) {
                Constants.SYSTEM_MESSAGE_ID.FINANCIAL.type -> {
                    ArouterCenter.launchFinancial()
                    return true
                }
                Constants.SYSTEM_MESSAGE_ID.NOTICE.type -> {
                    ArouterCenter.launchNotice()
                    return true
                }
            }
        }

        return false
    }

    /**
     * 推送消息到达
     *
     * @param context        上下文
     * @param pushType       推送类型
     * @param message        PushNotificationMessage 对象
     */
    override fun onNotificationMessageArrived(
        context: Context?,
        pushType: PushType?,
        message: PushNotificationMessage?
    ): Boolean {
        LogUtils.e("RongClient", "onNotificationMessageArrived#pushType = $pushType","targetId =${message?.targetId}")
        // Logs the arrival and returns false without acting on the message.
        return false
    }

    /**
     * 第三方推送状态回调
     */
    override fun onThirdPartyPushState(pushType: PushType?, action: String?, resultCode: Long) {
        // The base class handles the state first, then it is logged.
        super.onThirdPartyPushState(pushType, action, resultCode)
        LogUtils.e("RongClient", "onNotificationThirdPartyPushState = ${pushType}","action = $action","resultCode = $resultCode")
    }
}
