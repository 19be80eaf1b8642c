/*
 * Runs the store-center product search for a list screen and reports back through single-fire
 * events. The injected model's usersearch takes reqShopCenter. Each response, success or failure,
 * posts a list and a finish flag and clears refreshing. A bus listener turns successful product
 * image updates into refreshEvent so the screen can reload.
 */
package com.obladex.seller.user.ui.store

import android.app.Application
import androidx.databinding.ObservableField
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.event.Event
import com.obladex.base.ext._bus
import com.obladex.base.ext.appComponent
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.seller.user.data.model.StoreModel
import com.obladex.seller.user.di.component.DaggerStoreComponent
import com.obladex.seller.user.entity.ProductEsResult
import com.obladex.seller.user.entity.ReqStoreCenter
import com.obladex.seller.user.entity.StoreCenterEntity

class StoreCenterSearchViewModel :
    BaseInjectViewModel<StoreModel> {

    var refreshing = true
    /**
     * Paging and search state is sent on every appUserSearch call. It starts on page 1, and
     * callers change it in place before searching.
     */
    var reqShopCenter: ReqStoreCenter = ReqStoreCenter(pageNum = 1)
    var productEsResultListEvent = SingleLiveEvent<MutableList<ProductEsResult>>()
    var finishTaskEvent = SingleLiveEvent<Boolean>()
    var key = ObservableField<String>()
    var refreshEvent = SingleLiveEvent<Boolean?>()


    /**
     * Injection fills _model, so appUserSearch depends on this having run.
     */
    constructor(application: Application):super(application){
            DaggerStoreComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent())
                .build()
                .inject(this)
    }


    fun appUserSearch() {
        // Failure and a null response both post an empty list, so observers of
        // productEsResultListEvent get a list on every completed call.
        val subscribe = _model.usersearch(reqShopCenter)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<StoreCenterEntity?>() {
                override fun onResult(t: StoreCenterEntity?, msg: String?) {
                    finishTaskEvent.value = true;
                    productEsResultListEvent.value = t?.productEsResult ?: arrayListOf()
                    refreshing = false;
                }

                override fun onFailure(code: Int?, msg: String?) {
                    productEsResultListEvent.value = arrayListOf()
                    finishTaskEvent.value = true;
                    refreshing = false;
                }

            })
        addSubscribe(subscribe)
    }

    override fun registerRxBus() {

        val subscribe = _bus().toObservable(Event.UpdateProductIamgeEvent::class.java)
            .subscribe {
                // Unsuccessful image update events are ignored.
                if (it.success) {
                    refreshEvent.value = true
                }
            }
        addSubscribe(subscribe)
    }

}
