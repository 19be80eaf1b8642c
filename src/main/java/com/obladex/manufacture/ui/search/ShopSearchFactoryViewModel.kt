/*
 * A view model that runs a paged factory search and a province/city picker, and hands results to
 * the UI through single-shot events. Bus events for brand, filter and car choices change
 * reqFactoryParameter, reset it to page 1, call factorySearch and then recompute trackScope.
 * factorySearch drops any search still in flight before it starts a new one. On a reply it reports
 * the search to analytics, posts the filter lists back on the bus and emits the factory list. city
 * loads the provinces, puts a nationwide entry first, restores the earlier choice from oldProvince
 * and oldCity, and caches each province's cities by index so that getCity can emit them.
 */
package com.obladex.manufacture.ui.search

import android.annotation.SuppressLint
import android.app.Application

import androidx.databinding.ObservableField

import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext._bus
import com.obladex.base.ext._post
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.manufacture.data.model.ShopModel
import com.obladex.manufacture.di.component.DaggerManufactureComponent
import com.obladex.manufacture.entity.CityContent
import com.obladex.manufacture.entity.FactoryData
import com.obladex.manufacture.entity.ReqSearchProduct
import com.obladex.manufacture.entity.ReqStoreCenter
import com.obladex.manufacture.entity.SearchCityEntity
import com.obladex.manufacture.entity.StoreCenterEntity
import com.obladex.manufacture.event.Event

import io.reactivex.disposables.Disposable

import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackSearchEntity

/**
 *
 * 描述：search
 */
