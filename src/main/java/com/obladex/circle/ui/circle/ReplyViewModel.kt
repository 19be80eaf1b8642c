/*
 * Loads one comment's details and replies, posts a reply to it, and likes or unlikes it, each
 * through the injected CircleModel. Each request method sends a request object held in a field,
 * which the caller fills beforehand, and reports back through SingleLiveEvents and observable
 * fields. commentDetail copies the loaded comment id into reqAddReport and reqReply, so it must
 * succeed before addReport targets the right comment. Failure code 800005 hides the content and
 * fires noDataEvent.
 */
package com.obladex.circle.ui.circle

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.circle.data.model.CircleModel
import com.obladex.circle.di.component.DaggerCircleComponent
import com.obladex.circle.entity.CommentDetailEntity
import com.obladex.circle.entity.MultiCircle
import com.obladex.circle.entity.ReplyContentContent
import com.obladex.circle.entity.ReqAddReport
import com.obladex.circle.entity.ReqCommentDetail
import com.obladex.circle.entity.ReqCommentList
import com.obladex.circle.entity.ReqReply
import com.obladex.circle.entity.ReqZanHandle

/**
 * Dagger injection runs in init, so it is done before any request method can be called.
 */
class ReplyViewModel(application: Application) : BaseInjectViewModel<CircleModel>(application) {

    var reqReply = ReqReply() //评论参数
    var inited: Boolean = false         //是否初始化
    var id: Long = 0
    var type: Int = 3
    var reqCommentList = ReqCommentList()
    var replyListEvent = SingleLiveEvent<List<ReplyContentContent>>()
    var countEvent = SingleLiveEvent<Int>()
    var finishTaskEvent = SingleLiveEvent<Boolean>()
    var zanNum = ObservableField<String>()
    var showReport = ObservableBoolean(false)
    var showCancel = ObservableBoolean(false)
    var time = ObservableField<String>()
    var commentId = 0L
    var showZan = ObservableBoolean(true)
    var commentNumInt = 0
    var createBy = 0L
    //图片列表
    var imageListEvent = SingleLiveEvent<List<MultiCircle>>()
    //评论详情
    var detailEvent = SingleLiveEvent<CommentDetailEntity>()
    //评论数量
    var totalEvent = SingleLiveEvent<Int>()
    var reportEvent = SingleLiveEvent<Boolean>()
    var reqCommentDetail = ReqCommentDetail()
    /**
     * False only after a failure with code 800005, and any other failure sets it back to true.
     */
    var showData = ObservableBoolean(true)
    var noDataEvent = SingleLiveEvent<Boolean>()
    var publishEvent = SingleLiveEvent<Boolean>()
    var errorEvent = SingleLiveEvent<String>()
    var reqZanHandle = ReqZanHandle()
    var deleteEvent = SingleLiveEvent<Boolean>()
    var deleteReportEvent = SingleLiveEvent<Boolean>()
    var showNoCommentEvent = SingleLiveEvent<Boolean>()
    var commentNumEvent = SingleLiveEvent<Int>()
    var zanEvent = SingleLiveEvent<Int>()
    /**
     * 0 means not liked and 1 means liked. Only a successful zanHandle changes it.
     */
    var isZan = 0
    /**
     * Filled from the loaded detail's blogId, or 0 when that value is missing.
     */
    var blobId: Long = 0
    /**
     * Starts at 1, but a loaded detail without blogType sets it to 0.
     */
    var blogType = 1
    var reqAddReport = ReqAddReport()

    init {
        DaggerCircleComponent
                .builder()
                .appComponent(appComponent())
                .build()
                .inject(this)
    }


    /**
     *点赞操作
     */
    fun zanHandle(status: Int) {
        // status is the outcome the caller asks for and is not read from the response: 0 means
        // unlike and any other value means like. reqZanHandle must already describe the same
        // action.
        addSubscribe(
                _model.zanHandle(reqZanHandle)
                        .compose(RxUtils.schedulersTransformer())
                        .doOnSubscribe { showDialog() }
                        .doFinally { dismissDialog() }
                        .subscribeWith(object : ApiSubscriber<Void>() {
                            override fun onResult(t: Void?, msg: String?) {
                                // isZan and zanEvent change only here on success, so a failed call
                                // leaves the like state as it was.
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

                            // A failure only shows its message, when there is one, and the like
                            // state stays unchanged.
                            override fun onFailure(code: Int?, msg: String?) {
                                msg?.let {
                                    toast(it)
                                }
                            }
                        })
        )
    }

    /**
     * 添加评论回复
     */
    fun addReport() {
        // Posts reqAddReport, whose commentId comes from commentDetail, and shows no progress
        // dialog. The returned reply is not used: reportEvent true tells the view the reply
        // succeeded.
        addSubscribe(
                _model.addReport(reqAddReport)
                        .compose(RxUtils.schedulersTransformer())
                        .subscribeWith(object : ApiSubscriber<ReplyContentContent>() {
                            override fun onResult(t: ReplyContentContent?, msg: String?) {
                                toast("回复成功")
                                reportEvent.value = true

                            }

                            override fun onFailure(code: Int?, msg: String?) {
                                msg?.let {
                                    toast(it)
                                }
                                // Code 800005 clears showData and fires noDataEvent. Any other
                                // code keeps showData true, so only that code hides the content.
                                if (code == 800005) {
                                    showData.set(false)
                                    noDataEvent.value = true
                                } else {
                                    showData.set(true)
                                }
                            }
                        })
        )
    }

    /**
     * 查看回复
     */
    fun commentDetail() {
        addSubscribe(
                _model.commentDetail(reqCommentDetail)
                        .compose(RxUtils.schedulersTransformer())
                        .doOnSubscribe { showDialog() }
                        .doFinally { dismissDialog() }
                        .subscribeWith(object : ApiSubscriber<CommentDetailEntity>() {
                            // A null entity falls back to 0 for every id and count, so blogType
                            // becomes 0 and commentId becomes 0.
                            override fun onResult(t: CommentDetailEntity?, msg: String?) {
                                detailEvent.value = t
                                blobId = t?.blogId?:0
                                blogType = t?.blogType?:0
                                createBy = t?.createBy?:0
                                // Posts null when replyList is missing. The reply list below falls
                                // back to an empty list instead.
                                totalEvent.value = t?.replyList?.total
                                zanNum.set((t?.zanNum?:0).toString())
                                commentId = t?.id?:0
                                // Both requests get the same comment id, so later replies attach
                                // to the comment shown here.
                                reqAddReport.commentId = commentId
                                reqReply.commentId = commentId
                                replyListEvent.value = t?.replyList?.list?: arrayListOf()
                            }

                            override fun onFailure(code: Int?, msg: String?) {
                                msg?.let {
                                    toast(it)
                                }
                                // Same handling as in addReport: only code 800005 hides the
                                // content and fires noDataEvent.
                                if (code == 800005) {
                                    showData.set(false)
                                    noDataEvent.value = true
                                } else {
                                    showData.set(true)
                                }
                            }
                        })
        )
    }

}
