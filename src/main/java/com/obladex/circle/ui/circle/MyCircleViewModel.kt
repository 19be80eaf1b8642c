/*
 * Loads the user's own circle posts and flattens each post into a run of grid cells (head,
 * optional text, image cells, bottom) for a span-based list, and also sends like/unlike and delete
 * requests. Each request goes through the injected CircleModel with the scheduler transformer, and
 * its subscription is passed to addSubscribe. Results reach the UI only through the
 * SingleLiveEvent fields. reqList and reqZanHandle are mutable request objects that a caller fills
 * in before calling list() or zanHandle(). A bus UpdateBlogEvent only fires refreshEvent and does
 * not reload anything itself.
 */
package com.obladex.circle.ui.circle

import android.app.Application
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.event.Event
import com.obladex.base.ext._bus
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.circle.data.model.CircleModel
import com.obladex.circle.di.component.DaggerCircleComponent
import com.obladex.circle.entity.MultiCircle
import com.obladex.circle.entity.MyListEntity
import com.obladex.circle.entity.ReqMyList
import com.obladex.circle.entity.ReqZanHandle

class MyCircleViewModel(application: Application) : BaseInjectViewModel<CircleModel>(application) {

    //长动态List
    var listEvent = SingleLiveEvent<MutableList<MultiCircle>>()
    /**
     * blogType is preset to 1; any other request fields are left for the caller to set before
     * list().
     */
    var reqList = ReqMyList().apply {
        blogType = 1
    }
    /**
     * Starts true and is set to false after every list() result or failure; list() never sets it
     * back to true.
     */
    var refreshing = true
    /**
     * Number of posts, not cells, in the last list() response; it is 0 on a missing or empty list
     * and on failure.
     */
    var size: Int = 0

    var finishTaskEvent = SingleLiveEvent<Boolean>()

    //删除圈子
    var deleteEvent = SingleLiveEvent<Boolean>()
    var refreshEvent = SingleLiveEvent<Boolean>()

    //点赞
    var reqZanHandle = ReqZanHandle().apply {
        // type is preset to 3; the other fields must be set on this object before calling
        // zanHandle().
        type = 3
    }
    var zanEvent = SingleLiveEvent<Int>()

    init {
        // This fills _model, which every request method below dereferences.
        DaggerCircleComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    /**
     * status only picks the toast and the zanEvent value: 0 gives unlike and 0, and any other
     * value gives like and 1. It is not written into reqZanHandle.
     */
    fun zanHandle(status: Int) {
        _model.zanHandle(reqZanHandle).compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void>() {
                override fun onResult(t: Void?, msg: String?) {
                    if (status == 0) {
                        toast("取消点赞成功")
                        zanEvent.value = 0
                    } else {
                        toast("点赞成功")
                        zanEvent.value = 1
                    }
                }

                override fun onFailure(code: Int?, msg: String?) {
                    // On failure no zanEvent is emitted, so observers keep the previous like
                    // state.
                    msg?.let { toast(it) }
                }
            }).let { addSubscribe(it) }
    }


