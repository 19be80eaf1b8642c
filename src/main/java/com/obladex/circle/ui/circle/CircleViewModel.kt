/*
 * Loads the signed-in user's circle feed and turns each post into several display rows for a
 * multi-type list, and also sends likes and fetches a count. The list, like and count requests
 * each run through the injected model on the schedulers from RxUtils, and each subscription is
 * handed to addSubscribe. Results reach the screen only through SingleLiveEvent fields, and the
 * public request objects reqList and reqZanHandle are read when a call starts. A blog update event
 * on the bus sets refreshEvent so that the screen can reload.
 */
package com.obladex.circle.ui.circle

import android.app.Application

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.CountEntity
import com.obladex.base.event.Event
import com.obladex.base.ext._bus
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.circle.data.model.CircleModel
import com.obladex.circle.di.component.DaggerCircleComponent
import com.obladex.circle.entity.CircleEntity
import com.obladex.circle.entity.MultiCircle
import com.obladex.circle.entity.ReqList
import com.obladex.circle.entity.ReqZanHandle

class CircleViewModel(application: Application) : BaseInjectViewModel<CircleModel>(application) {

    /**
     * The component is built and injected during construction, so this runs before any call to
     * list, zanHandle or count.
     */
    init {
        DaggerCircleComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    /**
     * Holds the flattened feed, in which one post becomes two to four consecutive rows.
     */
    var listEvent = SingleLiveEvent<List<MultiCircle>>()

    /**
     * blogType is fixed at 1 here, and other fields can be changed on this object before list()
     * reads it.
     */
    var reqList = ReqList().apply { blogType = 1 }

    /**
     * Starts true and is cleared after each list result or list failure.
     */
    var refreshing = true
    var finishTaskEvent = SingleLiveEvent<Boolean>()
    /**
     * Counts the posts in the last response, not the rows built from them, and is 0 on an empty
     * response or a failure.
     */
    var size: Int = 0

    fun list() {
        // When the user is not logged in, nothing is requested and neither event fires.
        if (!sp().getBoolean("is_login")) return
        val subscribe = _model.list(reqList).compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<CircleEntity?>() {
                override fun onError(e: Throwable?) {
                    super.onError(e)
                }

                override fun onResult(t: CircleEntity?, msg: String?) {
                    val list = mutableListOf<MultiCircle>()
                    size = if (t != null && t.list != null) {
                        t.list!!.size
                    } else {
                        0
                    }
                    // A missing or empty list publishes an empty row list, and the completion
                    // steps below still run.
                    if (t?.list.isNullOrEmpty()) {
                        listEvent.value = mutableListOf()
                    } else {
                        // Each post gives a head row, a text row only if the content is not blank,
                        // an image row only if images is not blank, and a bottom row. All of them
                        // carry the post id and a span of 6. For example, content with images
                        // "a,b,c,d" gives head, text, TYPE_IMG_4 and bottom, while no content and
                        // no images gives just head and bottom.
                        t?.list?.forEach {
                            val headInfo = MultiCircle().apply {
                                id=it.id
                                itemType = MultiCircle.TYPE_HEAD
                                spanSize = 6
                                this.headImgurl=it.headImgurl
                                this.isTop=it.isTop
                                this.userCompanyName=it.userCompanyName
                                this.userNickname=it.userNickname
                                this.createBy=it.createBy
                            }
                            list.add(headInfo)
                            if (!it.content.isNullOrBlank()) {
                                val textInfo = MultiCircle().apply {
                                    id=it.id
                                    itemType = MultiCircle.TYPE_TEXT
                                    spanSize = 6
                                    content=it.content
                                }
                                list.add(textInfo)
                            }


                            //图片类型（1:一张图,4:四张图,多张图）
                            if (!it.images.isNullOrBlank()) {
                                // The paths are comma-separated, so "a,b" gives a size of 2 and
                                // the else branch. A trailing comma also adds an empty entry to
                                // the count.
                                val imgList = it.images!!.split(",")
                                when (imgList.size) {
                                    1 -> {
                                        val imgInfo = MultiCircle().apply {
                                            spanSize = 6
                                            itemType = MultiCircle.TYPE_IMG_1
                                            id=it.id
                                            // img keeps the raw first path, while every imgList
                                            // entry gets the fixed base address prefixed.
                                            img = imgList[0]
                                            this.imgList=imgList.toMutableList()?.map { "http://images.example${it}" }?.toMutableList()
                                        }
                                        list.add(imgInfo)
                                    }
                                    4 -> {
                                        val imgInfo = MultiCircle().apply {
                                            spanSize = 6
                                            itemType = MultiCircle.TYPE_IMG_4
                                            id=it.id
                                            // Multi-image rows leave img empty and rely on imgList
                                            // alone.
                                            img = ""
                                            this.imgList=imgList.toMutableList()?.map { "http://images.example${it}" }?.toMutableList()
                                        }
                                        list.add(imgInfo)
                                    }
                                    else -> {
                                        val imgInfo = MultiCircle().apply {
                                            spanSize = 6
                                            itemType = MultiCircle.TYPE_IMG_6
                                            id=it.id
                                            img = ""
                                            this.imgList=imgList.toMutableList()?.map { "http://images.example${it}" }?.toMutableList()
                                        }
                                        list.add(imgInfo)
                                    }
                                }
                            }

                            val bottomInfo = MultiCircle().apply{
                                id=it.id
                                itemType = MultiCircle.TYPE_BOTTOM
                                spanSize = 6
                                isZan=it.isZan
                                zanNum=it.zanNum
                                commentNum=it.commentNum
                                createTimeStr=it.createTimeStr
                            }
                            list.add(bottomInfo)
                        }
                    }



                    // The rows are published before finishTaskEvent, so an observer that ends a
                    // refresh animation already has the new data.
                    listEvent.value = list
                    finishTaskEvent.value = true
                    refreshing = false
                }

                // The previous rows stay in listEvent, because only the size and the refresh state
                // are reset here.
                override fun onFailure(code: Int?, msg: String?) {
                    size = 0
                    msg?.let { toast(it) }
                    finishTaskEvent.value = true
                    refreshing = false
                }


            })
        addSubscribe(subscribe)
    }

