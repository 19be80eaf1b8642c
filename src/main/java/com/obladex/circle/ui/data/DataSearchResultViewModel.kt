/*
 * Backs a search-result screen that loads circle content and toggles its zan state. The init block
 * presets blogType and type to 3 and injects dependencies, which fills _model, so it must finish
 * before list() or zanHandle() is called. Callers fill reqList and reqZanHandle, call list() or
 * zanHandle(), and watch listEvent, finishTaskEvent and zanEvent for the outcome. An
 * UpdateDataEvent on the bus only posts refreshEvent; it is left to the observer to call list()
 * again.
 */
package com.obladex.circle.ui.data

import android.app.Application
import androidx.databinding.ObservableField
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
import com.obladex.circle.entity.CircleContent
import com.obladex.circle.entity.CircleEntity
import com.obladex.circle.entity.ReqList
import com.obladex.circle.entity.ReqZanHandle

class DataSearchResultViewModel(application: Application) : BaseInjectViewModel<CircleModel>(application) {

    var key = ObservableField<String>()
    var refreshEvent = SingleLiveEvent<Boolean>()
    var countEvent = SingleLiveEvent<CountEntity>()
    var listEvent = SingleLiveEvent<List<CircleContent>>()
    /**
     * One shared request object that list() edits in place, so filters persist between calls.
     */
    var reqList: ReqList = ReqList()
    /**
     * True from construction until the first list() call succeeds or fails.
     */
    var refreshing = false
    lateinit var finishTaskEvent: SingleLiveEvent<Boolean>
    lateinit var reqZanHandle: ReqZanHandle
    lateinit var zanEvent: SingleLiveEvent<Int>

    init {
        reqList.blogType = 3
        refreshing = true
        finishTaskEvent = SingleLiveEvent<Boolean>()
        reqZanHandle = ReqZanHandle()
        reqZanHandle.type = 3
        zanEvent = SingleLiveEvent<Int>()
        DaggerCircleComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    /**
     * The request sent is reqZanHandle as the caller prepared it; status only picks the toast and
     * the value posted to zanEvent (0 stays 0, anything else posts 1).
     */
    fun zanHandle(status:Int) {
        addSubscribe(_model.zanHandle(reqZanHandle).compose(RxUtils.schedulersTransformer())
            .doOnSubscribe {
                // The dialog opens on subscribe and closes in doFinally, so it closes after
                // success, failure or disposal.
                showDialog()
            }
            .doFinally {
                dismissDialog()
            }
            .subscribeWith(object : ApiSubscriber<Void>() {
                override fun onResult(data: Void?, msg: String?) {
                    if(status == 0){
                        toast("取消点赞成功")
                        zanEvent.value = 0
                    }else{
                        toast("点赞成功")
                        zanEvent.value = 1
                    }
                }

                // No zanEvent is posted on failure, so observers keep their previous state; a null
                // message shows nothing.
                override fun onFailure(code: Int?, msg: String?) {
                    if(msg != null){
                        toast(msg)
                    }
                }
            }))
    }

    fun list() {
        // A value of -1 is cleared to null before sending, e.g. carBrandId -1 becomes null while 5
        // is sent as is.
        if(reqList.carBrandId != null && reqList.carBrandId == -1L){
            reqList.carBrandId = null
        }

        if(reqList.category != null && reqList.category == -1L){
            reqList.category = null
        }

        addSubscribe(_model.list(reqList).compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<CircleEntity>() {
                override fun onResult(data: CircleEntity?, msg: String?) {
                    // Success and failure both post finishTaskEvent and reset refreshing, so the
                    // loading state ends either way; a null body or list posts an empty list.
                    finishTaskEvent.value = true
                    listEvent.value = data?.list?:ArrayList()
                    refreshing = false
                }

                override fun onFailure(code: Int?, msg: String?) {
                    if(msg != null){
                        toast(msg)
                    }
                    finishTaskEvent.value = true
                    refreshing = false
                }
            }))
    }

    /**
     * 注册 RxBus
     */
    override fun registerRxBus() {
        // Each UpdateDataEvent posts true to refreshEvent, and the subscription is kept through
        // addSubscribe like the network calls.
        val refreshSubscription = _bus().toObservable(Event.UpdateDataEvent::class.java)
            .subscribe {
                refreshEvent?.value =true
            }
        addSubscribe(refreshSubscription)
    }

}
