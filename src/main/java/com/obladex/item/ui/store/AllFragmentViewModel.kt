/*
 * Drives a store product list filtered by quality, category, brand, time range and car, loading
 * pages through StoreModel and publishing the results to observers. Filter choices arrive over the
 * event bus and are kept in the plain fields, which are copied into reqStoreCenter each time
 * appUserSearch runs. A first-page search also fetches car brands and posts the filter option
 * lists back over the bus with the current choices marked. getUserConfig reads the saved
 * button-list mode and only then runs the first search. updateSwitch writes the mode back and
 * needs reqStoreCenter.sellerUserId set beforehand.
 */
package com.obladex.item.ui.store

import android.app.Application
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.ReqAdd
import com.obladex.base.entity.UserConfigEntity
import com.obladex.base.ext._bus
import com.obladex.base.ext._post
import com.obladex.base.ext._postSticky
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.item.data.model.StoreModel
import com.obladex.item.di.component.DaggerStoreComponent
import com.obladex.item.entity.BrandName
import com.obladex.item.entity.ProductEsResult
import com.obladex.item.entity.ReqStoreCenter
import com.obladex.item.entity.StoreCarBrandEntity
import com.obladex.item.entity.StoreCenterEntity
import com.obladex.item.event.Event

class AllFragmentViewModel(application: Application) : BaseInjectViewModel<StoreModel>(application) {

    /**
     * Current filter choices; null means no choice, and a null value never marks an option as
     * selected in appUserSearch.
     */
    var qualityName: String? = null
    var categoryName: String? = null
    var brandName: String? = null
    var startTime: Long? = null
    var endTime: Long? = null
    var carName: String? = null
    /**
     * Shared request holding paging (currentPage) and sellerUserId; its filter values are
     * overwritten from the fields on every appUserSearch call.
     */
    var reqStoreCenter = ReqStoreCenter()
    var listEvent = SingleLiveEvent<List<ProductEsResult>>()
    var reqAdd = ReqAdd()
    /**
     * True while a page-1 refresh is pending; set back to false when the search succeeds or fails.
     */
    var refreshing = true
    var finishTaskEvent = SingleLiveEvent<Boolean>()
    var carNameEvent = SingleLiveEvent<String>()
    var switchBtnEvent = SingleLiveEvent<Int>()
    /**
     * Button-list mode sent by updateSwitch; getUserConfig sets it from the server, using 2 when
     * the config or its value is null.
     */
    var switch = 1

    /**
     * Injection fills _model, which every request method uses, so it must run before any of them.
     */
    init {
        DaggerStoreComponent.builder()
            .appComponent(appComponent())
            .build().inject(this)
    }

    /**
     * Sends reqAdd as it stands, so the caller fills it first.
     */
    fun add() {
        val subscribe = _model.add(reqAdd)
            .compose(RxUtils.schedulersTransformer()) //线程调度
            .subscribeWith(object : ApiSubscriber<Int?>() {
                override fun onResult(t: Int?, msg: String) {
                    toast("加入购物车成功")
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let {
                        toast(it)
                    }
                }
            })
        addSubscribe(subscribe)
    }

    fun getUserConfig() {
        val subscribe = _model.getUserConfig(
            sp().getLong("user_id")
        )
            .compose(RxUtils.schedulersTransformer()) //线程调度
            .subscribeWith(object : ApiSubscriber<UserConfigEntity>() {
                override fun onResult(t: UserConfigEntity?, msg: String) {
                    // Example: a config with defaultStoreBtnListSwitch = 1 emits and stores 1,
                    // while a null body emits and stores 2. The search below starts only on
                    // success, so a failed config request loads no list.
                    switchBtnEvent.value = t?.defaultStoreBtnListSwitch ?: 2
                    switch = t?.defaultStoreBtnListSwitch ?: 2
                    appUserSearch()
                }
            })
        addSubscribe(subscribe)
    }

    fun updateSwitch() {
        // The !! throws a NullPointerException if sellerUserId is unset; the event fires only
        // after the server accepts the value.
        val subscribe = _model.updateSwitch(reqStoreCenter.sellerUserId!!, switch)
            .compose(RxUtils.schedulersTransformer()) //线程调度
            .subscribeWith(object : ApiSubscriber<Void?>() {
                override fun onResult(t: Void?, msg: String) {
                    switchBtnEvent.value = switch
                }
            })
        addSubscribe(subscribe)
    }

    /**
     * Posts the brands as a sticky CarEvent, so a subscriber registered later still receives the
     * latest list.
     */
    fun storecarbrandsearch() {
        val subscribe = _model.storecarbrandsearch(reqStoreCenter)
            .compose(RxUtils.schedulersTransformer()) //线程调度
            .doOnSubscribe { this.showDialog() }
            .doFinally { this.dismissDialog() }
            .subscribeWith(object : ApiSubscriber<List<StoreCarBrandEntity>>() {
                override fun onResult(t: List<StoreCarBrandEntity>?, msg: String) {
                    val carEvent = Event.CarEvent()
                    // A null result becomes an empty list so subscribers never receive null.
                    carEvent.brandHashList = t
                        ?: ArrayList()
                    _postSticky(carEvent)
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let {
                        toast(it)
                    }
                }
            })
        addSubscribe(subscribe)
    }

