/*
 * Loads coupon pages and coupon order lists through the injected MineModel and reports results
 * through single-delivery live events the fragment observes. reqCoupon is mutable state shared
 * with the fragment, which sets filters and the page before each rebatelist call. Every list
 * response, success or failure, sets finishTaskEvent, publishes a list and clears refreshing, so
 * the UI always leaves the loading state.
 */
package com.obladex.user.ui.coupon

import android.app.Application
import android.os.SystemClock
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.CouponContent
import com.obladex.base.entity.CouponEntity
import com.obladex.base.entity.CouponOrderEntity
import com.obladex.base.entity.ReqCoupon
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.base.http.ApiSubscriber
import com.obladex.user.data.model.MineModel
import com.obladex.user.di.component.DaggerMineComponent
import java.util.concurrent.TimeUnit

class UsedCouponViewModel(application: Application) : BaseInjectViewModel<MineModel>(application) {

    init {
        // Injection must finish before get_model is used by either request.
        DaggerMineComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    var reqCoupon = ReqCoupon()

    var listEvent = SingleLiveEvent<List<CouponContent>>()
    /**
     * Starts true so the first response replaces the adapter data instead of appending.
     */
    var refreshing = true
    var finishTaskEvent = SingleLiveEvent<Boolean>()
    var orderEvent = SingleLiveEvent<List<CouponOrderEntity>>()

    fun rebatelist() {
        addSubscribe(
            get_model()
                .couponlist(reqCoupon)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<CouponEntity>() {
                    override fun onResult(t: CouponEntity?, msg: String?) {
                        finishTaskEvent.value = true
                        // A null body becomes an empty list, which the observer treats as no rows.
                        listEvent.value = t?.list ?: arrayListOf()
                        // Cleared only after listEvent is set.
                        refreshing = false
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.run { toast(this) }
                        finishTaskEvent.value = true
                        // Failure publishes an empty list so the fragment shows its error view and
                        // ends load-more.
                        listEvent.value = arrayListOf()
                        refreshing = false
                    }
                })
        )
    }

    /**
     * Zero means no order request has been made yet, so the first tap is never ignored.
     */
    private var lastOrderTime = 0L

    fun couponorder(packageId: Long) {
        val now = SystemClock.elapsedRealtime()
        // Example: a tap at 5000 ms records it; a tap at 6500 ms (1500 < 2000) is ignored; one at
        // 7200 ms goes through.
        if (lastOrderTime != 0L && now - lastOrderTime < TimeUnit.SECONDS.toMillis(2)) return
        lastOrderTime = now
        addSubscribe(
            get_model()
                .couponorder(packageId)
                .throttleFirst(2, TimeUnit.SECONDS)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe {
                    // The progress dialog shows on subscribe and is dismissed on success, failure
                    // or disposal.
                    showDialog()
                }
                .doFinally {
                    dismissDialog()
                }
                .subscribeWith(object : ApiSubscriber<List<CouponOrderEntity>>() {
                    override fun onResult(t: List<CouponOrderEntity>?, msg: String?) {
                        // A null body becomes an empty list, so the popup is still opened.
                        orderEvent.value = t?: arrayListOf()
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.run { toast(this) }
                    }

                })
        )
    }

}
