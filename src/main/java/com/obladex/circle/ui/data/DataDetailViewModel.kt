/*
 * Backs the blog detail screen: it loads a post, its comments and replies through the injected
 * model and publishes the results as single-shot events and observable fields for binding. Each
 * request method composes the model call with the shared schedulers transformer, subscribes with
 * an ApiSubscriber and registers the subscription through addSubscribe. commentNumInt and isZan
 * match the server only after bolgDetail has run; adding or deleting comments and liking then
 * change them locally. Each successful like, comment, reply or deletion posts an UpdateCircleEvent
 * with type 1.
 */
package com.obladex.circle.ui.data

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.event.Event
import com.obladex.base.ext._post
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.circle.data.model.CircleModel
import com.obladex.circle.di.component.DaggerCircleComponent
import com.obladex.circle.entity.BlogDetailEntity
import com.obladex.circle.entity.CommentContentContent
import com.obladex.circle.entity.CommentEntity
import com.obladex.circle.entity.ReplyContentContent
import com.obladex.circle.entity.ReplyEntity
import com.obladex.circle.entity.ReqAddReport
import com.obladex.circle.entity.ReqComment
import com.obladex.circle.entity.ReqCommentList
import com.obladex.circle.entity.ReqReply
import com.obladex.circle.entity.ReqZanHandle

/**
 * 数据微库 详情 DataDetailViewModel
 */
