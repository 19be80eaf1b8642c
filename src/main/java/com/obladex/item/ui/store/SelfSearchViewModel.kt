/*
 * Runs a store product search: it loads the user's switch setting, then sends a brand search and a
 * product search built from one shared ReqStoreCenter, and hands results to the view through
 * SingleLiveEvent fields and bus events. Filter events from the bus reset the page to 1 and send
 * both searches again. If the first product search comes back empty, it is retried once without
 * the productDataEnum filter. A cart add leads to a cart count request, and searches and cart adds
 * are reported to SensorsDataAPI.
 */
package com.obladex.item.ui.store

import android.app.Application

import androidx.databinding.ObservableField

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.ReqAdd
import com.obladex.base.entity.ReqSave
import com.obladex.base.entity.UserConfigEntity
import com.obladex.base.event.Event as BaseEvent
import com.obladex.base.ext._bus
import com.obladex.base.ext._post
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.base.ui.behavior.CartAnimatorListener
import com.obladex.item.data.model.StoreModel
import com.obladex.item.di.component.DaggerStoreComponent
import com.obladex.item.entity.ProductEsResult
import com.obladex.item.entity.ReqStoreCenter
import com.obladex.item.entity.StoreCarBrandEntity
import com.obladex.item.entity.StoreCenterEntity
import com.obladex.item.event.Event

import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackAddCartEntity
import zp.com.sensors.track.entity.TrackSearchEntity

class SelfSearchViewModel(application: Application) : BaseInjectViewModel<StoreModel>(application) {

    /**
     * The getter always reads the "proprietary_id" preference, so the initial -1L and any assigned
     * value are never returned by this property.
     */
    var proprietaryId = -1L
        get() = sp().getLong("proprietary_id")
    /**
     * Must be set before saveinquirybysellerproductid() is called, since that request reads only
     * this field.
     */
    var sellerProductId = 0L
    /**
     * True while a product search is in progress. appUserSearch uses it to keep the loading dialog
     * open while its fallback search runs.
     */
    var refreshing = true
    /**
     * One request object shared by the brand search, both product searches and trackScope().
     * Filter handlers change it in place, so every later request carries the latest filters and
     * page.
     */
    lateinit var reqStoreCenter: ReqStoreCenter
    /**
     * Set by a successful add() so the count() that follows animates the cart. It is cleared again
     * when the count stream ends.
     */
    var addCart = false
    var cartAnimatorListener: CartAnimatorListener? = null
    lateinit var reqAdd: ReqAdd
    lateinit var reqSave: ReqSave
    /**
     * Becomes true after the first product search finishes, whether it succeeded or failed. The
     * empty-result fallback therefore runs at most once.
     */
    var inited = false
    /**
     * Search scope sent to tracking. trackScope() sets it to 2 when no filter is active and to 3
     * otherwise.
     */
    var trackScope = 2
    var trackSearchType = 1

    /**
     * Starts at 1. getUserConfig replaces it with the server value, or 2 when that value is
     * missing. updateSwitch sends the current value to the server.
     */
    var switch = 1

    var qualityName: String? = null
    var categoryName: String? = null
    var carName: String? = ""
    var brandName: String? = ""

    lateinit var key: ObservableField<String>
    var type = 1
    var isNet = true
    var productEsResultListEvent: SingleLiveEvent<MutableList<ProductEsResult>> = SingleLiveEvent()
    lateinit var storeCenterEntityEvent: SingleLiveEvent<StoreCenterEntity>
    lateinit var noticeEvent: SingleLiveEvent<Boolean>
    lateinit var countEvent: SingleLiveEvent<Int>
    lateinit var positionEvent: SingleLiveEvent<Int>
    lateinit var openDrawLayoutEvent: SingleLiveEvent<Boolean>
    lateinit var finishTaskEvent: SingleLiveEvent<Boolean>
    lateinit var switchBtnEvent: SingleLiveEvent<Int>

