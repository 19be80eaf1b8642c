/*
 * Backs a list of circle posts: list() sends reqList through CircleModel and posts the results on
 * listEvent, and zanHandle() sends reqZanHandle and posts the new like state on zanEvent. Callers
 * fill these request objects before calling. An UpdateCircleEvent from the bus only sets
 * refreshEvent, so the reload is left to its observer.
 */
package com.obladex.circle.ui.data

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
import com.obladex.circle.entity.CircleContent
import com.obladex.circle.entity.CircleEntity
import com.obladex.circle.entity.ReqList
import com.obladex.circle.entity.ReqZanHandle

class DataAContentViewModel(application: Application) : BaseInjectViewModel<CircleModel>(application) {

    init {
        DaggerCircleComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    override fun registerRxBus() {
        addSubscribe(
            _bus().toObservable(Event.UpdateCircleEvent::class.java)
                .subscribe {
                    refreshEvent.value = true
                }
        )
    }

    var refreshEvent = SingleLiveEvent<Boolean>()

    var listEvent = SingleLiveEvent<List<CircleContent>>()

    var reqList: ReqList = ReqList().apply { blogType = 3 }

    /**
     * Starts true and is cleared by the first list() response, success or failure; nothing here
     * sets it back to true.
     */
    var refreshing = true

    // 完成任务事件
    var finishTaskEvent = SingleLiveEvent<Boolean>()

    /**
     * type is preset to 3, and the same object is sent on every call, so the caller sets the other
     * fields first.
     */
    var reqZanHandle = ReqZanHandle().apply { type = 3 }

    /**
     * status is the requested state: 0 unlikes and any other value likes, and the same choice
     * picks the toast and the 0 or 1 on zanEvent. A failure only toasts, and zanEvent keeps its
     * old value.
     */
    fun zanHandle(status: Int) {
        addSubscribe(
            _model.zanHandle(reqZanHandle)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe {
                    showDialog()
                }
                .doFinally {
                    dismissDialog()
                }
                .subscribeWith(object : ApiSubscriber<Void?>() {
                    override fun onResult(result: Void?, msg: String?) {
                        if (status == 0) {
                            toast("取消点赞成功")
                            zanEvent.value = 0 // 取消点赞
                        } else {
                            toast("点赞成功")
                            zanEvent.value = 1 // 点赞
                        }
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(msg) }
                    }
                })
        )
    }

    var zanEvent = SingleLiveEvent<Int>()

    fun list() {
        // -1 is the id DataAViewModel gives its all-brands tab and is sent as null; the change
        // stays in reqList.
        if (reqList.category == -1L) {
            reqList.category = null
        }

        if (reqList.carBrandId == -1L) {
            reqList.carBrandId = null
        }

        addSubscribe(
            _model.list(reqList)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<CircleEntity>() {
                    override fun onResult(result: CircleEntity?, msg: String?) {

                        // Set on success and on failure, so the observer can always end its
                        // loading state.
                        finishTaskEvent.value = true // 任务结束

                        // A null result or list becomes an empty list, so listEvent never carries
                        // null.
                        val list = result?.list ?: mutableListOf()
                        listEvent.value = list

                        refreshing = false // 刷新结束
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(msg) }
                        finishTaskEvent.value = true // 任务结束
                        refreshing = false
                    }

                })
        )
    }
}
