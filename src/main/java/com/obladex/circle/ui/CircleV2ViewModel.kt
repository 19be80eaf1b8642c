/*
 * The view model passes events from the app-wide bus and the results of two model requests to the
 * screen through single-fire live events. The init block injects the model through the circle
 * Dagger component, so `_model` is ready before `haveNewDataInfo` or `count` is called.
 * `registerRxBus` turns circle-select events into positions on `posEvent` and dismiss events into
 * `true` on `dissEvent`. The request methods apply the shared scheduler transformer and publish
 * results to their own events. Every subscription is passed to `addSubscribe` so the base class
 * keeps hold of it.
 */
package com.obladex.circle.ui

import android.app.Application

import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.CountEntity
import com.obladex.base.event.Event
import com.obladex.base.ext._bus
import com.obladex.base.ext.appComponent
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.circle.data.model.CircleModel
import com.obladex.circle.di.component.DaggerCircleComponent

class CircleV2ViewModel(application: Application) : BaseInjectViewModel<CircleModel>(application) {

    var posEvent = SingleLiveEvent<Int>()
    var dissEvent = SingleLiveEvent<Boolean>()
    var haveNewDataInfoEvent = SingleLiveEvent<Boolean>()
    var countEvent = SingleLiveEvent<CountEntity>()

    init {
        DaggerCircleComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    override fun registerRxBus() {
        var subscribe = _bus().toObservable(Event.SelectCircleEvent::class.java)
            .subscribe {
                posEvent.value = it.position
            }
        addSubscribe(subscribe)


        // Reusing `subscribe` is harmless because the first subscription has already been handed
        // to `addSubscribe`.
        subscribe = _bus().toObservable(Event.DissCircleEvent::class.java)
            .subscribe {
                dissEvent.value = true
            }
        addSubscribe(subscribe)

    }

    fun haveNewDataInfo() {
        val subscriber =
            _model.haveNewDataInfo().compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Int>() {
                    override fun onResult(data: Int?, message: String?) {
                        // Only an explicit 0 means there is nothing new. For example, 3 gives
                        // true, 0 gives false, and a null payload also gives true.
                        haveNewDataInfoEvent.value = data == null || data != 0
                        LogUtils.e("Tab","haveNewDataInfoEvent.value = "+haveNewDataInfoEvent.value)
                    }

                    override fun onFailure(code: Int?, message: String?) {

                    }

                })
        addSubscribe(subscriber)
    }
    fun count() {
        val subscriber =
            _model.count().compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<CountEntity>() {
                    override fun onResult(data: CountEntity?, message: String?) {
                        // A null payload is dropped, so observers of `countEvent` never receive
                        // null and simply keep the last value.
                        if(data!=null){
                            countEvent.value = data
                        }
                    }

                    override fun onFailure(code: Int?, message: String?) {

                    }

                })
        addSubscribe(subscriber)
    }
}