    init {
        // Product searches start filtered with productDataEnum 4. The first-load fallback in
        // appUserSearch clears this filter.
        reqStoreCenter = ReqStoreCenter().also { req ->
            req.productDataEnum = 4
        }
        finishTaskEvent = SingleLiveEvent()
        isNet = true
        reqSave = ReqSave()
        countEvent = SingleLiveEvent()
        key = ObservableField()
        type = 1
        storeCenterEntityEvent = SingleLiveEvent()
        reqAdd = ReqAdd()
        noticeEvent = SingleLiveEvent()
        positionEvent = SingleLiveEvent()
        openDrawLayoutEvent = SingleLiveEvent()
        carName = ""
        brandName = ""
        trackScope = 2
        trackSearchType = 1
        switchBtnEvent = SingleLiveEvent()
        switch = 1
        // Injection runs last, after every lateinit field above has been assigned.
        DaggerStoreComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    /**
     * Sends an inquiry save request for sellerProductId. On success it posts a successful
     * UpdateInquiryEvent and opens the inquiry detail for the returned id with mode 2.
     */
    fun saveinquirybysellerproductid() {
        addSubscribe(
                _model.saveinquirybysellerproductid(sellerProductId)
                        .compose(RxUtils.schedulersTransformer())
                        .subscribeWith(object : ApiSubscriber<Long>() {
                            override fun onResult(t: Long?, msg: String?) {
                                _post(BaseEvent.UpdateInquiryEvent().also { it.success = true })
                                ArouterCenter.launchInquiryDetail(t!!, 2)
                            }

                            override fun onFailure(code: Int?, msg: String?) {
                                msg?.run {
                                    toast(msg)
                                }
                            }

                        })
        )
    }

    /**
     * Starts the search flow. Only after the user config arrives are the switch state emitted and
     * the brand and product searches sent, so neither search goes out before the config call
     * succeeds.
     */
    fun getUserConfig() {
        addSubscribe(
                _model.getUserConfig(sp().getLong("user_id"))
                        .compose(RxUtils.schedulersTransformer())
                        .subscribeWith(object : ApiSubscriber<UserConfigEntity>() {
                            override fun onResult(t: UserConfigEntity?, msg: String?) {
                                // A null entity or a null switch value both give 2. The event and
                                // the field receive the same value.
                                switchBtnEvent.value = t?.defaultStoreBtnListSwitch ?: 2
                                switch = t?.defaultStoreBtnListSwitch ?: 2
                                storecarbrandsearch()
                                appUserSearch()
                            }
                        })
        )
    }

    /**
     * Sends the current switch value. switchBtnEvent is emitted only after the server accepts it,
     * so the view shows the stored state.
     */
    fun updateSwitch() {
        addSubscribe(
                _model.updateSwitch(sp().getLong("user_id"), this.switch)
                        .compose(RxUtils.schedulersTransformer())
                        .subscribeWith(object : ApiSubscriber<Void?>() {
                            override fun onResult(t: Void?, msg: String?) {
                                switchBtnEvent.value = switch
                            }

                        })
        )
    }

    /**
     * Passes empty names, so no add-to-cart tracking is sent for this path.
     */
    fun add() {
        add("", "")
    }

    /**
     * Posts reqAdd. Tracking runs only when btnName is non-empty: it sends status 1 with an empty
     * message on success, or status 0 with the server message on failure.
     */
    fun add(btnName: String, info: String) {
        addSubscribe(
                _model.add(reqAdd).compose(RxUtils.schedulersTransformer())
                        .subscribeWith(object : ApiSubscriber<Int?>() {
                            override fun onResult(t: Int?, msg: String?) {
                                if (btnName.isNotEmpty()) {
                                    SensorsDataAPI.getInstance().addToCart(
                                            TrackAddCartEntity(btnName, info, 1, "")
                                    )
                                }
                                // Setting the flag before count() lets the count result trigger
                                // the cart animation.
                                addCart = true
                                count()
                            }

                            override fun onFailure(code: Int?, msg: String?) {
                                msg?.run {
                                    toast(msg)
                                }
                                if (btnName.isNotEmpty()) {
                                    SensorsDataAPI.getInstance().addToCart(
                                            TrackAddCartEntity(btnName, info, 0, msg)
                                    )
                                }

                            }
                        })
        )
    }

    /**
     * The parameters hide the field of the same name, so this uses the passed ids rather than
     * this.sellerProductId. On success it shows a toast whose text contains the constant 5, then
     * emits noticeEvent.
     */
    fun notice(sellerProductId: Long, sellerPositionsId: Long) {
        addSubscribe(
                _model.add(sellerProductId, sellerPositionsId).compose(RxUtils.schedulersTransformer())
                        .subscribeWith(object : ApiSubscriber<Void?>() {
                            override fun onResult(t: Void?, msg: String?) {
                                toast("商品${5}天内到货，您将收到到货通知")
                                noticeEvent.value = true
                            }

                            override fun onFailure(code: Int?, msg: String?) {
                                msg?.run {
                                    toast(msg)
                                }
                            }
                        })
        )
    }

    fun count() {
        // This local hides the type field. A stored "sys_type" of 2 skips the request entirely,
        // and addCart is left as add() set it.
        var type = sp().getInt("sys_type")
        if (type == 2) {
            return
        }

        // For any other stored value the request is always sent with 2. For example, a stored
        // value of 1 still requests count(2).
        type = 2
        addSubscribe(
                _model.count(type).compose(RxUtils.schedulersTransformer())
                        .doOnError {
                            addCart = false
                        }
                        .doOnComplete {
                            addCart = false
                        }
                        .subscribeWith(object : ApiSubscriber<Int?>() {
                            override fun onResult(t: Int?, msg: String?) {
                                countEvent.value = t ?: 0
                                if (addCart) {
                                    cartAnimatorListener?.run {
                                        // When t is null, countEvent and the animator both get 0.
                                        drawCountText((t ?: 0).toString())
                                    }
                                }
                            }

                            override fun onFailure(code: Int?, msg: String?) {
                                msg?.run {
                                    toast(msg)
                                }
                            }
                        })
        )
    }

    /**
     * Sends the shared request and posts SearchCarEvent with the returned brands. A null result is
     * posted as an empty list.
     */
    fun storecarbrandsearch() {
        addSubscribe(
                _model.storecarbrandsearch(reqStoreCenter)
                        .compose(RxUtils.schedulersTransformer())
                        .subscribeWith(
                                object : ApiSubscriber<MutableList<StoreCarBrandEntity>>() {
                                    override fun onResult(
                                            t: MutableList<StoreCarBrandEntity>?,
                                            msg: String?
                                    ) {
                                        _post(Event.SearchCarEvent().also {
                                            it.brandHashList = t ?: mutableListOf()
                                        })
                                    }

                                    override fun onFailure(
                                            code: Int?,
                                            msg: String?
                                    ) {
                                        msg?.run {
                                            toast(msg)
                                        }
                                    }
                                }
                        )
        )
    }

    /**
     * Main product search. It shows the dialog when subscribed and sends tracking data. On the
     * first load it may start the unfiltered fallback described below.
     */
    fun appUserSearch() {
        addSubscribe(
                _model.appusersearchv2(reqStoreCenter)
                        .compose(RxUtils.schedulersTransformer())
                        .doOnSubscribe {
                            showDialog()
                        }
                        .subscribeWith(object : ApiSubscriber<StoreCenterEntity?>() {
                            override fun onResult(t: StoreCenterEntity?, msg: String?) {
                                // Only non-null filters go into the tracking map. For example, a
                                // keyword "x" with a brand filter and no other filters gives the
                                // keys keyWord and brandName. A null total is reported as 0.
                                val map = HashMap<String, String>()
                                reqStoreCenter.keyword?.run {
                                    map["keyWord"] = this
                                }
                                reqStoreCenter.brandName?.run {
                                    map["brandName"] = this
                                }
                                reqStoreCenter.categoryName?.run {
                                    map["categoryName"] = this
                                }
                                reqStoreCenter.carName?.run {
                                    map["cardName"] = this
                                }
                                SensorsDataAPI.getInstance().search(
                                        TrackSearchEntity(map, trackScope, trackSearchType, t?.total ?: 0)
                                )
                                isNet = true
                                finishTaskEvent.value = true
                                storeCenterEntityEvent.value = t
                                _post(Event.SelectProductConditionEvent().also {
                                    it.brandNameList = t?.brandNameList
                                })
                                // A null result still emits an empty list, so the view always gets
                                // a value.
                                productEsResultListEvent.value = t?.productEsResult ?: mutableListOf()
                                refreshing = false
                                if (!inited) {
                                    // First load found nothing: search again without the product data filter
                                    if (t?.productEsResult.isNullOrEmpty()) {
                                        reqStoreCenter.productDataEnum = null
                                        reqStoreCenter.currentPage = 1
                                        refreshing = true

                                        storecarbrandsearch()
                                        appUserSearch1()
                                    }
                                    // Set whether or not the fallback started, so later filter
                                    // searches never retry without the filter.
                                    inited = true
                                }
                                // When the fallback has started, refreshing is true again, so the
                                // dialog stays open until appUserSearch1 dismisses it.
                                if (!refreshing) {
                                    dismissDialog()
                                }
                            }

                            // A failure also marks the first load as done, so no fallback follows
                            // a failed first search.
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
     * Same result handling as appUserSearch, but it sends no tracking, shows no dialog of its own,
     * has no fallback, and always dismisses the dialog.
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
                                _post(Event.SelectProductConditionEvent().also {
                                    it.brandNameList = t?.brandNameList
                                })
                                productEsResultListEvent.value = t?.productEsResult ?: mutableListOf()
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

    /**
     * Subscriptions go through addSubscribe. A brand or car filter event updates the shared
     * request and then sends both searches again.
     */
    override fun registerRxBus() {
        addSubscribe(
                _bus().toObservable(Event.DrawLayoutEvent::class.java).subscribe {
                    openDrawLayoutEvent.value = it.open
                }
        )

        addSubscribe(
                _bus().toObservable(Event.BrandConditionEvent::class.java).subscribe {
                    // trackScope() runs before the new brand is written to reqStoreCenter, so the
                    // scope reflects the filters that were active before this event.
                    trackScope()
                    refreshing = true
                    brandName = it.brandName
                    // Going back to page 1 makes the new filter start from the first page of
                    // results.
                    reqStoreCenter.currentPage = 1
                    reqStoreCenter.brandName = brandName

                    storecarbrandsearch()
                    appUserSearch()
                }
        )

        addSubscribe(
                _bus().toObservable(Event.SelectSearchCarEvent::class.java).subscribe {
                    // As with the brand event, the scope is computed before carName is updated.
                    trackScope()
                    refreshing = true
                    carName = it.carName
                    reqStoreCenter.currentPage = 1
                    reqStoreCenter.carName = carName

                    storecarbrandsearch()
                    appUserSearch()
                }
        )
    }

    /**
     * Any non-empty brand, car or category filter gives 3, and so does a null productDataEnum, as
     * left by the fallback. For example, productDataEnum 4 with all three names empty gives 2.
     */
    fun trackScope() {
        trackScope = if (!reqStoreCenter.brandName.isNullOrEmpty()) {
            3
        } else if (!reqStoreCenter.carName.isNullOrEmpty()) {
            3
        } else if (!reqStoreCenter.categoryName.isNullOrEmpty()) {
            3
        } else if (reqStoreCenter.productDataEnum == null) {
            3
        } else {
            2
        }
    }

}
