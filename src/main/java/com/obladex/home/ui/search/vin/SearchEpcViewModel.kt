/*
 * Looks up vehicle models by VIN through the injected home model and publishes them to observers
 * through single-shot events. It also keeps a short search history in the cache as a JSON list.
 * History entries come from the UI or from three event-bus streams in registerRxBus, and all of
 * them go through setHistoryData. That method writes the cache and then reloads it with
 * getHistoryData, so historyListEvent and showHistory follow the stored list. Set vin before
 * calling vin() or setHistoryData, because both read it.
 */
package com.obladex.home.ui.search.vin

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.EpcEntity
import com.obladex.base.entity.MineEntity
import com.obladex.base.event.Event
import com.obladex.base.ext._bus
import com.obladex.base.ext._cache
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.gson
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.home.data.model.HomePageModel
import com.obladex.home.di.component.DaggerHomePageComponent

class SearchEpcViewModel(application: Application) : BaseInjectViewModel<HomePageModel>(application) {

    var type = 0

    var vin = ""

    var filePath = ""

    /**
     * True only when the last VIN lookup returned at least one model; an empty result or a failure
     * sets it false.
     */
    var showScan = ObservableBoolean(false)

    /**
     * True only while the cached history JSON is non-blank.
     */
    var showHistory = ObservableBoolean(false)

    /**
     * Carries each lookup's results and is set even when nothing matched.
     */
    var listEvent = SingleLiveEvent<List<EpcEntity>>()

    var historyListEvent = SingleLiveEvent<List<EpcEntity>>()

    var mineEntityEvent = SingleLiveEvent<MineEntity>()

    /**
     * Reports whether each lookup succeeded (true) or failed (false); on success it fires after
     * listEvent.
     */
    var vinEvent = SingleLiveEvent<Boolean>()

    /**
     * Copied onto every lookup result. Bus-created history entries use 3 or 5 instead.
     */
    var batchSearchType = 0

