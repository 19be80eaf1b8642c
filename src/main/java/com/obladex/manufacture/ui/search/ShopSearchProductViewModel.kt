/*
 * Product search screen state that runs one of two search paths. When searchRegion is 2 it uses
 * the store-centre path: reqStoreCenter feeds storecarbrandsearch and appUserSearch. Otherwise
 * getUserConfig starts the mfSearchAll path, which uses reqSearch and search(). Results leave
 * through SingleLiveEvent fields and bus events posted with _post, while filter events arriving on
 * the bus change the active request, reset it to page 1 and search again. The inited and
 * refreshing flags are shared by both paths, so a first empty result triggers one broader fallback
 * query. city() builds the province and city picker lists that the search is scoped by.
 */
package com.obladex.manufacture.ui.search

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableField
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.ReqAdd
import com.obladex.base.entity.ReqSave
import com.obladex.base.entity.UserConfigEntity
import com.obladex.base.ext.appComponent
import com.obladex.base.ext._bus
import com.obladex.base.ext._post
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.manufacture.data.model.ShopModel
import com.obladex.manufacture.di.component.DaggerManufactureComponent
import com.obladex.manufacture.entity.CityContent
import com.obladex.manufacture.entity.ProductEsResult
import com.obladex.manufacture.entity.ReqSearchProduct
import com.obladex.manufacture.entity.ReqStoreCenter
import com.obladex.manufacture.entity.SearchCityEntity
import com.obladex.manufacture.entity.SearchProductEntityMul
import com.obladex.manufacture.entity.StoreCarBrandEntity
import com.obladex.manufacture.entity.StoreCenterEntity
import com.obladex.manufacture.event.Event
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackSearchEntity

class ShopSearchProductViewModel(application: Application) : BaseInjectViewModel<ShopModel>(application) {
    var categoryName: String? = null//品类名称
    /**
     * Indices into the lists built by city(), where index 0 is always the nationwide "全国" entry;
     * the city index counts within its own province's list.
     */
    var currentCityPosition = 0
    var currentProvincePosition = 0
    /**
     * Stays false until a first search response is handled, and gates the one-time fallback query
     * in appUserSearch and search().
     */
    var inited: Boolean = false

    var qualityName: String? = null

    var sellerProductId: Long = 0L

    /**
     * 2 selects the reqStoreCenter path; registerRxBus also reacts to 3 with the reqSearch path,
     * and getUserConfig sends every value other than 2 to mfSearchAll.
     */
    var searchRegion = 2

    var productEsResultListEvent = SingleLiveEvent<List<ProductEsResult>>()
    /**
     * Set to true before each page-1 query that filters or falls back, and set to false once that
     * query's response or failure arrives.
     */
    var refreshing: Boolean = true

    /**
     * productDataEnum starts as null, and trackScope() reads it: with no brand and no car filter,
     * null gives scope 3 and any other value gives scope 2.
     */
    var reqStoreCenter = ReqStoreCenter().apply {
        productDataEnum = null
    }

    var finishTaskEvent = SingleLiveEvent<Boolean>()
    var isNet = true


    var reqSave: ReqSave = ReqSave()
    var countEvent: SingleLiveEvent<Int> = SingleLiveEvent()

    var key = ObservableField<String>()

    var type = 1

    var storeCenterEntityEvent = SingleLiveEvent<StoreCenterEntity?>()

    var reqAdd: ReqAdd = ReqAdd()

    var noticeEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    var positionEvent = SingleLiveEvent<Int>()

    var carName: String? = ""
    var brandName: String? = ""


    /**
     * Recomputed by trackScope() after each bus-driven search and sent with every analytics search
     * record.
     */
    var trackScope = 2//搜索范围

    var trackSearchType = 1

    /**
     * Names compared against the city() response to preselect a province and city; "全国" stands for
     * the nationwide entry.
     */
    var oldProvince: String = "全国"
    var oldCity: String = "全国"

