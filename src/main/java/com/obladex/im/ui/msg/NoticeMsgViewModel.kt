/*
 * Loads system notices from the RongCloud IM client in pages and hands them to the screen through
 * single-fire live events. oldestMessageId is the paging cursor that list() advances and the
 * screen resets to -1 before a refresh, and refreshing tells the observer whether to replace or
 * append. finishTaskEvent fires on both success and error so the screen can stop its spinner.
 */
package com.obladex.im.ui.msg

import android.app.Application

import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.constant.Constants
import com.obladex.base.ext.appComponent
import com.obladex.base.rong.entity.NoticeMessage
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.im.data.model.IMModel
import com.obladex.im.di.component.DaggerIMComponent

import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

class NoticeMsgViewModel(application: Application) : BaseInjectViewModel<IMModel>(application) {

    var refreshing = true//当前正在刷新还是加载

    init {
        DaggerIMComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    var finishTaskEvent = SingleLiveEvent<Boolean>()
    var listEvent =  SingleLiveEvent<List<NoticeMessage>>()

    /**
     * This is the paging cursor: -1 marks the first page, and after each non-empty page it becomes
     * the id of that page's last message.
     */
    var oldestMessageId = -1

    /**
     * Asks for up to 1000 messages with object name "ZP:SystemNotice" in the NOTICE system
     * conversation, starting from the cursor.
     */
    fun list() {
        RongIMClient.getInstance()
            .getHistoryMessages(
                Conversation.ConversationType.SYSTEM,
                Constants.SYSTEM_MESSAGE_ID.NOTICE.type,
                "ZP:SystemNotice",
                oldestMessageId,
                1000,
                object : RongIMClient.ResultCallback<List<Message>>() {
                    override fun onSuccess(messages: List<Message>?) {
                        finishTaskEvent.value = false
                        val list = mutableListOf<NoticeMessage>()
                        messages?.forEach {
                            val noticeMsg = it.content as NoticeMessage
                            // The adapter formats createTime with a non-null assertion, so every
                            // notice is stamped with its message's sent time here.
                            noticeMsg.createTime = it.sentTime

                            list.add(noticeMsg)
                        }

                        if (messages?.isNotEmpty() == true) {
                            oldestMessageId = messages[messages.size - 1].messageId
                        }
                        listEvent.value = list
                        // refreshing is cleared only after listEvent is set, so an observer
                        // running during that assignment still sees the value the load started
                        // with.
                        refreshing = false
                    }

                    override fun onError(errorCode: RongIMClient.ErrorCode) {
                        // An error posts an empty list so the screen still ends its loading state.
                        listEvent.value = mutableListOf()
                        refreshing = false
                        finishTaskEvent.value = false
                }
                })
    }

    fun clearMessagesUnreadStatus() {
        RongIM.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.SYSTEM, Constants.SYSTEM_MESSAGE_ID.NOTICE.type, object : RongIMClient.ResultCallback<Boolean?>() {

            override fun onSuccess(aBoolean: Boolean?) {
                LogUtils.dTag("Test4", "清除成功")
            }

            override fun onError(errorCode: RongIMClient.ErrorCode?) {
                LogUtils.dTag("Test4", errorCode)
            }
        })
    }


}
