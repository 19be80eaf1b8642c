/*
 * Loads financial system messages from the RongIM client history in pages of 20 and hands them to
 * the screen through SingleLiveEvents. Each list() call reads messages older than oldestMessageId,
 * turns each one into a FinancialMessage stamped with its sent time, then moves the cursor to the
 * last message returned. A caller starts a fresh load by setting refreshing to true and
 * oldestMessageId to -1 before calling list(). Every success or error ends by posting false to
 * finishTaskEvent.
 */
package com.obladex.im.ui.msg

import android.app.Application
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.constant.Constants
import com.obladex.base.ext.appComponent
import com.obladex.base.rong.entity.FinancialMessage
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.im.data.model.IMModel
import com.obladex.im.di.component.DaggerIMComponent
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import java.util.ArrayList

class FinancialMsgViewModel(application: Application) : BaseInjectViewModel<IMModel>(application) {
    var finishTaskEvent = SingleLiveEvent<Boolean>()

    var listEvent = SingleLiveEvent<List<FinancialMessage>>()
    /**
     * This is true while a fresh load is in progress, and each response sets it back to false, so
     * later list() calls append unless the caller sets it again.
     */
    var refreshing = true
    /**
     * This paging cursor starts at -1 for a fresh load and, after each non-empty page, holds the
     * id of that page's last message.
     */
    var oldestMessageId = -1

    init {
        // The component is injected in init so its members are ready before list() is first
        // called.
        DaggerIMComponent.builder().appComponent(appComponent())
            .build().inject(this)
    }

    fun list() {
        LogUtils.e(
            "FinancialMsgViewModel",
            "FinancialMsgViewModel = " + Conversation.ConversationType.SYSTEM,
            Constants.SYSTEM_MESSAGE_ID.FINANCIAL.type,
            "ZP:SystemFinancial", oldestMessageId
        )
        RongIMClient.getInstance().getHistoryMessages(
            Conversation.ConversationType.SYSTEM,
            Constants.SYSTEM_MESSAGE_ID.FINANCIAL.type,
            "ZP:SystemFinancial", oldestMessageId, 20,
            object : RongIMClient.ResultCallback<List<Message>>() {

                override fun onSuccess(list: List<Message>?) {
                    finishTaskEvent.value = false
                    val data: ArrayList<FinancialMessage> = ArrayList()
                    list?.forEach {
                        (it.content as FinancialMessage).apply {
                            // The sent time replaces createTime, so the adapter shows when the
                            // message was sent.
                            createTime = it.sentTime
                            data.add(this)
                        }
                    }
                    if (list != null && list.isNotEmpty())
                        // The last entry becomes the next cursor. For example, a page of ids 100
                        // down to 81 sets it to 81, and the next call continues from there. An
                        // empty or null page leaves the cursor unchanged.
                        oldestMessageId = list[list.size - 1].messageId
                    listEvent.value = data
                    refreshing = false
                }

                override fun onError(error: RongIMClient.ErrorCode) {
                    LogUtils.eTag("Rong", "获取财务消息失败${error.message}")
                    // On error an empty list is still posted, so the screen stops waiting and can
                    // show its empty state.
                    listEvent.value = ArrayList()
                    refreshing = false
                    finishTaskEvent.value = false

                }
            })

    }

    /**
     * This clears the unread marks for the financial system conversation, with no result callback.
     */
    fun clearMessagesUnreadStatus() {
        RongIM.getInstance()
            .clearMessagesUnreadStatus(
                Conversation.ConversationType.SYSTEM,
                Constants.SYSTEM_MESSAGE_ID.FINANCIAL.type, null
            )
    }
}
