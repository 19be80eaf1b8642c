/*
 * Holds the paging request and runs the store list call. findstoreassemblelist sends
 * reqStoreCenter.sellerUserId, or 0 if the request is null, through StoreModel on the RxUtils
 * schedulers. It then posts the product list or an empty list to assembleListEvent, and true to
 * finishTaskEvent. Failures post an empty list the same way. refreshing is cleared only after both
 * events are set.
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
import com.obladex.item.entity.StoreAssembleEntity

class AssembleFragmentViewModel(application: Application) : BaseInjectViewModel<StoreModel>(application) {
    var assembleListEvent: SingleLiveEvent<MutableList<ProductEsResult?>?> = SingleLiveEvent()
    var finishTaskEvent : SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * This is separate from reqStoreCenter.pageSize, which is the value the fragment compares
     * result sizes against.
     */
    var pageSize = 100000
    var refreshing = true
    var reqStoreCenter: ReqStoreCenter
    init {
        // Starts at page 1 with shopSearchType 2 and pageSize 10000; the fragment fills
        // sellerUserId and address and advances currentPage.
        reqStoreCenter = ReqStoreCenter().apply {
            this.shopSearchType = 2
            this.pageSize = 10000
            this.currentPage = 1
        }
        // Dagger injection runs in init, so the model is ready before any load.
        DaggerStoreComponent
            .builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    fun findstoreassemblelist() {
        addSubscribe(
            _model.findstoreassemblelist(reqStoreCenter?.sellerUserId ?: 0)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<StoreAssembleEntity?>() {
                    override fun onResult(t: StoreAssembleEntity?, msg: String?) {
                        // When t is non-null with a total other than 0, productEsResult is posted,
                        // or null if productEsResult is null, which the observer ignores.
                        // Otherwise an empty list is posted.
                        if (t?.total != 0 &&null!=t) assembleListEvent.value = t!!.productEsResult?.toMutableList()
                        else assembleListEvent.value = mutableListOf()
                        finishTaskEvent.value = true
                        refreshing = false
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        assembleListEvent.value = mutableListOf()
                        finishTaskEvent.value = true
                        refreshing = false
                    }
                })
        )
    }
}
