/*
 * Loads inquiry messages from the IM system conversation a page at a time and publishes them to
 * observers. Each list() call asks the IM client for up to 20 history messages older than
 * oldestMessageId, stores the id of the page's last message so the next call continues from there,
 * and posts the converted page through listEvent. Success and failure both clear refreshing and
 * post false to finishTaskEvent, so a waiting screen always gets a page, which is empty on error.
 */
package com.obladex.im.ui.msg

import android.app.Application

import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.constant.Constants
import com.obladex.base.ext.appComponent
import com.obladex.base.rong.entity.InquiryMessage
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.im.data.model.IMModel
import com.obladex.im.di.component.DaggerIMComponent

import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

/**
 * @description 询价消息
 */
class InquiryMsgViewModel(application: Application) :
    BaseInjectViewModel<IMModel>(application) {
    var listEvent: SingleLiveEvent<List<InquiryMessage>> = SingleLiveEvent()
    var refreshing = true
    var finishTaskEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * Paging cursor: -1 starts from the newest message, and after each non-empty page it holds the
     * last message's id.
     */
    var oldestMessageId = -1
    fun clearMessagesUnreadStatus() {
        RongIM.getInstance()
            .clearMessagesUnreadStatus(Conversation.ConversationType.SYSTEM,
                Constants.SYSTEM_MESSAGE_ID.INQUIRY.type, null)
    }
    fun list() {
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.SYSTEM,
            Constants.SYSTEM_MESSAGE_ID.INQUIRY.type, "ZP:SystemInquiry", oldestMessageId, 20,
            object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(list: List<Message>?) {
                    val inquiryList = mutableListOf<InquiryMessage>()
                    if (!list.isNullOrEmpty()) {
                        // The last element is taken as the oldest in the page, so a second call
                        // fetches the 20 messages before it.
                        oldestMessageId = list[list.size - 1].messageId
                    }
                    list?.forEach {
                        // Every message's content must be an InquiryMessage or the cast throws,
                        // and its send time is copied into createTime.
                        val inquiryMessage = it.content as InquiryMessage
                        inquiryMessage.createTime = it.sentTime
                        inquiryList.add(inquiryMessage)
                    }
                    listEvent.value = inquiryList
                    refreshing = false
                    finishTaskEvent.value = false
                }
                override fun onError(errorCode: RongIMClient.ErrorCode) {
                    LogUtils.eTag("Rong", "获取询价消息失败" + errorCode.message)
                    // An empty list lets observers finish as if the history were empty.
                    listEvent.value = mutableListOf<InquiryMessage>()
                    refreshing = false
                    finishTaskEvent.value = false
                }
            })
    }
    init {
        DaggerIMComponent.builder().appComponent(appComponent())
            .build()
            .inject(this)
    }
}
