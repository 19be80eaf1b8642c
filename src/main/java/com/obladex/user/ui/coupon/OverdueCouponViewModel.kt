/*
 * Fetches one page of coupons for the fragment's shared reqCoupon and reports back through two
 * single-shot events: finishTaskEvent to end the refresh indicator and listEvent with the page's
 * rows. Both callbacks end by clearing refreshing, which the fragment sets before a reload.
 */
package com.obladex.user.ui.coupon

import android.app.Application
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.CouponContent
import com.obladex.base.entity.CouponEntity
import com.obladex.base.entity.ReqCoupon
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.user.data.model.MineModel
import com.obladex.user.di.component.DaggerMineComponent

class OverdueCouponViewModel(application: Application) :
    BaseInjectViewModel<MineModel>(application) {

    var reqCoupon = ReqCoupon()
    var listEvent: SingleLiveEvent<List<CouponContent>> = SingleLiveEvent()
    var refreshing = true
    var finishTaskEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Dagger injection fills _model at construction, before any rebatelist call can use it.
     */
    init {
        DaggerMineComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    fun rebatelist() {
        _model.couponlist(reqCoupon)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<CouponEntity>() {
                override fun onResult(t: CouponEntity?, msg: String?) {
                    finishTaskEvent.value = true
                    // A null body becomes an empty list, so the fragment treats it as an empty
                    // page; refreshing is cleared only after this post, so the observer still sees
                    // a refresh as one.
                    listEvent.value = t?.list ?: arrayListOf()
                    refreshing = false
                }

                override fun onFailure(code: Int?, msg: String?) {
                    if (msg != null) {
                        toast(msg)
                    }
                    finishTaskEvent.value = true
                    listEvent.value = arrayListOf()
                    refreshing = false
                }
            }).let {
                addSubscribe(it)
            }
    }
}
