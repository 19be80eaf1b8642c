/*
 * Holds the store-center request and publishes its result to the activity. The Dagger injection in
 * init supplies _model before any request is made. appUserSearch sends reqShopCenter through
 * usersearch and the shared scheduler transformer. A result is posted to shopCenterEntityEvent, a
 * failure message is shown as a toast, and the subscription is handed to the base view model.
 */
package com.obladex.seller.user.ui.store

import android.app.Application
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.seller.user.data.model.StoreModel
import com.obladex.seller.user.di.component.DaggerStoreComponent
import com.obladex.seller.user.entity.ReqStoreCenter
import com.obladex.seller.user.entity.StoreCenterEntity

class StoreCenterCategoryViewModel(application: Application) :
    BaseInjectViewModel<StoreModel>(application) {

    /**
     * The activity sets sellerUserId and address on this object before calling appUserSearch. The
     * page number starts at 1.
     */
    var reqShopCenter: ReqStoreCenter = ReqStoreCenter(pageNum = 1)

    var shopCenterEntityEvent: SingleLiveEvent<StoreCenterEntity> = SingleLiveEvent()

    init {
        // This must run in init because appUserSearch dereferences _model, which the injection
        // fills.
        DaggerStoreComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    fun appUserSearch() {
        _model.usersearch(reqShopCenter)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<StoreCenterEntity>() {
                override fun onResult(t: StoreCenterEntity?, msg: String?) {
                    // t can be null here. The activity's observer ignores a null value.
                    shopCenterEntityEvent.value = t
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }
                }
            }).run {
                // addSubscribe hands the subscription to the base view model.
                addSubscribe(this)
            }
    }
}
