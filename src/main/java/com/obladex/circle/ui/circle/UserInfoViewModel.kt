/*
 * Loads a user's profile and posts through CircleModel, flattens each post into several
 * MultiCircle rows for a list, and sends like toggles and two kinds of "active" request. Every
 * request runs through addSubscribe with the RxUtils scheduler transformer, and results come back
 * through SingleLiveEvent and observable fields that the screen watches. index() fills the profile
 * header only on its first successful response, guarded by inited, and posts a new row list on
 * each response. zanHandle and index send whatever is in reqZanHandle and reqIndex, so callers
 * must fill those before calling.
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
import com.obladex.circle.entity.IndexEntity
import com.obladex.circle.entity.MultiCircle
import com.obladex.circle.entity.ReqIndex
import com.obladex.circle.entity.ReqList
import com.obladex.circle.entity.ReqZanHandle

class UserInfoViewModel(application: Application) :
    BaseInjectViewModel<CircleModel>(application) {

    var userId = 0L

    /**
     * Number of posts in the last index() page, not the number of rows posted to listEvent; it is
     * 0 after an empty page or a failure.
     */
    var size = 0

    var reqIndex = ReqIndex()
    var nickName = ObservableField<String>()

    var company = ObservableField<String?>()

    var showStore = ObservableBoolean(false)

    /**
     * Like state after the last successful zanHandle: 0 is unliked, 1 is liked.
     */
    var isZan = 0

    var reqZanHandle = ReqZanHandle()

    var listEvent = SingleLiveEvent<List<MultiCircle>>()

    var reqList = ReqList().apply { blogType=1 }

    /**
     * Starts true and is set false when index() finishes, on success or failure; nothing here sets
     * it back to true.
     */
    var refreshing = true

    var finishTaskEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    var refreshEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    var shopId = 0L

    var targetIdEvent: SingleLiveEvent<Long> = SingleLiveEvent()

    var zanEvent: SingleLiveEvent<Int> = SingleLiveEvent()

    var headImgurl: SingleLiveEvent<String?> = SingleLiveEvent()

    var acticeEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Once true, later index() responses skip the header fields and only rebuild the list.
     */
    var inited = false

    init {
        // Builds the Dagger component from the app component and injects this instance at
        // construction, before any request method can run.
        DaggerCircleComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    /**
     * status is the state being switched to, but only the toast and the new isZan depend on it;
     * the request body is reqZanHandle as the caller left it.
     */
    fun zanHandle(status: Int) {
        addSubscribe(
            _model.zanHandle(reqZanHandle).compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Void?>() {
                    override fun onResult(t: Void?, msg: String?) {
                        // Only 0 counts as unliking; any other value, for example 2, sets isZan
                        // and zanEvent to 1.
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

                    // On failure isZan and zanEvent keep their old values and only the server
                    // message is shown.
                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.also { toast(it) }
                    }
                })
        )
    }

    /**
     * Sends the given id with true; the response body is ignored and success is signalled only
     * through acticeEvent.
     */
    fun active(id:Long) {
        addSubscribe(
            _model.active(id,true).compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Void?>() {
                    override fun onResult(t: Void?, msg: String?) {
                        acticeEvent.value = true
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.also { toast(it) }
                    }
                })
        )
    }

    /**
     * Overload that sends userId with 0 and two nulls and publishes the returned Long, which may
     * be null, to targetIdEvent.
     */
    fun active() {
        addSubscribe(
            _model.active(userId,0,null,null).compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Long>() {
                    override fun onResult(t: Long?, msg: String?) {
                        targetIdEvent.value = t
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.also { toast(it) }
                    }
                })
        )
    }

    fun index() {
        addSubscribe(
            _model.index(reqIndex).compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<IndexEntity?>() {
                    override fun onResult(t: IndexEntity?, msg: String?) {
                        if(!inited){
                            // showStore is true only when the response has a shopId, while shopId
                            // below falls back to 0 when it is absent.
                            showStore.set(t?.shopId!=null)
                            nickName.set(t?.userNickname)
                            company.set(t?.userCompanyName)
                            headImgurl.value=t?.headImgurl
                            inited=true
                            shopId = t?.shopId ?: 0
                        }


                        val circles = mutableListOf<MultiCircle>()
                        // Counts posts, not rows: a page of 3 posts gives size 3 even though it
                        // can produce up to 12 rows.
                        size=t?.pageInfo?.list?.size?:0
                        if (t?.pageInfo?.list.isNullOrEmpty()) {
                            //刷新列表
                            listEvent.value = mutableListOf()
                        } else {
                            // Each post becomes a head row, an optional text row, an optional
                            // image row and a bottom row, all with spanSize 6. A post with text
                            // and 2 images yields head, text, TYPE_IMG_6 and bottom, which is 4
                            // rows.
                            t?.pageInfo?.list?.forEach {
                                //头像
                                val multiHead = MultiCircle().apply {
                                    id = it.id
                                    itemType = MultiCircle.TYPE_HEAD
                                    spanSize = 6
                                    headImgurl = it.headImgurl
                                    isTop = it.isTop
                                    userCompanyName = it.userCompanyName
                                    userNickname = it.userNickname
                                }
                                circles.add(multiHead)

                                //文字正文
                                if (!it.content.isNullOrBlank()) {
                                    val multiText = MultiCircle().apply {
                                        id = it.id
                                        itemType = MultiCircle.TYPE_TEXT
                                        spanSize = 6
                                        content = it.content
                                    }
                                    circles.add(multiText)
                                }
                                //图片正文
                                if (!it.images.isNullOrBlank()) {
                                    // images is a comma-separated path list, and the piece count
                                    // picks the layout: 1 gives TYPE_IMG_1, 4 gives TYPE_IMG_4,
                                    // and any other count such as 2, 3 or 5 gives TYPE_IMG_6.
                                    val imageArr = it.images!!.split(",")
                                    when (imageArr.size) {
                                        1 -> {
                                            val multiImg = MultiCircle().apply {
                                                spanSize = 6
                                                itemType = MultiCircle.TYPE_IMG_1
                                                id = it.id
                                                // img keeps the raw first path without the host
                                                // prefix, while imgList holds the prefixed URLs.
                                                img =imageArr[0]
                                                // Each path is prefixed with the fixed image host,
                                                // so a path like /a.jpg becomes the host followed by
                                                // /a.jpg.
                                                imgList =
                                                    imageArr.map { "http://images.example$it" }
                                                        .toMutableList()
                                            }
                                            circles.add(multiImg)
                                        }
                                        4 -> {
                                            val multiImg = MultiCircle().apply {
                                                spanSize = 6
                                                itemType = MultiCircle.TYPE_IMG_4
                                                id = it.id
                                                img = ""
                                                imgList =
                                                    imageArr.map { "http://images.example$it" }
                                                        .toMutableList()
                                            }
                                            circles.add(multiImg)
                                        }
                                        else -> {
                                            val multiImg = MultiCircle().apply {
                                                spanSize = 6
                                                itemType = MultiCircle.TYPE_IMG_6
                                                id = it.id
                                                img = ""
                                                imgList =
                                                    imageArr.map { "http://images.example$it" }
                                                        .toMutableList()
                                            }
                                            circles.add(multiImg)
                                        }
                                    }
                                }

                                //底部
                                val multiBottom = MultiCircle().apply {
                                    id = it.id
                                    itemType = MultiCircle.TYPE_BOTTOM
                                    spanSize = 6
                                    isZan = it.isZan
                                    zanNum = it.zanNum
                                    commentNum = it.commentNum
                                    createTimeStr = it.createTimeStr
                                }
                                circles.add(multiBottom)

                            }
                        }

                        // The list is posted before finishTaskEvent and before refreshing is
                        // cleared, so observers that react to completion already have the rows.
                        listEvent.value = circles
                        finishTaskEvent.value = true
                        refreshing = false
                    }

                    // On failure, size is reset and an empty list and completion signal are still
                    // posted, so the screen stops loading. The header fields and inited are left
                    // as they were, so a later success can still fill them.
                    override fun onFailure(code: Int?, msg: String?) {
                        size=0
                        msg?.also { toast(it) }
                        listEvent.value = mutableListOf()
                        finishTaskEvent.value = true
                        refreshing = false
                    }
                })
        )
    }
}
