/*
 * Loads circle statistics, categories and content lists, and sends like and unlike requests, all
 * through the injected CircleModel. Each request is switched onto schedulers by
 * RxUtils.schedulersTransformer and registered with addSubscribe. Each result is handed to
 * observers through one of the SingleLiveEvent fields. The request objects reqList and
 * reqZanHandle are shared, mutable fields that callers fill before calling list() or zanHandle().
 * A bus subscription turns UpdateCircleEvent into a refreshEvent signal.
 */
package com.obladex.circle.ui.data

import android.app.Application
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.CountEntity
import com.obladex.base.event.Event
import com.obladex.base.ext._bus
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.circle.data.model.CircleModel
import com.obladex.circle.di.component.DaggerCircleComponent
import com.obladex.circle.entity.CategoryEntity
import com.obladex.circle.entity.CircleContent
import com.obladex.circle.entity.CircleEntity
import com.obladex.circle.entity.ReqList
import com.obladex.circle.entity.ReqZanHandle

class DataContentViewModel(application: Application) : BaseInjectViewModel<CircleModel>(
    application
) {
    var countEvent: SingleLiveEvent<CountEntity> = SingleLiveEvent()
    var listCategoryEvent: SingleLiveEvent<List<CategoryEntity>> = SingleLiveEvent()
    /**
     * A value of -1 means no id: category() replaces it with null before the request, so that
     * request goes out as categoryV1(null).
     */
    var id: Long? = 1
    var refreshEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var listEvent: SingleLiveEvent<List<CircleContent>> = SingleLiveEvent()
    /**
     * blogType is preset to 3; list() sends this same object, so any field a caller sets stays in
     * effect for later calls.
     */
    var reqList = ReqList().apply {
        blogType = 3
    }
    /**
     * Starts true and becomes false once a list request ends in either success or failure; nothing
     * in this class sets it back to true.
     */
    var refreshing = true
    var finishTaskEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * type is preset to 3; zanHandle() sends this object as it is, so the caller fills its other
     * fields first.
     */
    var reqZanHandle = ReqZanHandle().apply{
        type = 3
    }
    /**
     * The emitted 0 or 1 comes from the status argument passed by the caller, not from the server
     * response.
     */
    var zanEvent: SingleLiveEvent<Int> = SingleLiveEvent()

    init {
        // This runs in init so the injected dependencies are in place before any request method
        // uses _model.
        DaggerCircleComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    /**
     * 获取统计数量
     */
    fun count() {
        val subscriber = _model.count().compose(
            RxUtils.schedulersTransformer(), )
            .subscribeWith(object : ApiSubscriber<CountEntity>() {
                override fun onResult(t: CountEntity?, msg: String?) {
                    // A null result emits nothing, and failures are ignored without a message.
                    t?.let {
                        countEvent.value = it
                    }
                }

                override fun onFailure(code: Int?, msg: String?) {
                }
            })
        addSubscribe(subscriber)
    }

    /**
     * 获取分类
     */
    fun category() {
        // This overwrites the field, so id stays null for later calls.
        if (this.id == -1L) id = null
        val subscriber = _model.categoryV1(id).compose(
            RxUtils.schedulersTransformer(),
        )
            .subscribeWith(object : ApiSubscriber<List<CategoryEntity>>() {
                override fun onResult(t: List<CategoryEntity>?, msg: String?) {
                    // A null body is passed on as null, unlike list(), which substitutes an empty
                    // list.
                    listCategoryEvent.value = t
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let {
                        toast(it)
                    }
                }
            })
        addSubscribe(subscriber)
    }

    /**
     * 点赞
     */
    fun zanHandle(status: Int) {
        val subscriber =
            _model.zanHandle(reqZanHandle).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe { showDialog() }
                .doFinally { dismissDialog() }
                .subscribeWith(object : ApiSubscriber<Void>() {
                    override fun onResult(t: Void?, msg: String?) {
                        // Only 0 counts as unlike; any other value, for example 2, shows the like
                        // message and emits 1.
                        if (status == 0) {
                            toast("取消点赞成功")
                            zanEvent.value = 0
                        } else {
                            toast("点赞成功")
                            zanEvent.value = 1
                        }
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let {
                            toast(it)
                        }
                    }
                })
        addSubscribe(subscriber)
    }

    /**
     * 列表
     */
    fun list() {
        // The -1 markers are cleared to null on the shared reqList itself, so they stay null for
        // later calls.
        if (reqList.category == -1L) reqList.category = null
        if (reqList.carBrandId == -1L) reqList.carBrandId = null
        val subscriber =
            _model.list(reqList).compose(RxUtils.schedulersTransformer()
            )
                .subscribeWith(object : ApiSubscriber<CircleEntity>() {
                    override fun onResult(t: CircleEntity?, msg: String?) {
                        // This is emitted on both success and failure, so observers always get a
                        // completion signal.
                        finishTaskEvent.value = true
                        // A missing body or list becomes an empty list, so observers never receive
                        // null.
                        listEvent.value = t?.list ?: arrayListOf()
                        refreshing = false
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                        finishTaskEvent.value = true
                        refreshing = false
                    }
                })
        addSubscribe(subscriber)
    }

    override fun registerRxBus() {
        // Each UpdateCircleEvent on the bus emits true on refreshEvent; the disposable is tracked
        // like the request subscriptions.
        var  disposable = _bus().toObservable(Event.UpdateCircleEvent::class.java)
            .subscribe({
                refreshEvent.value = true
            })
        addSubscribe(disposable)
    }

}
