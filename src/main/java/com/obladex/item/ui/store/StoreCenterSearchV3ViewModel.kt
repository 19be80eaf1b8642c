/*
 * Drives a store product search screen: it keeps one mutable request, sends it to the model for
 * car-brand facets and product results, and hands the results to the view through single-fire live
 * events and bus events. Loading the user config starts the first pair of searches, and brand or
 * car filter events from the bus reset paging and start them again. If the first product search
 * returns nothing, the product-data filter is cleared and the search is retried once through a
 * second method. Adding to the cart is followed by a count request, and the addCart flag tells
 * that count whether to animate.
 */
package com.obladex.item.ui.store

import android.app.Application

import androidx.databinding.ObservableField

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.ReqAdd
import com.obladex.base.entity.ReqSave
import com.obladex.base.entity.UserConfigEntity
import com.obladex.base.event.Event as BaseEvent
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.ext._post
import com.obladex.base.ext._bus
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.base.ui.behavior.CartAnimatorListener
import com.obladex.base.module.arouter.launchInquiryDetail
import com.obladex.item.data.model.StoreModel
import com.obladex.item.di.component.DaggerStoreComponent
import com.obladex.item.entity.ProductEsResult
import com.obladex.item.entity.ReqStoreCenter
import com.obladex.item.entity.StoreCenterEntity
import com.obladex.item.entity.StoreCarBrandEntity
import com.obladex.item.event.Event

import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackSearchEntity

class StoreCenterSearchV3ViewModel(application: Application) : BaseInjectViewModel<StoreModel>(application) {

    /**
     * Emitted after every product search; it carries an empty list when the response or its
     * product list is null, or when the call fails.
     */
    var productEsResultListEvent = SingleLiveEvent<List<ProductEsResult>>()

    //商品品质
    var qualityName: String? = null

    //商品类目
    var categoryName: String? = null

    /**
     * Read only by saveinquirybysellerproductid, so it must be set before that call; otherwise the
     * default 0 is sent.
     */
    var sellerProductId = 0L

    /**
     * Set to true whenever a search restarts at page 1, and set to false once any search response
     * or failure arrives.
     */
    var refreshing = true
    /**
     * The first search is filtered with productDataEnum 4. The empty-result fallback in
     * appUserSearch sets it to null, and trackScope reads it.
     */
    var reqStoreCenter = ReqStoreCenter()
        .apply { productDataEnum = 4 }

    var finishTaskEvent = SingleLiveEvent<Boolean>()
    /**
     * Set to true on each successful search; nothing in this class sets it to false.
     */
    var isNet = true
    var reqSave = ReqSave()
    var countEvent = SingleLiveEvent<Int>()
    /**
     * Set only by a successful add, so that the count which follows draws the cart animation text.
     * The count stream resets it on completion or error.
     */
    var addCart = false
    var key: ObservableField<String> = ObservableField()
    var type = 1
    var storeCenterEntityEvent = SingleLiveEvent<StoreCenterEntity>()

    var reqAdd = ReqAdd()

    var cartAnimatorListener: CartAnimatorListener? = null
    var noticeEvent = SingleLiveEvent<Boolean>()
    var positionEvent = SingleLiveEvent<Int>()
    var openDrawLayoutEvent = SingleLiveEvent<Boolean>()
    var carName: String? = ""
    var brandName: String? = ""
    /**
     * Stays false until the first appUserSearch answers, whether it succeeds or fails. This
     * ensures the empty-result fallback can run at most once.
     */
    var inited = false

    /**
     * Holds 2 or 3 as computed by trackScope(), and is sent with every search tracking call.
     */
    var trackScope = 2
    var trackSearchType = 1

