/*
 * Pages enquiry messages out of the SYSTEM conversation, 20 at a time, keeping only those with the
 * "ZP:SystemEnquiry" object name, and publishes each page through listEvent. oldestMessageId works
 * as the cursor. At -1 the request starts from the newest message. After each non-empty page it
 * moves to that page's last message, so repeated list() calls walk back through history. Success
 * and error both clear refreshing and fire finishTaskEvent, so the screen can stop its refresh
 * spinner either way.
 */
package com.obladex.im.ui.msg

import android.app.Application
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.constant.Constants
import com.obladex.base.ext.appComponent
import com.obladex.base.rong.entity.EnquiryMessage
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.im.data.model.IMModel
import com.obladex.im.di.component.DaggerIMComponent
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

class EnquiryMsgViewModel(application: Application) : BaseInjectViewModel<IMModel>(application) {
    /**
     * Fires once per finished request with that request's page, which is empty on error.
     */
    var listEvent = SingleLiveEvent<List<EnquiryMessage>>()
    /**
     * Tells the observer whether the page replaces the list (true) or is appended (false). The
     * caller sets it to true before a fresh load.
     */
    var refreshing = true
    //控制刷新
    var finishTaskEvent = SingleLiveEvent<Boolean>()
    /**
     * Paging cursor. It is -1 for a fresh load, then the id of the oldest message received so far.
     */
    var oldestMessageId: Int = -1

    init {
        DaggerIMComponent
            .builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    fun list() {
        RongIMClient.getInstance()
            .getHistoryMessages(Conversation.ConversationType.SYSTEM,
                Constants.SYSTEM_MESSAGE_ID.ENQUIRY.type,
                "ZP:SystemEnquiry",
                oldestMessageId,
                20, object : RongIMClient.ResultCallback<List<Message>>() {
                    override fun onSuccess(list: List<Message>?) {

                        val result = mutableListOf<EnquiryMessage>()
                        if (list != null && list.isNotEmpty()) {
                            // The last item of a page is treated as the oldest, so the next call
                            // asks for messages before it.
                            oldestMessageId = list[list.size - 1].messageId
                        }
                        // sentTime is copied into createTime so that the adapter can show when
                        // each message was sent.
                        list?.forEach {
                            (it.content as EnquiryMessage).createTime = it.sentTime
                            result.add(it.content as EnquiryMessage)
                        }
                        // The page is published before refreshing is cleared, so an observer that
                        // reads refreshing during this dispatch still sees the value from the
                        // start of the request.
                        listEvent.value = result
                        refreshing = false
                        finishTaskEvent.value = false
                    }

                    override fun onError(e: RongIMClient.ErrorCode) {
                        LogUtils.eTag("Rong", "获取报价消息失败" + e.message)
                        // An error publishes an empty list, so the screen treats it like an empty
                        // page.
                        listEvent.value = ArrayList()
                        refreshing = false
                        finishTaskEvent.value = false
                    }

                })
    }

    /**
     * Marks the enquiry system conversation as read. Null is passed in place of a result callback.
     */
    fun clearMessagesUnreadStatus() {
        RongIM.getInstance()
            .clearMessagesUnreadStatus(
                Conversation.ConversationType.SYSTEM,
                Constants.SYSTEM_MESSAGE_ID.ENQUIRY.type,
                null
            )
    }
}
