/*
 * Backs a car product search screen by keeping one mutable ReqSearchProduct that UI calls and
 * event-bus handlers edit in place, then sending it through SearchModel and publishing the outcome
 * through SingleLiveEvent and LiveData fields the view observes. Handlers registered in
 * registerRxBus for keyword, side-panel, series and reset events each rewrite part of reqSearch,
 * restart paging at page 1 and call refresh(), which runs search(). search() reports every
 * response to SensorsDataAPI, can reissue the request with productDataEnum 1 when nothing is
 * found, and posts the returned filter lists back on the bus. city() builds a province and city
 * list with a leading "全国" entry and restores the earlier choice from oldProvince and oldCity.
 */
package com.obladex.home.ui.search.v2.car

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.ReqAdd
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
import com.obladex.home.data.model.SearchModel
import com.obladex.home.di.component.DaggerSearchComponent
import com.obladex.home.entity.CarSeriesDtos
import com.obladex.home.entity.CityContent
import com.obladex.home.entity.MyCarSeriesAllEntity
import com.obladex.home.entity.MyCarSeriesEntity
import com.obladex.home.entity.ProductEsResultMulti
import com.obladex.home.entity.ReqSearchProduct
import com.obladex.home.entity.SearchCityEntity
import com.obladex.home.entity.SearchProductEntityMul
import com.obladex.home.event.Event

import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackSearchEntity

