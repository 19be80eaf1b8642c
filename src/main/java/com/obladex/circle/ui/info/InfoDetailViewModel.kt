/*
 * Backs a post detail screen: it loads the post, pages through its comments and replies, and
 * handles likes, new comments, replies and deletions through the injected `CircleModel`. Each
 * request runs through `RxUtils.schedulersTransformer()`, is registered with `addSubscribe`, and
 * reports back through `SingleLiveEvent` fields or observable flags bound to the UI. `bolgDetail`
 * is expected to run first, because it seeds `commentNumInt` and `isZan`. The add and delete calls
 * then adjust `commentNumInt` locally instead of reloading the post.
 */
package com.obladex.circle.ui.info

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

class InfoDetailViewModel(application: Application) :
    BaseInjectViewModel<CircleModel>(application) {
    /**
     * Injection runs in the initializer, so `_model` is filled before any request method can be
     * called.
     */
    init {
        DaggerCircleComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    /*数据内容*/
    var id: Long = 0
    /**
     * Local comment count: `bolgDetail` seeds it from the server, then `addComment` and
     * `deleteComment` move it by one and republish it through `commentNumEvent`.
     */
    var commentNumInt = 0
    /**
     * Like state as 0 or 1, set by `bolgDetail` and `zanHandle`.
     */
    var isZan = 0

    /**
     * Set only for the first page of comments, so loading later pages never toggles the
     * empty-comments view.
     */
    var showNoCommentEvent = SingleLiveEvent<Boolean>()//显示暂无评论
    var commentNumEvent = SingleLiveEvent<Int>()//评论数量
    /**
     * Paging request reused by `comment()`; its `currentPage` decides whether the empty-comments
     * state is updated.
     */
    var reqCommentList = ReqCommentList()//获取评论
    var commentListEvent = SingleLiveEvent<List<CommentContentContent>>()//评论列表

    /**
     * `listEvent`, `countEvent` and `finishTaskEvent` carry the results of `replyList`.
     */
    var listEvent = SingleLiveEvent<List<ReplyContentContent>>()
    var countEvent = SingleLiveEvent<Int>()
    var finishTaskEvent = SingleLiveEvent<Boolean>()

    var zanNum = ObservableField<String>()//点赞数量
    var showTop = ObservableBoolean(false)//是否显示置顶
    /**
     * Cleared only when `addComment` or `bolgDetail` fails with code 800005; any success or other
     * failure code sets it back to true.
     */
    var showData = ObservableBoolean(true)//是否显示数据
    var showReport = ObservableBoolean(false)//展示举报按钮
    var showCancel = ObservableBoolean(false)//显示删除按钮
    var time = ObservableField<String>()//时间
    var showZan = ObservableBoolean(true)//是否点赞
    var detailEvent = SingleLiveEvent<BlogDetailEntity>()//获取详情实体类

    /**
     * Filled by the caller before `addComment`, which sends it as it is.
     */
    var reqComment = ReqComment()
    var reportEvent = SingleLiveEvent<Boolean>()//举报刷新回复
    var publishEvent = SingleLiveEvent<Boolean>()//评论发布成功
    var errorEvent = SingleLiveEvent<String>()
    /**
     * Filled by the caller before `zanHandle`; the method never reads it, only forwards it.
     */
    var reqZanHandle = ReqZanHandle()//点赞
    var noDataEvent = SingleLiveEvent<Boolean>()//无数据

    var imgUrl = ""//图片
    var content = ""//字符串
    var deleteEvent = SingleLiveEvent<Boolean>()//删除事件
    var deleteReportEvent = SingleLiveEvent<Boolean>()//删除回复事件
    var zanEvent = SingleLiveEvent<Int>()//点赞状态
    var type = 3
    var isPopup = 0//是否弹出

    /*点赞*/
    fun zanHandle(status: Int) {
        // The `status` argument alone chooses the resulting state: 0 records "not liked" and any
        // other value records "liked". Nothing is taken from the response. A progress dialog
        // covers the request.
        _model.zanHandle(reqZanHandle)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe { showDialog() }
            .doFinally { dismissDialog() }
            .subscribeWith(object : ApiSubscriber<Void>() {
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
                    // Posted after either outcome, so other screens listening for
                    // `UpdateInfoEvent` can refresh.
                    _post(Event.UpdateInfoEvent().apply { success = true })

                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.apply {
                        toast(this)
                    }
                }
            })
            .let { addSubscribe(it) }
    }
    /*获取评论列表*/
    fun comment() {
        // The caller sets `reqCommentList.currentPage` beforehand. The result list goes out as it
        // is, and may be null.
        _model.comment(reqCommentList)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<CommentEntity>() {
                override fun onResult(t: CommentEntity?, msg: String?) {//请求成功的时候调用
                    if (reqCommentList.currentPage == 1) {
                        // A null or empty first page counts as having no comments.
                        showNoCommentEvent.value = t?.list.isNullOrEmpty()
                    }
                    commentListEvent.value = t?.list
                }

                override fun onFailure(code: Int?, msg: String?) {//失败的时候调用
                    // A failed later page is ignored silently, while a failed first page shows the
                    // empty-comments state.
                    if (reqCommentList.currentPage == 1) {
                        showNoCommentEvent.value = true
                    }
                }
            })
            .let { addSubscribe(it) }
    }

    /*添加举报信息*/
    fun addReport(reqAddReport: ReqAddReport) {
        // Success shows the reply toast and fires `reportEvent`, so the screen can refresh its
        // replies, then broadcasts `UpdateInfoEvent`.
        _model.addReport(reqAddReport)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<ReplyContentContent>() {
                override fun onResult(t: ReplyContentContent?, msg: String?) {
                    toast("回复成功")
                    reportEvent.value = true
                    _post(Event.UpdateInfoEvent().apply { success = true })
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.apply {
                        toast(this)
                    }
                }
            })
            .let { addSubscribe(it) }
    }
    /*获取回复列表*/
    fun replyList(reqReply: ReqReply) {
        // Only success fires `finishTaskEvent`. `countEvent` always gets a value: the server
        // total, or 0 when the total is missing or the request fails.
        _model.replyList(reqReply)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<ReplyEntity>() {
                override fun onResult(t: ReplyEntity?, msg: String?) {
                    finishTaskEvent.value = true
                    listEvent.value = t?.list
                    countEvent.value = t?.total ?: 0
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.apply {
                        toast(this)
                    }
                    countEvent.value = 0
                }
            })
            .let { addSubscribe(it) }
    }
    /*删除评论*/
    fun deleteComment(id: Long) {
        // On success the count drops by one, for example from 5 to 4, and the new value is
        // republished. The count is not clamped, so it can fall below zero if it was never seeded.
        _model.deleteComment(id)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void>() {
                override fun onResult(t: Void?, msg: String?) {
                    toast("删除评论成功")
                    commentNumInt -= 1
                    commentNumEvent.value = commentNumInt
                    // The cast lets the `Void?` result, which is always null, be pushed into the
                    // `Boolean` event. Observers receive null as a "deleted" signal.
                    @Suppress("UNCHECKED_CAST")
                    (deleteEvent as SingleLiveEvent<Any?>).value = t
                    _post(Event.UpdateInfoEvent().apply { success = true })
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.apply {
                        toast(this)
                    }
                }
            })
            .let { addSubscribe(it) }
    }
    /*删除回复*/
    fun deleteReport(id: Long) {
        // Unlike `deleteComment`, this leaves `commentNumInt` unchanged and posts no
        // `UpdateInfoEvent`.
        _model.delete(id)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void>() {
                override fun onResult(t: Void?, msg: String?) {
                    toast("删除回复成功")
                    @Suppress("UNCHECKED_CAST")
                    (deleteReportEvent as SingleLiveEvent<Any?>).value = t
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.apply {
                        toast(this)
                    }
                }
            })
            .let { addSubscribe(it) }
    }
    /*添加评论*/
    fun addComment() {
        // Sends the prepared `reqComment` under a progress dialog. On success the local count goes
        // up by one and `publishEvent` fires. The returned `Long` is not used.
        _model.addComment(reqComment)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe { showDialog() }
            .doFinally { dismissDialog() }
            .subscribeWith(object : ApiSubscriber<Long>() {
                override fun onResult(t: Long?, msg: String?) {
                    toast("发布评论成功")
                    commentNumInt += 1
                    commentNumEvent.value = commentNumInt
                    publishEvent.value = true
                }

                override fun onFailure(code: Int?, msg: String?) {
                    // Error code 800005 hides the content and fires `noDataEvent`, while any other
                    // code keeps the content visible. In both cases the message goes to
                    // `errorEvent`, even when it is null.
                    if (code != 800005) {
                        showData.set(true)
                    } else {
                        showData.set(false)
                        noDataEvent.value = true
                    }
                    errorEvent.value = msg
                }
            })
            .let { addSubscribe(it) }
    }
    /*获取圈圈详情*/
    fun bolgDetail() {
        // Needs `id` to be set first, since the post is loaded by that value.
        _model.blogDetail(id)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe { showDialog() }
            .doFinally { dismissDialog() }
            .subscribeWith(object : ApiSubscriber<BlogDetailEntity>() {
                override fun onResult(t: BlogDetailEntity?, msg: String?) {
                    showData.set(true)
                    t?.apply {
                        // Missing blog fields fall back to 0 or an empty string, so the later
                        // count and like changes start from a defined value.
                        commentNumInt = t.blog?.commentNum ?: 0
                        imgUrl =
                            "http://images.example${t.blog?.mainPicture}"
                        content = t.blog?.content ?: ""
                        time.set(t.blog?.createTimeStr)
                        showTop.set(t.blog?.isTop == 1)
                        zanNum.set((t.blog?.zanNum ?: 0).toString())
                        isZan = t.blog?.isZan ?: 0

                        // If the post's creator matches the `user_id` stored in preferences, the
                        // delete button shows and the report button hides; otherwise it is the
                        // other way round.
                        if (t.blog?.createBy == sp().getLong("user_id")) {
                            showReport.set(false)
                            showCancel.set(true)
                        } else {
                            showCancel.set(false)
                            showReport.set(true)
                        }
                    }
                    // Emitted even when the response body is null, in which case none of the
                    // fields above change.
                    detailEvent.value = t
                }

                override fun onFailure(code: Int?, msg: String?) {
                    // Uses the same 800005 rule as `addComment`, but shows the message as a toast
                    // instead of sending it to `errorEvent`.
                    if (code != 800005) {
                        showData.set(true)
                    } else {
                        showData.set(false)
                    }
                    msg?.apply {
                        toast(this)
                    }
                }
            })
            .let { addSubscribe(it) }
    }
}