    var code: Long? = -1
    var name: String = "全国"

    var listProvinceEvent: SingleLiveEvent<List<SearchCityEntity>> = SingleLiveEvent()
    var listCityEvent: SingleLiveEvent<List<CityContent>> = SingleLiveEvent()

    /**
     * Maps a province's index in the list posted to listProvinceEvent to that province's cities;
     * it is cleared and rebuilt on each successful city() call and read by getCity.
     */
    var listProvince: MutableMap<Int, List<CityContent>> = mutableMapOf()

    /**
     * 数据类型切换
     */
    var switchBtnEvent: SingleLiveEvent<Int> = SingleLiveEvent()

    /**
     * Value sent by updateSwitch and echoed to switchBtnEvent only after the server accepts it;
     * getUserConfig resets it to 2 whatever the server returned.
     */
    var switch = 1

    /**
     * Request for the mfSearchAll path; search() rewrites code and transactionType on it before
     * each call.
     */
    var reqSearch: ReqSearchProduct = ReqSearchProduct().apply {
        storeType = null
        searchType = 1
        productDataEnum = 1
    }

    /**
     * Builds the module's Dagger component from the app component and injects this object in init,
     * so the injected members exist before any search method runs.
     */
    init {
        DaggerManufactureComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    /**
     * Sends sellerProductId. On success it first posts UpdateInquiryEvent with success true, then
     * opens the inquiry detail for the returned id with the argument 2.
     */
    fun saveinquirybysellerproductid() {
        val disposable = _model.saveinquirybysellerproductid(sellerProductId)
                .compose(RxUtils.schedulersTransformer())              //线程调度
                .subscribeWith(object : ApiSubscriber<Long?>() {

                    override fun onResult(data: Long?, msg: String?) {
                        _post(com.obladex.base.event.Event.UpdateInquiryEvent().apply { success = true })
                        data!!.apply {
                            //询价详情
                            ArouterCenter.launchInquiryDetail(this,
                                    2)
                        }
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }


                })
        addSubscribe(disposable)
    }

    /**
     * Reads user_id from shared preferences. On success it emits the stored button switch, or 2
     * when the config or its field is null, and then starts the first search for the current
     * searchRegion.
     */
    fun getUserConfig() {
        val disposable = _model.getUserConfig(sp().getLong("user_id"))
                .compose(RxUtils.schedulersTransformer())              //线程调度
                .subscribeWith(object : ApiSubscriber<UserConfigEntity?>() {

                    override fun onResult(data: UserConfigEntity?, msg: String?) {
                        switchBtnEvent.value = data?.defaultStoreBtnListSwitch
                                ?: 2

                        switch = 2
                        if (searchRegion == 2) {
                            storecarbrandsearch()
                            appUserSearch()

                        } else {
                            mfSearchAll()
                        }
                    }
                })
        addSubscribe(disposable)
    }

    /**
     * Sends the current switch value for the user; the button state only follows once the call
     * succeeds.
     */
    fun updateSwitch() {
        val disposable = _model.updateSwitch(sp().getLong("user_id"), switch)
                .compose(RxUtils.schedulersTransformer())              //线程调度
                .subscribeWith(object : ApiSubscriber<Void?>() {

                    override fun onResult(data: Void?, msg: String?) {
                        switchBtnEvent.value = switch

                    }
                })
        addSubscribe(disposable)
    }


    /**
     * 查询品牌车型
     */
    fun storecarbrandsearch() {
        val disposable = _model.storecarbrandsearch(reqStoreCenter)
                .compose(RxUtils.schedulersTransformer())              //线程调度
                .subscribeWith(object : ApiSubscriber<List<StoreCarBrandEntity>?>() {
                    @SuppressLint("CheckResult")
                    override fun onResult(data: List<StoreCarBrandEntity>?, msg: String?) {
                        _post(Event.SearchCarEvent().apply {
                            brandHashList = (data ?: arrayListOf())
                        })
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }

                })
        addSubscribe(disposable)
    }

    fun appUserSearch() {
        // A sellerUserId of -1 is treated as no seller and cleared to null before the request is
        // sent.
        reqStoreCenter.sellerUserId?.apply {
            if (this == -1.toLong()) {
                reqStoreCenter.sellerUserId = null
            }
        }
        // The loading dialog opens on subscribe and closes here only on error; this method's
        // success branch never closes it.
        val disposable = _model.appusersearchv2(reqStoreCenter)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe {
                    showDialog()
                }
                .doOnError {
                    dismissDialog()
                }
                .subscribeWith(object : ApiSubscriber<StoreCenterEntity?>() {
                    @SuppressLint("CheckResult")
                    override fun onResult(data: StoreCenterEntity?, msg: String?) {
                        // Analytics only records the filters that are set: keyword is sent as
                        // "keyWord", brandName as "brandName" and carName as "cardName", together
                        // with the result total, which is 0 when data is null.
                        val map = HashMap<String, String>()
                        reqStoreCenter.keyword?.apply { map?.put("keyWord", this) }
                        reqStoreCenter.brandName?.apply { map?.put("brandName", this) }
                        reqStoreCenter.carName?.apply { map?.put("cardName", this) }

                        SensorsDataAPI.getInstance().search(
                                TrackSearchEntity(map, trackScope, trackSearchType, data?.total ?: 0))

                        isNet = true
                        finishTaskEvent.value = true
                        storeCenterEntityEvent.value = data
                        _post(Event.SelectProductConditionEvent().apply {
                            brandNameList = data?.brandNameList
                            qualityNameList = data?.qualityNameList
                            categoryList = data?.categoryNameList
                        })

                        productEsResultListEvent.value = data?.productEsResult
                                ?: arrayListOf()

                        refreshing = false

                        // Runs on the first response only. An empty or null result clears
                        // productDataEnum, goes back to page 1 and queries again through
                        // appUserSearch1. Because inited becomes true right away and the query is
                        // asynchronous, the fallback response never reaches this check, so at most
                        // one fallback runs.
                        if (!inited) {
                            //如果商铺返回结果为空，再搜索中心库
                            if (data == null || data.productEsResult.isNullOrEmpty()) {
                                reqStoreCenter.productDataEnum = null
                                reqStoreCenter.currentPage = 1
                                refreshing = true
                                storecarbrandsearch()
                                appUserSearch1()
                            }
                            inited = true
                        }
                    }

                    // A failure also sets inited, so a later empty result never triggers the
                    // fallback.
                    override fun onFailure(code: Int?, msg: String?) {
                        productEsResultListEvent.value = arrayListOf()
                        finishTaskEvent.value = true
                        refreshing = false
                        inited = true
                    }

                })
        addSubscribe(disposable)
    }

    /**
     * Same request as appUserSearch but without analytics or the fallback check. It closes the
     * dialog on both success and failure, which ends the dialog opened by appUserSearch.
     */
    fun appUserSearch1() {
        val disposable = _model.appusersearchv2(reqStoreCenter)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<StoreCenterEntity?>() {
                    @SuppressLint("CheckResult")
                    override fun onResult(data: StoreCenterEntity?, msg: String?) {


                        isNet = true
                        finishTaskEvent.value = true
                        storeCenterEntityEvent.value = data
                        _post(Event.SelectProductConditionEvent().apply {
                            brandNameList = data?.brandNameList
                            qualityNameList = data?.qualityNameList
                            categoryList = data?.categoryNameList
                        })

                        productEsResultListEvent.value = data?.productEsResult
                                ?: arrayListOf()

                        refreshing = false
                        dismissDialog()
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        productEsResultListEvent.value = arrayListOf()
                        finishTaskEvent.value = true
                        refreshing = false
                        dismissDialog()
                    }

                })
        addSubscribe(disposable)
    }