    fun list() {
        _model.mylist(reqList).compose(RxUtils.schedulersTransformer()).subscribeWith(object : ApiSubscriber<MyListEntity>() {
            override fun onResult(t: MyListEntity?, msg: String?) {
                val datas = ArrayList<MultiCircle>()
                size = t?.list?.size ?: 0
                val list = t?.list
                if (list.isNullOrEmpty()) {
                    listEvent.value = ArrayList()
                } else {
                    list.forEach {
                        val itemHead = MultiCircle()
                        itemHead.id = it.id

                        itemHead.itemType = MultiCircle.TYPE_HEAD
                        // Spans imply a six-column grid: 6 is a full row, 3 a half row and 2 a
                        // third.
                        itemHead.spanSize = 6

                        itemHead.headImgurl = it.headImgurl
                        itemHead.isTop = it.isTop
                        itemHead.userCompanyName = it.userCompanyName
                        itemHead.userNickname = it.userNickname
                        datas.add(itemHead)

                        //text
                        if (!it.content.isNullOrBlank()) {
                            val textItem = MultiCircle()
                            textItem.id = it.id
                            textItem.itemType = MultiCircle.TYPE_TEXT
                            textItem.spanSize = 6
                            textItem.content = it.content
                            datas.add(textItem)
                        }

                        //img
                        if (!it.images.isNullOrBlank()) {
                            // The non-blank check above makes the non-null assertion hold. A
                            // trailing comma yields an empty entry, so "a," gives two half-width
                            // cells, and one of them has an empty path.
                            val images = it.images!!.split(",")
                            // A single image becomes one full-width cell with no position set.
                            if (images.size == 1) {
                                //第一种正方形图片
                                val imgItem = MultiCircle()
                                imgItem.spanSize = 6
                                imgItem.itemType = MultiCircle.TYPE_IMG_4
                                imgItem.id = it.id
                                imgItem.img = images[0]

                                // img keeps the raw path, while imgList prefixes each path with
                                // the file-server host. Every image cell of a post carries the
                                // whole prefixed list plus its own index.
                                imgItem.imgList = images.toMutableList().map { img ->
                                    "http://fileserver.example" + img
                                }.toMutableList()

                                datas.add(imgItem)
                            } else if (images.size == 2 || images.size == 4) {
                                //第二种2或4张图片的
                                images.forEachIndexed { index, s ->
                                    val imgItem = MultiCircle()
                                    // Two images make one row of two half cells, and four images
                                    // make two such rows.
                                    imgItem.spanSize = 3
                                    imgItem.itemType = MultiCircle.TYPE_IMG_4
                                    imgItem.id = it.id
                                    imgItem.img = s
                                    imgItem.position = index

                                    imgItem.imgList = images.toMutableList().map { img ->
                                        "http://fileserver.example" + img
                                    }.toMutableList()

                                    datas.add(imgItem)
                                }
                            } else {
                                //第三种1张或属于1/3的
                                images.forEachIndexed { index, s ->
                                    val imgItem = MultiCircle()
                                    // Any other count uses third-width cells, for example 3 images
                                    // give one row, and 5 give a row of 3 and a row of 2.
                                    imgItem.spanSize = 2
                                    imgItem.itemType = MultiCircle.TYPE_IMG_1
                                    imgItem.id = it.id
                                    imgItem.img = s
                                    imgItem.position = index

                                    imgItem.imgList = images.toMutableList().map { img ->
                                        "http://fileserver.example" + img
                                    }.toMutableList()

                                    datas.add(imgItem)
                                }
                            }
                        }

                        // Every cell of one post shares the post id; only the bottom cell carries
                        // the like and comment counts.
                        val itemBottom = MultiCircle()
                        itemBottom.id = it.id
                        itemBottom.itemType = MultiCircle.TYPE_BOTTOM

                        itemBottom.spanSize = 6
                        itemBottom.isZan = it.isZan
                        itemBottom.zanNum = it.zanNum
                        itemBottom.commentNum = it.commentNum
                        itemBottom.createTimeStr = it.createTimeStr
                        datas.add(itemBottom)
                    }
                }
                listEvent.value = datas
                // finishTaskEvent is posted on both success and failure, so observers can always
                // end a loading state.
                finishTaskEvent.value = true
                refreshing = false
            }

            override fun onFailure(code: Int?, msg: String?) {
                // Failure resets size and posts an empty list, just like an empty response.
                size = 0
                msg?.let { toast(it) }
                listEvent.value = ArrayList()
                finishTaskEvent.value = true
                refreshing = false
            }
        }).let {
            addSubscribe(it)
        }
    }

    /**
     * The id is sent as given. Success toasts and posts deleteEvent true, while failure only
     * toasts.
     */
    fun deleteCircle(id: Long) {
        _model.deleteCircle(id).compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void>() {
                override fun onResult(t: Void?, msg: String?) {
                    toast("删除圈子成功")
                    deleteEvent.value = true
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }
                }
            }).let { addSubscribe(it) }
    }

    override fun registerRxBus() {
        // Each UpdateBlogEvent sets refreshEvent to true; the subscription is registered through
        // addSubscribe like the request subscriptions.
        _bus().toObservable(Event.UpdateBlogEvent::class.java).subscribe {
            refreshEvent.value = true
        }.let {
            addSubscribe(it)
        }
    }

}