    /**
     * All six fields are copied, nulls included, so a cleared filter is also cleared in the
     * request.
     */
    fun appUserSearch() {
        reqStoreCenter.qualityName = qualityName
        reqStoreCenter.categoryName = categoryName
        reqStoreCenter.brandName = brandName
        reqStoreCenter.startTime = startTime
        reqStoreCenter.endTime = endTime
        reqStoreCenter.carName = carName

        // Car brands are reloaded only for the first page; later pages keep the list already
        // posted.
        if (reqStoreCenter.currentPage == 1) {
            storecarbrandsearch()
        }

        val subscribe = _model.appusersearchv2(reqStoreCenter)
            .compose(RxUtils.schedulersTransformer()) //线程调度
            .doOnSubscribe { this.showDialog() }
            .doFinally { this.dismissDialog() }
            .subscribeWith(object : ApiSubscriber<StoreCenterEntity?>() {
                override fun onResult(t: StoreCenterEntity?, msg: String) {
                    finishTaskEvent.value = true
                    // Option lists and selection marks are built only for page 1; later pages emit
                    // products only.
                    if (reqStoreCenter.currentPage == 1) {
                        t?.qualityNameList?.find {
                            // find marks just the first matching option; the null check stops an
                            // unset filter from matching an option whose name is also null.
                            it.qualityName == qualityName && qualityName != null
                        }?.selected = true
                        t?.categoryNameList?.find {
                            it.categoryName == categoryName && categoryName != null
                        }?.selected = true
                        t?.brandNameList?.let { list: List<BrandName> ->
                            for (it in list) {
                                // The brand is compared in one of three forms. English alone is
                                // used when the Chinese name is blank, and Chinese alone when the
                                // English is blank; otherwise both are joined by a slash. Example:
                                // Cn "A", En "B" matches only brandName "A/B", and break stops at
                                // the first match.
                                if (it.brandNameCn.isNullOrBlank()) {
                                    if (it.brandNameEn == brandName && brandName != null) {
                                        it.selected = true
                                        break
                                    }

                                } else if (it.brandNameEn.isNullOrBlank()) {
                                    if (it.brandNameCn == brandName && brandName != null) {
                                        it.selected = true
                                        break
                                    }
                                } else {
                                    if ("${it.brandNameCn}/${it.brandNameEn}" == brandName && brandName != null) {
                                        it.selected = true
                                        break
                                    }
                                }
                            }
                        }

                        val selectAllConditionEvent = Event.SelectAllConditionEvent()
                        selectAllConditionEvent.qualityList = t?.qualityNameList
                            ?: ArrayList()
                        selectAllConditionEvent.categoryList = t?.categoryNameList
                            ?: ArrayList()
                        selectAllConditionEvent.brandList = t?.brandNameList
                            ?: ArrayList()

                        _post(selectAllConditionEvent)
                    }
                    // A null body emits an empty list.
                    listEvent.value = t?.productEsResult ?: ArrayList()
                    refreshing = false
                }

                // Failures show no message, but like success they emit finishTaskEvent and clear
                // refreshing.
                override fun onFailure(code: Int?, msg: String?) {
                    finishTaskEvent.value = true
                    refreshing = false
                }
            })
        addSubscribe(subscribe)
    }

    /**
     * Restarting at page 1 also makes appUserSearch reload car brands and the option lists.
     */
    private fun onRefresh() {
        reqStoreCenter.currentPage = 1
        refreshing = true
        storecarbrandsearch()
        appUserSearch()
    }

    /**
     * Each bus event updates its own filter fields and restarts the list from page 1.
     */
    override fun registerRxBus() {
        val selectQuality = _bus().toObservable(Event.SelectResultEvent::class.java)
            .subscribe { selectResultEvent: Event.SelectResultEvent ->
                qualityName = selectResultEvent.qualityName
                categoryName = selectResultEvent.categoryName
                brandName = selectResultEvent.brandName
                // A reset also clears the time range; a non-reset event keeps the earlier range.
                if (selectResultEvent.isReset) {
                    startTime = null
                    endTime = null
                }
                onRefresh()
            }
        addSubscribe(selectQuality)

        val selectCar = _bus().toObservable(Event.SelectCarEvent::class.java)
            .subscribe { selectCarEvent: Event.SelectCarEvent ->
                carName = selectCarEvent.carName
                // Observers get the chosen car name before the reload starts.
                carNameEvent.value = selectCarEvent.carName
                onRefresh()
            }
        addSubscribe(selectCar)

        val selectTime = _bus().toObservable(Event.SelectTimeEvent::class.java)
            .subscribe { event: Event.SelectTimeEvent ->
                startTime = event.startTime
                endTime = event.endTime

                onRefresh()
            }
        addSubscribe(selectTime)
    }
}
