/*
 * Loads a page of store coupons and lets the user claim one coupon, then reloads the list. The
 * init block injects the Dagger component, which has to happen before either request uses _model.
 * Both requests show a dialog while they run, and addSubscribe registers their subscriptions with
 * the base class. Success and failure both end in the same state: finishTaskEvent fires, listEvent
 * gets a list that is never null, and refreshing becomes false. Because manualGet calls
 * storecoupon after it finishes, one claim triggers a second network round trip.
 */
package com.obladex.user.ui.coupon

import android.app.Application

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.ReqStoreCoupon
import com.obladex.base.entity.StoreCouponEntity
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.user.data.model.MineModel
import com.obladex.user.di.component.DaggerMineComponent

class StoreCouponViewModel(application: Application) : BaseInjectViewModel<MineModel>(application) {
    var storeName = ""
    /**
     * Single-shot event, so a new observer, for example after rotation, does not receive the last
     * list again.
     */
    var listEvent = SingleLiveEvent<List<StoreCouponEntity>>()
    var refreshing = true
    var finishTaskEvent = SingleLiveEvent<Boolean>()

    init {
        val component = DaggerMineComponent.builder()
            .appComponent(appComponent())
            .build()
        component.inject(this)
    }

    /**
     * Mutable, so callers can change its paging fields or replace it; storecoupon sends whichever
     * instance is current when it runs.
     */
    var reqStoreCoupon = ReqStoreCoupon(pageSize = 15)

    fun storecoupon() {

        val storecoupon = _model.storecoupon(reqStoreCoupon)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe {
                showDialog()
            }
            .doFinally {
                dismissDialog()
            }
            .subscribeWith(object : ApiSubscriber<List<StoreCouponEntity>>() {
                override fun onResult(t: List<StoreCouponEntity>?, msg: String?) {
                    finishTaskEvent.value = true
                    // A null payload becomes an empty list, so observers can treat the value as
                    // non-null.
                    listEvent.value = t ?: ArrayList()
                    refreshing = false
                }

                // Failure still emits the finish signal and an empty list, so a pull-to-refresh
                // spinner stops either way.
                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                    finishTaskEvent.value = true
                    listEvent.value = ArrayList()
                    refreshing = false
                }
            })
        addSubscribe(storecoupon)
    }

    fun manualGet(couponId: Long) {
        val getCoupon = _model.manualGet(couponId)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe {
                showDialog()
            }
            .doFinally {
                dismissDialog()
            }
            .subscribeWith(object : ApiSubscriber<Void>() {
                override fun onResult(t: Void?, msg: String?) {
                    "领取成功".toast()

                    // The list reloads after a claim, whether it succeeded or failed, so the shown
                    // coupons match the server.
                    storecoupon()
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                    storecoupon()
                }
            })
        addSubscribe(getCoupon)
    }
}
