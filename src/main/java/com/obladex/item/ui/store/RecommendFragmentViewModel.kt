/*
 * Loads a seller's store recommendations and flattens them into one list for a sectioned display,
 * where each recommendation group adds a header entry followed by one entry per product. The
 * request takes its seller id and address from reqStoreCenter and its size from pageSize. The
 * result goes to recommendListEvent, and a failure posts an empty list instead.
 */
package com.obladex.item.ui.store

import android.app.Application

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.item.data.model.StoreModel
import com.obladex.item.di.component.DaggerStoreComponent
import com.obladex.item.entity.ReqStoreCenter
import com.obladex.item.entity.SectionRecommendEntity
import com.obladex.item.entity.StoreRecommendEntity

class RecommendFragmentViewModel(application: Application): BaseInjectViewModel<StoreModel>(application) {

    var reqStoreCenter = ReqStoreCenter()
    var pageSize: Int = 100000

    var recommendListEvent: SingleLiveEvent<List<SectionRecommendEntity>> = SingleLiveEvent<List<SectionRecommendEntity>>()

    init {
        DaggerStoreComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    fun findstorerecommendlist() {
        // A null sellerUserId is sent as 0L.
        addSubscribe(
            _model.findstorerecommendlist(reqStoreCenter.sellerUserId ?: 0L, pageSize, reqStoreCenter.address)

                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<List<StoreRecommendEntity>>() {
                    override fun onResult(t: List<StoreRecommendEntity>?, msg: String?) {
                        val list = mutableListOf<SectionRecommendEntity>()
                        t?.forEach {
                            // Each group's header is added even when the group has no products, so
                            // groups of 3 and 0 products give 1+3+1 = 5 entries; a null name
                            // becomes an empty string and a null t posts an empty list.
                            list.add(SectionRecommendEntity(true, it.name ?: "", it.code, 0))
                            it.productMap?.productEsResult?.forEach { product ->
                                list.add(SectionRecommendEntity(product))
                            }
                        }
                        recommendListEvent.value = list
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        // Posting an empty list lets observers clear their rows on failure; the
                        // message is shown only when it is non-null.
                        recommendListEvent.value = mutableListOf()
                        msg?.toast()
                    }
                })
        )
    }


}
