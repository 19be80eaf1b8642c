/*
 * Runs one product search for a store screen and reports the outcome through two events and a
 * flag. The init block injects this instance through the Dagger store component, which must run
 * before appusersearchv2 reads _model. Each call sends the current reqStoreCenter to the model's
 * usersearch. Success and failure update the same three members, so observers see one uniform
 * signal.
 */
package com.obladex.seller.user.ui.store

import android.app.Application

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.seller.user.data.model.StoreModel
import com.obladex.seller.user.di.component.DaggerStoreComponent
import com.obladex.seller.user.entity.ProductEsResult
import com.obladex.seller.user.entity.ReqStoreCenter
import com.obladex.seller.user.entity.StoreCenterEntity

class StorePromotionViewModel(application: Application) : BaseInjectViewModel<StoreModel>(application) {
    /**
     * Always receives a non-null list here. It is empty on failure or when the response carries no
     * products.
     */
    var productEsResultListEvent: SingleLiveEvent<List<ProductEsResult>> = SingleLiveEvent()
    /**
     * Starts true and is set to false when a request finishes either way. Nothing in this class
     * sets it back to true.
     */
    var refreshing: Boolean = true
    /**
     * The same instance is sent on every call, so fields changed on it before appusersearchv2 go
     * into that request.
     */
    var reqStoreCenter: ReqStoreCenter = ReqStoreCenter(type = 2)
    /**
     * Set to true on both success and failure, so observers learn the request ended whatever its
     * result.
     */
    var finishTaskEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    init {
        DaggerStoreComponent
                .builder()
                .appComponent(appComponent())
                .build()
                .inject(this)
    }

    fun appusersearchv2() {
        addSubscribe(
                _model.usersearch(reqStoreCenter)
                        .compose(RxUtils.schedulersTransformer())
                        .subscribeWith(object : ApiSubscriber<StoreCenterEntity>() {

                            // The code and message are ignored. Failure is reported as an empty
                            // list, the same shape as a successful search with no products.
                            override fun onFailure(code: Int?, msg: String?) {
                                finishTaskEvent.value = true
                                productEsResultListEvent.value = arrayListOf()
                                refreshing = false
                            }

                            override fun onResult(t: StoreCenterEntity?, msg: String?) {
                                finishTaskEvent.value = true
                                // A null entity and a null productEsResult both become an empty
                                // list.
                                productEsResultListEvent.value = t?.productEsResult ?: arrayListOf()
                                refreshing = false
                            }
                        })
        )
    }
}
