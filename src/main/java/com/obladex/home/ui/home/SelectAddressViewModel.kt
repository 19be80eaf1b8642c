/*
 * Backs a city-selection screen by loading hot cities, turning a coordinate into the current city,
 * building a letter-grouped city list and keeping a search history of at most five cities in the
 * cache. Each request runs through RxUtils transformers, shows a dialog until it finishes, is
 * registered with addSubscribe and publishes its result through a SingleLiveEvent field.
 * setHistoryData edits the list held in historyListEvent, so getHistoryData must run first;
 * otherwise any stored history is replaced by a single entry. items, letters, letterMap and
 * letterPosition are only appended to, so they keep their contents across citylist calls.
 */
package com.obladex.home.ui.home

import android.annotation.SuppressLint
import android.app.Application
import com.google.gson.reflect.TypeToken
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.LocationEntity
import com.obladex.base.entity.NewSpLocation
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.gson
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.ext._cache
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.home.data.model.HomePageModel
import com.obladex.home.di.component.DaggerHomePageComponent
import com.obladex.home.entity.AddressItem
import com.obladex.home.entity.HotCityEntity

class SelectAddressViewModel(application: Application) : BaseInjectViewModel<HomePageModel>(application) {
    //城市code
    var cityCode: Long = 0L
    //省份code
    var provinceCode: Long = 0L
    //省份名
    var provinceName: String = ""
    //当前城市名
    var cityName = SingleLiveEvent<String>()
    //数据集合
    var list = SingleLiveEvent<List<AddressItem>>()
    //字母集合
    var letterList = SingleLiveEvent<List<String>>()
    //数据存储
    private var items = ArrayList<AddressItem>()
    /**
     * Maps each group key to the index of that group's header row in items, which lets the letter
     * index jump to the header.
     */
    var letterMap = mutableMapOf<String, Int>()
    private var letters = ArrayList<String>()
    /**
     * Index of the last row added to items; it starts at -1 so that the first header lands at 0.
     */
    private var letterPosition = -1
    //定位成功
    var stopEvent = SingleLiveEvent<Boolean>()
    //历史收索
    var historyListEvent = SingleLiveEvent<MutableList<HotCityEntity>>()
    //热搜集合
    var hotListEvent = SingleLiveEvent<List<HotCityEntity>>()

    init {
        // Injection fills _model, which every request method below uses.
        DaggerHomePageComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    fun list(){
        _model.list()
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe { showDialog() }
                .doFinally { dismissDialog() }
                .subscribeWith(object : ApiSubscriber<List<HotCityEntity>>(){
                    // A null result is published as null, not as an empty list.
                    override fun onResult(t: List<HotCityEntity>?, msg: String?) {
                        hotListEvent.value = t
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.apply {
                            toast(this)
                        }
                    }
                }).apply { addSubscribe(this) }
    }


    /**
     * 设置历史记录数据
     */
    fun setHistoryData(hotCityEntity: HotCityEntity) {
        // This is the live list from historyListEvent, so it is changed in place and then saved.
        var datas = historyListEvent.value
        if (datas.isNullOrEmpty()){
            _cache().put("search_city_history_data",gson().toJson(arrayListOf(hotCityEntity)))
        }else{
            // A full history of five drops its last entry (index 4) before the new city goes in
            // front, which keeps the size at five. A cityCode that is already present returns at
            // once, without moving the entry or reloading.
            if (datas.size == 5){
                var isHasHistory = false
                for (entity in datas!!){
                    if (entity.cityCode == hotCityEntity.cityCode){
                        isHasHistory = true
                        break
                    }
                }
                if (!isHasHistory){
                    datas.removeAt(4)
                    datas.add(0, hotCityEntity)
                    _cache().put("search_city_history_data",gson().toJson(datas))
                }else{
                    return
                }
            }else{
                var isHasHistory = false
                for (entity in datas!!){
                    if (entity.cityCode == hotCityEntity.cityCode){
                        isHasHistory = true
                        break
                    }
                }
                if (!isHasHistory){
                    datas.add(0, hotCityEntity)
                    _cache().put("search_city_history_data",gson().toJson(datas))
                }else{
                    return
                }
            }
        }

        // Reads the saved JSON back, so observers get a freshly parsed list.
        getHistoryData()
    }

    /**
     * 获取历史记录数据
     */
    fun getHistoryData() {
        // A missing or blank value gives an empty list, never null.
        var infoStr = _cache().getAsString("search_city_history_data")
        if (infoStr.isNullOrBlank()){
            historyListEvent.value = arrayListOf()
        }else{
            // The TypeToken gives Gson the element type, which a plain List class would lose. Gson
            // builds an ArrayList here, so the cast to MutableList holds.
            historyListEvent.value = gson().fromJson<MutableList<HotCityEntity>>(infoStr,  object : TypeToken<List<HotCityEntity>>() {
        }.type)
        }
    }

    //根据经纬度获取城市信息
    @SuppressLint("CheckResult")
    fun location(lng:Double,lat:Double) {
        _model.location(lng,lat)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe { showDialog() }
                .doFinally { dismissDialog() }
                .subscribeWith(object : ApiSubscriber<LocationEntity>() {
                    override fun onResult(it: LocationEntity?, msg: String?) {
                        it?.let {
                            // A blank or missing name falls back to a fixed default city name.
                            cityName.value = if (it.cityName.isNullOrBlank()) "广州" else it.cityName

                            cityCode = it.cityCode ?: 0L
                            // stopEvent is set before provinceCode and provinceName, so an
                            // observer that setValue calls synchronously still sees their old
                            // values.
                            stopEvent.value = true

                            // Missing codes become 0L and a missing name becomes "". The saved
                            // NewSpLocation, however, keeps the raw nullable fields.
                            provinceCode = it.provinceCode ?: 0L
                            provinceName = it.provinceName ?: ""
                            //使用另一种城市记录
                            sp().put("new_location", gson().toJson(NewSpLocation(it.cityCode,it.cityName,it.provinceCode,it.provinceName,it.areaCode,it.areaName)))
                        }

                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.apply { toast(this) }
                    }
                }).apply { addSubscribe(this)   }
    }

    //获取城市列表
    @SuppressLint("CheckResult")
    fun citylist(){
        // The map flattens each entry into one header row (component2 as key) followed by one row
        // per city in component1.
        _model.citylist()
                .compose(RxUtils.handleResult())
                .map {
                    it.forEach {
                        var data= it.component1()
                        var key= it.component2()
                        // A null key is stored as "", both in letters and as the header text.
                        letters.add(key?:"")
                        // The map gets letterPosition + 1 before the group's header and size are
                        // added. For example, groups of 3 then 2 give 0 and 4.
                        letterMap[key?:""] = letterPosition+1
                        letterPosition += (data?.size?:0) + 1
                        items.add(AddressItem(true,key?:""))
                        data?.forEach {
                            items.add(AddressItem(it))
                        }

                    }
                }
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe { showDialog() }
                .doFinally { dismissDialog() }
                .subscribe({
                    // Posts the accumulated lists themselves, so a second load also shows the rows
                    // from the first.
                    list.postValue(items)
                    letterList.postValue(letters)

                }, {
                    it.message?.apply { toast(this) }
                })
                .apply { addSubscribe(this) }
    }
}
