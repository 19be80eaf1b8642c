/*
 * Loads system notices a page at a time and hands them to the screen through two single-shot
 * events: listEvent carries each page, and finishTaskEvent signals that loading has ended.
 * oldestMessageId is the paging cursor. -1 marks the first page, and each non-empty page moves the
 * cursor to the last message returned, so repeated list calls continue through the history.
 */
package com.obladex.im.ui.msg

import android.app.Application

import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.constant.Constants
import com.obladex.base.ext.appComponent
import com.obladex.base.rong.entity.SystemMessage
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.im.data.model.IMModel
import com.obladex.im.di.component.DaggerIMComponent

import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

/**
 * 系统消息: pages the system notices out of the RongIM local history, 20 at a time.
 */
class SystemMsgViewModel(application: Application) : BaseInjectViewModel<IMModel>(application) {
  //是否刷新数据
  var refreshing = true
  //结束刷新或者加载的事件
  var finishTaskEvent = SingleLiveEvent<Boolean>()
  //数据返回
  var listEvent = SingleLiveEvent<List<SystemMessage>>()
  //最后一条记录的Message Id
  var oldestMessageId = -1

  init {
    DaggerIMComponent.builder()
      .appComponent(appComponent())
      .build()
      .inject(this)
  }

  /**
   * Results arrive asynchronously in the callback below, while the cursor is read at the moment
   * the call is made.
   */
  fun list() {
    RongIMClient.getInstance().getHistoryMessages(
      Conversation.ConversationType.SYSTEM,
      Constants.SYSTEM_MESSAGE_ID.SYSTEM.type,
      "ZP:System",
      oldestMessageId,
      20,
      object : RongIMClient.ResultCallback<List<Message>>() {
        override fun onSuccess(list: List<Message>?) {
          finishTaskEvent.value = false
          val messageList = ArrayList<SystemMessage>()
          list?.forEach {
            // Each message must carry SystemMessage content, or the cast throws.
            val systemMessage = it.content as SystemMessage
            // The adapter formats createTime, so it is filled from the send time here.
            systemMessage.createTime = it.sentTime
            messageList.add(systemMessage)
          }
          if (list.isNullOrEmpty().not()) {
            // For example, a page whose last entry has messageId 480 makes the next call pass 480.
            // An empty page leaves the cursor unchanged.
            oldestMessageId = list!![list.size - 1].messageId
          }
          listEvent.value = messageList
          refreshing = false
        }

        override fun onError(errorCode: RongIMClient.ErrorCode) {
          LogUtils.eTag("Rong", "获取系统消息失败" + errorCode.message)
          // Posting an empty list on error lets observers end loading the same way as for an empty
          // page.
          listEvent.value = arrayListOf()
          refreshing = false
          finishTaskEvent.value = false
        }
      })
  }

  /**
   * 清除系统消息的未读状态
   */
  fun clearMessagesUnreadStatus() {
    RongIM.getInstance().clearMessagesUnreadStatus(
      Conversation.ConversationType.SYSTEM,
      Constants.SYSTEM_MESSAGE_ID.SYSTEM.type, null
    )
  }
}
