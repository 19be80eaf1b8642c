/*
 * Routes each incoming instant message by conversation type. In system conversations the sender ID
 * picks a category, which may post an event-bus event and then passes that sender's fixed title
 * and icon to IMManager.updateUserInfoCache. Any other conversation posts a sticky
 * UpdateUserInfoEvent for its target ID. The listener returns false in every case.
 */
package com.obladex.base.rong.listener

import android.net.Uri

import com.blankj.utilcode.util.LogUtils
import com.obladex.base.constant.Constants.SYSTEM_MESSAGE_ID
import com.obladex.base.event.Event.ApplySuccessEvent
import com.obladex.base.event.Event.InquiryBuyerInformEvent
import com.obladex.base.event.Event.UpdateUserInfoEvent
import com.obladex.base.ext._post
import com.obladex.base.ext._postSticky
import com.obladex.base.manager.IMManager
import com.obladex.base.rong.entity.InquiryMessage
import com.obladex.base.rong.entity.OrderMessage
import com.obladex.base.rong.entity.SystemMessage

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation.ConversationType
import io.rong.imlib.model.Message

class OnReceiveMessageListener : RongIMClient.OnReceiveMessageWrapperListener() {
    /**
     * The left, hasPackage and offline parameters are not read; only the message's conversation
     * type, sender ID, content and target ID affect what happens.
     */
    override fun onReceived(message: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
        LogUtils.eTag("RongClient:", message.toString())
        // The value of the when expression is discarded by run, so the method returns false
        // whichever branch runs.
        return when (message.conversationType) {
                ConversationType.SYSTEM-> {
                    //系统消息
                    when (message.senderUserId) {
                        // The sender ID is compared with each SYSTEM_MESSAGE_ID type in order, and
                        // the first match wins; a sender matching none falls through to the empty
                        // else branch.
                        SYSTEM_MESSAGE_ID.SYSTEM.type -> {
                            //系统消息
                            val systemMessage = if (message.content is SystemMessage) message.content as SystemMessage else null
                            LogUtils.dTag("RongMessage", systemMessage.toString())

                            if (systemMessage!=null){
                                // The four audit codes, pass and deny alike, each post an
                                // ApplySuccessEvent with success set to true; any other code posts
                                // nothing.
                                if (systemMessage.code == "ZP:SYSTEM_AUDIT_COMPANY_PASS"){
                                    _post(ApplySuccessEvent().apply {
                                        success = true
                                    })
                                }
                                if (systemMessage.code == "ZP:SYSTEM_AUDIT_COMPANY_DENY"){
                                    _post(ApplySuccessEvent().apply {
                                        success = true
                                    })
                                }
                                if (systemMessage.code == "ZP:SYSTEM_AUDIT_SELLER_PASS"){
                                    _post(ApplySuccessEvent().apply {
                                        success = true
                                    })
                                }
                                if (systemMessage.code == "ZP:SYSTEM_AUDIT_SELLER_DENY"){
                                    _post(ApplySuccessEvent().apply{
                                        success = true
                                    })
                                }
                            }


                            // The cache entry is keyed by the sender ID, with the constant title
                            // and a fixed icon URI, so the sender shows the same name and avatar
                            // after every message.
                            val pushTitle = SYSTEM_MESSAGE_ID.SYSTEM.title
                            IMManager.updateUserInfoCache(SYSTEM_MESSAGE_ID.SYSTEM.type, pushTitle, Uri.parse("http://files.example/file/icon/icon_xitongxiaoxi_88_nor@2x.png"))
                        }
                        SYSTEM_MESSAGE_ID.ORDER.type -> {
                            //订单消息
                            val pushTitle = SYSTEM_MESSAGE_ID.ORDER.title

                            // This only logs. It runs when the content is an OrderMessage with a
                            // non-null appPushTitle, and the cached title stays the constant one
                            // rather than appPushTitle.
                            if (message.content is OrderMessage && (message.content as OrderMessage).appPushTitle != null) LogUtils.e("RongClient", "pushTitle = $pushTitle", (message.content as OrderMessage).appPushTitle)
                            IMManager.updateUserInfoCache(SYSTEM_MESSAGE_ID.ORDER.type, pushTitle, Uri.parse("http://files.example/file/icon/icon_dingdanxiaoxi_88_nor@2x.png"))
                        }
                        SYSTEM_MESSAGE_ID.NOTICE.type -> {
                            //通知消息
                            val pushTitle = SYSTEM_MESSAGE_ID.NOTICE.title
                            IMManager.updateUserInfoCache(SYSTEM_MESSAGE_ID.NOTICE.type, pushTitle, Uri.parse("http://files.example/file/icon/icon_tongzhixiaoxi_88_nor@2x.png"))
                        }
                        SYSTEM_MESSAGE_ID.INQUIRY.type -> {
                            //询价消息
                            val code = (message.content as? InquiryMessage)?.code
                            if (code == "INQUIRY_BUYER_INFORM") {
                                _post(InquiryBuyerInformEvent().apply {
                                    success = true
                                })
                            }
                            val pushTitle = SYSTEM_MESSAGE_ID.INQUIRY.title
                            IMManager.updateUserInfoCache(SYSTEM_MESSAGE_ID.INQUIRY.type, pushTitle, Uri.parse("http://files.example/file/icon/icon_xunjiaxiaoxi_88_nor@2x.png"))
                        }
                        // Unlike the inquiry branch, this one posts InquiryBuyerInformEvent for
                        // every message from this sender, without reading the content.
                        SYSTEM_MESSAGE_ID.ENQUIRY.type -> {
                            //报价消息
                            _post(InquiryBuyerInformEvent().apply {
                                success = true
                            })
                            val pushTitle = SYSTEM_MESSAGE_ID.ENQUIRY.title
                            IMManager.updateUserInfoCache(SYSTEM_MESSAGE_ID.ENQUIRY.type, pushTitle, Uri.parse("http://files.example/file/icon/icon_baojiaxiaoxi_88_nor@2x.png"))
                        }
                        SYSTEM_MESSAGE_ID.FINANCIAL.type -> {
                            //财务消息
                            val pushTitle = SYSTEM_MESSAGE_ID.FINANCIAL.title
                            IMManager.updateUserInfoCache(SYSTEM_MESSAGE_ID.FINANCIAL.type, pushTitle, Uri.parse("http://files.example/file/icon/icon_caiwuxiaoxi_88_nor@2x.png"))
                        }
                        SYSTEM_MESSAGE_ID.SCHEDULE.type -> {
                            //日程消息
                            val pushTitle = SYSTEM_MESSAGE_ID.SCHEDULE.title
                            IMManager.updateUserInfoCache(SYSTEM_MESSAGE_ID.SCHEDULE.type, pushTitle, Uri.parse("http://files.example/file/icon/icon_richeng_88_nor@2x.png"))
                        }
                        SYSTEM_MESSAGE_ID.PURCHASE.type -> {
                            // This branch only refreshes the cache, with no event and no content
                            // check.
                            IMManager.updateUserInfoCache(SYSTEM_MESSAGE_ID.PURCHASE.type, SYSTEM_MESSAGE_ID.PURCHASE.title, Uri.parse("http://files.example/file/icon/icon_qiugou_88_nor@2x.png"))
                        }
                        else -> {
                        }
                    }
                }
                else -> {
                    // For non-system conversations the event carries targetId, which is the
                    // conversation's peer rather than the sender ID used above.
                    _postSticky(UpdateUserInfoEvent().apply {
                        userId =  message.targetId
                    })
                }
            }.run { false }
    }
}
