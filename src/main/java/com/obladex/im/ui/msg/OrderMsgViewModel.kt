/*
 * Pages order system messages out of the Rong IM message history in batches of 20 and hands them
 * to the screen through two single-shot events. To start from the newest message, a caller sets
 * oldestMessageId to -1 and refreshing to true, then calls list; each non-empty batch moves
 * oldestMessageId to its last message, so the next call continues from there. finishTaskEvent
 * fires on both success and error, so a refresh spinner can always stop. listEvent also fires on
 * both paths, carrying an empty list on error.
 */
package com.obladex.im.ui.msg

import android.app.Application

import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.constant.Constants
import com.obladex.base.ext.appComponent
import com.obladex.base.rong.entity.OrderMessage
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.im.data.model.IMModel
import com.obladex.im.di.component.DaggerIMComponent

import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

/**
 * 订单消息
 */
class OrderMsgViewModel(application: Application) : BaseInjectViewModel<IMModel>(application) {
  //是否刷新数据
  var refreshing = true
  //结束刷新或者加载的事件
  var finishTaskEvent = SingleLiveEvent<Boolean>()
  //数据返回
  var listEvent = SingleLiveEvent<List<OrderMessage>>()
  //最后一条记录的Message Id
  var oldestMessageId = -1

  init {
    DaggerIMComponent.builder()
      .appComponent(appComponent())
      .build()
      .inject(this)
  }

  fun list() {
    // Asks for up to 20 messages from the order system conversation, filtered to this message
    // type, counting back from oldestMessageId.
    RongIMClient.getInstance().getHistoryMessages(
      Conversation.ConversationType.SYSTEM,
      Constants.SYSTEM_MESSAGE_ID.ORDER.type,
      "ZP:SystemOrder",
      oldestMessageId,
      20,
      object : RongIMClient.ResultCallback<List<Message>>() {
        override fun onSuccess(list: List<Message>?) {
          finishTaskEvent.value = false
          val messageList = ArrayList<OrderMessage>()
          list?.forEach {
            val orderMessage = it.content as OrderMessage
            // The send time of the wrapping message is copied into the payload so that list rows
            // can show it.
            orderMessage.createTime = it.sentTime
            messageList.add(orderMessage)
          }
          if (list.isNullOrEmpty().not()) {
            // The last element becomes the anchor for the next page. An empty or null batch leaves
            // the anchor unchanged.
            oldestMessageId = list!![list.size - 1].getMessageId()
          }
          listEvent.value = messageList
          // Cleared only after listEvent is set, so observers that read refreshing while the batch
          // is delivered still see true for a refresh batch.
          refreshing = false
        }

        override fun onError(errorCode: RongIMClient.ErrorCode) {
          LogUtils.eTag("Rong", "获取订单消息失败" + errorCode.message)
          listEvent.value = arrayListOf()
          refreshing = false
          finishTaskEvent.value = false
        }
      })
  }

  /**
   * 清除订单消息的未读状态
   */
  fun clearMessagesUnreadStatus() {
    RongIM.getInstance().clearMessagesUnreadStatus(
      Conversation.ConversationType.SYSTEM,
      Constants.SYSTEM_MESSAGE_ID.ORDER.type, null
    )
  }
}
