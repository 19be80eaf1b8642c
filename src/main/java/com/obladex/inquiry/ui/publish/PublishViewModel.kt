/*
 * Backs a screen where a VIN is looked up and matching vehicle entries, plus a short history of
 * chosen vehicles, are exposed to the UI. vin() sends the current vin to the model, toggles
 * showScan and posts results through listEvent and vinEvent. Vehicles chosen elsewhere arrive over
 * the RxBus, go through setHistoryData into the cache under "epc_history_data", and are read back
 * by getHistoryData into historyListEvent. getHistoryData should run before the first
 * setHistoryData, or stored history is replaced.
 */
package com.obladex.inquiry.ui.publish

import android.app.Application

import androidx.databinding.ObservableBoolean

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

class PublishViewModel(application: Application) : BaseInjectViewModel<InquiryModel>(application) {

    /**
     * Used as the query key in vin() and written onto every result and every history entry saved
     * afterwards.
     */
    var vin = ""
    var filePath = ""
    var key = ""

    //是否显示扫码映射
    var showScan = ObservableBoolean(false)

    //是否显示历史记录
    var showHistory = ObservableBoolean(false)

    var listEvent = SingleLiveEvent<List<EpcEntity>>()

    var historyListEvent = SingleLiveEvent<MutableList<EpcEntity>>()

    var vinEvent = SingleLiveEvent<Boolean>()

    init {
        DaggerInquiryComponent
                .builder()
                .appComponent(appComponent())
                .build()
                .inject(this)
    }

    //vin查询 TID
    fun vin() {
        val subscribe = _model.vin(this.vin)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe {
                    showDialog()
                }
                .doFinally {
                    dismissDialog()
                }
                .subscribeWith(object : ApiSubscriber<List<EpcEntity>>() {
                    override fun onResult(t: List<EpcEntity>?, msg: String?) {
                        // A null or empty result hides the scan section but still reports true
                        // through vinEvent, so observers learn the request succeeded even with no
                        // matches.
                        if (t != null && t.isNotEmpty()) {
                            showScan.set(true)
                            // Each result gets the queried vin, so a later history save carries
                            // it.
                            t?.onEach { it.vin = vin }
                            listEvent.setValue(t.toMutableList())
                        } else
                            showScan.set(false)

                        vinEvent.setValue(true)
                    }

                    // Failure hides the scan section and reports false; the message is toasted
                    // only when it is non-null.
                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                        showScan.set(false)
                        vinEvent.setValue(false)
                    }
                })

        addSubscribe(subscribe)
    }

    fun getHistoryData() {
        val datas = _cache().getAsString("epc_history_data")
        if (!datas.isNullOrBlank()) {//有历史纪录
            showHistory.set(true)
            // The cached string is a JSON array of EpcEntity, as written by setHistoryData.
            val result: MutableList<EpcEntity> = gson().fromJson(datas, object : TypeToken<MutableList<EpcEntity>>() {}.type)
            historyListEvent.setValue(result)
        } else {//没有历史记录
            showHistory.set(false)
        }
    }


    fun setHistoryData(epcEntity: EpcEntity) {
        // The list last posted by getHistoryData is the working copy, not the cache itself.
        val value = historyListEvent.value
        // With no loaded history, the cache is replaced by a one-item list.
        if (value.isNullOrEmpty()) {
            _cache().put("epc_history_data", gson().toJson(arrayListOf(epcEntity).apply { onEach { it.vin = vin } }))
        } else {
            if (value.size == 5) {
                // Because forEach is inline, this return leaves setHistoryData itself, so a
                // duplicate tid saves nothing and skips the refresh.
                value.forEach { if (it.tid == epcEntity.tid) return }
                // A list of exactly five drops its last entry before the new one goes in front;
                // for example, tids A,B,C,D,E plus F give F,A,B,C,D.
                value.removeAt(4)
                value.add(0, epcEntity.apply { this.vin = this@PublishViewModel.vin })
            } else {
                value.forEach { if (it.tid == epcEntity.tid) return }
                value.add(0, epcEntity.apply { this.vin = this@PublishViewModel.vin })
            }
            _cache().put("epc_history_data", gson().toJson(value))
        }
        // Reading the cache again posts the saved list to observers and shows the history section.
        getHistoryData()
    }


    override fun registerRxBus() {
        val subscribe = _bus()
                .toObservable(Event.SelectCarInquiryEvent::class.java)
                .subscribe {
                    // vin is cleared here, but setHistoryData overwrites it with this view model's
                    // current vin.
                    it?.carInfo?.let { carInfo ->
                        setHistoryData(EpcEntity().apply {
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
                            vin = null
                            isSupportEpc = carInfo.isSupportEpc
                        })
                    }
                }
        addSubscribe(subscribe)
    }


}
