/*
 * Runs the parts search screen. One mutable request, reqSearch, is adjusted by callers and then
 * sent through the injected ShopModel by search() or carbrand(). Results go out two ways:
 * SingleLiveEvents that the UI observes, and SelectProductConditionEvent objects posted on the bus
 * carrying filter options. search() shows a loading dialog and records a tracking event. After the
 * first completed search, if no products came back, it resets the page and productDataEnum and
 * runs itself once more. registerRxBus forwards store reset events to the drawer event.
 */
package com.obladex.manufacture.ui.parts

import android.app.Application

import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext._bus
import com.obladex.base.ext._post
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.manufacture.data.model.ShopModel
import com.obladex.manufacture.di.component.DaggerManufactureComponent
import com.obladex.manufacture.entity.BrandHash
import com.obladex.manufacture.entity.CategoryName
import com.obladex.manufacture.entity.CategoryNameList
import com.obladex.manufacture.entity.ProductEsResult
import com.obladex.manufacture.entity.ReqSearchProduct
import com.obladex.manufacture.entity.SearchProductEntityMul
import com.obladex.manufacture.event.Event

import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackSearchEntity

class PartsViewModel(application: Application) : BaseInjectViewModel<ShopModel>(application) {

    /**
     * 是否初始化过
     */
    var inited = false

    /**
     * Receives the product list after every search; on success with no data and on failure it gets
     * an empty list, never null.
     */
    var productEsResultListEvent = SingleLiveEvent<MutableList<ProductEsResult>>()
    val openDrawLayoutEvent = SingleLiveEvent<Boolean>()
    /**
     * Set to true at the end of every search, on success and on failure alike.
     */
    var finishTaskEvent = SingleLiveEvent<Boolean>() //完成所有子任务
    /**
     * Set to true after each successful search.
     */
    var isNet = true
    var reqSearch: ReqSearchProduct
    /**
     * Starts true, is cleared when any result or failure arrives, and is set back to true only
     * when the automatic retry is launched.
     */
    var refreshing = true

    /**
     * trackScope and trackSearchType are passed unchanged into the tracking entity recorded with
     * each successful search.
     */
    var trackScope = 2
    var trackSearchType = 1

    var carName: String? = ""
    var brandName: String? = ""

    init {
        reqSearch = ReqSearchProduct()
        reqSearch.storeType = null
        reqSearch.searchType = 1
        reqSearch.productDataEnum = 1
        reqSearch.transactionType = 6
        // The stored transaction_type (default 3) is only logged here; the request itself always
        // starts with 6.
        LogUtils.e("transactionType", sp().getInt("transaction_type", 3))
        // Injection runs in init, so the model is ready before any request method can be called.
        DaggerManufactureComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    /**
     * Sends the current reqSearch and posts the brand list in an event where only
     * brandNameHashList is filled; a failure shows the message only when one is present.
     */
    fun carbrand() {
        addSubscribe(
            _model.carbrand(reqSearch)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<List<BrandHash>>() {
                    override fun onResult(t: List<BrandHash>?, msg: String?) {
                        val selectProductConditionEvent = Event.SelectProductConditionEvent()
                        selectProductConditionEvent.brandNameHashList = t
                        _post(selectProductConditionEvent)
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                    }
                })
        )
    }

    fun search() {
        // A code of -1 is sent as null: -1L goes out as null, while 42L goes out unchanged.
        if (reqSearch.code == -1L) reqSearch.code = null
        // Local to this call and set only when onResult starts the retry; doFinally then leaves
        // the dialog open for the second search, which shows and dismisses its own.
        var retrying = false
        addSubscribe(
            _model.mfSearchAll(reqSearch)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe {
                    showDialog()
                }
                .doFinally {
                    if (!retrying) dismissDialog()
                }.subscribeWith(object : ApiSubscriber<SearchProductEntityMul>() {
                    override fun onResult(t: SearchProductEntityMul?, msg: String?) {
                        // Tracking map holds only a non-empty keyword and non-null filters;
                        // keyword "" with brandName "X" gives the single entry brandName=X.
                        val map = HashMap<String, String>()
                        if (reqSearch.keyword.isNotEmpty()) {
                            map.put("keyWord", reqSearch.keyword)
                        }
                        reqSearch.brandName?.let {
                            map.put("brandName", it)
                        }
                        reqSearch.categoryName?.let {
                            map.put("categoryName", it)
                        }
                        reqSearch.oemBrand?.let {
                            map.put("oemBrand", it)
                        }
                        reqSearch.seriesName?.let {
                            map.put("seriesName", it)
                        }
                        // A null result is recorded with total 0.
                        SensorsDataAPI.getInstance()
                            .search(TrackSearchEntity(map, trackScope, trackSearchType, t?.total ?: 0))

                        isNet = true

                        finishTaskEvent.value = true

                        productEsResultListEvent.value = t?.productEsResult?.toMutableList() ?: ArrayList()

                        val categoryNameResultList = t?.categoryNameResultList?.toMutableList() ?: ArrayList()
                        // With no categories from the server, one placeholder entry is built from
                        // reqSearch.categoryName with the flag true; emptyCategory tells receivers
                        // it is synthetic.
                        val emptyCategory = categoryNameResultList.isEmpty()
                        if (emptyCategory) {
                            val categoryNameList = CategoryNameList()
                            val list = ArrayList<CategoryName>()
                            val categoryName = CategoryName(reqSearch.categoryName, true)
                            list.add(categoryName)
                            categoryNameList.categoryNameList = list
                            categoryNameResultList.add(categoryNameList)
                        }

                        val selectProductConditionEvent = Event.SelectProductConditionEvent()
                        selectProductConditionEvent.qualityNameList = t?.qualityNameList
                        selectProductConditionEvent.brandNameList = t?.brandNameList
                        selectProductConditionEvent.storeTypeList = t?.storeTypeList
                        selectProductConditionEvent.categoryNameList = categoryNameResultList
                        selectProductConditionEvent.emptyCategory = emptyCategory
                        _post(selectProductConditionEvent)

                        refreshing = false
                        if (!inited) {
                            // Retry happens only before inited is set, and only for a null or
                            // empty product list; it restarts from page 1 with productDataEnum 1.
                            if (t?.productEsResult == null || t?.productEsResult!!.isEmpty()) {
                                reqSearch.productDataEnum = 1
                                reqSearch.currentPage = 1
                                refreshing = true
                                retrying = true
                                search()
                            }
                            // Set right after the retry is launched, so later results skip this
                            // block.
                            inited = true
                        }
                    }

                    // After the base handling, an empty list is emitted so observers replace stale
                    // products, and the message is toasted when present.
                    override fun onFailure(code: Int?, msg: String?) {
                        super.onFailure(code, msg)
                        finishTaskEvent.value = true
                        refreshing = false
                        productEsResultListEvent.value = ArrayList()
                        msg?.let { toast(it) }
                    }
                })
        )
    }

    /**
     * Each StoreResetEvent's reset flag is forwarded as-is to openDrawLayoutEvent; the
     * subscription joins the same disposables as the requests.
     */
    override fun registerRxBus() {
        super.registerRxBus()
        addSubscribe(
            _bus().toObservable(Event.StoreResetEvent::class.java)
                .subscribe {
                    openDrawLayoutEvent.value = it.reset
                }
        )
    }
}
