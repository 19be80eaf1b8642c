/*
 * Backs a part inquiry screen. loadEpcDto reads the cached EpcDTO into tid and vin, and it must
 * run before search or partslistbyids, or requests go out with tid 0 and a null vin. Both requests
 * call the injected model off the main thread, show a dialog while in flight and publish their
 * result through listEvent. A separate inquiry counter is mirrored between countInquiry and shared
 * preferences.
 */
package com.obladex.epc.ui.car.inquiry

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.EpcDTO
import com.obladex.base.ext._cache
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.epc.data.model.EpcModel
import com.obladex.epc.di.component.DaggerEpcComponent
import com.obladex.epc.entity.PartInfoEntity
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackSearchEntity

class CarStep3InquiryViewModel(application: Application)
    : BaseInjectViewModel<EpcModel>(application) {

    var epcDTO: EpcDTO? = null
    var tid = 0L
    var vin: String? = null
    var countInquiry = ObservableInt()
    var showError = ObservableBoolean(false)
    var key = ObservableField<String>()
    var type = 0
    var count = 0
    var timerIds: MutableList<Long> = ArrayList()
    var listEvent = SingleLiveEvent<List<PartInfoEntity>>()

    init {
        // Injection supplies _model, which every request below depends on.
        DaggerEpcComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    fun search() {
        addSubscribe(_model
                .getpartsinfobylikename(key.get() ?: "", tid, vin, 1)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe { showDialog() }
                .doFinally { dismissDialog() }
                .subscribeWith(object : ApiSubscriber<List<PartInfoEntity>>() {
                    override fun onResult(t: List<PartInfoEntity>?, msg: String?) {
                        // A null or empty result sets the error flag just like a failure, yet the
                        // raw result, possibly null, is still published below.
                        if (t == null || t.isEmpty()) {
                            showError.set(true)
                            msg?.let { toast(it) }
                        } else {
                            showError.set(false)
                        }
                        listEvent.value = t
                        // Tracking fires only for a non-empty keyword and reports a count of 0
                        // when the result is null.
                        if (!key.get().isNullOrEmpty())
                            SensorsDataAPI.getInstance().search(TrackSearchEntity(key.get(), 4, 0, t?.size
                                    ?: 0))
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                        // Failure publishes an empty list rather than null, so observers can clear
                        // the list.
                        listEvent.value = ArrayList()
                        showError.set(true)
                    }
                }))
    }

    fun partslistbyids() {
        addSubscribe(_model
                .partslistbyids(tid, vin, timerIds, 1)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe { showDialog() }
                .doFinally { dismissDialog() }
                .subscribeWith(object : ApiSubscriber<List<PartInfoEntity>>() {
                    override fun onResult(t: List<PartInfoEntity>?, msg: String?) {
                        // Unlike search, this path never touches showError.
                        if (t == null || t.isEmpty())
                            msg?.let { toast(it) }
                        listEvent.value = t
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                        listEvent.value = ArrayList()
                    }
                }))
    }

    fun loadEpcDto() {
        epcDTO = _cache().getAsObject("epc_dto") as? EpcDTO
        epcDTO?.let {
            // A DTO without epcEntity yields tid -1; with no cached DTO at all, tid and vin keep
            // whatever values they already held.
            tid = it.epcEntity?.tid ?: -1L
            vin = it.vin
        }
    }

    fun loadCount() {
        countInquiry.set(sp().getInt("inquiry_count", 0))
    }

    /**
     * There is no lower bound, so decrementing from 0 stores -1 both in countInquiry and in
     * preferences.
     */
    fun setCount(isAdd: Boolean) {
        var newCount = countInquiry.get()
        if (isAdd) ++newCount else --newCount
        countInquiry.set(newCount)
        sp().put("inquiry_count", newCount)
    }
}
