/*
 * Submits a VIN with the current typeEnum through the model and reports the outcome on vinEvent,
 * showing a progress dialog while the request is open.
 */
package com.obladex.base.ui.viewmodel

import android.app.Application

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.data.model.VinErrorModel
import com.obladex.base.entity.EpcEntity
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent

class ViewErrorViewModel(application: Application) :
    BaseInjectViewModel<VinErrorModel>(application) {
    var vinEvent = SingleLiveEvent<Boolean>()

    /**
     * Sent along with every VIN request; defaults to 1.
     */
    var typeEnum = 1

    init {
        appComponent().inject(this)
    }

    fun vin(vin: String) {
        val subscriber = _model.vin(vin, typeEnum)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe { showDialog() }
            .doFinally { dismissDialog() }
            .subscribeWith(object : ApiSubscriber<List<EpcEntity>>() {
                override fun onFailure(code: Int?, msg: String?) {
                    vinEvent.value = (false)
                    msg?.let { toast(it) }
                }

                // The returned entities are not kept; only success is signalled.
                override fun onResult(t: List<EpcEntity>?, msg: String?) {
                    vinEvent.value = (true)
                }
            })
        addSubscribe(subscriber)
    }

}
