/*
 * Loads a store's coupon list and handles claiming and checking coupons, reporting each outcome to
 * observers through SingleLiveEvent fields. The init block runs Dagger injection before any
 * request method uses _model. proprietarylist fetches one page for sellerUserId. getproprietaryc
 * first loads the store info and then chains into proprietarylist. manualGet reloads the list
 * after both success and failure, and validate reports the result as 1 or 0 on validateSuccess.
 */
package com.obladex.home.ui.self

import android.app.Application
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.StoreCouponV2Entity
import com.obladex.base.entity.StoreSelfCouponEntity
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.home.data.model.HomePageModel
import com.obladex.home.di.component.DaggerHomePageComponent
import com.obladex.home.entity.ProprietaryInfoEntity

/**
 * Description：领取优惠券ViewModel
 */
class GetCouponCenterViewModel(application: Application) : BaseInjectViewModel<HomePageModel>(application) {
    var couponType: Int? = null
    var listEvent = SingleLiveEvent<List<StoreCouponV2Entity>>()
    var refreshing = true
    var finishTaskEvent = SingleLiveEvent<Boolean>()
    /**
     * Read once at construction from the "PROPRIETARY_STORE_ID" key; getproprietaryc can replace
     * it later.
     */
    var sellerUserId = sp().getLong("PROPRIETARY_STORE_ID")
    var currentPage = 1
    var validateSuccess=SingleLiveEvent<Int>()

    init {
        DaggerHomePageComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    fun proprietarylist() {
        // A value of -1 means no store is known, so no request is sent and no event fires.
        if(sellerUserId==-1L)return
        // Asks for page currentPage with a page size of 20, filtered by couponType, which may be
        // null.
        val subscribe = _model.proprietarylist(sellerUserId, couponType, 20, currentPage).compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<StoreSelfCouponEntity>() {
                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                        // Both callbacks set finishTaskEvent and clear refreshing so observers can
                        // stop their loading state; on failure an empty list is also posted.
                        finishTaskEvent.value = true
                        listEvent.value = ArrayList()
                        refreshing = false
                    }

                    override fun onResult(t: StoreSelfCouponEntity?, msg: String?) {
                        finishTaskEvent.value = true
                        // A null result or a null list inside it is posted as an empty list.
                        listEvent.value = t?.list ?: ArrayList()
                        refreshing = false
                    }

                })
        addSubscribe(subscribe)
    }

    fun getproprietaryc() {
        val subscribe = _model.getproprietaryinfo(sp().getLong("proprietary_id")).compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<ProprietaryInfoEntity>() {
                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                    }

                    override fun onResult(t: ProprietaryInfoEntity?, msg: String?) {
                        // Re-reads the id from the "proprietary_id" key, not the key used at
                        // construction, before loading the list.
                        sellerUserId = sp().getLong("proprietary_id")
                        LogUtils.dTag("tttttt",sellerUserId.toString())
                        proprietarylist()
                    }

                })
        addSubscribe(subscribe)
    }
    fun manualGet(couponId: Long) {
        val subscribe = _model.manualGet(couponId)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe { showDialog() }
                .doFinally { dismissDialog() }
                .subscribeWith(object : ApiSubscriber<Void?>() {
                    override fun onResult(t: Void?, msg: String?) {
                        toast("领取成功")
                        // The list is reloaded after both success and failure so the claimed state
                        // shown comes from the server.
                        proprietarylist()
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                        proprietarylist()
                    }

                })
        addSubscribe(subscribe)
    }


    fun validate(couponPackageId: Long) {
        val subscribe = _model.validate(couponPackageId)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Void?>() {
                    override fun onResult(t: Void?, msg: String?) {
                       // Observers get 1 on success and 0 on failure.
                       validateSuccess.value=1
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                        validateSuccess.value=0

                    }

                })
        addSubscribe(subscribe)
    }

}
