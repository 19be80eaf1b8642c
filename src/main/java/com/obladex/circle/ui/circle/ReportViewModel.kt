/*
 * Drives a circle post's detail screen: liking or unliking, deleting a reply and loading the reply
 * list through the injected CircleModel. Each method starts an Rx request on the schedulers from
 * RxUtils and registers it with addSubscribe. Results go out through SingleLiveEvents that the
 * view observes. Callers must fill reqZanHandle or reqReply before calling the matching method.
 * Every failure handler only toasts the server message when there is one and changes no state.
 */
package com.obladex.circle.ui.circle

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.event.Event
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.ext._post
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.circle.data.model.CircleModel
import com.obladex.circle.di.component.DaggerCircleComponent
import com.obladex.circle.entity.ReplyContentContent
import com.obladex.circle.entity.ReplyEntity
import com.obladex.circle.entity.ReqAddReport
import com.obladex.circle.entity.ReqReply
import com.obladex.circle.entity.ReqZanHandle

/**
 *  desc ： 圈子动态
 */
class ReportViewModel(application: Application) : BaseInjectViewModel<CircleModel>(application) {
    /**
     * Defaults to 3; no method in this class reads it.
     */
    var type: Int = 3

    var reqReply: ReqReply = ReqReply()//回复列表实体
    var reqAddReport: ReqAddReport = ReqAddReport() //创建动态实体
    var listEvent: SingleLiveEvent<List<ReplyContentContent>> = SingleLiveEvent<List<ReplyContentContent>>()//回复列表
    var finishTaskEvent: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()//刷新列表
    var zanNum: ObservableField<String> = ObservableField<String>()//点赞数量
    var showNoComment: ObservableBoolean = ObservableBoolean()
    var showEmoji: ObservableBoolean = ObservableBoolean(false)
    var deleteEvent: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()
    var errorEvent: SingleLiveEvent<String> = SingleLiveEvent<String>()
    var zanEvent: SingleLiveEvent<Int> = SingleLiveEvent<Int>()
    var reqZanHandle: ReqZanHandle = ReqZanHandle()
    /**
     * Holds 0 or 1 and is changed only by a successful zanHandle call.
     */
    var isZan = 0 //是否点赞
    var id: Long = 0//动态id

    init {
        // Runs at construction, so the injection is done before any request method can use _model.
        DaggerCircleComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    /**
     * 点赞
     */
    fun zanHandle(status: Int) {
        // The status argument is not sent; the request body is whatever reqZanHandle holds, so the
        // caller sets it to match. Status only picks the local outcome: 0 sets isZan and zanEvent
        // to 0, and any other value, such as 2, sets them to 1.
        addSubscribe(_model.zanHandle(reqZanHandle)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void?>() {
                override fun onResult(t: Void?, msg: String?) {
                    if (status == 0) {
                        toast("取消点赞成功")
                        isZan = 0
                        zanEvent.value = 0
                    } else {
                        toast("点赞成功")
                        isZan = 1
                        zanEvent.value = 1
                    }
                }

                override fun onFailure(code: Int?, msg: String?) {
                    // A null message shows nothing, and isZan keeps its old value.
                    msg?.run { toast(msg) }
                }

            }))
    }

    /**
     * 删除评论
     */
    fun delete(id: Long) {
        // The id parameter shadows the id field, so the reply removed is the one passed in.
        addSubscribe(_model.deleteComment(id)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void?>() {
                override fun onResult(t: Void?, msg: String?) {
                    toast("删除回复成功")
                    // the event is typed Boolean but receives the (always null) Void result
                    @Suppress("UNCHECKED_CAST")
                    (deleteEvent as SingleLiveEvent<Void?>).value = t
                    // Broadcast only after the server accepts the delete.
                    _post(Event.UpdateBlogEvent().apply { success = true })
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.run { toast(msg) }
                }

            }))
    }

    /**
     * 评论列表
     */
    fun replyList() {
        // Sends reqReply as it stands when called.
        addSubscribe(_model.replyList(reqReply)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<ReplyEntity?>() {
                override fun onResult(t: ReplyEntity?, msg: String?) {
                    // This fires before listEvent, and listEvent receives null when the response
                    // or its list is null.
                    finishTaskEvent.value = true
                    listEvent.value = t?.list
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.run { toast(msg) }
                }
            }))
    }
}
