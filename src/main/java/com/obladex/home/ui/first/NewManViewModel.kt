/*
 * Loads pages of new-exclusive products through an injected HomePageModel and hands the results to
 * the screen through single-shot live events. The Dagger injection in init must run before any
 * request uses _model. Each request sends the current transaction type, the address, a page size
 * of 20 and currentPage, which the caller advances. A RefreshAllEvent from the RxBus raises
 * refreshAll.
 */
package com.obladex.home.ui.first

import android.app.Application
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.event.Event
import com.obladex.base.ext._bus
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.home.data.model.HomePageModel
import com.obladex.home.di.component.DaggerHomePageComponent
import com.obladex.home.entity.NewProductPageEntityEntity
import com.obladex.home.entity.ProductEsResultV2

class NewManViewModel(application: Application) : BaseInjectViewModel<HomePageModel>(application) {
    init {
        DaggerHomePageComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }


    var isInit = false
    var currentPosition = 0
    /*交易类型，每次从 sp 读取*/
    var transactionTypeEnum = 0
        get() = sp().getInt("transaction_type", 4)

    var currentPage = 1
    var refreshing = true
    var address: String? = null

    var finishTaskEvent = SingleLiveEvent<Boolean>()
    var listEvent = SingleLiveEvent<MutableList<ProductEsResultV2>>()
    fun getNewExclusiveProductListPage() {
        _model.getNewExclusiveProductListPage(transactionTypeEnum, address, 20, currentPage)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe { showDialog() }.doFinally { dismissDialog() }
            .subscribeWith(object :ApiSubscriber<NewProductPageEntityEntity>() {
                override fun onResult(t: NewProductPageEntityEntity?, msg: String?) {
                    isInit = true
                    finishTaskEvent.value = true
                    // A null page posts an empty list, so observers still get a list to show.
                    listEvent.value = t?.list ?: arrayListOf()
                    refreshing = false
                }
                // Failure only toasts and ends the task; listEvent and refreshing stay unchanged.
                override fun onFailure(code: Int?, msg: String?) {
                    isInit = true
                    msg?.toast()
                    finishTaskEvent.value = true
                }
            }).apply { addSubscribe(this) }
    }
    var refreshAll = SingleLiveEvent<Boolean>()
    override fun registerRxBus() {
        _bus().toObservable(Event.RefreshAllEvent::class.java)
            .subscribe {
                LogUtils.dTag("tes555", "ddddddddddd")
                refreshAll.value = true
            }
            .apply { addSubscribe(this) }
    }
}
