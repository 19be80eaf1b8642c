/*
 * Intercepts taps and long presses in the Rong IM kit conversation list, so that platform system
 * conversations open their own screens while ordinary chats keep the kit's behaviour. Each
 * callback returns true to consume the event, or false to hand it back to the SDK. System
 * conversations are recognised only by comparing the conversation target id with the type strings
 * of SYSTEM_MESSAGE_ID entries. Portrait events do this through the private isSystemMessage
 * helper, and conversation taps through an inline chain. A portrait tap on any other conversation
 * opens ContactInfoActivity with the target id as the contact user id.
 */
package com.obladex.im

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.LogUtils
import com.obladex.base.constant.Constants.SYSTEM_MESSAGE_ID
import com.obladex.base.rong.entity.OrderMessage
import com.obladex.im.ui.contact.ContactInfoActivity
import com.obladex.im.ui.msg.EnquiryMsgActivity
import com.obladex.im.ui.msg.FinancialMsgActivity
import com.obladex.im.ui.msg.InquiryMsgActivity
import com.obladex.im.ui.msg.NoticeMsgActivity
import com.obladex.im.ui.msg.OrderMsgActivity
import com.obladex.im.ui.msg.PurchaseMsgActivity
import com.obladex.im.ui.msg.SystemMsgActivity
import com.obladex.im.ui.msg.SystemScheduleMsgActivity

import io.rong.imkit.config.ConversationListBehaviorListener
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imlib.model.Conversation

class MyConversationListBehaviorListener : ConversationListBehaviorListener {

    /**
     * 会话头像点击事件
     * @param context
     * @param conversationType
     * @param targetId
     * @return true:消费点击事件。 false:执行 SDK 内部逻辑。
     */
    override fun onConversationPortraitClick(
        context: Context?,
        conversationType: Conversation.ConversationType?,
        targetId: String?
    ): Boolean {

        // System ids skip the contact screen, but the event is still consumed below.
        if (!isSystemMessage(targetId)) {

            if (context != null) {
                var bundle = Bundle()
                // Null or blank ids map to 0. Any other id must parse as a Long: "1024" becomes
                // 1024L. The value travels inside a nested Bundle under the "bundle" extra.
                bundle.putLong("contact_user_id", if (targetId.isNullOrBlank()) 0 else targetId.toLong())
                context.startActivity(Intent(context, ContactInfoActivity::class.java).putExtra("bundle", bundle))
            }

        }

        // Returns true in every case, so the SDK's own portrait handling never runs, even when
        // context is null and nothing was started.
        return true

    }

    /**
     * 会话头像长按事件
     * @param context
     * @param conversationType
     * @param targetId
     * @return true：消费点击事件。false：执行 SDK 内部逻辑。
     */
    override fun onConversationPortraitLongClick(
        context: Context?,
        conversationType: Conversation.ConversationType?,
        targetId: String?
    ): Boolean {
        // Long presses on system portraits are consumed and do nothing; all others fall through to
        // the SDK.
        return isSystemMessage(targetId)
    }

    /**
     * 会话点击事件
     * @param context
     * @param view
     * @param uiConversation
     * @return true：消费点击事件。false：执行 SDK 内部逻辑。
     */
    override fun onConversationClick(
        context: Context?,
        view: View?,
        uiConversation: BaseUiConversation?
    ): Boolean {
        LogUtils.dTag("点击TargetId：", uiConversation?.mCore?.targetId ?: "未知")
        // Compares the target id with each system type in turn. The first match starts its
        // dedicated message activity, and the method reaches the final return true. A null context
        // starts nothing but still consumes the tap.
        if (uiConversation?.mCore?.targetId == SYSTEM_MESSAGE_ID.INQUIRY.type) {

            context?.startActivity(Intent(context, InquiryMsgActivity::class.java))

        } else if (uiConversation?.mCore?.targetId == SYSTEM_MESSAGE_ID.ORDER.type) {

            context?.startActivity(Intent(context, OrderMsgActivity::class.java))

        } else if (uiConversation?.mCore?.targetId == SYSTEM_MESSAGE_ID.NOTICE.type) {

            context?.startActivity(Intent(context, NoticeMsgActivity::class.java))

        } else if (uiConversation?.mCore?.targetId == SYSTEM_MESSAGE_ID.SYSTEM.type) {

            context?.startActivity(Intent(context, SystemMsgActivity::class.java))

        } else if (uiConversation?.mCore?.targetId == SYSTEM_MESSAGE_ID.ENQUIRY.type) {

            context?.startActivity(Intent(context, EnquiryMsgActivity::class.java))

        } else if (uiConversation?.mCore?.targetId == SYSTEM_MESSAGE_ID.FINANCIAL.type) {

            context?.startActivity(Intent(context, FinancialMsgActivity::class.java))

        } else if (uiConversation?.mCore?.targetId == SYSTEM_MESSAGE_ID.SCHEDULE.type) {

            context?.startActivity(Intent(context, SystemScheduleMsgActivity::class.java))

        } else if (uiConversation?.mCore?.targetId == SYSTEM_MESSAGE_ID.PURCHASE.type) {

            context?.startActivity(Intent(context, PurchaseMsgActivity::class.java))

        } else if (uiConversation?.mCore?.latestMessage is OrderMessage) {

            // A conversation whose latest message is an OrderMessage returns false, like every
            // other non-system chat, so the SDK's internal logic handles the tap.
            return false

        } else {

            return false

        }

        return true

    }

    /**
     * 会话长按事件
     * @param context
     * @param view
     * @param conversation
     * @return true：消费点击事件。false：执行 SDK 内部逻辑。
     */
    override fun onConversationLongClick(
        context: Context?,
        view: View?,
        conversation: BaseUiConversation?
    ): Boolean {
        // Long presses on conversations are never consumed here.
        return false

    }

    /**
     * True when targetId equals the type of any SYSTEM_MESSAGE_ID entry listed below; any other
     * id, including null, returns false.
     */
    private fun isSystemMessage(targetId: String?): Boolean {
        return (
                targetId == SYSTEM_MESSAGE_ID.INQUIRY.type
                        || targetId == SYSTEM_MESSAGE_ID.ORDER.type
                        || targetId == SYSTEM_MESSAGE_ID.NOTICE.type
                        || targetId == SYSTEM_MESSAGE_ID.SYSTEM.type
                        || targetId == SYSTEM_MESSAGE_ID.ENQUIRY.type
                        || targetId == SYSTEM_MESSAGE_ID.FINANCIAL.type
                        || targetId == SYSTEM_MESSAGE_ID.SCHEDULE.type
                )
    }

}
