/*
 * Backs a screen that shows one circle post with its comments and replies, and lets the user like
 * it, comment, reply and delete. Each request goes through the injected _model, is run through
 * RxUtils.schedulersTransformer and is registered with addSubscribe; an ApiSubscriber then turns
 * the result into toasts, SingleLiveEvent values or observable fields for the view. The fields id,
 * reqCommentList, reqComment and reqZanHandle must be filled by the caller before the matching
 * request is made. bolgDetail seeds commentNumInt and isZan, and later calls adjust them locally
 * instead of reloading the post.
 */
package com.obladex.circle.ui.circle

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.event.Event
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.ext._post
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.circle.data.model.CircleModel
import com.obladex.circle.di.component.DaggerCircleComponent
import com.obladex.circle.entity.BlogDetailEntity
import com.obladex.circle.entity.CommentContentContent
import com.obladex.circle.entity.CommentEntity
import com.obladex.circle.entity.MultiCircle
import com.obladex.circle.entity.ReplyContentContent
import com.obladex.circle.entity.ReplyEntity
import com.obladex.circle.entity.ReqAddReport
import com.obladex.circle.entity.ReqComment
import com.obladex.circle.entity.ReqCommentList
import com.obladex.circle.entity.ReqReply
import com.obladex.circle.entity.ReqZanHandle

/**
 * Holds the request objects and local counters that the request methods read and update.
 */
