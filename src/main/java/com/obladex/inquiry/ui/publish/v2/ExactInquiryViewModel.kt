/*
 * Holds the state of a VIN lookup screen: it queries vehicles by vin, exposes visibility flags for
 * the scan, setting and history areas, and keeps up to five history entries as JSON in the cache
 * under epc_history_data. Results and outcomes go out through single-shot events. setHistoryData
 * edits the list last loaded by getHistoryData, writes it back to the cache, then reloads it so
 * historyListEvent and showHistory match what is stored. Cars picked elsewhere arrive over the bus
 * and enter the history by the same path.
 */
package com.obladex.inquiry.ui.publish.v2

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.EpcEntity
import com.obladex.base.event.Event
import com.obladex.base.ext._bus
import com.obladex.base.ext._cache
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.gson
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.inquiry.data.model.InquiryModel
import com.obladex.inquiry.di.component.DaggerInquiryComponent

class ExactInquiryViewModel(application: Application) :
    BaseInjectViewModel<InquiryModel>(application) {

    /**
     * Sent by vin() and stamped onto every entry saved by setHistoryData.
     */
    var vin = ""

    var filePath = ""

    /** 扫一扫*/
    var showScan = ObservableBoolean(false)

    /** 历史记录*/
    var showHistory = ObservableBoolean(false)

    /** 列表数据*/
    var listEvent = SingleLiveEvent<List<EpcEntity>>()

    /** 获取历史记录数据*/
    var historyListEvent = SingleLiveEvent<MutableList<EpcEntity>>()

    /** VIN码事件*/
    var vinEvent = SingleLiveEvent<Boolean>()

    var showSetting = ObservableBoolean()


    /**
     * The component injects this instance at construction, so injected members are set before any
     * method here runs.
     */
    init {

        DaggerInquiryComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)

    }

    /** 输入VIN查车*/
    fun vin() {
        // The dialog shows on subscribe and is dismissed in doFinally, which runs on success,
        // error or disposal.
        addSubscribe(_model.vin(vin, 2)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe { showDialog() }
            .doFinally { dismissDialog() }
            .subscribeWith(object : ApiSubscriber<List<EpcEntity>>() {
                override fun onResult(t: List<EpcEntity>?, msg: String) {

                    // vinEvent ends up true whenever the call answers, even with no vehicles, and
                    // false only on failure; showSetting follows whether the first vehicle carries
                    // a tid.
                    if (t?.isNotEmpty() == true) {
                        showScan.set(true)
                        if (t[0].tid != null) {
                            showSetting.set(true)
                        } else {
                            showSetting.set(false)
                        }

                        t.forEach {
                            it.vin = vin
                        }
                        listEvent.value = t.toMutableList()
                    } else {
                        showScan.set(false)
                        showSetting.set(false)
                    }

                    vinEvent.value = true

                }

                override fun onFailure(code: Int?, msg: String?) {
                    if (msg != null) {
                        toast(msg)
                    }
                    showScan.set(false)
                    showSetting.set(false)
                    vinEvent.value = false
                    LogUtils.e("VINCode", "message = $msg")
                }
            }))
    }

    /** 获取历史记录数据*/
    fun getHistoryData() {
        val data = _cache().getAsString("epc_history_data")
        // When nothing is stored, historyListEvent keeps its old value and only the flag is
        // cleared.
        if (data?.isNotBlank() == true) {
            showHistory.set(true)

            // Gson builds an ArrayList for a List type, which setHistoryData relies on when it
            // edits this value in place.
            historyListEvent.value =
                gson().fromJson(data, object : TypeToken<List<EpcEntity>>() {}.type)
        } else {
            showHistory.set(false)
        }
    }

    /** 保存历史数据
     *
     * 最多保存5条
     * */
    fun setHistoryData(epcEntity: EpcEntity) {
        // If getHistoryData has not loaded anything, data is null and the first branch replaces
        // the stored history with a one-entry list.
        val data = historyListEvent.value
        when {
            data.isNullOrEmpty() -> {
                _cache().put(
                    "epc_history_data",
                    gson().toJson(arrayListOf(epcEntity.apply {
                        this.vin = this@ExactInquiryViewModel.vin
                    }))
                )
            }
            // At the cap the oldest entry, at index 4, is dropped and the new one goes first:
            // [A,B,C,D,E] plus F becomes [F,A,B,C,D].
            data.size == 5 -> {
                data.forEach {
                    if (it.tid == epcEntity.tid) {
                        // A tid already in the list returns from the whole method, so nothing is
                        // saved or reloaded.
                        return
                    }
                }
                data.removeAt(4)
                data.add(0, epcEntity.apply {
                    this.vin = this@ExactInquiryViewModel.vin
                })
                _cache().put("epc_history_data", gson().toJson(data))
            }
            else -> {
                data.forEach {
                    if (it.tid == epcEntity.tid) {
                        return
                    }
                }
                data.add(0, epcEntity.apply {
                    this.vin = this@ExactInquiryViewModel.vin
                })
                _cache().put("epc_history_data", gson().toJson(data))
            }
        }
        // Reloading from the cache re-posts the list and sets showHistory.
        getHistoryData()
    }

    override fun registerRxBus() {
        addSubscribe(_bus().toObservable(Event.SelectCarInquiryEvent::class.java).subscribe {
            //清空VIN码
            it?.carInfo?.let { carInfo ->
                vin = ""

                // The vin is cleared before setHistoryData runs, so the entry gets that cleared
                // value in place of the null set here.
                val epc = EpcEntity().apply {
                    tid = carInfo.tid
                    oemAbbrebiation = carInfo.oemAbbrebiation
                    oemBrand = carInfo.oemBrand
                    series = carInfo.series
                    seriesName = carInfo.seriesName
                    modelYear = carInfo.modelYear
                    capacityInLitrel = carInfo.capacityInLitrel
                    this.carName = carInfo.carName
                    engineModel = carInfo.engineModel
                    timerModelName = carInfo.timerModelName
                    this.vin = null
                    isSupportEpc = carInfo.isSupportEpc
                }

                setHistoryData(epc)
            }
        })
    }
}
