/*
 * Loads the coupon list for the request that the fragment fills in, and claims single coupons.
 * Both calls show a loading dialog while running and close it when the stream ends, and every
 * claim result, success or failure, triggers a fresh list load so statuses and claim counts
 * update.
 */
package com.obladex.item.ui.popup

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

class GetCouponV2ViewModel(application:Application) : BaseInjectViewModel<ItemModel>(application) {
    var listEvent: SingleLiveEvent<MutableList<StoreCouponEntity>> = SingleLiveEvent()
    /**
     * Mutable and shared with the fragment, which sets seller, type and product before storecoupon
     * sends it.
     */
    var reqStoreCoupon:ReqStoreCoupon=ReqStoreCoupon()
    var storeName = ""
    /**
     * Injection runs at construction, before any request method can be called.
     */
    init {
        DaggerItemComponent
            .builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    fun storecoupon() {
       addSubscribe(
            _model.productcoupon(reqStoreCoupon)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe{
                    showDialog()
                }
                .doFinally {
                    dismissDialog()
                }
                .subscribeWith(object : ApiSubscriber<List<StoreCouponEntity>>() {
                    override fun onResult(t: List<StoreCouponEntity>?, msg: String?) {
                        // A null body is posted as an empty list, so observers never receive null.
                        listEvent.value = t?.toMutableList() ?: mutableListOf()
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        if (msg != null) {
                            toast(msg)
                        }
                        // A failed load still posts an empty list, which lets the fragment show
                        // its empty view.
                        listEvent.value = arrayListOf()
                    }

                }
                ))
    }
    fun manualGet(couponId:Long){
        addSubscribe(
            _model.manualGet(couponId)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe {
                    showDialog()
                }
                .doFinally {
                    dismissDialog()
                }
                .subscribeWith(object : ApiSubscriber<Void>() {
                    override fun onResult(t: Void?, msg: String?) {
                        toast("领取成功")
                        // Reloads so the claimed row shows its new status and claim count.
                        storecoupon()
                    }
                    override fun onFailure(code: Int?, msg: String?) {
                        if (msg != null) {
                            toast(msg)
                        }
                        storecoupon()
                    }

                }
                ))
    }

}
