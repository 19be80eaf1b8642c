/*
 * Backs a city-picker screen: it loads a letter-grouped city list and then a hot-city list from
 * the model, keeps a short recent-selection history as JSON in the cache, and resolves coordinates
 * to a city. getData chains the two requests so that setLetterItem runs only after both succeed.
 * setLetterItem flattens everything into one item list plus a map from each index letter to a
 * start/end index range, and publishes both through single-shot events. A history section appears
 * only if historyList was filled by getHistoryData before setLetterItem runs.
 */
package com.obladex.home.ui.home.v2

import android.app.Application
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.AddressLetterEntity
import com.obladex.base.entity.LocationEntity
import com.obladex.base.ext.appComponent
import com.obladex.base.ext._cache
import com.obladex.base.ext.gson
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.home.data.model.HomePageModel
import com.obladex.home.di.component.DaggerHomePageComponent
import com.obladex.home.entity.CityEntity
import com.obladex.home.entity.HotCityEntity
import com.obladex.home.entity.SelectAddressItem
import com.obladex.res.widget.side.SortItem

class SelectAddressViewModel(application: Application) :
    BaseInjectViewModel<HomePageModel>(application) {

    /**
     * Set to true only after a location result arrives.
     */
    var stopEvent = SingleLiveEvent<Boolean>()
    var cityName = SingleLiveEvent<String>()
    /**
     * cityCode, provinceCode and provinceName hold the last location result; they stay 0 or empty
     * until location succeeds, and fall back to those values when the response lacks them.
     */
    var cityCode: Long = 0L
    var provinceCode: Long = 0L
    var provinceName: String = ""

    /**
     * Becomes true only after both requests in getData succeed and the items are built; a failure
     * leaves it unchanged.
     */
    var inited =false

    init {
        DaggerHomePageComponent.builder()
                .appComponent(appComponent())
                .build()
                .inject(this)
    }

    var listAddressLetter = ArrayList<AddressLetterEntity>()
    var hotList = ArrayList<CityEntity>()
    /**
     * Clears the letter groups, fetches the city list, appends it inside flatMap, then requests
     * the hot list; a failure in either request reaches onFailure, which only toasts the message.
     */
    fun getData() {
        listAddressLetter.clear()
        _model.citylist()
            .compose(RxUtils.handleResult())
            .flatMap {
                listAddressLetter.addAll(it)
                _model.list()
            }
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<List<HotCityEntity>>() {
                override fun onResult(t: List<HotCityEntity>?, msg: String?) {
                    // Cleared first so that repeated getData calls do not duplicate entries; each
                    // HotCityEntity is copied field by field into a CityEntity.
                    hotList.clear()
                    t?.forEach {
                        hotList.add(
                            CityEntity().apply {
                                cityCode = it.cityCode
                                cityName = it.cityName
                                provinceCode = it.provinceCode
                                provinceName = it.provinceName
                            }
                        )
                    }
                    setLetterItem()
                    inited =true

                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(msg) }
                }

            }).apply {
                addSubscribe(this)


            }
    }

    var historyList = ArrayList<CityEntity>()
    var historyListEvent = SingleLiveEvent<List<CityEntity>>()
    fun getHistoryData() {
        // A missing or blank cache entry leaves historyList and historyListEvent untouched.
        var historyJson = _cache().getAsString("select_city_history_data")
        if (!historyJson.isNullOrBlank()) {
            var cities = gson().fromJson<List<CityEntity>>(
                historyJson,
                object : TypeToken<List<CityEntity>>() {}.type
            )
            historyList.clear()
            historyList.addAll(cities)
            historyListEvent.value = cities
        }

    }
    var letters = mutableListOf<String>()
    var itemsEvent = SingleLiveEvent<SortItem>()
    var letterList = SingleLiveEvent<List<String>>()
    /**
     * Ranges are start-inclusive and end-exclusive indexes into sortBeans. For example, with
     * history and hot cities present, 定 maps to [0,1], 历 to [1,2] and 热 to [2,3]; a first letter
     * group with 3 cities then maps to [3,6], and the next group starts at 6.
     */
    fun setLetterItem() {
        var sortItems = SortItem()
        sortItems.sortBeans = ArrayList()
        sortItems.map = mutableMapOf<String, IntArray>()
        letters.clear()
        var sortNum = 0
        letters.add("定")
        sortItems.map["定"] = intArrayOf(sortNum, sortNum + 1)
        sortItems.sortBeans.add(SelectAddressItem(SelectAddressItem.TYPE_LOCATION).apply {
            letter = "定位"
            isTop = true
        })
        sortNum += 1
        if (historyList.isNotEmpty()) {
            letters.add("历")
            sortItems.map["历"] = intArrayOf(sortNum, sortNum + 1)
            sortItems.sortBeans.add(
                SelectAddressItem(SelectAddressItem.TYPE_HISTORY, history = historyList).apply {
                    letter = "历史搜索"
                    isTop = true
                })
            sortNum += 1
        }
        if (hotList.isNotEmpty()) {

            letters.add("热")
            sortItems.map["热"] = intArrayOf(sortNum, sortNum + 1)
            sortItems.sortBeans.add(
                SelectAddressItem(SelectAddressItem.TYPE_HOT, hot = hotList).apply {
                    letter = "热门城市"
                    isTop = true
                })
            sortNum += 1
        }



        listAddressLetter.forEachIndexed { _, apl ->
            var esize = apl.content?.size ?: 0
            // Every group adds its letter to the side index, even when its content is null or
            // empty, yet it gets no range in the map in that case.
            letters.add(apl.letter ?:"")

            apl.content?.forEachIndexed { p, ac ->
                sortItems.sortBeans.add(
                    SelectAddressItem(
                        SelectAddressItem.TYPE_CITY, CityEntity().apply {
                            cityCode = ac.code
                            cityName = ac.name
                            provinceCode = ac.parentCode
                        }
                    ).apply {
                        letter = apl.letter ?:""
                        // Only the first city of each letter group is flagged as top.
                        isTop = (p == 0)
                    }
                )
                // the letter's index range is registered only when it has at least one city
                if (p == 0) {
                    sortItems.map.put(
                        apl.letter, intArrayOf(sortNum, sortNum + esize)
                    )
                }

            }
            // Advances by the group size, so an empty group consumes no indexes.
            sortNum += esize
        }

        itemsEvent.value = sortItems
        letterList.value = letters

        LogUtils.e("haveLocationPermission", "地址信息")


    }

    /**
     * 缓存历史数据
     */
    fun setHistoryData(cityEntity: CityEntity) {

        // Keeps at most five entries, newest first, with no repeated cityCode. For example, with
        // five stored entries and a new city that is not among them, the entry at index 4 is
        // dropped and the new one is inserted at 0, so five remain. If the city is already stored,
        // its old entry is removed and it moves to the front.
        if (historyList == null || historyList.isEmpty()) {
            _cache().put("select_city_history_data", gson().toJson(arrayListOf(cityEntity)))
        } else {
            if (historyList.size == 5) {
                var found = false
                for (i in historyList) {
                    if (i.cityCode == cityEntity.cityCode) {
                        found = true
                        // The loop breaks right after the removal, so iteration never continues
                        // over the modified list.
                        historyList.remove(i)
                        break
                    }
                }
                if (!found) {
                    historyList.removeAt(4)
                }
                historyList.add(0, cityEntity)

            } else {
                for (i in historyList) {
                    if (i.cityCode == cityEntity.cityCode) {
                        historyList.remove(i)
                        break
                    }
                }
                historyList.add(0, cityEntity)
            }
            _cache().put("select_city_history_data", gson().toJson(historyList))
        }
        // Rereads the cache to refresh historyList and emit historyListEvent, so observers see the
        // saved order.
        getHistoryData()
    }
    fun location(lng:Double, lat:Double){
        _model.location(
            lng,lat
        )
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<LocationEntity>() {
                override fun onResult(t: LocationEntity?, msg: String?) {
                    t?.let {
                        // A blank city name falls back to the fixed default name.
                        cityName.value = if (it.cityName.isNullOrBlank()) "广州" else it.cityName
                        cityCode = it.cityCode ?: 0
                        stopEvent.value = true
                        provinceCode =it.provinceCode ?: 0
                        provinceName =it.provinceName ?:""
                    }
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(msg) }
                }
            }).apply { addSubscribe(this) }

    }
}
