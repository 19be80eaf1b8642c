/*
 * Loads a store's page through StoreModel.usersearch and turns the response into data-binding
 * fields and a single-shot event. The caller fills reqShopCenter and then calls usersearch. The
 * subscriber then sets the empty-or-content flags, the header fields and the brand line. Only then
 * does it emit the whole entity through shopCenterEntityEvent.
 */
package com.obladex.seller.user.ui.store

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.ReqSave
import com.obladex.base.ext.appComponent
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.seller.user.data.model.StoreModel
import com.obladex.seller.user.di.component.DaggerStoreComponent
import com.obladex.seller.user.entity.ReqStoreCenter
import com.obladex.seller.user.entity.StoreCenterEntity

class StoreCenterViewModel(application: Application) :
    BaseInjectViewModel<StoreModel>(application) {

    /**
     * 请求的数据实体
     * */
    var reqShopCenter: ReqStoreCenter = ReqStoreCenter()
    /**
     * These visibility flags are observed by binding. usersearch switches showTop, showError,
     * showTabView and showToolbar together, so either the empty-state layout or the content layout
     * is active.
     */
    var showView = ObservableBoolean(true)
    var showError = ObservableBoolean(false)
    var showTop = ObservableBoolean(false)
    var showToolbar = ObservableBoolean(true)
    var showChuXiaoView = ObservableBoolean(false)
    var showBack = ObservableBoolean(false)
    var showTabView = ObservableBoolean(true)

    /**
     * The default matches the empty-store text set in usersearch, so the error view has text
     * before any response arrives.
     */
    var msgText: ObservableField<String> =
        ObservableField("商家还未上架商品哦~")
    var shopBg = ObservableField<String>()
    var shopLogo = ObservableField<String>()
    var shopName = ObservableField<String>()
    var brands = ObservableField<String>()
    var isCollection = ObservableBoolean()


    var reqSave = ReqSave()

    /**
     * Fires once for each successful response, even when the entity is null.
     */
    var shopCenterEntityEvent: SingleLiveEvent<StoreCenterEntity> = SingleLiveEvent()


    var targetIdEvent: SingleLiveEvent<Long> = SingleLiveEvent()


    /**
     * Injection has to run here, because usersearch calls _model.
     */
    init {
        DaggerStoreComponent.builder()
            .appComponent(appComponent())
            .build().inject(this)
    }

    /**
     * Sends whatever reqShopCenter holds at call time. The subscription is registered through
     * addSubscribe.
     */
    fun usersearch() {
        addSubscribe(
            _model.usersearch(reqShopCenter).compose(RxUtils.schedulersTransformer())
                .subscribeWith(object :
                    ApiSubscriber<StoreCenterEntity>() {
                    override fun onResult(t: StoreCenterEntity?, msg: String?) {

                        // Because of the safe call, a null entity also counts as empty and gets
                        // the empty-state layout.
                        if (t?.productEsResult.isNullOrEmpty()) {
                            showTop.set(true)
                            showError.set(true)
                            showTabView.set(false)
                            showToolbar.set(false)
                            msgText.set("商家还未上架商品哦~")
                        } else {
                            showTop.set(false)
                            showError.set(false)
                            showTabView.set(true)
                            showToolbar.set(true)
                        }
                        // Null or blank fields are skipped, so a later search keeps the previous
                        // logo, name or banner.
                        if (!t?.shopLogo.isNullOrBlank()) {
                            shopLogo.set("http://files.example" + t?.shopLogo)
                        }
                        if (!t?.shopName.isNullOrBlank()) {
                            shopName.set(t?.shopName)
                        }
                        if (!t?.appBannerImgurls.isNullOrBlank()) {
                            shopBg.set("http://files.example" + t?.appBannerImgurls)
                        }
                        // Only 1 and 0 change the flag. Null or any other value leaves the
                        // previous state.
                        if (t?.isCollection == 1) {
                            isCollection.set(true)
                        } else if (t?.isCollection == 0) {
                            isCollection.set(false)
                        }

                        // Transaction type 1 shows no brand line
                        if (t?.transactionTypeEnum == 1) {
                            brands.set("")
                        } else {
                            if (!t?.brandList.isNullOrEmpty()) {
                                // For example, a brand list of A and B gives the prefix followed
                                // by "A，B", joined with a full-width comma.
                                brands.set("主营：" + t?.brandList!!.joinToString(separator = "，"))
                            } else {
                                brands.set("主营：暂无")
                            }
                        }
                        // This is emitted after every field is set, so observers see bindings that
                        // are already updated.
                        shopCenterEntityEvent.value = t
                        showBack.set(false)


                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msgText.set(msg)
                        // Only code 120001 hides the main view and shows the error layout. Any
                        // other failure changes only msgText.
                        if (code == 120001) {
                            showView.set(false)
                            showChuXiaoView.set(false)
                            showError.set(true)
                            showTabView.set(false)
                            msgText.set(msg!!)
                            showTop.set(true)
                        }

                    }

                })
        )
    }


}
