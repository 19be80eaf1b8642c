/*
 * Runs two searches through the same _model.usersearch call and publishes their results as
 * one-shot events for the screen. The store list uses reqShopCenter with search type 1, and the
 * promotion strip uses reqPromotionCenter with search type 2. Both handlers post a result even on
 * failure, so observers can always leave their loading state. Injection in init must finish before
 * either search runs. A successful image-update bus event asks the screen to refresh through
 * refreshEvent.
 */
package com.obladex.seller.user.ui.store

import android.app.Application

import androidx.databinding.ObservableBoolean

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

/**
 * 门店搜索结果列表
 */
class StoreCenterListViewModel(application: Application) : BaseInjectViewModel<StoreModel>(application) {
    //搜索结果集合
    var productEsResultListEvent = SingleLiveEvent<List<ProductEsResult>>()

    //刷新列表ing
    var refreshing = true
    //网络请求
    var reqShopCenter = ReqStoreCenter(shopSearchType = 1)
    //完成请求
    var finishTaskEvent = SingleLiveEvent<Boolean>()
    //刷新数据
    var refreshEvent = SingleLiveEvent<Boolean>()
    //显示内容异常
    var showContentError = ObservableBoolean(false)
    //显示促销
    var showPromotionEvent = SingleLiveEvent<Boolean>()
    //促销网络请求
    var reqPromotionCenter =  ReqStoreCenter()
    //促销搜索结果集
    var promotionListEvent = SingleLiveEvent<List<ProductEsResult>>()

    /**
     * Pins the promotion request to the first page of four items; reqShopCenter keeps its own type
     * 1 settings and is not touched here.
     */
    init {
        reqPromotionCenter.shopSearchType = 2
        reqPromotionCenter.pageSize = 4
        reqPromotionCenter.currentPage = 1
        // Fills _model, so both search methods depend on this running first during construction.
        DaggerStoreComponent
            .builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    /**
     * 门店搜索结果列表
     */
    fun appUserSearch() {
        // Success and failure both post a list, set finishTaskEvent and clear refreshing; a null
        // entity or null result becomes an empty list rather than no update.
        val disposable = _model.usersearch(reqShopCenter)
            .compose(RxUtils.schedulersTransformer()) //线程调度
            .subscribeWith(object : ApiSubscriber<StoreCenterEntity>(){
                override fun onResult(t: StoreCenterEntity?, msg: String?) {
                    productEsResultListEvent.value = t?.productEsResult ?: ArrayList()
                    finishTaskEvent.value = true
                    refreshing = false
                }
                override fun onFailure(code: Int?, msg: String?) {
                    productEsResultListEvent.value = ArrayList()
                    finishTaskEvent.value = true
                    refreshing = false
                }

            })
        addSubscribe(disposable)
    }

    /**
     * 商品促销
     */
    fun apppromotion() {
        val disposable = _model.usersearch(reqPromotionCenter)
            .compose(RxUtils.schedulersTransformer()) //线程调度
            .subscribeWith(object : ApiSubscriber<StoreCenterEntity>() {
                override fun onResult(t: StoreCenterEntity?, msg: String?) {
                    // The strip is shown only for a non-null entity with at least one item; null,
                    // empty or failed responses hide it and post an empty list.
                    if (t!=null && !t?.productEsResult.isNullOrEmpty()){
                        showPromotionEvent.value = true
                        promotionListEvent.value = t.productEsResult
                    }else{
                        showPromotionEvent.value = false
                        promotionListEvent.value = ArrayList()
                    }
                }

                override fun onFailure(code: Int?, msg: String?) {
                    showPromotionEvent.value = false
                    promotionListEvent.value = ArrayList()
                }
            })
        addSubscribe(disposable)
    }

    /**
     * Only image-update events whose success flag is true trigger a refresh, and the subscription
     * is kept through addSubscribe like the request subscriptions.
     */
    override fun registerRxBus() {
        val subscribe = _bus().toObservable(Event.UpdateProductIamgeEvent::class.java)
            .subscribe {
                if (it.success) {
                    refreshEvent.value = true
                }
            }

        addSubscribe(subscribe)
    }
}