class DataDetailViewModel(application: Application) :
    BaseInjectViewModel<CircleModel>(application) {

    //请求实体
    var reqZanHandle = ReqZanHandle()
    /**
     * comment() sends this as it is and reads currentPage to tell whether the response is the
     * first page, so callers set the page before calling.
     */
    var reqCommentList = ReqCommentList()

    //刷新评论
    var commentListEvent = SingleLiveEvent<List<CommentContentContent>?>()

    /**
     * Local comment count, seeded from blog.commentNum in bolgDetail. Each successful addComment
     * adds 1 and each deleteComment subtracts 1, and every change is re-emitted on
     * commentNumEvent; for example 5 loaded, one add then one delete emits 6, then 5.
     */
    var commentNumInt = 0
    var commentNumEvent = SingleLiveEvent<Int>()

    //展示无评论消息 true：展示 false：取消
    var showNoCommentEvent = SingleLiveEvent<Boolean>()

    //回复列表
    var finishTaskEvent = SingleLiveEvent<Boolean>()

    //绑定数据
    var zanNum = ObservableField<String>()
    /**
     * Set from the detail response: showTop when isTop is 1, and exactly one of showReport and
     * showCancel according to authorship. showData is false only after error code 800005.
     */
    var showTop = ObservableBoolean(false)
    var showData = ObservableBoolean(true)
    var showReport = ObservableBoolean(false)
    var showCancel = ObservableBoolean(false)
    var time = ObservableField<String>()
    var showZan = ObservableBoolean(true)
    var imgUrl = ""
    var title = ""
    //跳转后 是否需要弹出
    var isPopup = 0

    /** 刷新数据 */
    var detailEvent = SingleLiveEvent<BlogDetailEntity>()

    /** 评论 请求 */
    var reqComment = ReqComment()

    /** 删除评论 */
    var deleteEvent = SingleLiveEvent<Boolean>()

    /** 删除回复 */
    var deleteReportEvent = SingleLiveEvent<Boolean>()

    /** 添加评论 */
    var publishEvent = SingleLiveEvent<Boolean>()

    var errorEvent = SingleLiveEvent<String>()

    //判空处理
    var noDataEvent = SingleLiveEvent<Boolean>()

    /** 回复列表 */
    var listEvent = SingleLiveEvent<List<ReplyContentContent>?>()

    /** 回复总数 */
    var countEvent = SingleLiveEvent<Int>()

    /** 添加回复 */
    var reportEvent = SingleLiveEvent<Boolean>()

    /** 文章id */
    var id = 0L
    var type = 3
    /**
     * Holds 0 or 1. bolgDetail copies it from the response and zanHandle overwrites it from its
     * status argument on success.
     */
    var isZan = 0;
    var zanEvent = SingleLiveEvent<Int>()

    init {
        // Dagger injection runs in the constructor, before any request method can be called.
        DaggerCircleComponent.builder().appComponent(appComponent()).build().inject(this)
    }


    /**点赞、取消点赞*/
    fun zanHandle(status: Int) {
        // The request body is reqZanHandle, which the caller fills; status only picks the toast
        // and the new isZan, so it has to agree with what reqZanHandle asks for. A loading dialog
        // opens on subscribe and doFinally closes it on success or failure.
        val subscribe =
            _model.zanHandle(reqZanHandle).compose(RxUtils.schedulersTransformer()).doOnSubscribe {
                showDialog()
            }.doFinally {
                dismissDialog()
            }.subscribeWith(object : ApiSubscriber<Void>() {
                override fun onResult(t: Void?, msg: String?) {
                    // Status 0 is treated as unlike; any other value counts as like.
                    if (status == 0) {
                        toast("取消点赞成功")
                        isZan = 0;
                        zanEvent.value = 0
                    } else {
                        toast("点赞成功")
                        isZan = 1;
                        zanEvent.value = 1
                    }
                    Event.UpdateCircleEvent().apply {
                        this.type = 1
                    }._post()
                }

                // A failure only toasts the message, so isZan and zanEvent keep their previous
                // values.
                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }
                }
            })
        addSubscribe(subscribe)
    }

    /** 获取评价 列表*/
    fun comment() {
        // Emits the page's list as received, which may be null or empty, on commentListEvent;
        // there is no loading dialog here.
        val subscribe = _model.comment(reqCommentList).compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<CommentEntity>() {
                override fun onResult(t: CommentEntity?, msg: String?) {
                    // Only the first page toggles the empty-comments view. An empty page 1 shows
                    // it, while an empty page 3 just emits an empty or null list.
                    if (reqCommentList.currentPage == 1) {
                        showNoCommentEvent.value = t?.list.isNullOrEmpty()
                    }
                    commentListEvent.value = t?.list
                }

                override fun onFailure(code: Int?, msg: String?) {
                    // A failed later page emits nothing at all.
                    if (reqCommentList.currentPage == 1) {
                        //失败
                        showNoCommentEvent.value = true
                    }
                }
            })
        addSubscribe(subscribe)
    }

    /**回复评论*/
    fun addReport(reqAddReport: ReqAddReport) {
        // Success fires reportEvent; a failure only toasts and fires no event.
        val subscribe =
            _model.addReport(reqAddReport).compose(RxUtils.schedulersTransformer()).subscribeWith(object :
                ApiSubscriber<ReplyContentContent>() {
                override fun onResult(t: ReplyContentContent?, msg: String?) {
                    toast("回复成功")
                    reportEvent.value = true
                    Event.UpdateCircleEvent().apply {
                        this.type = 1
                    }._post()
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }
                }
            })
        addSubscribe(subscribe)
    }

    /** 回复列表 */
    fun replyList(reqReply: ReqReply) {
        val subscribe =
            _model.replyList(reqReply).compose(RxUtils.schedulersTransformer()).subscribeWith(object :
                ApiSubscriber<ReplyEntity>() {
                override fun onResult(t: ReplyEntity?, msg: String?) {
                    //完成任务
                    finishTaskEvent.value = true
                    listEvent.value = t?.list
                    countEvent.value = t?.total ?: 0
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }
                    // The count resets to 0 but listEvent is not emitted, so observers keep
                    // whatever list they last received.
                    countEvent.value = 0
                }
            })
        addSubscribe(subscribe)
    }

    /** 删除评论 */
    fun deleteComment(id: Long) {
        val subscribe =
            _model.deleteComment(id).compose(RxUtils.schedulersTransformer()).subscribeWith(object :
                ApiSubscriber<Void>() {
                override fun onResult(t: Void?, msg: String?) {
                    toast("删除评论成功")
                    //更新评论数量
                    commentNumInt -= 1
                    // The count is adjusted locally rather than reloaded, so 6 becomes 5 here.
                    commentNumEvent.value = commentNumInt
                    (deleteEvent as SingleLiveEvent<Void?>).value = t
                    // Deleting a comment also posts UpdateInfoEvent with success true, which reply
                    // deletion does not.
                    Event.UpdateInfoEvent().apply {
                        this.success = true
                    }._post()
                    Event.UpdateCircleEvent().apply {
                        this.type = 1
                    }._post()
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }
                }
            })
        addSubscribe(subscribe)
    }

    /** 删除回复 */
    fun deleteReport(id: Long) {
        // Uses the model's delete call with the reply id, and sends deleteReportEvent the same
        // null payload as deleteComment.
        val subscribe = _model.delete(id).compose(RxUtils.schedulersTransformer()).subscribeWith(object :
            ApiSubscriber<Void>() {
            override fun onResult(t: Void?, msg: String?) {
                toast("删除回复成功")
                (deleteReportEvent as SingleLiveEvent<Void?>).value = t
                Event.UpdateCircleEvent().apply {
                    this.type = 1
                }._post()
            }

            override fun onFailure(code: Int?, msg: String?) {
                msg?.let { toast(it) }
            }
        })
        addSubscribe(subscribe)
    }

    /** 添加评论 */
    fun addComment() {
        // The body is reqComment, filled by the caller; the loading dialog wraps the call as in
        // zanHandle.
        val subscribe = _model.addComment(reqComment)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe {
                showDialog()
            }
            .doFinally {
                dismissDialog()
            }
            .subscribeWith(object : ApiSubscriber<Long>() {
                override fun onResult(t: Long?, msg: String?) {
                    toast("发布评论成功")
                    //更新评论数量
                    commentNumInt += 1
                    commentNumEvent.value = commentNumInt
                    publishEvent.value = true
                    Event.UpdateCircleEvent().apply {
                        this.type = 1
                    }._post()
                }

                override fun onFailure(code: Int?, msg: String?) {
                    // Code 800005 hides the data section and fires noDataEvent, while any other
                    // code keeps it shown. errorEvent carries msg in both cases, even when msg is
                    // null.
                    if (code == 800005) {
                        //数据为空
                        showData.set(false)
                        noDataEvent.value = true
                    } else {
                        showData.set(true)
                    }
                    errorEvent.value = msg
                }
            })
        addSubscribe(subscribe)
    }

    fun bolgDetail() {
        // Loads the post for the id field, so id must be set before calling.
        val subscribe = _model.blogDetail(id)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<BlogDetailEntity>() {

            override fun onResult(t: BlogDetailEntity?, msg: String?) {
                // showData becomes true on any result, and detailEvent still emits when the body
                // is null.
                showData.set(true)
                t?.let {
                    commentNumInt = t.blog?.commentNum ?: 0
                    // Prefixes a fixed media host to mainPicture; when blog or the path is null
                    // the template inserts the text null.
                    imgUrl = "http://media.example${t.blog?.mainPicture}"
                    title = t.blog?.title ?: ""
                    time.set(t.blog?.createTimeStr)
                    showTop.set(t.blog?.isTop == 1)
                    zanNum.set("${t.blog?.zanNum ?: 0}")
                    isZan = t.blog?.isZan ?: 0
                    // Authorship compares createBy with the user_id stored in sp(). The author
                    // sees cancel, everyone else sees report.
                    if (t.blog?.createBy == sp().getLong("user_id")) {
                        showReport.set(false)
                        showCancel.set(true)
                    } else {
                        showCancel.set(false)
                        showReport.set(true)
                    }
                }
                detailEvent.value = t
            }

            override fun onFailure(code: Int?, msg: String?) {
                // Same 800005 handling as addComment, but the message is only toasted and no event
                // fires.
                if (code == 800005) {
                    //数据为空
                    showData.set(false)
                } else {
                    showData.set(true)
                }
                msg?.let { toast(it) }
            }
        })
        addSubscribe(subscribe)
    }

}
