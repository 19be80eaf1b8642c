/*
 * Backs the assemble product search screen. It sends the search request and hands the results to
 * the view through single-fire events. It also adds products to the cart and then refreshes the
 * cart count. The Dagger injection in init supplies _model, which every request method uses.
 */
package com.obladex.home.ui.self.search

import android.app.Application
import androidx.databinding.ObservableField
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.ReqAdd
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.home.data.model.HomePageModel
import com.obladex.home.di.component.DaggerHomePageComponent
import com.obladex.home.entity.AssembleListEntity
import com.obladex.home.entity.AssembleProduct
import com.obladex.home.entity.ReqAssemble
import com.obladex.home.entity.TimendPromotionEntity

class SelfAssembleViewModel(application: Application) : BaseInjectViewModel<HomePageModel>(application) {
    var inited = false

    /**
     * Built once at construction from the stored proprietary id and transaction type.
     * findassemblelist sends this same object, so any field changes made before that call shape
     * the request.
     */
    var reqAssemble = ReqAssemble().apply {
        proprietaryId = sp().getLong("proprietary_id")
        transactionType = sp().getInt("transaction_type")
    }

    var assembleListEntityEvent = SingleLiveEvent<List<AssembleProduct>>()
    var finishTaskEvent = SingleLiveEvent<Boolean>()
    /**
     * Starts true and is set false once findassemblelist finishes, whether it succeeds or fails.
     */
    var refreshing = true
    var timendPromotionEntityEvent = SingleLiveEvent<TimendPromotionEntity>()

    var key = ObservableField<String>()

    /**
     * Property initializers and init blocks run in declaration order, so reqAssemble is ready
     * before injection and reqAdd is created after it.
     */
    init {
        DaggerHomePageComponent
                .builder()
                .appComponent(appComponent())
                .build()
                .inject(this)
    }

    var reqAdd = ReqAdd()
    /**
     * Sends reqAdd. On success it shows the added-to-cart toast and then calls count so the cart
     * count is updated.
     */
    fun add() {
        addSubscribe(
                _model
                        .add(reqAdd)
                        .compose(RxUtils.schedulersTransformer())
                        .subscribeWith(object : ApiSubscriber<Int>() {
                            override fun onFailure(code: Int?, msg: String?) {
                                msg?.toast()
                            }

                            override fun onResult(t: Int?, msg: String?) {
                                "加入购物车成功".toast()
                                count()
                            }
                        })
        )
    }

    /**
     * The loading dialog opens on subscribe. doFinally closes it after success, failure or
     * disposal.
     */
    fun findassemblelist() {
        addSubscribe(
                _model
                        .findassemblelist(reqAssemble)
                        .compose(RxUtils.schedulersTransformer())
                        .doOnSubscribe {
                            showDialog()
                        }
                        .doFinally {
                            dismissDialog()
                        }
                        .subscribeWith(object : ApiSubscriber<AssembleListEntity>() {
                            override fun onResult(t: AssembleListEntity?, msg: String?) {
                                finishTaskEvent.value = true
                                // A null result becomes an empty list, so observers always receive
                                // a list. finishTaskEvent is set before the list is emitted.
                                assembleListEntityEvent.value = t?.productEsResult ?: arrayListOf()
                                refreshing = false
                            }

                            override fun onFailure(code: Int?, msg: String?) {
                                finishTaskEvent.value = true
                                msg?.toast()
                                refreshing = false
                            }
                        })
        )
    }

    var countEvent = SingleLiveEvent<Int>()
    /**
     * When the stored sys_type is 2, no request is made and countEvent keeps its last value. A
     * null count is emitted as 0.
     */
    fun count() {
        if (sp().getInt("sys_type") == 2)
            return
        addSubscribe(
                _model
                        .count(2)
                        .compose(RxUtils.schedulersTransformer())
                        .subscribeWith(object : ApiSubscriber<Int>() {
                            override fun onResult(t: Int?, msg: String?) {
                                countEvent.value = t ?: 0
                            }

                            override fun onFailure(code: Int?, msg: String?) {
                                msg?.toast()
                            }
                        })
        )
    }
}