    var refreshEvent = SingleLiveEvent<Boolean>()

    override fun registerRxBus() {
        // Every UpdateBlogEvent posts true, and the subscription is tracked with the others
        // through addSubscribe.
        val disposable = _bus().toObservable(Event.UpdateBlogEvent::class.java).subscribe {
            refreshEvent?.value = true
        }
        addSubscribe(disposable)
    }

    /**
     * type is fixed at 3, and the remaining fields must be set by the caller before zanHandle
     * runs.
     */
    var reqZanHandle = ReqZanHandle().apply{type=3}

    var zanEvent =  SingleLiveEvent<Int>()

    /**
     * The request body comes from reqZanHandle alone. status only chooses the success toast and
     * the value posted: 0 posts 0, and any other value posts 1.
     */
    fun zanHandle(status: Int) {
        val subscribe = _model.zanHandle(reqZanHandle).compose(RxUtils.schedulersTransformer())
            .doOnSubscribe { showDialog() }
            .doFinally { dismissDialog() }
            .subscribeWith(object : ApiSubscriber<Void>() {
                override fun onResult(t: Void?, msg: String?) {
                    if (status == 0) {
                        toast("取消点赞成功")
                        zanEvent.value=0
                    } else {
                        toast("点赞成功")
                        zanEvent.value=1
                    }

                }

                // zanEvent is not posted on failure, so the screen keeps its current like state.
                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }


                }

            })
        addSubscribe(subscribe)
    }


    var countEvent = SingleLiveEvent<CountEntity>()

    fun count() {
        val subscribe = _model.count().compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<CountEntity?>() {
                override fun onResult(t: CountEntity?, msg: String?) {
                    // The result may be null and is posted unchanged, and failures are ignored
                    // without a message.
                    countEvent.value = t
                }

                override fun onFailure(code: Int?, msg: String?) {
                }


            })
        addSubscribe(subscribe)
    }
}
