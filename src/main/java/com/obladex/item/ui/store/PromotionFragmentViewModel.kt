/*
 * Holds the paging request and flags for the promotion list, runs the search call and publishes
 * the outcome through two single-shot events that the fragment observes. The fragment edits
 * reqStoreCenter and refreshing directly before calling apppromotion, then reads them again when
 * promotionListEvent arrives.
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

class PromotionFragmentViewModel(application: Application) : BaseInjectViewModel<StoreModel>(application) {
    init {
        // Injection fills _model, which apppromotion uses, so it runs at construction.
        DaggerStoreComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    //优惠
    var promotionListEvent: SingleLiveEvent<List<ProductEsResult>> = SingleLiveEvent()
    /**
     * Each page holds 2 items; the fragment compares each result's size with this to detect the
     * last page.
     */
    var reqStoreCenter: ReqStoreCenter = ReqStoreCenter(pageSize = 2)
    /**
     * Starts true so that the first response replaces the list.
     */
    var refreshing = true    //是否需要刷新或者是加载更多
    var finishTaskEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    fun apppromotion() {
        _model.appusersearchv2(reqStoreCenter)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(
                        object : ApiSubscriber<StoreCenterEntity>() {
                            override fun onResult(t: StoreCenterEntity?, msg: String?) {
                                // The list is published before refreshing is cleared, so the
                                // observer still sees this request's flag; a null body publishes
                                // null.
                                promotionListEvent.value = t?.productEsResult
                                finishTaskEvent.value = true
                                refreshing = false
                            }

                            override fun onFailure(code: Int?, msg: String?) {
                                // A failure publishes an empty list, which clears page 1 and ends
                                // load-more.
                                promotionListEvent.value = arrayListOf()
                                refreshing = false
                                finishTaskEvent.value = true

                            }

                        }
                ).run { addSubscribe(this) }
    }
}
