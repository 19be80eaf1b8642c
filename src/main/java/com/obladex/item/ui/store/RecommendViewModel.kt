/*
 * Backs a view of one recommendation group and of a seller's assembled product list. Callers set
 * sellerUserId, address and code before calling findstorerecommendlist. That call fetches up to
 * 1000 groups and publishes the name and products of the group whose code matches code.
 * findstoreassemblelist needs only sellerUserId and publishes that seller's product list. A
 * failure in either call posts an empty list to its own event; type is not read here.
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
import com.obladex.item.entity.StoreAssembleEntity
import com.obladex.item.entity.StoreRecommendEntity

class RecommendViewModel(application: Application): BaseInjectViewModel<StoreModel>(application) {

    var sellerUserId: Long = 0
    var address: String = ""
    var code: String = ""
    var type: Int = 0

    var recommendListEvent: SingleLiveEvent<List<ProductEsResult?>?> = SingleLiveEvent<List<ProductEsResult?>?>()
    var nameEvent: SingleLiveEvent<String> = SingleLiveEvent<String>()
    var assembleListEvent: SingleLiveEvent<List<ProductEsResult?>?> = SingleLiveEvent<List<ProductEsResult?>?>()

    init {

        DaggerStoreComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    fun findstorerecommendlist() {
        addSubscribe(
            _model.findstorerecommendlist(sellerUserId, 1000, address)

                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<List<StoreRecommendEntity>>() {
                    override fun onResult(t: List<StoreRecommendEntity>?, msg: String?) {
                        // A null or empty result posts nothing at all, unlike a failure, which
                        // posts an empty list.
                        t?.let {
                            if (it.isNotEmpty()) {
                                for (entity in it) {
                                    // Every matching group overwrites both events, so with
                                    // duplicate codes the last match wins; when no code matches,
                                    // neither event fires.
                                    if (entity.code == this@RecommendViewModel.code) {
                                        nameEvent.value = entity.name
                                        // The posted list may be null when the group has no
                                        // productMap.
                                        recommendListEvent.value = entity.productMap?.productEsResult

                                    }
                                }
                            }
                        }
                    }

                    // Only the product list is reset; nameEvent keeps its previous value.
                    override fun onFailure(code: Int?, msg: String?) {
                        recommendListEvent.value = mutableListOf()
                    }
                })
        )
    }


    fun findstoreassemblelist() {
        addSubscribe(
            _model.findstoreassemblelist(sellerUserId)

                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<StoreAssembleEntity>() {
                    override fun onResult(t: StoreAssembleEntity?, msg: String?) {
                        // A total of 0 is treated like a missing result; otherwise productEsResult
                        // is posted as is and may itself be null.
                        if (t == null || t.total == 0) {
                            assembleListEvent.value = mutableListOf()
                        } else {
                            assembleListEvent.value = t.productEsResult

                        }
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        assembleListEvent.value = mutableListOf()
                    }
                })
        )
    }


}