    init {
        // Injection supplies _model, which every request below uses.
        DaggerHomePageComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    /**
     * 根据vin查询车型
     */
    fun vin() {
        // The dialog opens on subscribe and is dismissed in doFinally, so it closes on success,
        // failure and disposal alike.
        addSubscribe(_model.vin(vin)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe { showDialog() }
            .doFinally { dismissDialog() }
            .subscribeWith(object : ApiSubscriber<List<EpcEntity>>() {
                override fun onResult(t: List<EpcEntity>?, message: String?) {
                    // A new list is built so observers always get a non-null list, empty when
                    // nothing matched.
                    val res = ArrayList<EpcEntity>()
                    if (!t.isNullOrEmpty()) {
                        showScan.set(true)
                        // Each result is stamped with the queried vin and the current
                        // batchSearchType, so history entries made from it carry both.
                        t.forEach { entity ->
                            entity.batchSearchType = batchSearchType
                            entity.vin = vin
                            res.add(entity)
                        }
                    } else {
                        showScan.set(false)
                    }
                    listEvent.setValue(res)
                    vinEvent.setValue(true)
                }

                // Shows the server message only when there is one, then clears the scan flag and
                // signals failure.
                override fun onFailure(code: Int?, message: String?) {
                    message?.let { toast(it) }
                    showScan.set(false)
                    vinEvent.setValue(false)
                }
            }))
    }

    fun getHistoryData(){
        // Same cache key that setHistoryData writes.
        val json = _cache().getAsString("search_epc_history_data")
        LogUtils.e("getEpcDTO","json = $json")
        if (!json.isNullOrBlank()){
            showHistory.set(true)
            // Gson builds the List as an ArrayList. setHistoryData relies on this when it casts
            // the value to MutableList.
            historyListEvent.value = gson().fromJson(json,object : TypeToken<List<EpcEntity>>(){}.type)
        }else{
            showHistory.set(false)
        }
    }

    fun setHistoryData(data:EpcEntity){
        LogUtils.e("getEpcDTO","setHistoryData2")
        // With no loaded history, the cache is replaced by a one-item list holding this entry,
        // stamped with the current vin.
        if (historyListEvent.value==null || historyListEvent.value!!.isEmpty()){
            data.vin = vin
            _cache().put("search_epc_history_data", gson().toJson(arrayListOf(data)))
        }else{
            // At five entries an entry whose tid is already present is ignored. Otherwise the
            // fifth is dropped and the new one goes first, e.g. [A,B,C,D,E] plus F gives
            // [F,A,B,C,D].
            if (historyListEvent.value!!.size == 5){
                for (item in historyListEvent.value!!){
                    if (item.tid == data.tid){
                        return
                    }
                }
                (historyListEvent.value as MutableList<EpcEntity>).removeAt(4)
                data.vin = vin
                (historyListEvent.value as MutableList<EpcEntity>).add(0,data)
            }else{
                // Under five entries a duplicate tid is ignored, otherwise the entry is prepended.
                // The early returns also skip the reload below.
                for (item in historyListEvent.value!!){
                    if (item.tid == data.tid){
                        return
                    }
                }
                data.vin = vin
                (historyListEvent.value as MutableList<EpcEntity>).add(0,data)
            }
            // The edited list is saved, and the reload below parses it again into a fresh
            // historyListEvent value.
            _cache().put("search_epc_history_data", gson().toJson(historyListEvent.value))
        }
        getHistoryData()
    }

    override fun registerRxBus() {
        // A batch car selection becomes an EPC-supported history entry with batchSearchType 3.
        addSubscribe(_bus().toObservable(Event.SelectBatchCarEpcEvent::class.java).subscribe { event ->
            event?.carInfo?.let { carInfo ->
                LogUtils.e("getEpcDTO","img = ${carInfo.img}")
                val data = EpcEntity().apply {
                    tid = carInfo.tid
                    oemAbbrebiation = carInfo.oemAbbrebiation
                    oemBrand = carInfo.oemBrand
                    series = carInfo.series
                    seriesName = carInfo.seriesName
                    modelYear = carInfo.modelYear
                    capacityInLitrel = carInfo.capacityInLitrel
                    carName = carInfo.carName
                    engineModel = carInfo.engineModel
                    timerModelName = carInfo.timerModelName
                    // setHistoryData overwrites this null with the view model's current vin before
                    // storing the entry.
                    vin = null//无专用码
                    batchSearchType = 3
                    isSupportEpc = 1//是否支持epc 0不支持 1支持
                    img = carInfo.img
                }
                setHistoryData(data)
            }
        })

        // Same mapping as above for store batch selections, tagged with batchSearchType 5.
        addSubscribe(_bus().toObservable(Event.SelectStoreBatchCarEpcEvent::class.java).subscribe { event ->
            event?.carInfo?.let { carInfo ->
                LogUtils.e("getEpcDTO","img = ${carInfo.img}")
                val data = EpcEntity().apply {
                    tid = carInfo.tid
                    oemAbbrebiation = carInfo.oemAbbrebiation
                    oemBrand = carInfo.oemBrand
                    series = carInfo.series
                    seriesName = carInfo.seriesName
                    modelYear = carInfo.modelYear
                    capacityInLitrel = carInfo.capacityInLitrel
                    carName = carInfo.carName
                    engineModel = carInfo.engineModel
                    timerModelName = carInfo.timerModelName
                    vin = null//无专用码
                    batchSearchType = 5
                    isSupportEpc = 1//是否支持epc 0不支持 1支持
                    img = carInfo.img
                }
                setHistoryData(data)
            }
        })

        addSubscribe(_bus().toObservable(Event.UpdateVINHistory::class.java).subscribe { event->
            LogUtils.e("getEpcDTO","UpdateVINHistory ${event.mEpcEntity.timerModelName}")
            // vin is taken from the event first, so setHistoryData stamps the entity with its own
            // VIN, or with empty text when it has none.
            vin = event.mEpcEntity.vin?:""
            setHistoryData(event.mEpcEntity)
        })

    }
}