class CircleDetailViewModel(application: Application) :
    BaseInjectViewModel<CircleModel>(application) {

    /**
     * Set from the post's comment count in bolgDetail, then changed by one after each successful
     * addComment or deleteComment, so the shown count stays current without a reload.
     */
    var commentNumInt=0
    var createBy=0L
    /**
     * Post id read by deleteCircle and bolgDetail, so it must be set before either is called.
     */
    var id=0L
    var isPopup=0
    var isZan=0
    /**
     * Set to 0 by bolgDetail when the post's creator matches the stored user id, otherwise 1.
     */
    var menuType=0

    init {
        // Injection runs in init so that _model is ready before any request method is called.
        DaggerCircleComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    /**
     * The request body is reqZanHandle, not status; status only chooses which local outcome to
     * apply once the call succeeds, so both must describe the same action.
     */
    fun zanHandle(status: Int){
        //status=0表示取消点赞，status=1表示点赞
        addSubscribe(_model.zanHandle(reqZanHandle).compose(RxUtils.schedulersTransformer())
            .doOnSubscribe{showDialog()}
            .doFinally{dismissDialog()}
            .subscribeWith(object : ApiSubscriber<Void?>(){
                override fun onResult(t: Void?, msg: String?) {

                    // For example, status 0 sets isZan to 0 and emits 0; any other value sets
                    // isZan to 1 and emits 1.
                    if (status==0){
                        //取消点赞成功
                        toast("取消点赞成功")
                        isZan=0
                        zanEvent.value=0

                    }else{
                        //点赞成功
                        toast("点赞成功")
                        isZan=1
                        zanEvent.value=1
                    }
                }

                override fun onFailure(code: Int?, msg: String?) {
                    // On failure isZan and zanEvent stay as they were.
                    msg?.let { toast(it) }
                }

            }))
    }

    /**
     * Paging request for comments; currentPage 1 is treated as the first page.
     */
    var reqCommentList=ReqCommentList()
    var commentListEvent= SingleLiveEvent<List<CommentContentContent>>()

    fun comment(){
        //评论列表
        addSubscribe(_model.comment(reqCommentList).compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<CommentEntity>(){
                override fun onResult(t: CommentEntity?, msg: String?) {
                    // The empty state is only decided on the first page, so an empty later page
                    // does not hide comments already shown.
                    if (reqCommentList.currentPage==1){
                        showNoCommentEvent.value=t?.list.isNullOrEmpty()
                    }
                    // Emits null when the response or its list is missing.
                    commentListEvent.value=t?.list
                }

                override fun onFailure(code: Int?, msg: String?) {
                    // A failed first page shows the empty state; a failed later page emits
                    // nothing.
                    if (reqCommentList.currentPage==1){
                        showNoCommentEvent.value=true
                    }
                }

            }))
    }

    var listEvent=SingleLiveEvent<List<ReplyContentContent>>()
    var countEvent=SingleLiveEvent<Int>()
    var finishTaskEvent=SingleLiveEvent<Boolean>()

    var zanNum=ObservableField<String>()
    var time=ObservableField<String>()
    var showZan=ObservableBoolean(true)

    var imageListEvent= SingleLiveEvent<MutableList<MultiCircle>>()

    var detailEvent=SingleLiveEvent<BlogDetailEntity>()
    var reqComment=ReqComment()

    //回复成功事件
    var reportEvent=SingleLiveEvent<Boolean>()

    var type=3

    //添加回复
    fun addReport(reqAddReport: ReqAddReport){
        // On success only a true flag is emitted; the returned reply object is not passed on.
        addSubscribe(_model.addReport(reqAddReport).compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<ReplyContentContent?>(){
                override fun onResult(t: ReplyContentContent?, msg: String?) {
                    toast("回复成功")
                    reportEvent.value=true
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }

                }

            }))
    }

    fun replyList(reqReply: ReqReply){
        addSubscribe(_model.replyList(reqReply).compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<ReplyEntity?>(){
                override fun onResult(t: ReplyEntity?, msg: String?) {
                    // The finish signal is emitted first, then the list, then the total, which
                    // falls back to 0 when missing.
                    finishTaskEvent.value=true
                    listEvent.value=t?.list
                    countEvent.value=t?.total?:0
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }
                    //回复列表失败，把回复数赋值为0
                    countEvent.value=0
                }

            }))
    }

    /**
     * True keeps the content visible; error code 800005 sets it false and also fires noDataEvent
     * in the delete and addComment handlers.
     */
    var showData=ObservableBoolean(true)
    var noDataEvent=SingleLiveEvent<Boolean>()

    var publishEvent=SingleLiveEvent<Boolean>()
    var errorEvent=SingleLiveEvent<String?>()

    var reqZanHandle=ReqZanHandle()

    var deleteEvent= SingleLiveEvent<Boolean>()
    var deleteReportEvent= SingleLiveEvent<Boolean>()
    var showNoCommentEvent=SingleLiveEvent<Boolean>()
    var commentNumEvent=SingleLiveEvent<Int>()
    var zanEvent=SingleLiveEvent<Int>()

    fun deleteCircle(){
        // Deletes the post identified by the id field, without a loading dialog.
        addSubscribe(_model.deleteCircle(id).compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void?>(){
                override fun onResult(t: Void?, msg: String?) {
                    toast("删除圈子成功")
                    val updateBlogEvent=Event.UpdateBlogEvent()
                    updateBlogEvent.success=true
                    // Posts an update event with success set to true for other subscribers, then
                    // finish() is called.
                    _post(updateBlogEvent)
                    finish()
                }

                override fun onFailure(code: Int?, msg: String?) {
                    // Code 800005 skips the toast and switches to the no-data state; a null code
                    // or any other code shows the message and keeps the content visible.
                    if (code==null||code!=800005){
                        msg?.let { toast(it) }
                    }
                    if (code==null||code!=800005){
                        showData.set(true)
                    }else{
                        showData.set(false)
                        noDataEvent.value=true
                    }
                }
            }))
    }

    fun deleteComment(id: Long){
        addSubscribe(_model.deleteComment(id).compose(RxUtils.schedulersTransformer())
            .doOnSubscribe{showDialog()}
            .doFinally{dismissDialog()}
            .subscribeWith(object : ApiSubscriber<Void?>(){
                override fun onResult(t: Void?, msg: String?) {
                    toast("删除评论成功")
                    // Lowers the local count before the new value is emitted.
                    commentNumInt--
                    commentNumEvent.value=commentNumInt
                    // The reply has no data, so this event always carries null.
                    deleteEvent.value=null
                    val updateBlogEvent=Event.UpdateBlogEvent()
                    updateBlogEvent.success=true
                    // Tells other subscribers that the post changed, so they can refresh their
                    // copy.
                    _post(updateBlogEvent)
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }
                }

            }))
    }

    fun deleteReport(id: Long){
        addSubscribe(_model.delete(id).compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void?>(){
                override fun onResult(t: Void?, msg: String?) {
                    toast("删除回复成功")
                    // Emits null as the signal that the reply was removed.
                    deleteReportEvent.value=null
                }

                override fun onFailure(code: Int?, msg: String?) {
                    // Handled the same way as in deleteCircle: only code 800005 switches to the
                    // no-data state.
                    if (code==null||code!=800005){
                        msg?.let { toast(it) }
                    }
                    if (code==null||code!=800005){
                        showData.set(true)
                    }else{
                        showData.set(false)
                        noDataEvent.value=true
                    }
                }

            }))
    }

    /**
     * Sends reqComment, which the caller fills before calling, and shows a dialog while the
     * request runs.
     */
    fun addComment(){
        addSubscribe(_model.addComment(reqComment).compose(RxUtils.schedulersTransformer())
            .doOnSubscribe{showDialog()}
            .doFinally{dismissDialog()}
            .subscribeWith(object : ApiSubscriber<Long?>(){
                override fun onResult(t: Long?, msg: String?) {
                    toast("发布评论成功")
                    // Raises the local count by one and emits it before publishEvent, so the
                    // counter is updated when the view reacts to the publish.
                    commentNumInt++
                    commentNumEvent.value=commentNumInt
                    publishEvent.value=true
                }

                override fun onFailure(code: Int?, msg: String?) {
                    // The visibility state is set first; the toast and errorEvent follow only for
                    // codes other than 800005.
                    if (code==null||code!=800005){
                        showData.set(true)
                    }else{
                        showData.set(false)
                        noDataEvent.value=true
                    }
                    if (code==null||code!=800005){
                        msg?.let { toast(it) }
                        errorEvent.value=msg
                    }
                }

            }))
    }

    /**
     * Loads the post by id, copies its counters into the fields above and builds the image grid
     * data.
     */
    fun bolgDetail(){
        addSubscribe(_model.blogDetail(id).compose(RxUtils.schedulersTransformer())
            .doOnSubscribe{showDialog()}
            .doFinally{dismissDialog()}
            .subscribeWith(object : ApiSubscriber<BlogDetailEntity?>(){
                override fun onResult(t: BlogDetailEntity?, msg: String?) {
                    showData.set(true)
                    t?.apply {
                        // Missing blog fields fall back to 0 so the counters never hold null.
                        commentNumInt=blog?.commentNum?:0
                        zanNum.set("${blog?.zanNum?:0}")
                        isZan=blog?.isZan?:0
                        createBy=blog?.createBy?:0L
                        // 发布者是当前登录用户时menuType为0，否则为1
                        menuType=    if (blog?.createBy==sp().getLong("user_id")){
                                    0
                                }else{
                                    1
                                }
                        //有图片时按图片数量组装图片数据
                        if (!blog?.images.isNullOrBlank()){
                            val listImage=mutableListOf<MultiCircle>()
                            val imageArray=t.blog?.images!!.split(",")

                            // Exactly one MultiCircle with spanSize 6 is built, its type picked by
                            // count: "a,b,c,d" splits to 4 and gives TYPE_IMG_4, a single path
                            // gives TYPE_IMG_1 with img set to that path, and any other count,
                            // such as 2, 3 or 5, gives TYPE_IMG_6.
                            when(imageArray.size){

                                1-> {
                                    val photo=MultiCircle().apply {
                                        spanSize= 6
                                        itemType =MultiCircle.TYPE_IMG_1
                                        id=t.blog?.id
                                        img=imageArray[0]
                                        // Every path, not only the first, gets the same fixed host
                                        // prefix in imgList.
                                        imgList= imageArray.map{"http://images.example$it"}.toMutableList()
                                    }
                                    listImage.add(photo)
                                }

                                4->{
                                    val photo=MultiCircle().apply {
                                        spanSize=6
                                        itemType =MultiCircle.TYPE_IMG_4
                                        id=t.blog?.id
                                        img=""
                                        imgList=imageArray.map{"http://images.example$it"}.toMutableList()
                                    }
                                    listImage.add(photo)
                                }

                                else->{
                                    val photo=MultiCircle().apply {
                                        spanSize=6
                                        itemType =MultiCircle.TYPE_IMG_6
                                        id=t.blog?.id
                                        img=""
                                        imgList=imageArray.map{"http://images.example$it"}.toMutableList()
                                    }
                                    listImage.add(photo)
                                }
                            }
                            imageListEvent.value=listImage

                        }
                    }
                    // Emitted after imageListEvent, and also when the response is null.
                    detailEvent.value=t
                }

                override fun onFailure(code: Int?, msg: String?) {
                    // Unlike the delete handlers, failure here only hides the content for 800005
                    // and does not fire noDataEvent.
                    if (code==null||code!=800005){
                        showData.set(true)
                    }else{
                        showData.set(false)
                    }
                    if (code==null||code!=800005){
                        msg?.let { toast(it) }
                    }
                }

            }))
    }

}
