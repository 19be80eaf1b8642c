/*
 * Handles taps inside the RongIM conversation screen. Read receipts, message clicks, long clicks
 * and portrait clicks all return false, so this listener does not consume them. Link taps are
 * always consumed by returning true. Links to a recommended-order confirmation post a sticky event
 * carrying an order message built from the link's handleId. Links to a promotion goods list open
 * that list using the link's id. Any other non-blank link opens in the web screen.
 */
package com.obladex.base.rong.listener

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.constant.Constants
import com.obladex.base.event.Event
import com.obladex.base.ext.StringUtils
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.rong.entity.ConversationOrderMessage
import com.obladex.base.rx.RxBus
import io.rong.imkit.config.ConversationClickListener
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo

class MyConversationClickListener : ConversationClickListener {
    override fun onReadReceiptStateClick(context: Context?, message: Message?): Boolean {
        return false
    }

    override fun onMessageClick(context: Context?, view: View?, message: Message?): Boolean {
        return false
    }

    override fun onMessageLongClick(context: Context?, view: View?, message: Message?): Boolean {
        return false
    }

    override fun onMessageLinkClick(context: Context?, link: String?, message: Message?): Boolean {
        LogUtils.d("test44", message.toString())
        // A null or blank link opens nothing, yet the method still returns true below, so the tap
        // counts as handled.
        if (link != null && !link.isBlank()) {
            if (link.contains("recommended-order-confirm?handleId=")) { // 推荐订单确认页
                // The handle id is the text after the last '=', so
                // ".../recommended-order-confirm?handleId=123" yields "123".
                val startIndex = link.lastIndexOf("=")
                val handleId = link.substring(startIndex + 1)
                val conversationOrderMessage = ConversationOrderMessage()
                conversationOrderMessage.code = "IM:MESSAGE_RECOMMEND_ORDER"
                // The order message uses a fixed code and a price of "0"; only the
                // recommended-order id comes from the link.
                conversationOrderMessage.price = "0"
                conversationOrderMessage.recommendOrderId = handleId
                val sendZPOrderEvent = Event.SendZPOrderEvent()
                sendZPOrderEvent.message = conversationOrderMessage
                // Posted as sticky, so a subscriber that registers after this call still receives
                // the latest event.
                RxBus.getDefault().postSticky(sendZPOrderEvent)
                return true

            } else if (link.contains("promote-sales-goods-list?id=")) { // 消息推送物品列表
                // The query parameters are copied into a mutable map keyed by parameter name.
                val params: MutableMap<String, String?> = StringUtils.urlSplit(link).toMutableMap()
                // A link whose parameters lack "id" maps to -1, as does an id that does not
                // parse as a Long.
                ArouterCenter.launchMsgPromotion(params["id"]?.toLongOrNull() ?: -1L)
                return true
            }
            // Reached for every non-blank link that matches neither pattern above.
            ArouterCenter.launchWeb(link)
        }
        return true
    }

    override fun onUserPortraitClick(context: Context?, conversationType: Conversation.ConversationType?, user: UserInfo?, targetId: String?): Boolean {
        return false
    }

    override fun onUserPortraitLongClick(context: Context?, conversationType: Conversation.ConversationType?, user: UserInfo?, targetId: String?): Boolean {
        return false
    }

    private fun isSystemMessage(targetId: String?): Boolean {
        // True only when the id equals one of the five listed system-message ids; any other id,
        // including null, gives false.
        return targetId == Constants.SYSTEM_MESSAGE_ID.INQUIRY.type
                || targetId == Constants.SYSTEM_MESSAGE_ID.ORDER.type
                || targetId == Constants.SYSTEM_MESSAGE_ID.NOTICE.type
                || targetId == Constants.SYSTEM_MESSAGE_ID.SYSTEM.type
                || targetId == Constants.SYSTEM_MESSAGE_ID.ENQUIRY.type
    }
}
