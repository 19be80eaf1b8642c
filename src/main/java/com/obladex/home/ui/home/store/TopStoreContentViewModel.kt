/*
 * Loads one page of dealers for the brand in brandId and the transaction type saved in
 * preferences, and reports the outcome through two one-shot events. Callers set brandId,
 * currentPage and pageSize before calling dealerList. A result fires finishTaskEvent and then
 * listEvent, while a failure toasts the message and fires only finishTaskEvent; refreshing is
 * cleared in both cases.
 */
package com.obladex.home.ui.home.store

import android.app.Application
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.home.data.model.HomePageModel
import com.obladex.home.di.component.DaggerHomePageComponent
import com.obladex.home.entity.DealerContent
import com.obladex.home.entity.DealerEntity

class TopStoreContentViewModel(application: Application) :
        BaseInjectViewModel<HomePageModel>(application) {

    var brandId: Long? = null

    /**
     * Read once when the view model is built, so a later change to the stored value is not seen by
     * this instance.
     */
    private var transactionType = sp().getInt("transaction_type")
    /**
     * Sent as it stands on every request; nothing here advances it, so paging is up to the caller.
     */
    var currentPage = 1
    var pageSize = 20

    var listEvent = SingleLiveEvent<List<DealerContent>>()
    var refreshing: Boolean = true
    var finishTaskEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    init {
        DaggerHomePageComponent.builder().appComponent(appComponent())
                .build().inject(this)
    }

    fun dealerList() {
        // -1 stands for "all brands", which the request expresses as no brand id
        if (brandId == -1L) brandId = null
        addSubscribe(
                _model.dealerList(transactionType, brandId, currentPage, pageSize)
                        .compose(RxUtils.schedulersTransformer())
                        .subscribeWith(object : ApiSubscriber<DealerEntity>() {
                            override fun onResult(t: DealerEntity?, msg: String?) {
                                finishTaskEvent.value = true
                                // A null body becomes an empty list, so observers always receive a
                                // non-null list.
                                listEvent.value = t?.list ?: arrayListOf()
                                refreshing = false
                            }

                            override fun onFailure(code: Int?, msg: String?) {
                                msg?.toast()
                                finishTaskEvent.value = true
                                refreshing = false
                            }
                        })
        )
    }

}