    /**
     * Page-1 searches post find = true so listeners reload brand, category and car filters;
     * load-more calls post false.
     */
    fun mfSearchAll(loadMore: Boolean = false) {
        //搜索结果界面，查询品牌品类车型
        _post(Event.MFFindCarBandEvent().apply { find = !loadMore })
        search()
    }

    fun city() {

        // Queries the cities that have results for reqSearch.
        val disposable = _model.city(reqSearch)
                .compose(RxUtils.schedulersTransformer())              //线程调度
                .subscribeWith(object : ApiSubscriber<List<SearchCityEntity>?>() {

                    override fun onResult(data: List<SearchCityEntity>?, msg: String?) {
                        listProvince.clear()

                        // Copies the response and puts a nationwide entry at index 0 (province
                        // code "-1" with the single city "全国"), so index 0 is valid even for an
                        // empty response.
                        val tempList: MutableList<SearchCityEntity> = mutableListOf();
                        tempList.addAll(data ?: arrayListOf())
                        val searchCityEntity = SearchCityEntity().apply {
                            provinceName = "全国"
                            provinceCode = "-1"
                            cityList = mutableListOf(CityContent("-1", "全国"))
                        }

                        tempList.add(0, searchCityEntity)

                        var isProvinceSelected = false
                        var isCitySelected = false

                        // Marks the province whose name equals oldProvince and any city equal to
                        // oldCity, skipping "全国". If the same city name appears under several
                        // provinces, the last match sets currentCityPosition.
                        tempList.forEachIndexed { index, searchCityEntity ->
                            if (searchCityEntity.provinceName == oldProvince) {
                                searchCityEntity.selected = true
                                currentProvincePosition = index
                                isProvinceSelected = true
                            }
                            searchCityEntity.cityList?.forEachIndexed { index, it ->
                                if (oldCity == it.cityName && oldCity != "全国") {
                                    it.selected = true
                                    currentCityPosition = index
                                    isCitySelected = true
                                }
                            }

                            listProvince.put(index, searchCityEntity.cityList
                                    ?: mutableListOf())
                        }

                        // Falls back to the nationwide entry when the saved name has disappeared.
                        // Example: currentProvincePosition was 4 and no province now matches, so
                        // it becomes 0 and entry 0 is selected. If it was already 0, nothing is
                        // marked.
                        if (!isProvinceSelected && currentProvincePosition != 0) {
                            currentProvincePosition = 0
                            tempList[0].selected = true
                        }
                        // Same fallback for the city: the nationwide city at listProvince[0][0] is
                        // selected and the index reset to 0.
                        if (!isCitySelected && currentCityPosition != 0) {
                            currentCityPosition = 0
                            listProvince[0]?.get(0)?.selected = true
                        }
                        listProvinceEvent.value = tempList
                        // Posts the province list first, then the cities of the selected province
                        // through getCity.
                        getCity(currentProvincePosition)
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }
                })
        addSubscribe(disposable)
    }


