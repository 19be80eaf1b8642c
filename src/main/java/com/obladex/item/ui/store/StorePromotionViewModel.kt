/*
 * Loads the store product list through an injected StoreModel and reports the outcome through two
 * single-shot events. appusersearchv2 sends the current reqStoreCenter, and on both success and
 * failure it fires finishTaskEvent first, then posts a product list, then clears refreshing. A
 * failure posts an empty list, the same as an empty result.
 */
package com.obladex.item.ui.store

import android.app.Application
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.item.data.model.StoreModel
import com.obladex.item.di.component.DaggerStoreComponent
import com.obladex.item.entity.ProductEsResult
import com.obladex.item.entity.ReqStoreCenter
import com.obladex.item.entity.StoreCenterEntity

class StorePromotionViewModel(application: Application) : BaseInjectViewModel<StoreModel>(application) {
    var productEsResultListEvent: SingleLiveEvent<List<ProductEsResult>> = SingleLiveEvent()
    /**
     * Starts true and is set false when a request completes or fails; nothing here sets it back to
     * true.
     */
    var refreshing = true
    var reqStoreCenter = ReqStoreCenter(
        productDataEnum = 2
    )

    var finishTaskEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Injection fills _model, so it must finish before appusersearchv2 is called.
     */
    init {
        DaggerStoreComponent.builder()
            .appComponent(appComponent())
            .build().inject(this)
    }

    fun appusersearchv2() {
        val subscribeWith = _model.appusersearchv2(
            reqStoreCenter
        )
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<StoreCenterEntity>() {
                override fun onResult(t: StoreCenterEntity?, msg: String?) {
                    finishTaskEvent.value = true
                    // A null entity or a null product list becomes an empty list, so observers
                    // never receive null.
                    productEsResultListEvent.value = t?.productEsResult ?: ArrayList()
                    refreshing = false
                }

                override fun onFailure(code: Int?, msg: String?) {
                    finishTaskEvent.value = true
                    productEsResultListEvent.value = ArrayList()
                    refreshing = false
                }

            })
        // Registers the subscription with the base view model instead of discarding it.
        addSubscribe(subscribeWith)
    }



}
