/*
 * Loads circle content lists and counts and sends like or unlike requests through CircleModel,
 * which Dagger injects when the object is built. Each request runs through RxUtils scheduling and
 * reports back through SingleLiveEvent fields the view observes. The list and like requests show a
 * dialog while they run. The mutable reqList and reqZanHandle objects are sent as they stand, so
 * callers set their fields before calling list or zanHandle. Bus update events only set
 * refreshEvent, leaving the view to request again.
 */
package com.obladex.circle.ui.info

import android.app.Application
import com.blankj.utilcode.util.LogUtils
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
import com.obladex.circle.entity.CircleContent
import com.obladex.circle.entity.CircleEntity
import com.obladex.circle.entity.ReqList
import com.obladex.circle.entity.ReqZanHandle

class InfoContentViewModel(application: Application) : BaseInjectViewModel<CircleModel>(application) {
    /**
     * Shared request object reused by every list call; blogType is fixed at 2 and the other fields
     * come from the caller.
     */
    var reqList = ReqList().apply {
        blogType=2
    }
    var listEvent = SingleLiveEvent<List<CircleContent>>()
    var countEvent = SingleLiveEvent<CountEntity>()
    var finishTaskEvent = SingleLiveEvent<Boolean>()
    var refreshEvent = SingleLiveEvent<Boolean>()
    /**
     * Starts true; list sets it to false after any response and nothing here sets it back to true.
     */
    var refreshing = true
    /**
     * type is fixed at 3; the remaining fields must be filled before zanHandle sends it.
     */
    var reqZanHandle = ReqZanHandle().apply {
        type = 3
    }
    var zanEvent = SingleLiveEvent<Int>()

    init {
        // Injection runs in init so _model is ready before any request method can be called.
        DaggerCircleComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    /**
     * status is not sent; it only chooses the result: 0 shows the unlike toast and emits 0 on
     * zanEvent, any other value emits 1.
     */
    fun zanHandle(status: Int) {
        val subscribeWith = _model.zanHandle(reqZanHandle
        )
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe { showDialog() }
            .doFinally { dismissDialog() }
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
                    if(msg!=null)
                    {
                        toast(msg)
                    }
                }
            })
        addSubscribe(subscribeWith)
    }

    fun count() {
        val subscribeWith = _model.count()
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<CountEntity>() {
                override fun onResult(t: CountEntity?, msg: String?) {
                    countEvent.value = t
                }

                // Failures are ignored, so countEvent keeps whatever value it had.
                override fun onFailure(code: Int?, msg: String?) {
                }
            })
        addSubscribe(subscribeWith)
    }

    fun list() {
        LogUtils.dTag("test456", "test1")
        // Without a true is_login flag no request is made, no events fire and refreshing stays
        // unchanged.
        if (sp().getBoolean("is_login")==false) {
            return
        }
        // -1 means no category: for example, a category of -1L is turned into null, and the change
        // stays in reqList for later calls.
        if(reqList.category!=null&&reqList.category==-1L)
        {
            reqList.category=null
        }
        LogUtils.dTag("test456", "test2")
        val subscribeWith = _model.list(reqList)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe { showDialog() }
            .doFinally { dismissDialog() }
            .subscribeWith(object : ApiSubscriber<CircleEntity>() {
                override fun onResult(t: CircleEntity?, msg: String?) {
                    LogUtils.dTag("test456", "test3")
                    // finishTaskEvent fires before listEvent, and a null body becomes an empty
                    // list.
                    finishTaskEvent.value = true
                    listEvent.value = t?.list ?: arrayListOf()
                    refreshing = false
                }

                override fun onFailure(code: Int?, msg: String?) {
                    if(msg!=null)
                    {
                        toast(msg)
                    }
                    // On failure listEvent is not emitted; only the finish signal and the
                    // refreshing flag change.
                    finishTaskEvent.value = true
                    refreshing = false
                }
            })
        addSubscribe(subscribeWith)
    }

    /**
     * Both update events map to the same refreshEvent, and the view decides whether to reload.
     */
    override fun registerRxBus() {
        val subscribe = _bus().toObservable(Event.UpdateInfoEvent::class.java).subscribe {
            refreshEvent?.value = true
        }
        addSubscribe(subscribe)
        val subscribe2 = _bus().toObservable(Event.UpdateCircleEvent::class.java).subscribe {
            refreshEvent.value = true
        }
        addSubscribe(subscribe2);
    }

}