    /**
     * On success it posts an inquiry update and opens the inquiry detail using the id returned by
     * the server.
     */
    fun saveinquirybysellerproductid() {
        addSubscribe(
            _model.saveinquirybysellerproductid(sellerProductId)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Long>() {
                    override fun onResult(t: Long?, msg: String?) {
                        BaseEvent.UpdateInquiryEvent().apply {
                            success = true
                        }._post()
                        t!!.launchInquiryDetail(2)
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }
                })
        )
    }

    /**
     * Reads the switch setting for the stored user_id and falls back to 2 when the config or its
     * field is missing. Only after that does it start both searches, so the initial search waits
     * for this call to succeed.
     */
    fun getUserConfig() {
        addSubscribe(
            _model.getUserConfig(sp().getLong("user_id"))
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<UserConfigEntity>() {
                    override fun onResult(t: UserConfigEntity?, msg: String?) {
                        switchBtnEvent.value = t?.defaultStoreBtnListSwitch ?: 2
                        switch = t?.defaultStoreBtnListSwitch ?: 2
                        storecarbrandsearch()
                        appUserSearch()
                    }
                })
        )
    }

    var switchBtnEvent = SingleLiveEvent<Int>()

    /**
     * The value that updateSwitch sends, so callers must set it first. A config load overwrites
     * its starting value of 1.
     */
    var switch = 1

    /**
     * The switch event is emitted only after the server accepts the value, so the view never shows
     * an unsaved setting.
     */
    fun updateSwitch() {
        addSubscribe(
            _model.updateSwitch(sp().getLong("user_id"), switch)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Void>() {
                    override fun onResult(t: Void?, msg: String?) {
                        switchBtnEvent.value = switch
                    }
                })
        )
    }

    fun add() {
        addSubscribe(
            _model.add(reqAdd)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Int>() {
                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }

                    // When the stored transaction type is 1, a toast points the user to the
                    // PC-side proxy purchase cart.
                    override fun onResult(t: Int?, msg: String?) {
                        if (sp().getInt("STORE_TRANSACTION_TYPE_ENUM", -1) == 1) {
                            "已添加代理购物车，请登录PC端商城代理采购系统查看".toast()
                        }
                        // Must be set before count() so that count's onResult sees the flag and
                        // animates.
                        addCart = true
                        count()
                    }
                })
        )
    }

    /**
     * Uses the two-argument add overload on the model to register an arrival notice for a product
     * and position. On success it shows the five-day arrival toast and emits noticeEvent.
     */
    fun notice(sellerProductId: Long, sellerPositionsId: Long) {
        addSubscribe(
            _model.add(sellerProductId, sellerPositionsId)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Void>() {
                    override fun onResult(t: Void?, msg: String?) {
                        "商品5天内到货，您将收到到货通知".toast()
                        noticeEvent.value = true
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }
                })
        )
    }

    fun count() {
        // When sys_type is 2 no count is requested, and a flag set by add() stays true until a
        // later count runs.
        if (sp().getInt("sys_type") == 2) return
        addSubscribe(
            _model.count(2)
                .compose(RxUtils.schedulersTransformer())
                .doOnComplete { addCart = false }
                .doOnError { addCart = false }
                .subscribeWith(object : ApiSubscriber<Int>() {
                    // For a completing stream the result arrives before doOnComplete resets
                    // addCart, so the flag is still true here. A null count is shown as 0; for
                    // example, t = null draws "0".
                    override fun onResult(t: Int?, msg: String?) {
                        countEvent.value = t ?: 0
                        if (addCart) {
                            cartAnimatorListener?.drawCountText((t ?: 0).toString())
                        }
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }
                })
        )
    }

    /**
     * Posts the brand facet list for the current request, using an empty list when the server
     * returns null.
     */
    fun storecarbrandsearch() {
        addSubscribe(
            _model.storecarbrandsearch(reqStoreCenter)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<MutableList<StoreCarBrandEntity>?>() {
                    override fun onResult(t: MutableList<StoreCarBrandEntity>?, msg: String?) {
                        Event.SearchCarEvent().apply {
                            brandHashList = t ?: mutableListOf()
                        }._post()
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }
                })
        )
    }

    /**
     * The main product search. It opens the loading dialog on subscribe, and every branch below
     * either closes the dialog or passes that job on to appUserSearch1.
     */
    fun appUserSearch() {
        addSubscribe(
            _model.appusersearchv2(reqStoreCenter)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe { showDialog() }
                .subscribeWith(object : ApiSubscriber<StoreCenterEntity?>() {
                    override fun onResult(t: StoreCenterEntity?, msg: String?) {

                        // Only the keyword, brand and car values that are non-null go into the
                        // tracking map. A null total is reported as 0.
                        SensorsDataAPI.getInstance().search(
                            TrackSearchEntity(
                                HashMap<String, String>().apply {
                                    reqStoreCenter.keyword?.let { put("keyWord", it) }
                                    reqStoreCenter.brandName?.let { put("brandName", it) }
                                    reqStoreCenter.carName?.let { put("cardName", it) }
                                },
                                trackScope,
                                trackSearchType,
                                (t?.total ?: 0)
                            )
                        )

                        isNet = true
                        finishTaskEvent.value = true
                        storeCenterEntityEvent.value = t
                        Event.SelectProductConditionEvent().apply {
                            brandNameList = t?.brandNameList
                        }._post()

                        productEsResultListEvent.value = t?.productEsResult ?: mutableListOf<ProductEsResult>()
                        refreshing = false
                        // Example: the first search with productDataEnum 4 returns an empty list.
                        // The filter is then cleared, paging goes back to page 1, and both
                        // searches run again. The dialog stays open until appUserSearch1 closes
                        // it. trackScope is not recomputed at this step.
                        if (!inited) {
                            val list = t?.productEsResult

                            // First search found nothing: drop the product-data filter and search again
                            if (t == null || list.isNullOrEmpty()) {
                                reqStoreCenter.productDataEnum = null
                                reqStoreCenter.currentPage = 1
                                refreshing = true
                                storecarbrandsearch()
                                appUserSearch1()
                            } else {
                                dismissDialog()
                            }
                            // Set in both branches, so any later empty result simply shows as
                            // empty and is not retried.
                            inited = true
                        } else {
                            dismissDialog()
                        }
                    }

                    // A failed first search also sets inited, so no fallback retry happens after a
                    // failure.
                    override fun onFailure(code: Int?, msg: String?) {
                        productEsResultListEvent.value = mutableListOf()
                        finishTaskEvent.value = true
                        refreshing = false
                        inited = true
                        dismissDialog()
                    }
                })
        )
    }

    /**
     * Same request and result handling as appUserSearch, but it opens no dialog, sends no tracking
     * and has no fallback. This lets it close the dialog left open by the first search.
     */
    fun appUserSearch1() {
        addSubscribe(
            _model.appusersearchv2(reqStoreCenter)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<StoreCenterEntity?>() {
                    override fun onResult(t: StoreCenterEntity?, msg: String?) {

                        isNet = true
                        finishTaskEvent.value = true
                        storeCenterEntityEvent.value = t
                        Event.SelectProductConditionEvent().apply {
                            brandNameList = t?.brandNameList
                        }._post()
                        productEsResultListEvent.value = t?.productEsResult ?: mutableListOf<ProductEsResult>()
                        refreshing = false
                        dismissDialog()

                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        productEsResultListEvent.value = mutableListOf()
                        finishTaskEvent.value = true
                        refreshing = false
                        dismissDialog()
                    }
                })
        )
    }


    override fun registerRxBus() {
        addSubscribe(
            _bus().toObservable(Event.DrawLayoutEvent::class.java)
                .subscribe {
                    openDrawLayoutEvent.value = it.open
                }
        )
        // Each brand or car filter change keeps the other filter, resets to page 1 and recomputes
        // trackScope before searching, so tracking reports the new scope.
        addSubscribe(
            _bus().toObservable(Event.BrandConditionEvent::class.java).subscribe {
                refreshing = true
                brandName = it.brandName
                reqStoreCenter.currentPage = 1
                reqStoreCenter.brandName = brandName
                trackScope()
                storecarbrandsearch()
                appUserSearch()
            }
        )
        addSubscribe(
            _bus().toObservable(Event.SelectSearchCarEvent::class.java).subscribe {
                refreshing = true
                carName = it.carName
                reqStoreCenter.currentPage = 1
                reqStoreCenter.carName = carName
                trackScope()
                storecarbrandsearch()
                appUserSearch()
            }
        )
    }

    /**
     * 2 when only the product-data filter is set, 3 when a brand or car filter is set
     */
    fun trackScope() {
        // Empty strings count as unset. Example: brand "", car null and productDataEnum 4 gives 2.
        // After the fallback sets productDataEnum to null, the same filters give 3.
        trackScope = if (reqStoreCenter.brandName.isNullOrEmpty().and(reqStoreCenter.carName.isNullOrEmpty())
                .and(reqStoreCenter.productDataEnum != null)
            ) {
            2
        } else 3
    }

    /**
     * Dagger injects dependencies into this instance at construction time, before any search
     * method can be called.
     */
    init {
        DaggerStoreComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }
}