class ShopSearchFactoryViewModel(application: Application) :
    BaseInjectViewModel<ShopModel>(application) {

    /**
     * Gets the factory list from each reply, or an empty list when the data is null or the request
     * fails.
     */
    var productEsResultListEvent = SingleLiveEvent<List<FactoryData>>()
    /**
     * Each bus handler sets this to true before it searches, and every reply sets it back to
     * false. The first-load rule in onResult may set it to true again.
     */
    var refreshing = true //刷新标识
    /**
     * Built with productDataEnum cleared, so the first search and trackScope both start without
     * it.
     */
    var reqFactoryParameter = ReqStoreCenter().apply { productDataEnum = null }
    var finishTaskEvent = SingleLiveEvent<Boolean>()
    /**
     * Holds the search in flight, so factorySearch can unsubscribe it first and a slower earlier
     * reply cannot overwrite newer results.
     */
    private var listDisposable: Disposable? = null
    /**
     * Limits the empty-first-load reset in onResult to one run. onFailure also sets it, so a
     * failed first load never triggers that reset.
     */
    var inited = false//标记是否已完成首次加载

    //网络状态
    var isNet = true

    var qualityName: String? = null
    var categoryName: String? = null

    var countEvent = SingleLiveEvent<Int>()

    var key = ObservableField<String>()

    //监测类型
    var type = 1

    var storeCenterEntityEvent = SingleLiveEvent<StoreCenterEntity>()

    init {
        DaggerManufactureComponent
            .builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    //埋点数据
    var sellerProductId: Long = 0      //商品id
    var carName: String? = ""//车型
    var brandName: String? = ""//品牌

    /**
     * Starts at 2 and is recomputed by trackScope() after each search started from the bus. It is
     * sent to analytics in onResult.
     */
    var trackScope: Int = 2             //搜索范围
    var trackSearchType: Int = 1        //搜索类型

    /**
     * city matches oldProvince and oldCity against the names it loads, to restore the earlier
     * selection.
     */
    var oldProvince = "全国"
    var oldCity = "全国"
    var code: Long? = -1
    var name = "全国"

    /**
     * Index into the list that city emits, in which the nationwide entry is at 0.
     */
    var currentProvincePosition: Int = 0  //当前选中的省级下标

    /**
     * Index within the chosen province's city list.
     */
    var currentCityPosition: Int = 0  //当前选中的市级下标

    var listProvinceEvent = SingleLiveEvent<List<SearchCityEntity>>()

    var listCityEvent = SingleLiveEvent<List<CityContent>>()

    /**
     * Maps each province index, counting the nationwide entry at 0, to its cities. city clears and
     * rebuilds it on every load.
     */
    var listProvince = mutableMapOf<Int, List<CityContent>>()

    /**
     * Request body used by city().
     */
    var reqSearch = ReqSearchProduct().apply {
        storeType = 3
        searchType = 1
    }

    @SuppressLint("CheckResult")
    fun factorySearch() {
        // A sellerUserId of -1 is cleared to null before the request.
        if (reqFactoryParameter.sellerUserId == -1L) {
            reqFactoryParameter.sellerUserId = null
        }
        // Cancels the previous search before starting another.
        listDisposable?.run {
            unSubscribe(this)
        }
        listDisposable = _model.storeFactorySearch(reqFactoryParameter)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe { showDialog() }
            .doOnError { dismissDialog() }
            .subscribeWith(object : ApiSubscriber<StoreCenterEntity>() {
                override fun onResult(data: StoreCenterEntity?, msg: String?) {

                    // Only non-null keyword, brand and car values go into the analytics map, under
                    // the keys keyWord, brandName and cardName. The result count is data.total, or
                    // 0 when data is null.
                    val map = HashMap<String, String>()
                    reqFactoryParameter.keyword?.let { map["keyWord"] = it }
                    reqFactoryParameter.brandName?.let { map["brandName"] = it }
                    reqFactoryParameter.carName?.let { map["cardName"] = it }

                    //埋点(搜索范围，搜索类型，搜索结果数)
                    SensorsDataAPI.getInstance().search(
                        TrackSearchEntity(
                            map,
                            trackScope,
                            trackSearchType,
                            data?.total ?: 0
                        )
                    )
                    isNet = true
                    finishTaskEvent.value = true

                    storeCenterEntityEvent.value = data

                    //筛选条件
                    val conditionEvent = Event.SelectProductConditionEvent()
                    conditionEvent.brandNameList = data?.brandNameList
                    conditionEvent.qualityNameList = data?.qualityNameList
                    conditionEvent.categoryList = data?.categoryNameList
                    _post(conditionEvent)

                    productEsResultListEvent.value = data?.factoryList ?: arrayListOf()
                    refreshing = false

                    //首次加载无数据时重置参数并标记刷新
                    if (!inited) {
                        // If the first reply has no factories, the request goes back to page 1
                        // without productDataEnum and refreshing is raised. Nothing is requested
                        // again here.
                        if (data == null || data.factoryList.isNullOrEmpty()) {
                            reqFactoryParameter.productDataEnum = null
                            reqFactoryParameter.currentPage = 1
                            refreshing = true  //执行刷新
                        }
                        inited = true
                    }
                }

                // On failure the UI gets an empty list and the finish signal, and first-load
                // handling ends.
                override fun onFailure(code: Int?, msg: String?) {
                    productEsResultListEvent.value = arrayListOf()
                    finishTaskEvent.value = true
                    refreshing = false
                    inited = true

                }
            })
        // Registered with the base class so it is disposed along with the other subscriptions.
        listDisposable?.let { addSubscribe(it) }
    }


    fun city() {
        val disposable = _model.city(this.reqSearch)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object :
                ApiSubscriber<List<SearchCityEntity>>() {
                override fun onResult(data: List<SearchCityEntity>?, msg: String?) {

                    // Cleared first so that indices from an earlier load cannot carry over.
                    listProvince.clear()

                    val dataList = data?.toMutableList() ?: mutableListOf()

                    // The nationwide entry uses code "-1" and holds one city with the same name.
                    val content = CityContent("-1", "全国")

                    val cityList = arrayListOf<CityContent>()

                    cityList.add(content)

                    val header = SearchCityEntity()
                    header.provinceName = "全国"
                    header.provinceCode = "-1"
                    header.cityList = cityList

                    // Putting the entry at index 0 moves every province from the server up by one
                    // place.
                    dataList.add(0, header) //添加

                    var provinceFound = false
                    var cityFound = false

                    // Provinces are matched by name. Cities are scanned in every province, so if
                    // two provinces share the last match's name, the later one sets
                    // currentCityPosition. A stored "全国" city is never matched.
                    dataList.forEachIndexed { index, searchCityEntity ->

                        if (searchCityEntity.provinceName == oldProvince) {
                            currentProvincePosition = index

                            searchCityEntity.selected = true

                            provinceFound = true
                        }

                        searchCityEntity.cityList?.forEachIndexed { i, cityContent ->

                            if (oldCity == cityContent.cityName && oldCity != "全国") {

                                cityContent.selected = true
                                currentCityPosition = i

                                cityFound = true
                            }
                        }

                        listProvince[index] = searchCityEntity.cityList ?: arrayListOf()
                    }

                    // If no province matches, a nonzero position falls back to 0 and the
                    // nationwide entry is marked. A position already at 0 is left as it is.
                    if (!provinceFound) {
                        if (currentProvincePosition != 0) {
                            currentProvincePosition = 0
                            dataList[0].selected = true
                        }
                    }

                    // If no city matches, a nonzero city position falls back to 0 and the
                    // nationwide entry's single city is marked.
                    if (!cityFound) {
                        if (currentCityPosition != 0) {
                            currentCityPosition = 0
                            val contents = listProvince[0]
                            contents?.get(0)?.selected = true
                        }
                    }

                    listProvinceEvent.value = dataList
                    // Emits the cities of the province that ended up selected.
                    getCity(currentProvincePosition)
                }

                // On failure the only effect is a toast with the server message, if there is one.
                override fun onFailure(code: Int?, msg: String?) {

                    msg?.let {
                        toast(it)
                    }
                }
            })
        addSubscribe(disposable)
    }


    /**
     * 获取市级
     */
    fun getCity(index: Int) {
        // Emits only when the index is in the cache. An unknown index emits nothing.
        listProvince[index]?.let {
            listCityEvent.value = it
        }
    }


    override fun registerRxBus() {
        val carSearchDisposable =
            _bus().toObservable(Event.MfSearchFactory::class.java).subscribe {
                refreshing = true
                if (it.type == it.TYPE_CAR_BRAND) {
                    carName =it.carBrand
                    reqFactoryParameter.brandName = it.carBrand
                    LogUtils.e("SearchBrand", "oemBrand = ${it.carBrand}")
                }

                if (it.type == it.TYPE_FILTER) {
                    reqFactoryParameter.qualityName = it.qualityName
                    reqFactoryParameter.categoryName = it.categoryName
                    reqFactoryParameter.brandName = carName
                }

                reqFactoryParameter.currentPage = 1
                factorySearch()
                trackScope()
            }
        addSubscribe(carSearchDisposable)


        val brandConditionDisposable =
            _bus().toObservable(Event.BrandConditionEvent::class.java).subscribe {
                refreshing = true

                reqFactoryParameter.qualityName = it.qualityName
                reqFactoryParameter.categoryName = it.categoryName
                reqFactoryParameter.brandName = it.brandName

                reqFactoryParameter.currentPage = 1
                factorySearch()
                trackScope()
            }
        addSubscribe(brandConditionDisposable)

        /*监听搜索车型事件*/
        val selectCarDisposable =
            _bus().toObservable(Event.SelectSearchCarEvent::class.java).subscribe {
                refreshing = true
                carName = it.carName
                reqFactoryParameter.carName = it.carName
                reqFactoryParameter.oemBrand = it.carName
                reqFactoryParameter.currentPage = 1
                factorySearch()
                trackScope()
            }
        addSubscribe(selectCarDisposable)
    }

    //计算搜索范围
    private fun trackScope() {
        // The result is 2 only when brandName and carName are both null or empty and
        // productDataEnum is set; every other case gives 3. For example, a brand of "A" gives 3,
        // and no brand, no car and a null productDataEnum also gives 3.
        trackScope = when {
            reqFactoryParameter.brandName.isNullOrEmpty() -> {
                when {
                    reqFactoryParameter.carName.isNullOrEmpty() -> {
                        val vpt = reqFactoryParameter.productDataEnum

                        if (vpt == null) {
                            3
                        } else {
                            2
                        }
                    }
                    else -> {
                        3
                    }
                }
            }
            else -> {
                3
            }
        }
    }
}