    /**
     * Does nothing when index has no entry, for example before city() has succeeded.
     */
    fun getCity(index: Int) {
        listProvince[index]?.apply { listCityEvent.value = this }
    }

    private fun search() {
        // A code of -1 means nationwide and is sent as null, so the query is not limited by
        // region.
        if (reqSearch.code == -1L) {
            reqSearch.code = null
        }
        reqSearch.transactionType = 6

        // The dialog opens on subscribe and doFinally closes it after success or failure alike.
        val disposable = _model.mfSearchAll(reqSearch)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe {
                    showDialog()
                }.doFinally {
                    dismissDialog()
                }
                .subscribeWith(object : ApiSubscriber<SearchProductEntityMul?>() {
                    @SuppressLint("CheckResult")
                    override fun onResult(data: SearchProductEntityMul?, msg: String?) {
                        val map = HashMap<String, String>()
                        // keyword goes into analytics only when it is not empty; province and city
                        // are always recorded, using the saved names.
                        if (reqSearch.keyword!!.isNotEmpty()) {
                            map?.put("keyWord", reqSearch.keyword!!)
                        }
                        reqSearch.brandName?.apply { map?.put("brandName", this) }
                        reqSearch.categoryName?.apply { map?.put("categoryName", this) }
                        reqSearch.oemBrand?.apply { map?.put("oemBrand", this) }
                        reqSearch.seriesName?.apply { map?.put("seriesName", this) }

                        map?.put("province", oldProvince)
                        map?.put("city", oldCity)

                        SensorsDataAPI.getInstance().search(
                                TrackSearchEntity(map, trackScope, trackSearchType, data?.total
                                        ?: 0))

                        isNet = true
                        finishTaskEvent.value = true
                        productEsResultListEvent.value = data?.productEsResult ?: arrayListOf()
                        _post(Event.SelectProductConditionEvent().apply {
                            qualityNameList = data?.qualityNameList
                            brandNameList = data?.brandNameList
                            storeTypeList = data?.storeTypeList
                            categoryList = data?.categoryNameList

                        })
                        refreshing = false

                        // On the first response, an empty or null result sets productDataEnum to
                        // 1, goes back to page 1 and calls mfSearchAll again. inited is already
                        // true when that asynchronous response arrives, so the retry happens at
                        // most once.
                        if (!inited) {
                            //首次搜索结果为空时重新搜索
                            if (data == null || data.productEsResult.isNullOrEmpty()) {
                                reqSearch.productDataEnum = 1
                                reqSearch.currentPage = 1
                                refreshing = true
                                mfSearchAll()
                            }
                            inited = true
                        }
                    }

                    // Unlike the success path, a failure leaves inited false, so the next
                    // successful empty result can still trigger the retry.
                    override fun onFailure(code: Int?, msg: String?) {
                        super.onFailure(code, msg)
                        finishTaskEvent.value = true
                        refreshing = false
                        productEsResultListEvent.value = arrayListOf()
                        msg?.toast()
                    }


                })
        addSubscribe(disposable)
    }


