/*
 * Loads a seller's group-buy products and publishes them once through a SingleLiveEvent. The
 * seller id must be set with setSellerUserId before findstoreassemblelist runs, or the request
 * uses 0.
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

/**
 * 拼团件
 */
class StoreAssembleViewModel(application: Application) :
    BaseInjectViewModel<StoreModel>(application){
    //店铺信息
    private var sellerUserId = 0L//店铺卖家id
    private var type = 0

    init {
        // Dagger injection runs at construction, using the application-wide component.
        DaggerStoreComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }
    // 地址
    var address = ""
    //服务标签code
    var code = ""

    var assembleListEvent: SingleLiveEvent<List<ProductEsResult>> =
        SingleLiveEvent()
    /*拼团*/
    fun findstoreassemblelist() {
        val sub = _model.findstoreassemblelist(sellerUserId,1000)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<StoreAssembleEntity>() {
                override fun onResult(t: StoreAssembleEntity?, msg: String?) {
                    // A null result or a total of 0 posts an empty list rather than null, so
                    // observers can always read a list.
                    if(t==null||t.total==0){
                        assembleListEvent.value = mutableListOf()
                    }else{
                        assembleListEvent.value = t.productEsResult
                    }
                }
                override fun onFailure(code: Int?, msg: String?) {
                    // On failure observers also get an empty list, so they cannot tell a failure
                    // from an empty store.
                    assembleListEvent.value = mutableListOf()
                }
            })
        // The subscription is registered with the base class instead of being left unmanaged.
        addSubscribe(sub)
    }



    fun getSellerUserId(): Long { return sellerUserId }
    fun setSellerUserId(value:Long) {sellerUserId = value}
    fun getType(): Int { return type }
    fun setType(type: Int) {this.type = type}


}
