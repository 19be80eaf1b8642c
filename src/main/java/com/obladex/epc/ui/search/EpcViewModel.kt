/*
 * Drives an EPC vehicle search screen: it looks up vehicles by VIN through the injected EpcModel,
 * keeps up to five recently chosen vehicles as JSON in the app cache, and refreshes company audit
 * state and a usable quantity. Results reach the view through ObservableBoolean flags and
 * SingleLiveEvent fields. History changes arrive as bus events, each passed to setHistoryData,
 * which saves and then calls getHistoryData to republish. Company state goes to shared
 * preferences, which the userType, typeEnum and auditStatusEnum getters reread on every access.
 */
package com.obladex.epc.ui.search

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.CompanyEntity
import com.obladex.base.entity.EpcEntity
import com.obladex.base.entity.MineEntity
import com.obladex.base.event.Event
import com.obladex.base.ext._bus
import com.obladex.base.ext._cache
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.gson
import com.obladex.base.ext.setUserType
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.epc.data.model.EpcModel
import com.obladex.epc.di.component.DaggerEpcComponent

class EpcViewModel(application: Application) :
    BaseInjectViewModel<EpcModel>(application) {
    /**
     * Read from preferences on each access; 5 is the fallback when nothing is stored, and init()
     * compares against that same value.
     */
    val userType: Int get() = sp().getInt("user_type", 5)
    val typeEnum: Int get() = sp().getInt("type_enum", -1)
    val auditStatusEnum: Int get() = sp().getInt("audit_status_enum", -1)
    var count: Int = 0
    var init: Int = 0

    /**
     * Runs before any request method can be called, so _model is filled by the Dagger component
     * built from the application's appComponent.
     */
    init {
        DaggerEpcComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }
    /**
     * VIN sent by vin() and stamped onto every returned entity, so it must be set before calling
     * vin().
     */
    var vin: String = ""
    var filePath: String = ""
    var showScan = ObservableBoolean(false)
    var showSetting = ObservableBoolean(false)
    var showHistory = ObservableBoolean(false)
    var listEvent = SingleLiveEvent<MutableList<EpcEntity>>()
    var historyListEvent = SingleLiveEvent<MutableList<EpcEntity>>()
    var countTextEvent = SingleLiveEvent<String>()
    var mineEntityEvent = SingleLiveEvent<MineEntity>()
    var initEvent = SingleLiveEvent<Boolean>()
    var vinEvent = SingleLiveEvent<Boolean>()

    /**
     * Shows a dialog for the life of the request. vinEvent reports true on any server result, even
     * an empty one, and false on failure.
     */
    fun vin() {
        addSubscribe(
            _model.vin(vin).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe { showDialog() }
                .doFinally { dismissDialog() }
                .subscribeWith(object : ApiSubscriber<List<EpcEntity>>() {
                    override fun onResult(t: List<EpcEntity>?, msg: String?) {
                        // A null or empty result hides both flags and posts no list, so the view
                        // keeps the last list it received.
                        if (t.isNullOrEmpty()) {
                            showScan.set(false)
                            showSetting.set(false)
                        } else {
                            showScan.set(true)
                            // Only the first entity decides the settings flag: a non-null tid
                            // there shows it.
                            if (t[0].tid != null) {
                                showSetting.set(true)
                            } else {
                                showSetting.set(false)
                            }
                            t.forEach { it.vin = vin }
                            listEvent.value = t.toMutableList()
                        }
                        vinEvent.value = true
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                        showScan.set(false)
                        showSetting.set(false)
                        vinEvent.value = false
                    }
                })
        )

    }

    /**
     * Missing or blank cached JSON hides the history section and posts nothing; otherwise the
     * parsed list is posted unchanged.
     */
    fun getHistoryData() {
        val json = _cache().getAsString(
            "epc_history_data"
        )
        if (json.isNullOrBlank()) {
            showHistory.set(false)

            return
        }
        showHistory.set(true)
        LogUtils.e("UpdateVINHistory", "getHistoryData = $json")
        val type = object : TypeToken<MutableList<EpcEntity>>() {}.type
        val data = gson().fromJson<MutableList<EpcEntity>>(json, type)
        historyListEvent.value = data

    }
    /**
     * Puts the entity at the front of the cached history unless an entry with an equal tid is
     * already there; in that case it returns before saving, and the order stays as it was. The ==
     * check treats two null tids as a match. At exactly five entries the last one is dropped
     * first, so [A,B,C,D,E] plus F becomes [F,A,B,C,D].
     */
    fun setHistoryData(epcEntity: EpcEntity) {
        val json = _cache().getAsString(
            "epc_history_data"
        )
        var data = mutableListOf<EpcEntity>()
        if (!json.isNullOrBlank()) {
            val type = object : TypeToken<MutableList<EpcEntity>>() {}.type
            data = gson().fromJson<MutableList<EpcEntity>>(json, type)
        }
        if (data.size == 5) {
            LogUtils.e("UpdateVINHistory", "UpdateVINHistory ")
            data.forEach {
                if (it.tid == epcEntity.tid) {
                    return
                }
            }
            data.removeAt(4)
            data.add(0, epcEntity)
        } else {
            LogUtils.e("UpdateVINHistory", "UpdateVINHistory ")
            data.forEach {
                LogUtils.e("UpdateVINHistory", "it.tid = ${it.tid}", "epcEntity.tid = ${epcEntity.tid}")
                if (it.tid == epcEntity.tid) {
                    return
                }
            }
            data.add(0, epcEntity)
        }
        // Saves, then republishes through getHistoryData so historyListEvent and showHistory
        // reflect the new list.
        _cache().put("epc_history_data", gson().toJson(data))
        getHistoryData()
    }
    override fun registerRxBus() {
        // A chosen car is copied into a fresh entity with no VIN and isSupportEpc set to 1 before
        // it joins the history.
        addSubscribe(_bus().toObservable(Event.SelectCarEpcEvent::class.java).subscribe {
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
                    img = carInfo.img
                    isSupportEpc = 1
                })
            }
        })
        addSubscribe(_bus().toObservable(Event.UpdateVINHistory::class.java).subscribe {
            LogUtils.e("UpdateVINHistory", "UpdateVINHistory ${it.mEpcEntity.timerModelName}")
            setHistoryData(it.mEpcEntity)

        })
        // A successful apply re-runs init() so the stored company and audit values are refreshed.
        addSubscribe(_bus().toObservable(Event.ApplySuccessEvent::class.java).subscribe {
            if (it.success){
                init()
            }
        })
    }


    /**
     * Requests with the fixed argument 5. A null result shows and stores 0, and count changes only
     * in onResult.
     */
    fun getusablequantity() {
        addSubscribe(_model.getusablequantity(5).compose(RxUtils.schedulersTransformer()).subscribeWith(object :
            ApiSubscriber<Int>() {
            override fun onResult(t: Int?, msg: String?) {

                countTextEvent.value = (t ?: 0).toString()
                count = t ?: 0

            }

        }))
    }

    fun init() {
        addSubscribe(_model.init().compose(RxUtils.schedulersTransformer()).subscribeWith(object :
            ApiSubscriber<CompanyEntity>() {
            override fun onResult(result: CompanyEntity?, msg: String?) {
                // With no audit status, both preference values are reset to -1; otherwise a
                // missing company typeEnum or status falls back to -1 on its own.
                if (result?.auditStatusEnum == null) {
                    sp().put("type_enum", -1)
                    sp().put("audit_status_enum", -1)
                } else {
                    sp().put("type_enum", result?.company?.typeEnum ?: -1)
                    sp().put("audit_status_enum", result?.auditStatusEnum ?: -1)
                }
                // Promotes the user only when the audit status is 2 and the stored user type is
                // still the default 5. This needs company and typeEnum to be non-null, because !!
                // throws otherwise.
                if (result?.auditStatusEnum == 2 && userType == 5) {
                    setUserType(result?.company?.typeEnum!!)
                }


            }

            override fun onFailure(code: Int?, msg: String?) {
                msg?.toast()

            }
        }))

    }



    /**
     * On success it shows a toast and re-fetches the usable quantity, so countTextEvent shows the
     * new figure.
     */
    fun succ() {
        addSubscribe(_model.succ().compose(RxUtils.schedulersTransformer()).subscribeWith(object :
            ApiSubscriber<Int>() {
            override fun onResult(result: Int?, msg: String?) {
                "分享成功".toast()
                getusablequantity()
            }

            override fun onFailure(code: Int?, msg: String?) {
                msg?.toast()
            }
        }))

    }





}
