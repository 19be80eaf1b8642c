/*
 * Loads the coupons for one store and lets the user claim a single coupon. Both requests show a
 * loading dialog while they run and close it when they end, and the subscription is added with
 * addSubscribe. The coupon list reaches the view through listEvent. A claim request, whether it
 * succeeds or fails, always starts a fresh list load.
 */
package com.obladex.base.ui.popup.coupon

import android.app.Application
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.data.model.CouponModel
import com.obladex.base.entity.ReqStoreCoupon
import com.obladex.base.entity.StoreCouponEntity
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent

class GetCouponViewModel(application: Application) : BaseInjectViewModel<CouponModel>(application) {

    init {
        appComponent().inject(this)
    }
    var storeName = ""
    var listEvent = SingleLiveEvent<List<StoreCouponEntity>>()
    var reqStoreCoupon = ReqStoreCoupon()

    /**
     * Sends reqStoreCoupon as it stands, so callers must fill it first. The result goes to
     * listEvent, and a null result becomes an empty list.
     */
    fun storecoupon() {
        val subscriber = _model.productcoupon(reqStoreCoupon)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe { showDialog() }
            .doFinally { dismissDialog() }
            .subscribeWith(object : ApiSubscriber<List<StoreCouponEntity>>() {
                override fun onResult(t: List<StoreCouponEntity>?, msg: String?) {
                    listEvent.value = t ?: ArrayList()
                }

                // Pushes an empty list on failure so the view still gets a value.
                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(msg) }
                    listEvent.value = ArrayList()
                }
            })
        addSubscribe(subscriber)
    }


    /**
     * Reloads the list after either outcome, so the coupon states stay in line with the server.
     */
    fun manualGet(couponId: Long) {

        val subscriber = _model.manualGet(couponId)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe { showDialog() }
            .doFinally { dismissDialog() }
            .subscribeWith(object : ApiSubscriber<Void>() {
                override fun onResult(t: Void?, msg: String?) {
                    toast("领取成功")
                    storecoupon()
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(msg) }
                    storecoupon()
                }
            })
        addSubscribe(subscriber)
    }
}
