/*
 * Resolves who is behind each chat conversation and reports progress to the UI through two
 * single-fire events. getConversationList asks the RongIM SDK for the local conversations. For
 * each known system sender type it writes a fixed title and icon into the IMManager user-info
 * cache. It gathers the numeric target ids of all other conversations and sends them in one batch
 * request through list, whose results fill the same cache. Separately, active asks the model for a
 * Long id and publishes it on targetIdEvent.
 */
package com.obladex.im.ui.msg

import android.app.Application
import android.net.Uri
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.constant.Constants.SYSTEM_MESSAGE_ID.*
import com.obladex.base.entity.IMContactEntity
import com.obladex.base.entity.ReqUserInfo
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.manager.IMManager
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.im.data.model.IMModel
import com.obladex.im.di.component.DaggerIMComponent
import io.reactivex.disposables.Disposable
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

/**
 * Calls go through the injected model _model; every Rx subscription is handed to addSubscribe.
 */
class MsgViewModel(application: Application) : BaseInjectViewModel<IMModel>(application) {

    /**
     * Only receives a value when active returns a non-null Long.
     */
    var targetIdEvent = SingleLiveEvent<Long>()

    /**
     * Set true on every way a conversation fetch or batch lookup can end. One getConversationList
     * call can fire it twice: once when the conversation list arrives and again when list
     * finishes.
     */
    var finishTaskEvent = SingleLiveEvent<Boolean>()


    /**
     * Injection runs in the constructor, so the model is set before active or list can use it.
     */
    init {
        DaggerIMComponent.builder().appComponent(appComponent())
                .build()
                .inject(this)
    }

    /**
     * Passes the fixed arguments (null, 0, null, null) and applies the shared scheduler
     * transformer before subscribing.
     */
    fun active() {
        val observable: Disposable = _model.active(null, 0, null, null)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Long>() {
                    override fun onResult(t: Long?, msg: String?) {
                        // A null result sends no event, so observers see nothing.
                        if (t != null) {
                            targetIdEvent.value = t
                        }
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        // Failures only show the server message and leave targetIdEvent untouched.
                        msg?.toast()
                    }

                })
        addSubscribe(observable)
    }

    fun getConversationList() {
        RongIM.getInstance().getConversationList(object : RongIMClient.ResultCallback<List<Conversation>>() {
            override fun onSuccess(conversationList: List<Conversation>?) {
                // Set before any processing, so loading can end even when no batch lookup follows.
                finishTaskEvent.value = true
                // A null or empty list sends no lookup request.
                if (!conversationList.isNullOrEmpty()) {

                    val targetIds = arrayListOf<Long>()
                    // Each conversation is matched on senderUserId. A system sender gets a fixed
                    // cache entry keyed by its type, and its targetId is never collected.
                    conversationList.forEach { conversation ->
                        when (conversation.senderUserId) {
                            // For example, if senderUserId equals SYSTEM.type, the cache stores
                            // SYSTEM.title and the fixed icon under the id SYSTEM.type.
                            SYSTEM.type -> {
                                IMManager.updateUserInfoCache(
                                        SYSTEM.type,
                                        SYSTEM.title,
                                        Uri.parse("http://cdn.example/file/icon/icon_xitongxiaoxi_88_nor@2x.png")
                                )
                            }
                            ORDER.type -> {
                                IMManager.updateUserInfoCache(
                                        ORDER.type,
                                        ORDER.title,
                                        Uri.parse("http://cdn.example/file/icon/icon_dingdanxiaoxi_88_nor@2x.png")
                                )
                            }
                            NOTICE.type -> {
                                IMManager.updateUserInfoCache(
                                        NOTICE.type,
                                        NOTICE.title,
                                        Uri.parse("http://cdn.example/file/icon/icon_tongzhixiaoxi_88_nor@2x.png")
                                )
                            }
                            INQUIRY.type -> {
                                IMManager.updateUserInfoCache(
                                        INQUIRY.type,
                                        INQUIRY.title,
                                        Uri.parse("http://cdn.example/file/icon/icon_xunjiaxiaoxi_88_nor@2x.png")
                                )
                            }
                            ENQUIRY.type -> {
                                IMManager.updateUserInfoCache(
                                        ENQUIRY.type,
                                        ENQUIRY.title,
                                        Uri.parse("http://cdn.example/file/icon/icon_baojiaxiaoxi_88_nor@2x.png")
                                )
                            }
                            FINANCIAL.type -> {
                                IMManager.updateUserInfoCache(
                                        FINANCIAL.type,
                                        FINANCIAL.title,
                                        Uri.parse("http://cdn.example/file/icon/icon_caiwuxiaoxi_88_nor@2x.png")
                                )
                            }

                            SCHEDULE.type -> {
                                IMManager.updateUserInfoCache(
                                        SCHEDULE.type,
                                        SCHEDULE.title,
                                        Uri.parse("http://cdn.example/file/icon/icon_richeng_88_nor@2x.png")
                                )
                            }

                            PURCHASE.type -> {
                                IMManager.updateUserInfoCache(
                                        PURCHASE.type,
                                        PURCHASE.title,
                                        Uri.parse("http://cdn.example/file/icon/icon_qiugou_88_nor@2x.png")
                                )
                            }
                            else -> {
                                // Ids that are blank or contain "-" are skipped: "12-3" is
                                // dropped, while "1234" goes on to be parsed. return@forEach moves
                                // on to the next conversation.
                                if (conversation?.targetId.isNullOrBlank() || conversation?.targetId!!.contains("-")) {
                                    return@forEach
                                }
                                // A non-numeric id such as "abc" throws when parsed; the exception
                                // is swallowed, so that conversation is simply left out.
                                try {
                                    targetIds.add(conversation.targetId.toLong())
                                } catch (ignore: Exception) {
                                }
                            }
                        }
                    }
                    // Sends one request even if no ids were collected. Ids are not deduplicated.
                    list(ReqUserInfo(targetIds.toMutableList()))
                }
            }

            override fun onError(errorCode: RongIMClient.ErrorCode?) {
                finishTaskEvent.value = true
            }
        })
    }

    /**
     * Batch-looks up contact details and caches a display name and portrait per user id.
     */
    private fun list(reqUserInfo: ReqUserInfo) {
        val observable: Disposable = _model.list(reqUserInfo)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<List<IMContactEntity>>() {
                    override fun onResult(t: List<IMContactEntity>?, msg: String?) {
                        // Set before the cache is filled, regardless of whether the result is
                        // empty.
                        finishTaskEvent.value = true
                        if (!t.isNullOrEmpty()) {
                            t.forEach {
                                // Logs the id, the name and the full portrait URI for each
                                // contact, building the URI even when the portrait path is blank.
                                LogUtils.e("getIMData#List", it.userId.toString(), it.imShowName
                                        ?: "", Uri.parse("http://cdn.example${it.portraitUri}"))
                                // A null imShowName is cached as an empty string. A blank
                                // portraitUri becomes Uri.EMPTY; otherwise the relative path is
                                // appended to the fixed host.
                                IMManager.updateUserInfoCache(
                                        it.userId.toString(),
                                        it.imShowName ?: "",
                                        if (it.portraitUri.isNullOrBlank()) Uri.EMPTY else Uri.parse("http://cdn.example${it.portraitUri}")
                                )
                            }
                        }
                    }

                    // On failure the cache is left as it was, but loading is still marked finished
                    // after the message is shown.
                    override fun onFailure(code: Int?, msg: String?) {
                        super.onFailure(code, msg)
                        msg?.toast()
                        finishTaskEvent.value = true
                    }

                })
        addSubscribe(observable)
    }
}
