/*
 * Holds the state for a car parts-inquiry screen. It reads the cached vehicle record to get tid
 * and vin, fetches part lists and image paths through the injected model, and passes results on
 * through single-fire events. A running inquiry count is kept both in an observable and in shared
 * preferences. Part rows are inserted into and deleted from local storage through the model.
 */
package com.obladex.epc.ui.car.inquiry

import android.app.Application
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.EpcDTO
import com.obladex.base.entity.TbPartInfo
import com.obladex.base.ext._cache
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.base.rx.subscribeDbResult
import com.obladex.epc.data.model.EpcModel
import com.obladex.epc.di.component.DaggerEpcComponent
import com.obladex.epc.entity.PartInfoEntity
import com.obladex.epc.entity.ReqAdd

class CarStep4InquiryViewModel(application: Application) : BaseInjectViewModel<EpcModel>(application) {
    /**
     * Dagger fills the injected model here, before any request method can use it.
     */
    init {
        DaggerEpcComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    var vin: String? = null
    var tid: Long = 0L
    var epcDTO: EpcDTO? = null
    var count: Int = 0
    var countInquiry = ObservableInt()
    var type = 0
    var reqAdd = ReqAdd()
    var partInfoEntity: PartInfoEntity? = null
    var name = ObservableField<String>()
    var price = ObservableField<String>()
    var picPath = ""

    var listEvent = SingleLiveEvent<MutableList<PartInfoEntity>>()
    var countEvent = SingleLiveEvent<Int>()
    var updateEvent = SingleLiveEvent<Boolean>()
    var thumbEvent = SingleLiveEvent<String>()
    var imgEvent = SingleLiveEvent<String>()

    /**
     * Reads the cached "epc_dto" object. If it is missing or of another type, tid stays 0, vin
     * stays null and reqAdd is left untouched.
     */
    fun loadEpcDTO() {
        epcDTO = _cache().getAsObject("epc_dto") as? EpcDTO
        if (epcDTO != null) {
            // A cached DTO whose entity or tid is null yields -1, which differs from the unloaded
            // value of 0.
            tid = epcDTO?.epcEntity?.tid ?: -1
            vin = epcDTO?.vin
            reqAdd.tid = tid
            reqAdd.vin = vin
        }
    }

    /**
     * A progress dialog covers the request. Type 1 sends the result to imgEvent, type 2 sends it
     * to thumbEvent, and any other type drops it.
     */
    fun getepcimagebypicpath(type: Int, picPath: String) {
        addSubscribe(
            _model.getepcimagebypicpath(type, picPath)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe {
                    showDialog()
                }.doFinally {
                    dismissDialog()
                }
                .subscribeWith(object : ApiSubscriber<String>() {
                    override fun onResult(t: String?, msg: String?) {
                        if (type == 1)
                            imgEvent.value = t
                        if (type == 2)
                            thumbEvent.value = t
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }
                })
        )
    }

    /**
     * Uses the tid and vin set by loadEpcDTO, so that method should run first.
     */
    fun findpartsinfobypicnum(type: Int, picNum: String) {
        addSubscribe(
            _model.findpartsinfobypicnum(type, picNum, tid, vin, 1)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<MutableList<PartInfoEntity>>() {
                    override fun onResult(t: MutableList<PartInfoEntity>?, msg: String?) {
                        // Nothing found with type 0: retry the lookup with type 1
                        if (t.isNullOrEmpty() && type == 0) {
                            findpartsinfobypicnum(1, picNum)
                        }
                        if (t.isNullOrEmpty() && type == 1) {
                            msg?.toast()
                        }
                        // This fires even on an empty or null result. A type 0 miss therefore
                        // posts that empty value before the type 1 retry posts its own.
                        listEvent.value = t
                    }

                    // A failed type 0 request falls back to type 1. A failed type 1 request only
                    // shows the message and leaves listEvent unchanged.
                    override fun onFailure(code: Int?, msg: String?) {
                        if (type == 0) {
                            findpartsinfobypicnum(1, picNum)
                        }
                        if (type == 1) {
                            msg?.toast()
                        }
                    }
                })
        )
    }

    fun getCount_2() {
        val count = sp().getInt("inquiry_count", 0)
        countInquiry.set(count)
    }

    /**
     * Steps the count from the observable, not from preferences, so getCount_2 should run first
     * for the two to agree. Each call writes the result back to preferences.
     */
    fun setCount(isAdd: Boolean) {
        var newCount = countInquiry.get()
        if (isAdd)
            newCount++
        else newCount--

        countInquiry.set(newCount)
        sp().put("inquiry_count", newCount)
    }

    /**
     * Both callbacks only log, so the UI gets no result.
     */
    fun insert(tbPartInfo: TbPartInfo) {
        _model.insert(tbPartInfo)
            .subscribeDbResult({
                LogUtils.dTag("成功", it)
            }, {
                LogUtils.dTag("成功", it)
            })
    }

    fun deletePartCarByKeyName(keyName: String) {
        _model.deletePartInfoByKeyName(keyName)
            .subscribeDbResult({
            }, {

            })
    }

}
