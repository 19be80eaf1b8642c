/*
 * Backs a product search screen that keeps one shared request object (reqSearch), sends brand,
 * region and product queries through the injected SearchModel, and publishes results through
 * SingleLiveEvents and bus events. refresh() resets paging and starts all three queries
 * independently, so their responses can arrive in any order. Filter choices arriving on the bus
 * rewrite reqSearch and call refresh(). Adding to the cart chains into count(), and the shared
 * addCart flag tells count() whether to animate. Region selection is kept by name in
 * oldProvince/oldCity and turned back into list positions each time city() returns.
 */
package com.obladex.home.ui.home.original

import android.app.Application

import androidx.databinding.ObservableField

import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.ReqAdd
import com.obladex.base.ext._bus
import com.obladex.base.ext._post
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.base.ui.behavior.CartAnimatorListener
import com.obladex.home.data.model.SearchModel
import com.obladex.home.di.component.DaggerSearchComponent
import com.obladex.home.entity.BrandHashEntity
import com.obladex.home.entity.CityContent
import com.obladex.home.entity.ReqSearchProduct
import com.obladex.home.entity.SearchCityEntity
import com.obladex.home.entity.SearchProductEntity
import com.obladex.home.event.Event

import java.util.ArrayList
import java.util.HashMap

import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackAddCartEntity
import zp.com.sensors.track.entity.TrackSearchEntity

class OriginalViewModel(application: Application) : BaseInjectViewModel<SearchModel>(application) {

    /**
     * Scope value passed to search tracking: set to 3 when a bus filter carries a brand or
     * category, otherwise 2.
     */
    var trackScope = 2

    /**
     * Allows one automatic repeat of an empty search; search() clears it and nothing in this class
     * sets it back to true.
     */
    var searchAgain: Boolean = true


    init {
        // Runs the Dagger injection for this instance before any request method is called.
        DaggerSearchComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    /**
     * Set true by a successful add() so the count() that follows also draws the badge text;
     * count() clears it when its stream completes or errors.
     */
    var addCart = false

    var brandName: String? = null

    var categoryName: String? = null

    var brands: ArrayList<String>? = null

    var cartAnimatorListener: CartAnimatorListener? = null

    /**
     * Marks that the first search result has been handled, so the empty-first-result fallback in
     * search() can run at most once.
     */
    var inited = false

    /**
     * Product id sent by saveinquirybysellerproductid(); callers must set it before that call.
     */
    var sellerProductId: Long = 0L

    /**
     * Display text built from the last bus filter: the brand, the category, or "brand/category";
     * when both are empty it keeps its previous value.
     */
    var searchParams = ""

    /**
     * Request body for add(); callers fill it before calling.
     */
    var reqAdd = ReqAdd()

    /**
     * True while a search is loading; search() clears it on a result or a failure.
     */
    var refreshing = true

    /**
     * Shared request read by carbrand(), city() and search() and changed by refresh(), the
     * empty-result repeat and bus filters.
     */
    var reqSearch = ReqSearchProduct().apply {
        storeType = 3
        searchType = 1
    }

    var esEvent = SingleLiveEvent<SearchProductEntity?>()

    var countEvent = SingleLiveEvent<Int>()

    var closeEvent = SingleLiveEvent<Int>()


    var finishTaskEvent = SingleLiveEvent<Boolean>()

    var noticeEvent = SingleLiveEvent<Boolean>()


    var code: Long? = -1L

    var name: String = "全国"

    var productName: String = ""

    /**
     * Cleared when the first handled search result is empty.
     */
    var flag = true

    var brandsStr = ObservableField("选择车型")

    var listProvinceEvent = SingleLiveEvent<List<SearchCityEntity>>()

    var listCityEvent = SingleLiveEvent<List<CityContent>>()

    /**
     * Index into the list built by city(), where index 0 is the whole-country entry.
     */
    var currentProvincePosition = 0

    var currentCityPosition = 0

    /**
     * Maps each province's index in the list built by city(), whole-country included, to its city
     * list; getCity() reads it.
     */
    var listProvince = mutableMapOf<Int, List<CityContent>>()

    /**
     * Last chosen region names, matched against each city() response and sent with search
     * tracking.
     */
    var oldProvince = "全国"

    var oldCity = "全国"

    fun refresh() {

        refreshing = true

        // New conditions always restart at the first page.
        reqSearch.currentPage = 1

        if (reqSearch.code == -1L) {
            // A code of -1 is cleared to null before the requests read it.
            reqSearch.code = null
        }

        carbrand()
        city()
        search()
    }

    fun carbrand() {
        // Landing page type is 1 only when there is no keyword, and null otherwise.
        reqSearch.landingPageType = if (reqSearch.keyword.isNullOrEmpty()) 1 else null
        _model
                .carbrand(reqSearch)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<List<BrandHashEntity>>() {
                    override fun onResult(t: List<BrandHashEntity>?, msg: String?) {
                        val event = Event.BrandNameEvent()
                        // The list may be null and is posted as is.
                        event.list = t
                        _post(event)
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let {
                            toast(msg)
                        }
                    }
                }.also {
                    addSubscribe(it)
                })
    }

