/*
 * Asks the injected order model to run packagecount for one order item and signals success through
 * a one-shot event. The init block must fill _model before packagecount is called. The request
 * result is ignored; success only posts true to clearSuccessEvent, and failure toasts the server
 * message. The subscription is handed to addSubscribe from the base class.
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

class OrderLogisticsFragmentViewModel(application:Application): BaseInjectViewModel<OrderModel>(application) {

    var status:Int = 0

    var id:Long = 0
    var userType:Int = 0

    var orderId:Long = -1L

    var orderDetailId:Long = 0

    var entityEvent = SingleLiveEvent<LogisticsEntity>()

    var clearSuccessEvent = SingleLiveEvent<Boolean>()

    init {
        // Builds the order component and injects this instance, which is what supplies _model for
        // packagecount.
        DaggerOrderComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    fun packagecount(){

        // Sends orderId, orderDetailId and id as the caller set them, plus a fixed 2; an unset
        // orderId goes out as -1.
        val subscriber = this._model.packagecount(orderId,orderDetailId,id,2)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void>() {

                override fun onResult(t: Void?, msg: String?) {
                    // true is the only value ever posted here, so observers treat any emission as
                    // success.
                    clearSuccessEvent.setValue(true)
                }

                override fun onFailure(code: Int?, msg: String?) {
                    // A failure with a null message shows nothing.
                    msg?.let { toast(it) }
                }

            })
        addSubscribe(subscriber)
    }
}
