/*
 * Loads the user's coupon list and validates coupon packages through the injected MineModel, and
 * publishes each outcome as a one-shot live event for the screen to observe. The init block runs
 * Dagger injection, so _model is set before rebatelist or validate can use it. Both requests go
 * through RxUtils' scheduler transformer and are registered with addSubscribe.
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

class MyCouponViewModel(application: Application) : BaseInjectViewModel<MineModel>(application) {
    /**
     * reqCoupon is passed to couponlist as it stands, so callers set its fields before calling
     * rebatelist.
     */
    var reqCoupon: ReqCoupon = ReqCoupon()
    var listEvent = SingleLiveEvent<List<CouponContent>>()
    /**
     * refreshing starts true and is set false after either outcome of rebatelist; no code in this
     * class sets it back to true.
     */
    var refreshing = true
    var finishTaskEvent = SingleLiveEvent<Boolean>()
    var validateSuccess = SingleLiveEvent<Int>()

    init {
        DaggerMineComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    fun rebatelist() {
        addSubscribe(_model!!.couponlist(reqCoupon)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<CouponEntity>() {
                override fun onResult(result: CouponEntity?, msg: String?) {
                    finishTaskEvent.value = true
                    // When result or its list is null, an empty ArrayList is posted instead, so
                    // the list is never null.
                    listEvent.value = result?.list ?: ArrayList()
                    refreshing = false
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                    finishTaskEvent.value = true
                    // On failure the event still gets an empty list and finishTaskEvent gets true,
                    // so the screen ends loading the same way as on success.
                    listEvent.value = ArrayList()
                    refreshing = false
                }
            })
        )
    }

    fun validate(couponPackageId: Long) {
        addSubscribe(_model!!.validate(couponPackageId)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void>() {
                override fun onResult(result: Void?, msg: String?) {
                    // validateSuccess reports 1 for success and 0 for failure, as an Int rather
                    // than a Boolean.
                    validateSuccess.value = 1
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                    validateSuccess.value = 0
                }
            })
        )
    }

}