    fun city() {
        _model
                .city(reqSearch)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<List<SearchCityEntity>>() {
                    override fun onResult(t: List<SearchCityEntity>?, msg: String?) {
                        // Rebuilt from scratch because the indices are reassigned below.
                        listProvince.clear()
                        val list = mutableListOf<SearchCityEntity>()
                        list.addAll(t ?: mutableListOf())

                        // "Whole country" entry always comes first
                        val entity = SearchCityEntity()
                        entity.provinceName = "全国"
                        entity.provinceCode = "-1"
                        entity.cityList = arrayListOf(CityContent("-1", "全国"))

                        // Inserting at 0 shifts every server province by one; for example, the
                        // server's first province ends up at index 1 with its cities under
                        // listProvince[1].
                        list.add(0, entity)

                        var currentProvince = false
                        var currentCity = false

                        var provinceIndex = 0
                        list.forEach {
                            // Matching is by name; if several entries share the name, all are
                            // marked selected and the last one sets the position.
                            if (it.provinceName == oldProvince) {
                                it.selected = true
                                currentProvincePosition = provinceIndex
                                currentProvince = true
                            }

                            var cityIndex = 0
                            it.cityList?.forEach {
                                // A whole-country city is never selected by name here, so
                                // currentCityPosition keeps its old value in that case.
                                if (oldCity == it.cityName && oldCity != "全国") {
                                    it.selected = true
                                    currentCityPosition = cityIndex
                                    currentCity = true
                                }
                                cityIndex++
                            }
                            provinceIndex++

                            listProvince[provinceIndex - 1] = it.cityList ?: mutableListOf()
                        }

                        // Fall back to the first entry when the previous selection is gone
                        if (!currentProvince && currentProvincePosition != 0) {
                            currentProvincePosition = 0
                            list[0].selected = true
                        }

                        if (!currentCity && currentCityPosition != 0) {
                            currentCityPosition = 0
                            // listProvince[0] holds only the whole-country city, so that entry is
                            // the one marked.
                            listProvince[0]?.get(0)?.selected = true
                        }

                        listProvinceEvent?.value = list
                        // Publishes the city list of the chosen province right after the province
                        // list.
                        getCity(currentProvincePosition)
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let {
                            toast(msg)
                        }
                    }
                }.also {
                    addSubscribe(it)
                })
    }

    /**
     * Creates an inquiry for sellerProductId; on success it posts an UpdateInquiryEvent and opens
     * the inquiry detail for the returned id.
     */
    fun saveinquirybysellerproductid() {
        _model
                .saveinquirybysellerproductid(sellerProductId)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Long>() {
                    override fun onResult(t: Long?, msg: String?) {

                        val event = com.obladex.base.event.Event.UpdateInquiryEvent()
                        event.success = true

                        _post(event)

                        ArouterCenter.launchInquiryDetail(t!!, 2)
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let {
                            toast(msg)
                        }
                    }
                }.also {
                    addSubscribe(it)
                })
    }

    /**
     * Fetches the cart count with argument 2 and publishes it through countEvent.
     */
    fun count() {
        _model
                .count(2)
                .compose(RxUtils.schedulersTransformer())
                .doOnComplete {
                    // These operators sit upstream of the subscriber; Rx delivers any emitted
                    // value before the completion or error signal, so addCart is reset after that
                    // value is passed on.
                    addCart = false
                }.doOnError {
                    addCart = false
                }
                .subscribeWith(object : ApiSubscriber<Int>() {
                    override fun onResult(t: Int?, msg: String?) {
                        // A null count is shown as 0, in the animation text below too.
                        countEvent.value = t ?: 0

                        if (addCart) {
                            cartAnimatorListener?.drawCountText((t ?: 0).toString())
                        }
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let {
                            toast(msg)
                        }
                    }
                }.also {
                    addSubscribe(it)
                })
    }

    fun add() {
        // Empty names skip the add-to-cart tracking in add(btnName, info).
        add("", "")
    }

    /**
     * Posts reqAdd; when btnName is non-empty it records tracking with status 1 on success, or
     * status 0 with the failure message.
     */
    fun add(btnName: String, info : String) {
        _model
                .add(reqAdd)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Int>() {
                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let {
                            toast(msg)
                        }
                        if (btnName.isNotEmpty()) {
                            SensorsDataAPI.getInstance().addToCart(TrackAddCartEntity(btnName, info, 0, msg))
                        }

                    }

                    override fun onResult(t: Int?, msg: String?) {
                        if (btnName.isNotEmpty()) {
                            SensorsDataAPI.getInstance().addToCart(TrackAddCartEntity(btnName, info, 1, ""))
                        }

                        addCart = true
                        // Refreshes the badge count, and with addCart set that refresh also
                        // animates.
                        count()
                    }
                }.also {
                    addSubscribe(it)
                })
    }

    /**
     * Registers an arrival notice for the product and position; success shows a toast and fires
     * noticeEvent.
     */
    fun notice(sellerProductId: Long, sellerPositionsId: Long) {
        _model
                .add(sellerProductId, sellerPositionsId)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Void?>() {
                    override fun onResult(t: Void?, msg: String?) {
                        toast("商品5天内到货，您将收到到货通知")
                        noticeEvent.value = true
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let {
                            toast(msg)
                        }
                    }
                }.also {
                    addSubscribe(it)
                })
    }

    /**
     * Runs the product query, showing the loading dialog on subscribe and dismissing it when the
     * stream ends unless retrying was set.
     */
    fun search() {

        // Local to each call; it is set only when the first-load fallback starts a new refresh(),
        // so this call leaves the dialog open.
        var retrying = false
        _model
                .appsearchv2(reqSearch)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe {
                    showDialog()
                }.doFinally {
                    if (!retrying) dismissDialog()
                }
                .subscribeWith(object : ApiSubscriber<SearchProductEntity>() {

                    override fun onResult(t: SearchProductEntity?, msg: String?) {

                        // Tracking parameters include keyword, brand and category only when they
                        // are present, and always the region names.
                        val map = HashMap<String, String>()

                        if (reqSearch.keyword!!.isNotEmpty()) {
                            map["keyWord"] = reqSearch.keyword!!
                        }
                        if (reqSearch.oemBrand != null) {
                            map["oemBrand"] = reqSearch.oemBrand!!
                        }
                        if (reqSearch.categoryName != null) {
                            map["categoryName"] = reqSearch.categoryName!!
                        }

                        map["province"] = oldProvince!!
                        map["city"] = oldCity!!
                        SensorsDataAPI.getInstance().search(TrackSearchEntity(map, trackScope, 0, t?.total?:0))

                        // Empty result: search once more with productDataEnum = 1
                        if (t?.productEsResult.isNullOrEmpty() && searchAgain) {
                            reqSearch.productDataEnum = 1
                            searchAgain = false
                            search()

                            return
                        }

                        // Publishes the result, then sends the filter option lists over the bus.
                        finishTaskEvent.value = true
                        esEvent.value = t
                        val event = Event.SelectProductConditionEvent()
                        event.qualityNameList = t?.qualityNameList
                        event.brandNameList = t?.brandNameList
                        event.storeTypeList = t?.storeTypeList
                        event.categoryList = t?.categoryNameList
                        _post(event)

                        refreshing = false

                        // This empty branch is reached only once searchAgain is already false; it
                        // posts FirstEvent and reruns refresh() with productDataEnum 1 from page
                        // 1, which also refetches brands and regions.
                        if (!inited) {
                            val list = t?.productEsResult
                            if (t == null || list == null || list.isEmpty()) {
                                flag = false
                                _post(Event.FirstEvent().apply { flag = true })
                                reqSearch.productDataEnum = 1
                                reqSearch.currentPage = 1
                                refreshing = true
                                retrying = true
                                refresh()
                            }
                            inited = true
                        }
                        val event1 = Event.CategoryNameListEvent()
                        // The category name list is posted for every handled result, including the
                        // first-load fallback.
                        event1.list = t?.categoryNameResultList
                        _post(event1)

                    }

                    // Ends loading and sets esEvent to null so observers can tell a failure from a
                    // result.
                    override fun onFailure(code: Int?, msg: String?) {
                        super.onFailure(code, msg)

                        finishTaskEvent.value = true
                        refreshing = false
                        esEvent.value = null
                        msg?.let {
                            toast(msg)
                        }
                    }
                }.also {
                    addSubscribe(it)
                })
    }

    fun getCity(cityParent: Int) {
        // Yields null for an index that city() did not fill.
        listCityEvent.value = listProvince[cityParent]
    }

    override fun registerRxBus() {
        // Filter selections: both fields are copied even when null, which clears that filter, and
        // refresh() restarts from page 1.
        _bus().toObservable(Event.SelectOriginalEvent::class.java)
                .subscribe {

                    trackScope = if (it.brandName != null || it.categoryName !=null) {
                        3
                    } else if (reqSearch.keyword!!.isEmpty()) {
                        2
                    } else {
                        2
                    }

                    reqSearch.oemBrand = it.brandName
                    reqSearch.categoryName = it.categoryName

                    if (it.brandName.isNullOrEmpty() && !it.categoryName.isNullOrEmpty()) {
                        searchParams = it.categoryName
                    } else if (!it.brandName.isNullOrEmpty() && it.categoryName.isNullOrEmpty()) {
                        searchParams = it.brandName
                    } else if (!it.brandName.isNullOrEmpty() && !it.categoryName.isNullOrEmpty()) {
                        searchParams = "${it.brandName}/${it.categoryName}"
                    }

                    LogUtils.e("searchParams", "searchParams = ${searchParams}, ${it.brandName} ${it.categoryName}")

                    refresh()
                }.also {
                    addSubscribe(it)
                }

        // Opening the drawer sets closeEvent to 1.
        _bus().toObservable(com.obladex.base.event.Event.OpenDrawerEvent::class.java)
                .subscribe {
                    closeEvent.value = 1
                }.also {
                    addSubscribe(it)
                }
    }
}
