/*
 * Loads purchase-request system messages from the Rong IM message history, 20 at a time, and
 * publishes each batch through listEvent, with completion signalled on finishTaskEvent. Paging
 * state lives in two fields that the screen resets before a refresh: oldestMessageId, where -1
 * means start at the newest message, and refreshing. A successful non-empty batch advances
 * oldestMessageId, and an error publishes an empty list, so the screen treats a failure like an
 * empty result.
 */
package com.obladex.im.ui.msg

import android.app.Application

import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.constant.Constants
import com.obladex.base.ext.appComponent
import com.obladex.base.rong.entity.IMPurchaseMessage
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.im.data.model.IMModel
import com.obladex.im.di.component.DaggerIMComponent

import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

/**
 * 求购消息
 */
class PurchaseMsgViewModel(application: Application) : BaseInjectViewModel<IMModel>(application) {
  //是否刷新数据
  var refreshing = true
  //结束刷新或者加载的事件
  var finishTaskEvent = SingleLiveEvent<Boolean>()
  //数据返回
  var listEvent = SingleLiveEvent<List<IMPurchaseMessage>>()
  //最后一条记录的Message Id
  var oldestMessageId = -1

  init {
    DaggerIMComponent.builder()
      .appComponent(appComponent())
      .build()
      .inject(this)
  }

  fun list() {
    // Requests at most 20 messages of this type from the purchase system conversation, older than
    // the current anchor.
    RongIMClient.getInstance().getHistoryMessages(
      Conversation.ConversationType.SYSTEM,
      Constants.SYSTEM_MESSAGE_ID.PURCHASE.type,
      "ZP:Demand",
      oldestMessageId,
      20,
      object : RongIMClient.ResultCallback<List<Message>>() {
        override fun onSuccess(list: List<Message>?) {
          finishTaskEvent.value = false
          val messageList = ArrayList<IMPurchaseMessage>()
          list?.forEach {
            val purchaseMessage = it.content as IMPurchaseMessage
            // The payload takes the send time of its message, which the adapter later formats for
            // display.
            purchaseMessage.createTime = it.sentTime
            messageList.add(purchaseMessage)
          }
          if (list.isNullOrEmpty().not()) {
            // The anchor becomes the last message of the batch. A null or empty result keeps the
            // previous anchor, so the next call repeats the same position.
            oldestMessageId = list!![list.size - 1].getMessageId()
          }
          listEvent.value = messageList
          // Reset after publishing, because the activity's observer decides between replacing and
          // appending rows by reading this flag during delivery.
          refreshing = false
        }

        override fun onError(errorCode: RongIMClient.ErrorCode) {
          LogUtils.eTag("Rong", "获取求购消息失败" + errorCode.message)
          listEvent.value = arrayListOf()
          refreshing = false
          finishTaskEvent.value = false
        }
      })
  }

  /**
   * 清除求购消息的未读状态
   */
  fun clearMessagesUnreadStatus() {
    RongIM.getInstance().clearMessagesUnreadStatus(
      Conversation.ConversationType.SYSTEM,
      Constants.SYSTEM_MESSAGE_ID.PURCHASE.type, null
    )
  }
}
