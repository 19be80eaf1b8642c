/*
 * Backs a store product list screen: it keeps one ReqStoreCenter search request, fills it from
 * filter fields, sends it through StoreModel and publishes results as SingleLiveEvent values and
 * bus events. Filter events from the bus write brand, quality, category, car or time fields, then
 * onRefresh goes back to page one and calls appUserSearch. A page-one search also fetches car
 * brands and posts the condition lists with the current choices marked. A successful add sets
 * addCart and calls count, so the cart listener redraws its badge. In the result path of
 * getUserConfig, the list switch is read and then the search starts.
 */
package com.obladex.item.ui.store

import android.annotation.SuppressLint
import android.app.Application
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.ReqAdd
import com.obladex.base.entity.UserConfigEntity
import com.obladex.base.event.Event as BaseEvent
import com.obladex.base.ext._bus
import com.obladex.base.ext._post
import com.obladex.base.ext._postSticky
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
import java.util.ArrayList
import java.util.HashMap
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackAddCartEntity
import zp.com.sensors.track.entity.TrackSearchEntity

class SelfStoreAllViewModel(application: Application) :
        BaseInjectViewModel<StoreModel>(application) {

    /**
     * Set by the screen; it is used only while addCart is true, to draw the new cart count.
     */
    var cartAnimatorListener: CartAnimatorListener? = null
    /**
     * True only from a successful add until the count request it starts has ended; both the
     * complete and error paths of count reset it, so a count not started by add never redraws the
     * listener.
     */
    var addCart = false
    /**
     * Optional time range copied into the request by appUserSearch; a SelectResultEvent with
     * isReset clears both ends.
     */
    var startTime: Long? = null
    var endTime: Long? = null
    fun count() {
        _model.count(2)
                .compose(RxUtils.schedulersTransformer())
                .doOnComplete {
                    addCart = false
                }
                .doOnError {
                    addCart = false
                }
                .subscribeWith(object : ApiSubscriber<Int?>() {
                    override fun onResult(t: Int?, msg: String?) {
                        // A null count is published as 0.
                        countEvent.value = t ?: 0
                        if (addCart)
                            cartAnimatorListener?.drawCountText((t ?: 0).toString())
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(msg) }
                    }
                }).apply {
                    addSubscribe(this)
                }
    }

    init {
        // Injects _model; every request method below depends on it.
        DaggerStoreComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    /**
     * Creates an inquiry for the product; on success it posts an UpdateInquiryEvent and then opens
     * the inquiry detail with the returned id.
     */
    fun saveinquirybysellerproductid(sellerProductId: Long) {
        _model.saveinquirybysellerproductid(sellerProductId)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Long?>() {
                    override fun onResult(t: Long?, msg: String?) {
                        BaseEvent.UpdateInquiryEvent().apply {
                            this.success = true
                            _post(this)
                        }
                        ArouterCenter.launchInquiryDetail(t!!, 2)
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(msg) }
                    }
                }).apply {
                    addSubscribe(this)
                }
    }

    /**
     * Stays false until the first search result arrives; the empty-result retry in appUserSearch
     * is only taken while it is false.
     */
    var inited = false
    /**
     * One request object reused by every search; filters and paging are written into it in place,
     * and it starts with productDataEnum 4, which the empty-result retry and trackScope() both
     * read.
     */
    var reqStoreCenter = ReqStoreCenter().apply {
        productDataEnum = 4
    }
    var listEvent = SingleLiveEvent<List<ProductEsResult>>()
    var isNet = true

    var brandName: String? = null
    var qualityName: String? = null
    var categoryName: String? = null
    var carName: String? = null

    /**
     * Filled by the caller before add runs; add sends it unchanged.
     */
    var reqAdd = ReqAdd()
    /**
     * True while a page-one reload is in flight; cleared by a result that ends the first-load
     * phase, or by a failed search.
     */
    var refreshing = true
    var finishTaskEvent = SingleLiveEvent<Boolean>()
    var carNameEvent = SingleLiveEvent<String>()
    var switchBtnEvent = SingleLiveEvent<Int>()
    /**
     * Current list switch; it comes from the user config, is 2 when that value is absent, and is
     * what updateSwitch sends.
     */
    var switch = 1

    /**
     * An empty button name makes add skip both tracking calls.
     */
    fun add() {
        add("", "")
    }

    fun add(btnName: String, info: String) {
        _model.add(reqAdd)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Int?>() {
                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(msg) }
                        // Tracking only happens when a button name was given, with status 0 and
                        // the server message.
                        if (btnName.isNotEmpty())
                            SensorsDataAPI.getInstance()
                                    .addToCart(TrackAddCartEntity(btnName, info, 0, msg))
                    }

                    override fun onResult(t: Int?, msg: String?) {
                        if (btnName.isNotEmpty())
                            SensorsDataAPI.getInstance()
                                    .addToCart(TrackAddCartEntity(btnName, info, 1, ""))
                        // Marks the next count as cart-triggered, so its result also redraws the
                        // listener's badge.
                        addCart = true
                        count()
                    }
                }).apply {
                    addSubscribe(this)
                }
    }

    var noticeEvent = SingleLiveEvent<Boolean>()
    var countEvent = SingleLiveEvent<Int>()
    /**
     * Uses the two-id add overload; success shows a fixed toast and sets noticeEvent so the screen
     * can react.
     */
    fun notice(sellerProductId: Long, sellerPositionsId: Long) {
        _model.add(sellerProductId, sellerPositionsId)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Void?>() {
                    override fun onResult(t: Void?, msg: String?) {
                        toast("商品5天内到货，您将收到到货通知")
                        noticeEvent.value = true
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(msg) }
                    }
                }).apply {
                    addSubscribe(this)
                }

    }

    fun getUserConfig() {
        // Reads the config for the user id held in preferences; only the result path starts
        // appUserSearch.
        _model.getUserConfig(sp().getLong("user_id"))
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object :ApiSubscriber<UserConfigEntity?>(){
                    override fun onResult(t: UserConfigEntity?, msg: String?) {
                        // A missing config or missing field falls back to 2, for both the stored
                        // switch and the event.
                        switch = t?.defaultStoreBtnListSwitch ?: 2
                        switchBtnEvent.value=t?.defaultStoreBtnListSwitch ?: 2
                        appUserSearch()
                    }
                }).apply {
                    addSubscribe(this)
                }
    }
    fun updateSwitch(){
        // Sends the current switch; the screen gets the value through switchBtnEvent only after
        // the server accepts it.
        _model.updateSwitch(sp().getLong("user_id"),switch)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object :ApiSubscriber<Void?>(){
                    override fun onResult(t: Void?, msg: String?) {
                        switchBtnEvent.value=switch
                    }
                }).apply {
                    addSubscribe(this)
                }
    }

    @SuppressLint("CheckResult")
    fun storecarbrandsearch() {
        _model.storecarbrandsearch(reqStoreCenter)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<List<StoreCarBrandEntity>?>() {
                    override fun onResult(t: List<StoreCarBrandEntity>?, msg: String?) {
                        Event.CarEvent().apply {
                            brandHashList = t ?: ArrayList()
                            // Posted sticky, with an empty list when the result is null.
                            _postSticky(this)
                        }
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(msg) }
                    }
                }).apply {
                    addSubscribe(this)
                }
    }

    @SuppressLint("CheckResult")
    fun appUserSearch() {
        // Copies the latest filter fields into the shared request before each send.
        reqStoreCenter.qualityName = qualityName
        reqStoreCenter.categoryName = categoryName
        reqStoreCenter.brandName = brandName
        reqStoreCenter.startTime = startTime
        reqStoreCenter.endTime = endTime
        reqStoreCenter.carName = carName
        // Only a first-page search refreshes the car brand list.
        if (reqStoreCenter.currentPage == 1) {
            storecarbrandsearch()
        }
        // A landingPageId of -1 is sent as null.
        if (reqStoreCenter.landingPageId != null && reqStoreCenter.landingPageId == -1L) {
            reqStoreCenter.landingPageId = null
        }
        _model.appusersearchv2(reqStoreCenter)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe {
                    showDialog()
                }
                .subscribeWith(object : ApiSubscriber<StoreCenterEntity?>() {
                    override fun onResult(t: StoreCenterEntity?, msg: String?) {
                        val map = HashMap<String, String>()
                        // Only filters that are set go into the tracking map, and carName is
                        // stored under the key cardName.
                        reqStoreCenter.keyword?.let { map["keyWord"] = it }
                        reqStoreCenter.brandName?.let { map["brandName"] = it }
                        reqStoreCenter.categoryName?.let { map["categoryName"] = it }
                        reqStoreCenter.carName?.let { map["cardName"] = it }
                        reqStoreCenter.qualityName?.let { map["qualityName"] = it }
                        SensorsDataAPI.getInstance().search(
                                TrackSearchEntity(
                                        map,
                                        trackScope,
                                        trackSearchType,
                                        t?.total ?: 0
                                )
                        )
                        isNet = true
                        // Sent on every result so the screen can end its loading state.
                        finishTaskEvent.value = true
                        // On page one, each list marks the entry matching the current filter; a
                        // null filter marks nothing.
                        if (reqStoreCenter.currentPage == 1) {
                            t?.qualityNameList?.find { it.qualityName == qualityName && qualityName != null }?.apply {
                                selected = true
                            }
                            t?.categoryNameList?.find { it.categoryName == categoryName && categoryName != null }?.apply {
                                selected = true
                            }
                            // A brand label is the English name when the Chinese one is blank, the
                            // Chinese name when the English one is blank, otherwise both joined by
                            // a slash. For example, Cn "A" and En "B" match brandName "A/B".
                            t?.brandNameList?.find {
                                return@find when {
                                    it.brandNameCn.isNullOrBlank() -> {
                                        it.brandNameEn == brandName && brandName != null
                                    }
                                    it.brandNameEn.isNullOrBlank() -> {
                                        it.brandNameCn == brandName && brandName != null
                                    }
                                    else -> {
                                        "${it.brandNameCn}/${it.brandNameEn}" == brandName && brandName != null
                                    }
                                }
                            }?.selected = true
                            // Posts all three condition lists, each empty when the response lacks
                            // it.
                            Event.SelectAllConditionEvent().apply {
                                qualityList = t?.qualityNameList ?: ArrayList()
                                categoryList = t?.categoryNameList ?: ArrayList()
                                brandList = t?.brandNameList ?: ArrayList()
                                _post(this)
                            }
                        }
                        listEvent.value = t?.productEsResult ?: ArrayList()
                        // first load came back empty: search again once without the product data filter
                        if (!inited && t?.productEsResult.isNullOrEmpty()) {
                            // Drops the initial productDataEnum 4 and restarts from page one.
                            reqStoreCenter.productDataEnum = null
                            reqStoreCenter.currentPage = 1
                            appUserSearch()
                            inited = true
                        } else {
                            inited = true
                            refreshing = false
                        }
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        // A failed search still ends the loading state and clears refreshing; the
                        // current list is left as it was.
                        finishTaskEvent.value = true
                        refreshing = false
                    }
                }).apply {
                    addSubscribe(this)
                }
    }

    /**
     * Shared by every filter event: the page goes back to 1 before the search is sent.
     */
    private fun onRefresh() {
        reqStoreCenter.currentPage = 1
        refreshing = true
        appUserSearch()
    }

    override fun registerRxBus() {
        // Forwards the selected position to the screen.
        _bus().toObservable(Event.SelectPositionEvent::class.java).subscribe {
            positionEvent.value = it.position
        }.apply {
            addSubscribe(this)
        }
        _bus().toObservable(Event.SelectResultEvent::class.java).subscribe {
            qualityName = it.qualityName
            categoryName = it.categoryName
            brandName = it.brandName
            if (it.isReset) {
                startTime = null
                endTime = null
            }
            // trackScope() reads the request's old filters, and its value is overwritten right
            // away: the result is 2 when the event has no brand, quality or category, otherwise 3.
            trackScope()
            trackScope =
                    if (it.brandName.isNullOrEmpty() && it.qualityName.isNullOrEmpty() && it.categoryName.isNullOrEmpty())
                        2
                    else 3
            onRefresh()
        }.apply {
            addSubscribe(this)
        }
        _bus().toObservable(Event.SelectCarEvent::class.java).subscribe {
            // Computed before carName changes, so it reflects the request's previous filters.
            trackScope()
            carName = it.carName
            carNameEvent.value = it.carName
            onRefresh()
        }.apply {
            addSubscribe(this)
        }
        _bus().toObservable(Event.SelectTimeEvent::class.java).subscribe {
            // Null values from the event clear the time range.
            startTime = it.startTime
            endTime = it.endTime
            onRefresh()
        }.apply {
            addSubscribe(this)
        }
    }

    var trackSearchType = 1
    var trackScope = 3//结果来源 1 搜索顶部筛选区域  2 类目选择 3 搜索结果内 4 搜索结果页,
    var positionEvent = SingleLiveEvent<Int>()
    /**
     * Gives 2 only when the request has no brand, car, category or quality and productDataEnum is
     * still set. For example, once the empty-result retry sets productDataEnum to null, it gives 3
     * even with no filters.
     */
    fun trackScope() {
        trackScope =
                if (reqStoreCenter.brandName.isNullOrEmpty() && reqStoreCenter.carName.isNullOrEmpty() && reqStoreCenter.categoryName.isNullOrEmpty() && reqStoreCenter.qualityName.isNullOrEmpty() && reqStoreCenter.productDataEnum != null)
                    2
                else 3
    }
}