class CarProductSearchViewModel(application: Application) :
    BaseInjectViewModel<SearchModel>(application) {
    /**
     * Holds the keyword shown in the view; keyword handlers set it together with reqSearch.keyword
     * so both stay equal.
     */
    var key = ObservableField<String>()

    //添加购物车
    var reqAdd = ReqAdd()

    //控制list进度条展示
    var refreshing = true
    var car: CarSeriesDtos? = null

    //当前省，市选中position
    var currentProvincePosition = 0
    var currentCityPosition = 0

    //页面类型
    var type = 0

    //是否有网络
    var isNet = true
    /**
     * The single request every search, city and paging call sends; fields stay set across searches
     * until reset(), clearSearchParameter() or a bus handler overwrites them.
     */
    var reqSearch = ReqSearchProduct()

    var categoryName: String? = null

    var categoryNameList: List<String>? = null
    /**
     * Receives the product list of each finished search, or an empty list when the request fails.
     */
    var listEvent = SingleLiveEvent<List<ProductEsResultMulti>>()

    var reSearchLiveData = MutableLiveData<Boolean>()
    /**
     * Starts false and is set true by keyword events; setting it does not start a search, since
     * those handlers only prepare reqSearch.
     */
    var searchKeyInvalidate = MutableLiveData<Boolean>()
    var countEvent = SingleLiveEvent<Int>()
    var brandNameEvent = SingleLiveEvent<String?>()
    /**
     * Set true once a search's result has been delivered or the request has failed; the no-result
     * retry returns before this, so only the reissued search signals.
     */
    var finishTaskEvent = SingleLiveEvent<Boolean>()
    var noticeEvent = SingleLiveEvent<Boolean>()
    var sellerProductId: Long = 0

    var code: Long? = -1L
    var name: String = "全国"
    /**
     * Read by the CarResetEvent handler: a null or empty list, or a first entry of "全部汽车品牌",
     * clears carNameList, otherwise the whole list becomes the car filter.
     */
    var brands: ArrayList<String>? = null
    var brandName: String? = null
    var productName: String = ""
    var selectCar: String = ""

    var selectCarId: Long = 0
    /**
     * False until the first search that reaches the end of onResult; that pass may trigger a
     * one-time fallback search.
     */
    var inited = false
    var flag: Boolean = true
    /**
     * Label of the series picker, replaced by the chosen series name, or by the OEM brand when no
     * series is chosen.
     */
    var brandsStr = ObservableField<String>("选择车系")
    var brandsSelect = SingleLiveEvent<Boolean>()

    var listProvinceEvent = SingleLiveEvent<List<SearchCityEntity>>()
    var listCityEvent = SingleLiveEvent<List<CityContent>>()
    /**
     * Maps each index of the province list built by city() to its cities; index 0 is the prepended
     * "全国" entry, so server provinces start at 1.
     */
    var listProvince = mutableMapOf<Int, List<CityContent>>()
    /**
     * Data-source filter mirror: the condition handler keeps at most one of 2, 3 or 4 in it,
     * matching productDataEnum.
     */
    var condition = mutableListOf<Int>()
    /**
     * Province and city names used to restore the selection in city() and sent as province and
     * city in each search's tracking data.
     */
    var oldProvince = "全国"
    var oldCity = "全国"
    var switchBtnEvent = SingleLiveEvent<Int>()
    /**
     * Starts at 1 and is replaced by the user config's defaultStoreBtnListSwitch, or by 2 when
     * that is missing; updateSwitch() sends this value.
     */
    var switch = 1
    /**
     * These three are read from shared preferences once, when the ViewModel is built; later
     * changes to the stored values do not reach this instance.
     */
    var isTemporary = sp().getInt("is_temporary")
    var userType = sp().getInt("user_type")
    var approveStatus = sp().getInt("approve_status")
    /**
     * Set by findAllCarBrandOrder(): 0 when the response has exactly one car brand, 1 in every
     * other case.
     */
    var typeEvent = 0
    var launch = 0
    var mySeriesId: Long? = null
    var seriesName: String? = null
    var oemBrand: String? = null
    var brandName1: String? = null
    /**
     * Tracking scope sent with each search: 2 while no filter is set, 3 otherwise, as computed by
     * trackScope().
     */
    var trackScope = 2
    /**
     * Tracking search type: 0 for an empty keyword, 1 when the keyword event's type is 1, 2 for
     * any other type.
     */
    var trackSearchType = 0
    var fromAllCar = false//是否是从全部车型过来的

    /**
     * Injects this ViewModel's dependencies through DaggerSearchComponent built on the app
     * component, so _model is available to the request methods below.
     */
    init {
        LogUtils.e("sortType", "CarSelectProductConditionEvent#2")
        searchKeyInvalidate.value = false
        appComponent().let {
            DaggerSearchComponent
                .builder()
                .appComponent(it)
                .build()
                .inject(this)
        }
    }

    /**
     * Restores default filters with sortType 1 and productDataEnum from the argument, default 1;
     * the keyword is kept and no search is started. It differs from clearSearchParameter() in that
     * data value and in posting CarSelectClearBrandEvent so listeners drop their brand choice.
     */
    @JvmOverloads
    fun reset(productDataEnum: Int = 1) {
        LogUtils.e("sortType","sortType = ${reqSearch.sortType}")
        reqSearch.brandName = null
        reqSearch.seriesName = null
        reqSearch.qualityName = null
        reqSearch.productDataEnum = productDataEnum
        reqSearch.categoryNameList = null
        reqSearch.categoryName = null
        reqSearch.storeType = null
        reqSearch.sortType = 1
        reqSearch.erp = 0
        reqSearch.aliasId = null

        reqSearch.proprietary = false

        condition.clear()
        reqSearch.carNameList = null
        //控制顶部推荐的进度条
        refreshing = true
        // Paging restarts at page 1 with a zero count, so the next search is treated as a fresh
        // first page.
        reqSearch.currentPage = 1
        reqSearch.count = 0
        //重置清空
        val carSelectClearBrandEvent = Event.CarSelectClearBrandEvent()
        carSelectClearBrandEvent.flag = true
        _post(carSelectClearBrandEvent)
    }

    /**
     * Asks for the user's car series for mySeriesId, brandName1 and seriesName; the response only
     * updates typeEvent and publishes nothing.
     */
    fun findAllCarBrandOrder() {
        addSubscribe(
            _model.getmycarseries(mySeriesId, brandName1, seriesName)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribeWith(object : ApiSubscriber<MyCarSeriesAllEntity>() {
                    override fun onResult(result: MyCarSeriesAllEntity?, msg: String?) {
                        // A null result or null carBrands counts as not exactly one brand, so
                        // typeEvent becomes 1.
                        val flag = result?.carBrands != null && result.carBrands?.size == 1

                        if (flag) {
                            typeEvent = 0
                        } else {
                            typeEvent = 1
                        }
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                    }

                })
        )
    }

    /**
     * Reused for every response: it is cleared and refilled, and listCarEvent receives this same
     * list object each time.
     */
    var list = mutableListOf<CarSeriesDtos>()
    var listCarEvent = SingleLiveEvent<List<CarSeriesDtos>>()
    fun mycarseries() {
        addSubscribe(
            _model.mycarseries()
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribeWith(object : ApiSubscriber<List<MyCarSeriesEntity>>() {
                    override fun onResult(result: List<MyCarSeriesEntity>?, msg: String?) {
                        list.clear()
                        // Keeps the group named "mine", or only the group named "all" when
                        // fromAllCar is true; with both groups present and fromAllCar true, only
                        // the series of "all" are collected.
                        var groups = result?.filter { it.name == "mine" }?.toMutableSet()
                        if (fromAllCar) {
                            groups = result?.filter { it.name == "all" }?.toMutableSet()
                        }
                        // A null result or no matching group leaves the list empty, and the empty
                        // list is still published.
                        if (!groups.isNullOrEmpty()) {
                            groups.map {
                                list.addAll(it.carSeriesDtos ?: arrayListOf())
                            }
                        }
                        LogUtils.dTag("tetttt", "${list.size}")
                        listCarEvent.value = list
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                    }

                })
        )
    }

    /**
     * Sends the current switch value for the stored user_id; on success the same value is echoed
     * to switchBtnEvent. Failures fall to ApiSubscriber's default handling.
     */
    fun updateSwitch() {
        addSubscribe(
            _model.updateSwitch(sp().getLong("user_id"), switch)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribeWith(object : ApiSubscriber<Void?>() {
                    override fun onResult(result: Void?, msg: String?) {
                        switchBtnEvent.value = switch
                    }

                })
        )
    }

    /**
     * Loads the user's config, applies its list switch, forces sortType 2 and starts a search, so
     * this call also triggers a product search.
     */
    fun getUserConfig() {
        addSubscribe(
            _model.getUserConfig(sp().getLong("user_id"))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribeWith(object : ApiSubscriber<UserConfigEntity>() {
                    override fun onResult(result: UserConfigEntity?, msg: String?) {
                        switchBtnEvent.value = result?.defaultStoreBtnListSwitch ?: 2
                        switch = result?.defaultStoreBtnListSwitch ?: 2
                        LogUtils.e("sortType","getUserConfig")
                        reqSearch.sortType = 2
                        search()
                    }

                })
        )
    }

    /**
     * Runs a search with reqSearch as it stands; bus handlers call it after resetting page and
     * count.
     */
    fun refresh() {
        search()
        LogUtils.e("sortType#search","sortType = ${reqSearch.sortType}")

    }

    /**
     * Sends the whole current reqSearch, so the province and city list reflects the filters in
     * effect.
     */
    fun city() {
        addSubscribe(
            _model.city(reqSearch)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribeWith(object : ApiSubscriber<List<SearchCityEntity>>() {
                    override fun onResult(result: List<SearchCityEntity>?, msg: String?) {
                        listProvince.clear()
                        val searchCityEntityList = mutableListOf<SearchCityEntity>()
                        searchCityEntityList.addAll(result ?: arrayListOf())
                        // Prepends a "全国" entry with code "-1" and one city of the same code.
                        // Example: server provinces [A, B] become [全国, A, B], and listProvince
                        // keys run 0 to 2.
                        val allCitySearch = SearchCityEntity()
                        allCitySearch.provinceName = "全国"
                        allCitySearch.provinceCode = "-1"
                        val city =
                            CityContent(
                                "-1",
                                "全国"
                            )
                        allCitySearch.cityList = arrayListOf(city)
                        searchCityEntityList.add(0, allCitySearch)
                        var provinceAdd = false
                        var cityAdd = false
                        // A province is selected when its name equals oldProvince; with
                        // oldProvince "全国" that is index 0.
                        searchCityEntityList.forEachIndexed { index, searchCityEntity ->
                            if (searchCityEntity.provinceName == oldProvince) {
                                searchCityEntity.selected = true
                                currentProvincePosition = index
                                provinceAdd = true
                            }
                            // Cities are matched in every province, not just the selected one, so
                            // currentCityPosition ends up as the index in the last province
                            // containing oldCity; "全国" is never marked here.
                            searchCityEntity.cityList?.forEachIndexed { cityindex, cityContent ->
                                if (oldCity == cityContent.cityName && oldCity != "全国") {
                                    cityContent.selected = true
                                    currentCityPosition = cityindex
                                    cityAdd = true
                                }
                            }
                            listProvince[index] = searchCityEntity.cityList ?: arrayListOf()
                        }
                        // When no province matched and the stored position was not 0, selection
                        // falls back to the "全国" entry at index 0.
                        if (!provinceAdd && currentProvincePosition != 0) {
                            currentProvincePosition = 0
                            searchCityEntityList[0].selected = true
                        }
                        if (!cityAdd && currentCityPosition != 0) {
                            currentCityPosition = 0
                            // Marks the single city of the "全国" entry when the city fallback
                            // applies.
                            listProvince[0]?.get(0)?.selected = true
                        }
                        listProvinceEvent.value = searchCityEntityList
                        // Publishes the city list of the selected province through listCityEvent.
                        getCity(currentProvincePosition)
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                    }

                })
        )
    }

    /**
     * Creates an inquiry for sellerProductId; on success it posts UpdateInquiryEvent with success
     * true and opens the inquiry detail screen for the returned id.
     */
    fun saveinquirybysellerproductid() {
        addSubscribe(
            _model.saveinquirybysellerproductid(sellerProductId)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribeWith(object : ApiSubscriber<Long>() {
                    override fun onResult(result: Long?, msg: String?) {
                        _post(BaseEvent.UpdateInquiryEvent().also { it.success = true })
                        ArouterCenter.launchInquiryDetail(result!!, 2)
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                    }

                })
        )
    }

    /**
     * Does nothing when the stored sys_type is 2; otherwise the count result goes to countEvent,
     * with 0 for a null result.
     */
    fun count() {
        if (sp().getInt("sys_type") == 2) {
            return
        }
        addSubscribe(
            _model.count(2)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribeWith(object : ApiSubscriber<Int>() {
                    override fun onResult(result: Int?, msg: String?) {
                        countEvent.value = result ?: 0

                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                    }

                })
        )
    }

    /**
     * Adds the item in reqAdd to the cart; on success it shows a toast and calls count() so
     * countEvent gets the new total.
     */
    fun add() {
        addSubscribe(
            _model.add(reqAdd)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribeWith(object : ApiSubscriber<Int>() {
                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                    }

                    override fun onResult(result: Int?, msg: String?) {
                        toast("加入购物车成功")
                        count()
                    }

                })
        )
    }

    /**
     * Sends the two ids through a second add overload; on success it shows the arrival-notice
     * toast and sets noticeEvent true.
     */
    fun notice(sellerProductId: Long, sellerPositionsId: Long) {
        addSubscribe(
            _model.add(sellerProductId, sellerPositionsId)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribeWith(object : ApiSubscriber<Void?>() {
                    override fun onResult(result: Void?, msg: String?) {
                        toast("商品5天内到货，您将收到到货通知")
                        noticeEvent.value = true
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                    }

                })
        )
    }

    /**
     * One-shot retry flag: true at first and set false after the first no-result retry, and
     * nothing in this class sets it back, so that retry happens at most once per ViewModel.
     */
    var searchAgain: Boolean = true
    /**
     * True when the keyword is non-empty and differs from lastSearchKey.
     */
    var isFirstReSearch: Boolean = true
    var lastSearchKey = ""
    var isFromSearch = false
    fun search() {
        // A code of -1 is sent as null instead.
        if (reqSearch.code == -1L) {
            reqSearch.code = null
        }
        reqSearch.mySeriesId = mySeriesId
        // A non-blank seriesName replaces carNameList with that one name on every search,
        // overriding any list set by a car-name event.
        seriesName?.let {
            if (it.isNotBlank()) {
                reqSearch.carNameList = mutableListOf(it)
            }
        }
        reqSearch.keyword.let {
            isFirstReSearch = !it.isNullOrEmpty() && lastSearchKey != it
        }
        // Set when the first-search fallback issues a new request from inside onResult, so this
        // request's doFinally leaves the loading dialog to that new request.
        var retrying = false
        addSubscribe(
            _model.appsearchmul(reqSearch)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe {
                    showDialog()
                }
                .doFinally { if (!retrying) dismissDialog() }
                .subscribeWith(object : ApiSubscriber<SearchProductEntityMul>() {
                    override fun onResult(result: SearchProductEntityMul?, msg: String?) {
                        // Tracking data holds only the filters that are set, plus province and
                        // city, and goes out with scope, search type and the result total, 0 when
                        // missing.
                        val map = hashMapOf<String, String>()
                        reqSearch.keyword.let {
                            if (!it.isNullOrEmpty()) {
                                map["keyWord"] = it
                            }
                        }
                        selectCar.let {
                            if (it.isNotEmpty()) {
                                map["selectCar"] = it
                            }
                        }
                        reqSearch.brandName?.let {
                            map["brandName"] = it
                        }
                        reqSearch.categoryName?.let {
                            map["categoryName"] = it
                        }
                        oemBrand?.let {
                            map["oemBrand"] = it
                        }
                        reqSearch.seriesName?.let {
                            map["seriesName"] = it
                        }
                        reqSearch.qualityName?.let {
                            map["qualityName"] = it
                        }
                        map["province"] = oldProvince
                        map["city"] = oldCity
                        SensorsDataAPI.getInstance()
                            .search(TrackSearchEntity(map, trackScope, trackSearchType, result?.total ?: 0))
                        // 无结果时切回全部数据再搜索一次
                        if (result?.productEsResult.isNullOrEmpty() || result?.productEsResult?.size == 0) {
                            if (searchAgain) {
                                reqSearch.productDataEnum = 1
                                searchAgain = false
                                search()
                                return
                            }
                        }
                        // Publishes the products, or an empty list when the result has none.
                        listEvent.value = result?.productEsResult ?: arrayListOf()
                        // Posts the quality, brand, store-type and category lists from this
                        // response so the filter panel can rebuild its choices.
                        val carSelectProductConditionEvent = Event.CarSelectProductConditionEvent()
                        carSelectProductConditionEvent.qualityNameList = result?.qualityNameList ?: null
                        carSelectProductConditionEvent.brandNameList = result?.brandNameList ?: null
                        carSelectProductConditionEvent.storeTypeList = result?.storeTypeList ?: null
                        carSelectProductConditionEvent.categoryList = result?.categoryNameList ?: null
                        LogUtils.e("sortType","CarSelectProductConditionEvent")
                        _post(carSelectProductConditionEvent)
                        refreshing = false
                        // Runs only for the first search that gets here; an empty list then posts
                        // CarFirstEvent, switches to productDataEnum 1 from page 1 and searches
                        // again, and inited is set true in the same pass.
                        if (!inited) {
                            if (result?.productEsResult.isNullOrEmpty()) {
                                flag = false
                                val event1 = Event.CarFirstEvent()
                                event1.flag = true
                                _post(event1)
                                reqSearch.productDataEnum = 1
                                reqSearch.currentPage = 1
                                refreshing = true
                                LogUtils.e("getData", "registerRxBus 4")
                                LogUtils.e("sortType","inited")
                                retrying = true
                                refresh()
                            }
                            inited = true
                        }
                        isFromSearch = false
                        isNet = true
                        finishTaskEvent.value = true
                    }


                    // On failure the list is cleared, the finish signal still fires, the message
                    // is shown and the loading dialog is closed.
                    override fun onFailure(code: Int?, msg: String?) {
                        super.onFailure(code, msg)
                        finishTaskEvent.value = true
                        refreshing = false
                        listEvent.value = arrayListOf()
                        msg?.let { toast(it) }
                        dismissDialog()
                    }

                })
        )

    }

    /**
     * Publishes the cities stored for that province index; an index with no entry publishes null.
     */
    fun getCity(index: Int) {
        listCityEvent.value = listProvince[index]
    }

    val openDrawLayoutEvent = SingleLiveEvent<Boolean>()
    var positionEvent = SingleLiveEvent<Int>()
    var resetEvent = SingleLiveEvent<Event.CarSearchKeyEvent>()

    /**
     * Clears every filter back to defaults with productDataEnum 4 and sortType 1 and restarts
     * paging; the keyword and searchType are left for the caller to set.
     */
    private fun clearSearchParameter() {
        reqSearch.brandName = null
        reqSearch.seriesName = null
        reqSearch.qualityName = null
        reqSearch.productDataEnum = 4
        reqSearch.categoryNameList = null
        reqSearch.categoryName = null
        reqSearch.storeType = null
        reqSearch.sortType = 1
        reqSearch.erp = 0
        reqSearch.aliasId = null
        reqSearch.proprietary = false
        condition.clear()
        reqSearch.carNameList = null
        //控制顶部推荐的进度条
        refreshing = true
        reqSearch.currentPage = 1
        reqSearch.count = 0
    }

    /**
     * Prepares a keyword search tied to an alias id with data value 4 and sortType 2, and clears
     * seriesName so search() will not pin carNameList; it signals searchKeyInvalidate instead of
     * searching.
     */
    fun carAdvantageKeyEvent(searchWord: String, id: Long?) {
        clearSearchParameter()
        isFromSearch = true
        reqSearch.keyword = searchWord
        reqSearch.aliasId = id
        key.set(searchWord)
        reqSearch.productDataEnum = 4
        reqSearch.sortType = 2
        seriesName = null
        LogUtils.e("sortType","registerRxBus")
        LogUtils.e("sortType","CarSelectProductConditionEvent#3")
        searchKeyInvalidate.value = true
    }

    /**
     * Subscribes to each search-related bus event; every subscription goes through addSubscribe so
     * it is tied to this ViewModel.
     */
    override fun registerRxBus() {
        var disposable = _bus().toObservable(Event.CarAdvantageKeyEvent::class.java).subscribe {
            // A null or blank key becomes an empty string before it is used as the keyword.
            val searchWord = if (it.key.isNullOrBlank()) "" else it.key
            carAdvantageKeyEvent(searchWord!!, it.id)
        }
        addSubscribe(disposable)

        disposable = _bus().toObservable(Event.CarSearchSortEvent::class.java)
            .subscribe {
                openDrawLayoutEvent.value = it.open
            }
        addSubscribe(disposable)

        disposable = _bus().toObservable(Event.CarSearchKeyEvent::class.java)
            .subscribe{
                trackSearchType = if (it.key.isNullOrEmpty()) {
                    0
                } else {
                    if (it.type == 1) {
                        1
                    } else {
                        2
                    }
                }
                // Filters are cleared first and the keyword fields set afterwards, so the new
                // keyword, search type and sortType 2 survive the clear.
                clearSearchParameter()
                launch = 1
                isFromSearch = true
                reqSearch.productDataEnum = 4
                reqSearch.searchType = it.type
                reqSearch.keyword = it.key
                key.set(it.key)
                reqSearch.sortType = 2
                LogUtils.e("sortType","registerRxBus")
                LogUtils.e("sortType","CarSelectProductConditionEvent#1")
                searchKeyInvalidate.value = true
            }
        addSubscribe(disposable)
        disposable = _bus().toObservable(Event.CarSelectPositionEvent::class.java)
            .subscribe {
                positionEvent.value = it.position
            }
        addSubscribe(disposable)
        disposable = _bus().toObservable(Event.CarRightSelectConditionEvent::class.java)
            .subscribe {
                reqSearch.brandName = it.brandName
                reqSearch.qualityName = it.qualityName
                // The event must carry productDataEnum; a null value throws here.
                reqSearch.productDataEnum = it.productDataEnum!!
                // For type 2 the category goes into categoryNameList and a blank category leaves
                // that list as it was; other types set the single categoryName, blank or not.
                if (type == 2) {
                    if (!it.categoryName.isNullOrBlank()) {
                        reqSearch.categoryNameList = arrayListOf(it.categoryName!!)
                    }
                } else {
                    reqSearch.categoryName = it.categoryName
                }
                reqSearch.storeType = it.storeType
                //控制顶部推荐的进度条
                refreshing = true
                reqSearch.currentPage = 1
                reqSearch.count = 0
                //过滤处理
                when (reqSearch.productDataEnum) {
                    1 -> {
                        condition.remove(2)
                        condition.remove(3)
                        condition.remove(4)
                    }
                    2 -> {
                        if (!condition.contains(2)) condition.add(2)
                        condition.remove(3)
                        condition.remove(4)
                    }
                    3 -> {
                        condition.remove(2)
                        if (!condition.contains(3)) condition.add(3)
                        condition.remove(4)
                    }
                    4 -> {
                        condition.remove(2)
                        condition.remove(3)
                        if (!condition.contains(4)) condition.add(4)
                    }
                }

                // Tells listeners to clear their brand choice, recomputes the tracking scope for
                // the new filters, then searches.
                val carSelectClearBrandEvent = Event.CarSelectClearBrandEvent()
                carSelectClearBrandEvent.flag = true
                _post(carSelectClearBrandEvent)
                LogUtils.e("getData", "registerRxBus 1")
                trackScope()
                refresh()
            }
        addSubscribe(disposable)
        disposable = _bus().toObservable(Event.CarRightSelectCarNameListConditionEvent::class.java)
            .subscribe {
                // Choosing all car names clears the filter; otherwise the event's list is used as
                // sent.
                if (!it.selectAll) {
                    reqSearch.carNameList = it.carNameList
                } else {
                    reqSearch.carNameList = null
                }
                //控制顶部推荐的进度条
                refreshing = true
                reqSearch.currentPage = 1
                reqSearch.count = 0
                LogUtils.e("getData", "registerRxBus 2")
                refresh()
            }
        addSubscribe(disposable)
        disposable =
            _bus().toObservable(Event.CarRightSelectOemBrandAndSeriesNameConditionEvent::class.java)
                .subscribe {
                    // Stores the chosen OEM brand and series for later searches and tracking,
                    // updates the picker label, reloads the city list and searches from page 1.
                    seriesName = it.seriesName
                    oemBrand = it.oemBrand
                    // String concatenation prints a null part as "null"; with oemBrand "X" and no
                    // series this gives "X/null".
                    emptyCarInfo =  it.oemBrand + "/" + it.seriesName
                    LogUtils.e("DEVTAG", "emptyCarInfo = $emptyCarInfo")
                    if (it.seriesName.isNullOrBlank()) {
                        brandsStr.set(it.oemBrand)
                    } else {
                        brandsStr.set(it.seriesName)
                    }
                    brandsSelect.value = true
                    reqSearch.oemBrand = it.oemBrand
                    reqSearch.seriesName = it.seriesName
                    city()
                    //控制顶部推荐的进度条
                    refreshing = true
                    reqSearch.currentPage = 1
                    reqSearch.count = 0
                    LogUtils.e("getData", "registerRxBus 3")
                    trackScope()
                    refresh()
                }
        addSubscribe(disposable)
        // Resets filters like reset(), but with sortType 2 and productDataEnum 1, restores the car
        // filter from brands, and searches at once.
        disposable = _bus().toObservable(Event.CarResetEvent::class.java)
            .subscribe {
                reqSearch.brandName = null
                reqSearch.qualityName = null
                reqSearch.productDataEnum = 1
                reqSearch.categoryName = null
                reqSearch.seriesName = null
                reqSearch.storeType = null
                reqSearch.sortType = 2
                reqSearch.erp = 0
                reqSearch.aliasId = null
                reqSearch.proprietary = false
                condition.clear()
                if (brands.isNullOrEmpty()) {
                    reqSearch.carNameList = null
                } else {
                    if (brands!![0] == "全部汽车品牌") {
                        reqSearch.carNameList = null
                    } else {
                        reqSearch.carNameList = brands
                    }
                }
                //控制顶部推荐的进度条
                refreshing = true
                reqSearch.currentPage = 1
                reqSearch.count = 0
                LogUtils.e("getData", "registerRxBus 7")
                refresh()
            }
        addSubscribe(disposable)
    }

    /**
     * Scope is 2 only when quality, brand, category, request series, oemBrand and seriesName are
     * all null or empty; any one set gives 3.
     */
    fun trackScope() {
        val isEmpty = reqSearch.qualityName.isNullOrEmpty() &&
                reqSearch.brandName.isNullOrEmpty() &&
                reqSearch.categoryName.isNullOrEmpty() &&
                reqSearch.seriesName.isNullOrEmpty() &&
                oemBrand.isNullOrEmpty() &&
                seriesName.isNullOrEmpty()
        trackScope = if (isEmpty) {
            2
        } else {
            3
        }
    }

    /**
     * Set by the series event as "oemBrand/seriesName" and logged there.
     */
    var emptyCarInfo = ""
}
