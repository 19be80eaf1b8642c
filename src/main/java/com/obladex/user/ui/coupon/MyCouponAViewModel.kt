/*
 * Fetches coupon counts from the mine model and hands them to the coupon screen through two
 * single-shot live events. couponcount and updatecouponcount call the same endpoint and differ
 * only in which event gets the result. This lets the activity build its tabs once from the first
 * and only retitle them from the second. An UpdateCouponEvent on the bus triggers the retitle
 * path, and each subscription is passed to addSubscribe.
 */
package com.obladex.user.ui.coupon

import android.app.Application
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.CouponCountEntity
import com.obladex.base.ext._bus
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.user.data.model.MineModel
import com.obladex.user.di.component.DaggerMineComponent
import com.obladex.user.event.Event

class MyCouponAViewModel(application: Application) : BaseInjectViewModel<MineModel>(application) {

    /**
     * Observed by the activity's first-load handler, which builds the fragments, tabs and pager.
     */
    var couponCountEvent: SingleLiveEvent<CouponCountEntity> = SingleLiveEvent()
    /**
     * Observed by the retitle-only handler, so emitting here never rebuilds the pager.
     */
    var updateCouponCountEvent: SingleLiveEvent<CouponCountEntity> = SingleLiveEvent()

    init {
        DaggerMineComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    fun couponcount() {
        val subscribe = get_model().couponcount()
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<CouponCountEntity>() {
                override fun onResult(t: CouponCountEntity?, msg: String?) {
                    couponCountEvent.value = t
                }

                // A failure with a null message is silent, and no event is emitted.
                override fun onFailure(code: Int?, msg: String?) {
                    if (msg != null) {
                        toast(msg)
                    }
                }
            })
        addSubscribe(subscribe)
    }

    fun updatecouponcount() {
        val subscribe = get_model().couponcount()
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<CouponCountEntity>() {
                override fun onResult(t: CouponCountEntity?, msg: String?) {
                    updateCouponCountEvent.value = t
                }

                override fun onFailure(code: Int?, msg: String?) {
                    if (msg != null) {
                        toast(msg)
                    }
                }
            })
        addSubscribe(subscribe)
    }

    /**
     * Each UpdateCouponEvent refetches the counts through the retitle path, not couponcount.
     */
    override fun registerRxBus() {
        val subscribe = _bus().toObservable(Event.UpdateCouponEvent::class.java)
            .subscribe {
                updatecouponcount()
            }
        addSubscribe(subscribe)
    }
}