    @SuppressLint("CheckResult")
    override fun registerRxBus() {
        val disposable = _bus().toObservable(Event.BrandConditionEvent::class.java).subscribe({
            refreshing = true
            brandName = it.brandName
            if (searchRegion == 2) {
                reqStoreCenter.currentPage = 1
                reqStoreCenter.brandName = brandName
                reqStoreCenter.qualityName = it.qualityName
                reqStoreCenter.categoryName = it.categoryName
                storecarbrandsearch()
                appUserSearch()
            }

            if (searchRegion == 3) {
                reqSearch.currentPage = 1
                reqSearch.brandName = brandName
                reqSearch.qualityName = it.qualityName
                reqSearch.categoryName = it.categoryName
                mfSearchAll()
            }
            trackScope()
        })
        addSubscribe(disposable)

        // The selected car is stored as carName on the store path but as oemBrand on the reqSearch
        // path. For any searchRegion other than 2 or 3, only the fields and trackScope change.
        val disposableSearch = _bus().toObservable(Event.SelectSearchCarEvent::class.java).subscribe({
            refreshing = true
            carName = it.carName
            if (searchRegion == 2) {
                reqStoreCenter.currentPage = 1
                reqStoreCenter.carName = carName
                storecarbrandsearch()
                appUserSearch()
            }

            if (searchRegion == 3) {
                reqSearch.currentPage = 1
                reqSearch.oemBrand = carName
                mfSearchAll()
            }
            trackScope()
        })
        addSubscribe(disposableSearch)
    }

    /**
     * Looks only at reqStoreCenter, whichever path is active. Example: no brand, no car and
     * productDataEnum null gives 3; productDataEnum 1 gives 2; any brand or car gives 3.
     */
    private fun trackScope() {
        if (reqStoreCenter.brandName.isNullOrEmpty() && reqStoreCenter.carName.isNullOrEmpty()) {
            trackScope = if (reqStoreCenter.productDataEnum == null) {
                3
            } else {
                2
            }
        } else {
            trackScope = 3
        }
    }


}
