/*
 * Loads the schedule system conversation's history from the Rong IM client 20 messages at a time
 * and posts each page to observers. oldestMessageId is a cursor shared between calls: each
 * non-empty page moves it to that page's last message, so repeated list() calls page further back.
 * Success and error both end the same way: a list is posted, refreshing is cleared and
 * finishTaskEvent receives false. clearMessagesUnreadStatus works on the same conversation type
 * and target id that list() reads.
 */
package com.obladex.im.ui.msg

import android.app.Application

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.constant.Constants
import com.obladex.base.ext.appComponent
import com.obladex.base.rong.entity.SystemScheduleMessage
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.im.data.model.IMModel
import com.obladex.im.di.component.DaggerIMComponent

import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

class SystemScheduleMsgViewModel(application:Application):BaseInjectViewModel<IMModel>(application) {

    var listEvent = SingleLiveEvent<List<SystemScheduleMessage>>()
    var refreshing = true
    var finishTaskEvent = SingleLiveEvent<Boolean>()
    /**
     * Starts at -1 before any page has loaded; list() then overwrites it, so resetting it to -1 is
     * how a caller restarts paging.
     */
    var oldestMessageId = -1

    init {
        DaggerIMComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    fun list() {
        //分页获取日程系统消息，从oldestMessageId往前取
        RongIMClient.getInstance().run {
            getHistoryMessages(Conversation.ConversationType.SYSTEM,
                Constants.SYSTEM_MESSAGE_ID.SCHEDULE.type,
                "ZP:SystemSchedule",
                oldestMessageId,
                20,
                object : RongIMClient.ResultCallback<List<Message>>() {
                    override fun onSuccess(tempList: List<Message>?) {
                        val list: ArrayList<SystemScheduleMessage> = arrayListOf()
                        if (!tempList.isNullOrEmpty()) {
                            // The last element of the page becomes the next cursor; a null or
                            // empty page leaves the cursor as it was, so the next call asks for
                            // the same range again.
                            oldestMessageId = tempList[tempList.size-1].messageId
                        }
                        tempList?.forEach {
                            // Requires every message in this conversation to carry
                            // SystemScheduleMessage content, because the cast here is not checked
                            // first.
                            list.add(it.content as SystemScheduleMessage)
                        }
                        listEvent.value = list
                        refreshing = false
                        finishTaskEvent.value = false
                    }
                    override fun onError(error: RongIMClient.ErrorCode) {
                        // An error posts an empty list and keeps the cursor unchanged, so
                        // observers see the same result as an empty page.
                        listEvent.value = arrayListOf()
                        refreshing = false
                        finishTaskEvent.value = false
                    }
                })
        }
    }

    fun clearMessagesUnreadStatus() {
        RongIM.getInstance().clearMessagesUnreadStatus(
            Conversation.ConversationType.SYSTEM,
            Constants.SYSTEM_MESSAGE_ID.SCHEDULE.type,
            null
        )
    }
}
