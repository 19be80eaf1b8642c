/*
 * Loads the logistics packages of one order and hands the list to observers through a one-shot
 * event. Injection in init supplies _model before checkLogisticsPackage queries it. The call
 * passes through RxUtils.schedulersTransformer, then either posts the list or toasts the failure
 * message. status, type and userType are stored but not read in this class.
 */
package com.obladex.order.ui.list

import android.app.Application
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.order.data.model.OrderModel
import com.obladex.order.di.component.DaggerOrderComponent
import com.obladex.order.entity.LogisticsEntity

class OrderLogisticsViewModel(application:Application): BaseInjectViewModel<OrderModel>(application) {
    var listEvent = SingleLiveEvent<List<LogisticsEntity>>()
    var status:Int = 0
    var type:Int = 0
    var userType:Int = 0

    var orderId:Long = -1L

    init {
        DaggerOrderComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    fun checkLogisticsPackage(){
        // orderId defaults to -1, so it must be set before this call or -1 is sent.
        val subscriber = this._model.checkLogisticsPackage(orderId)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<List<LogisticsEntity>>() {

                override fun onResult(t: List<LogisticsEntity>, msg: String?) {
                    // The list is posted as received, including when it is empty.
                    listEvent.setValue(t)
                }

                override fun onFailure(code: Int?, msg: String?) {
                    // Failures without a message are silent, and listEvent is not posted.
                    msg?.let { toast(it) }
                }

            })
        addSubscribe(subscriber)
    }
}
