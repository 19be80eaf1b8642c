/*
 * Loads a seller's store recommendations through the injected ShopModel and flattens them into one
 * list for a sectioned view. Each store becomes a header entry followed by one entry per product
 * it carries. Callers set reqStoreCenter and pageSize, then call findstorerecommendlist. The built
 * list, or an empty list on failure, is posted to recommendListEvent. Each subscription is passed
 * to addSubscribe so the base view model holds it.
 */
package com.obladex.manufacture.ui.product

import android.app.Application
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.manufacture.data.model.ShopModel
import com.obladex.manufacture.di.component.DaggerManufactureComponent
import com.obladex.manufacture.entity.ReqStoreCenter
import com.obladex.manufacture.entity.SectionRecommendEntity
import com.obladex.manufacture.entity.StoreRecommendEntity

class ShopRecommendViewModel(application: Application) : BaseInjectViewModel<ShopModel>(application) {
    /**
     * Caller-filled request filter; a null sellerUserId is sent to the model as 0.
     */
    var reqStoreCenter: ReqStoreCenter = ReqStoreCenter()
    var pageSize = 100000
    /**
     * Single-shot event with the flattened header-and-product list; observers get an empty list,
     * not null, after a failed request.
     */
    var recommendListEvent = SingleLiveEvent<List<SectionRecommendEntity>>()

    init {
        // Dagger injection runs at construction, before any call to findstorerecommendlist.
        DaggerManufactureComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    fun findstorerecommendlist(){
        val disposableObserver =
            get_model().findstorerecommendlist(
                reqStoreCenter.sellerUserId ?: 0L, pageSize,
                reqStoreCenter.address
            )
                .compose(RxUtils.schedulersTransformer())

                .subscribeWith(object : ApiSubscriber<List<StoreRecommendEntity>>() {
                    override fun onResult(data: List<StoreRecommendEntity>?, msg: String?) {
                        // Example: one store with two products and a second store with no
                        // productMap give four entries: header, product, product, header.
                        val send: MutableList<SectionRecommendEntity> = ArrayList()
                        if (data != null) {
                            for (storeRecommendEntity in data) {
                                send.add(
                                    SectionRecommendEntity(
                                        true,
                                        storeRecommendEntity.name ?: "", storeRecommendEntity.code, 0
                                    )
                                )
                                // A store without products still keeps the header entry added
                                // above; only its product loop is skipped.
                                if (storeRecommendEntity.productMap == null || storeRecommendEntity.productMap?.productEsResult == null) continue
                                for (i in storeRecommendEntity.productMap?.productEsResult!!.indices) {
                                    send.add(SectionRecommendEntity( storeRecommendEntity.productMap?.productEsResult?.get(i)!!))
                                }
                            }
                        }

                        recommendListEvent.value=send
                    }
                    override fun onFailure(code: Int?, msg: String?) {
                        recommendListEvent.value=ArrayList()
                        if (msg != null) {
                            toast(msg)
                        }
                    }
            })
        addSubscribe(disposableObserver)
    }
}
