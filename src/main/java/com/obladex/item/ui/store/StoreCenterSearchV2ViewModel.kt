/*
 * Backs a store search screen: it holds the search request and the filter names set by the caller,
 * sends search, add, arrival-notice, count and inquiry calls through _model, and hands results to
 * the UI through SingleLiveEvent and observable fields. Every call goes through
 * RxUtils.schedulersTransformer, and its subscription is passed to addSubscribe. appUserSearch is
 * the main path: on page 1 it marks the filter item that matches each stored name as selected and
 * publishes the four filter lists, and on every page it publishes products and store header data.
 * A successful add() calls count(), so countEvent is refreshed after each add.
 */
package com.obladex.item.ui.store

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.ReqAdd
import com.obladex.base.entity.ReqSave
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.ext._post
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.base.event.Event
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.item.data.model.StoreModel
import com.obladex.item.di.component.DaggerStoreComponent
import com.obladex.item.entity.BrandName
import com.obladex.item.entity.CarName
import com.obladex.item.entity.CategoryName
import com.obladex.item.entity.ProductEsResult
import com.obladex.item.entity.QualityName
import com.obladex.item.entity.ReqStoreCenter
import com.obladex.item.entity.StoreCenterEntity

class StoreCenterSearchV2ViewModel(application: Application) :
    BaseInjectViewModel<StoreModel>(application) {

    /**
     * Filter names compared against the response's lists on page 1; a null name leaves that list
     * with nothing selected.
     */
    var brandName: String? = null
    var carName: String? = null
    var categoryName: String? = null
    var qualityName: String? = null

    var productEsResultListEvent = SingleLiveEvent<List<ProductEsResult>>()
    /**
     * Set to false when a search ends, whether it succeeds or fails; nothing here sets it back to
     * true.
     */
    var refreshing = true

    //店铺搜索请求入参
    var reqStoreCenter = ReqStoreCenter()
    /**
     * Set true after every search reply, whether it succeeds or fails.
     */
    var finishTaskEvent = SingleLiveEvent<Boolean>()
    var showContentError = ObservableBoolean(false)

    var qualityListEvent = SingleLiveEvent<List<QualityName>>()
    var categoryListEvent = SingleLiveEvent<List<CategoryName>>()
    var brandListEvent = SingleLiveEvent<List<BrandName>>()
    var carListEvent = SingleLiveEvent<List<CarName>>()

    var storeName = ObservableField<String>()
    var storeLogo = ObservableField<String>()
    var storeBg = ObservableField<String>()

    var scope = ObservableField<String>()

    var isCollection = ObservableBoolean()

    /**
     * Starts true, is cleared only when a search fails with code 120001, and is set again by the
     * next successful search.
     */
    var storeExist = ObservableBoolean(true)

    //关注请求入参
    var reqSave = ReqSave()


    var storeType = SingleLiveEvent<Int>()

    /**
     * True when the page-1 response has all four filter lists null or empty.
     */
    var showError = ObservableBoolean()

    var key = ObservableField<String>()

    var countEvent = SingleLiveEvent<Int>()

    var type: Int = 1

    //店铺中心 根据productid 联询
    var sellerProductId: Long = 0

    /**
     * Receives the whole response object on each successful search.
     */
    var storeCenterEntityEvent = SingleLiveEvent<StoreCenterEntity>()

    init {
        // Builds the store component on the app component and injects this view model; every
        // request below goes through _model.
        DaggerStoreComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    //询货中心 用spu 联询店铺拿到询货单号
    fun saveinquirybysellerproductid() {
        // Sends the current sellerProductId, so it must be set before the call; on success it
        // posts an UpdateInquiryEvent marked successful and opens the inquiry detail for the
        // returned id, with 2 as the second argument.
        _model.saveinquirybysellerproductid(sellerProductId)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Long>() {
                override fun onResult(t: Long?, msg: String?) {
                    val event = Event.UpdateInquiryEvent()
                    event.success = true
                    _post(event)
                    ArouterCenter.launchInquiryDetail(t!!, 2)
                }

                override fun onFailure(code: Int?, msg: String?) {
                    // A failure only shows the server message, if there is one; no event is
                    // posted.
                    msg?.let { toast(it) }
                }
            }).let { addSubscribe(it) }
    }

    var reqAdd = ReqAdd()

    var noticeEvent = SingleLiveEvent<Boolean>()


    /**
     * Sends reqAdd as it stands, so its fields must be filled first; on success it shows a toast
     * and then calls count() to refresh countEvent.
     */
    fun add() {
        _model.add(reqAdd).compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Int>() {
                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }
                }

                override fun onResult(t: Int?, msg: String?) {
                    toast("加入购物车成功")
                    count()
                }
            }).let { addSubscribe(it) }
    }

    /**
     * Unlike add(), this takes its ids as arguments rather than from a request field; on success
     * it shows a toast and sets noticeEvent to true.
     */
    fun notice(sellerProductId: Long, sellerPositionsId: Long) {
        _model.add(sellerProductId, sellerPositionsId).compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void>() {
                override fun onResult(t: Void?, msg: String?) {
                    toast("商品5天内到货，您将收到到货通知")
                    this@StoreCenterSearchV2ViewModel.noticeEvent.value = true
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }
                }
            }).let { addSubscribe(it) }
    }

    fun count() {
        _model.count(2).compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Int>() {
                override fun onResult(t: Int?, msg: String?) {
                    // A null count is published as 0.
                    countEvent.value = t ?: 0
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }
                }
            }).let { addSubscribe(it) }
    }


    /**
     * Shows a dialog on subscribe and dismisses it in doFinally, so the dialog closes after
     * success, failure or disposal.
     */
    fun appUserSearch() {
        _model.appusersearchv2(reqStoreCenter).compose(RxUtils.schedulersTransformer())
            .doOnSubscribe { showDialog() }
            .doFinally { dismissDialog() }
            .subscribeWith(object : ApiSubscriber<StoreCenterEntity>() {

                override fun onResult(t: StoreCenterEntity?, msg: String?) {
                    finishTaskEvent.value = true
                    storeExist.set(true)
                    storeCenterEntityEvent.value = t
                    // Filter selection, the four list events and showError are only updated for
                    // page 1; later pages update only products and store info.
                    if (reqStoreCenter.currentPage == 1) {
                        // 只选中第一个匹配的筛选项
                        t?.qualityNameList?.let {
                            // At most one item per list is selected, because the loop breaks on
                            // the first match, and a null stored name selects nothing.
                            for (item in it) {
                                if (item.qualityName == qualityName && qualityName != null) {
                                    item.selected = true
                                    break
                                }
                            }
                        }
                        t?.categoryNameList?.let {
                            for (item in it) {
                                if (item.categoryName == categoryName && categoryName != null) {
                                    item.selected = true
                                    break
                                }
                            }
                        }
                        t?.brandNameList?.let {
                            for (item in it) {
                                // A brand is matched in one of three forms: the English name when
                                // the Chinese name is blank, the Chinese name when the English
                                // name is blank, and otherwise "Cn/En". For example, Cn "A" and En
                                // "B" match brandName "A/B"; when both are blank, the English
                                // branch is used.
                                if (item.brandNameCn.isNullOrBlank()) {
                                    if (item.brandNameEn == brandName && brandName != null) {
                                        item.selected = true
                                        break
                                    }
                                } else if (item.brandNameEn.isNullOrBlank()) {
                                    if (item.brandNameCn == brandName && brandName != null) {
                                        item.selected = true
                                        break
                                    }
                                } else {
                                    if ("${item.brandNameCn}/${item.brandNameEn}" == brandName && brandName != null) {
                                        item.selected = true
                                        break
                                    }
                                }
                            }
                        }
                        t?.carNameList?.let {
                            for (item in it) {
                                if (item.carName == carName && carName != null) {
                                    item.selected = true
                                    break
                                }
                            }
                        }

                        // Missing lists are published as empty ArrayLists, so observers always
                        // receive a non-null list.
                        qualityListEvent.value = t?.qualityNameList ?: ArrayList()
                        categoryListEvent.value = t?.categoryNameList ?: ArrayList()
                        brandListEvent.value = t?.brandNameList ?: ArrayList()
                        carListEvent.value = t?.carNameList ?: ArrayList()
                        //设置显隐
                        val should =
                            (t?.qualityNameList.isNullOrEmpty() && t?.categoryNameList.isNullOrEmpty() &&
                                    t?.brandNameList.isNullOrEmpty() &&
                                    t?.carNameList.isNullOrEmpty())
                        showError.set(should)

                    }
                    productEsResultListEvent.value = t?.productEsResult ?: ArrayList()
                    storeName.set(t?.shopName)
                    // The logo and banner paths from the response are appended to a fixed host
                    // prefix.
                    storeLogo.set("http://oss.example" + t?.shopLogo)
                    storeBg.set("http://oss.example" + t?.appBannerImgurls)
                    storeType.value = t?.storeType
                    // Only 1 and 0 change isCollection; any other value or null leaves the
                    // previous state.
                    when (t?.isCollection) {
                        1 -> {
                            isCollection.set(true)
                        }

                        0 -> {
                            isCollection.set(false)
                        }
                    }
                    refreshing = false
                }

                override fun onFailure(code: Int?, msg: String?) {
                    // Only this code marks the store as missing; every failure still clears the
                    // product list and sets finishTaskEvent.
                    if (code == 120001) {
                        storeExist.set(false)
                    }
                    productEsResultListEvent.value = ArrayList()
                    finishTaskEvent.value = true
                    refreshing = false
                }

            }).let { addSubscribe(it) }
    }
}
