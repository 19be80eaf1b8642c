/*
 * Loads a seller's coupon list and claims a single coupon through the injected ItemModel,
 * reporting lists through listEvent. storecoupon sends reqStoreCoupon as it stands, so callers set
 * its fields first. manualGet claims by id and then calls storecoupon again whether the claim
 * succeeded or failed, so the list is refreshed either way. Both requests show a loading dialog on
 * subscribe, hide it when the stream ends, and register their subscription with the base class
 * through addSubscribe.
 */
package com.obladex.item.ui.popup.cart

import android.app.Application

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.ReqStoreCoupon
import com.obladex.base.entity.StoreCouponEntity
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.item.data.model.ItemModel
import com.obladex.item.di.component.DaggerItemComponent

class GetCouponViewModel(application: Application):BaseInjectViewModel<ItemModel>(application) {
    /**
     * Injection has to run here, before any request, because both methods read _model.
     */
    init {
        DaggerItemComponent
            .builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }
    var storeName:String = ""
    var listEvent:SingleLiveEvent<MutableList<StoreCouponEntity>> = SingleLiveEvent()
    var reqStoreCoupon: ReqStoreCoupon =
        ReqStoreCoupon()
    /**
     * Posts an empty list instead of null when the server returns no data or the call fails, so
     * observers always receive a list and can show their empty state.
     */
    fun storecoupon(){
        _model
            .productcoupon(reqStoreCoupon)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe {
                showDialog()
            }
            .doFinally {
                dismissDialog()
            }
            .subscribeWith(object :
                ApiSubscriber<List<StoreCouponEntity>>() {
                override fun onResult(data: List<StoreCouponEntity>?, msg: String?) {
                    //返回给view层的数据
                    listEvent.value= data?.toMutableList() ?: mutableListOf()
                }

                override fun onFailure(errorCode: Int?, msg: String?) {
                    msg?.let { it.toast() }
                    listEvent.value= mutableListOf()
                }
            }).run { addSubscribe(this) }
    }

    fun manualGet(couponId: Long){
        _model
            .manualGet(couponId)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe {
                showDialog()
            }
            .doFinally {
                dismissDialog()
            }
            .subscribeWith(object :
                ApiSubscriber<Void>() {
                override fun onResult(data: Void?, msg: String?) {
                    "领取成功".toast()
                    storecoupon()
                }

                override fun onFailure(errorCode: Int?, msg: String?) {
                    msg?.let { it.toast() }
                    // Reloads after a failed claim too, so the list reflects the server's current
                    // coupon states.
                    storecoupon()
                }
            }).run { addSubscribe(this) }
    }
}
