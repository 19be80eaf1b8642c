/*
 * Holds the state of a part search screen for one cached vehicle and calls EpcModel through Rx
 * chains whose results reach the UI only through the SingleLiveEvent fields and the observable
 * flags. loadEpcDTO copies the cached tid and vin into the view model and into reqAdd. It has to
 * run before search, partslistbyids, add or delete, or those calls send tid 0 and a null vin. add
 * and delete both post the server's count to countEvent, and updateEvent tells which one ran.
 */
package com.obladex.epc.ui.car

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.EpcDTO
import com.obladex.base.ext._cache
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.jsonBody
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.epc.data.model.EpcModel
import com.obladex.epc.di.component.DaggerEpcComponent
import com.obladex.epc.entity.PartInfoEntity
import com.obladex.epc.entity.ReqAdd
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackSearchEntity

class CarStep3ViewModel(
    application: Application
) :
    BaseInjectViewModel<EpcModel>(
        application

    ) {

    /**
     * vin and tid are set by loadEpcDTO. tid becomes -1 when the cached DTO has no epcEntity.
     */
    var vin: String? = null
    var tid: Long = 0

    var type = 0

    /**
     * Becomes true when a search returns nothing or fails and false when it returns at least one
     * part; partslistbyids never changes it.
     */
    var showError = ObservableBoolean(false)

    /**
     * The search text; a null value is sent to the server as an empty string.
     */
    var key = ObservableField<String>()

    /**
     * The ids that partslistbyids sends; no shown method of this class adds to the list.
     */
    var timerIds = mutableListOf<Long>()

    /**
     * loadEpcDTO fills tid and vin. add() posts the whole object as a JSON body.
     */
    var reqAdd: ReqAdd = ReqAdd()

    var listEvent: SingleLiveEvent<List<PartInfoEntity>> = SingleLiveEvent()

    var countEvent: SingleLiveEvent<Int> = SingleLiveEvent()

    var updateEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Runs at construction, so the injected members are ready before any request method is called.
     */
    init {
        DaggerEpcComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    fun search() {
        _model.getpartsinfobylikename(key.get() ?: "", tid, vin, 0)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe {
                // The dialog opens on subscribe, and doFinally closes it after either success or
                // failure.
                showDialog()
            }
            .doFinally {
                dismissDialog()
            }
            .subscribeWith(object : ApiSubscriber<List<PartInfoEntity>>() {
                override fun onResult(data: List<PartInfoEntity>?, msg: String?) {
                    if (data.isNullOrEmpty()) {
                        showError.set(true)
                        msg?.let { toast(it) }
                    } else {
                        showError.set(false)
                    }
                    // data can be null here and is posted as is, whereas onFailure posts an empty
                    // list.
                    listEvent.value = data

                    // A search event is tracked only for a non-empty key, carrying the result
                    // count (0 when data is null).
                    if (!key.get().isNullOrEmpty()) {
                        SensorsDataAPI.getInstance()
                            .search(
                                TrackSearchEntity(
                                    key.get(),
                                    4,
                                    0,
                                    data?.size ?: 0

                                )
                            )
                    }
                }

                override fun onFailure(errCode: Int?, msg: String?) {
                    msg?.let { toast(it) }
                    // The list is cleared on failure so an older result does not stay on screen.
                    listEvent.value = arrayListOf()
                    showError.set(true)
                }
            })
            .run { addSubscribe(this) }
    }

    fun partslistbyids() {
        _model.partslistbyids(tid, vin, timerIds, 0)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe {
                showDialog()
            }
            .doFinally {
                dismissDialog()
            }
            .subscribeWith(object : ApiSubscriber<List<PartInfoEntity>>() {

                override fun onResult(data: List<PartInfoEntity>?, msg: String?) {
                    // A toast appears only when no parts came back and the server sent a message;
                    // unlike search, the error flag is left as it was.
                    if (data.isNullOrEmpty() && msg != null) {
                        toast(msg)
                    }
                    listEvent.value = data
                }

                override fun onFailure(errCode: Int?, msg: String?) {
                    msg?.let { toast(it) }
                    listEvent.value = arrayListOf()
                }
            })
            .run { addSubscribe(this) }
    }

    var epcDTO: EpcDTO? = null

    fun loadEpcDTO() {

        // as? gives null when nothing is cached or the object is another type; the run block is
        // then skipped and tid and vin keep their earlier values.
        epcDTO = _cache().getAsObject("epc_dto") as? EpcDTO


        epcDTO?.run {
            this@CarStep3ViewModel.tid = epcEntity?.tid ?: -1L
            // Inside run, a bare vin resolves to the EpcDTO's own vin, which is why the targets
            // are qualified with this@CarStep3ViewModel.
            this@CarStep3ViewModel.vin = vin

            reqAdd.tid = this@CarStep3ViewModel.tid
            reqAdd.vin = this@CarStep3ViewModel.vin
        }
    }

    fun add() {
        // No loading dialog is shown; on success updateEvent gets true and the returned count is
        // posted as is, even when null.
        _model.add(reqAdd.jsonBody())
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Int>() {
                override fun onResult(data: Int?, msg: String?) {
                    msg?.let { toast(it) }
                    updateEvent.value = true
                    countEvent.value = data
                }

                override fun onFailure(errCode: Int?, msg: String?) {
                    msg?.let { toast(it) }

                }

            })
            .run { addSubscribe(this) }
    }

    fun delete(kpsCode: String?) {
        // Uses the tid from loadEpcDTO and the part's kpsCode; on success it mirrors add but posts
        // false to updateEvent.
        _model.delete(tid, kpsCode)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Int>() {
                override fun onResult(data: Int?, msg: String?) {
                    msg?.let { toast(it) }
                    updateEvent.value = false
                    countEvent.value = data
                }

                override fun onFailure(errCode: Int?, msg: String?) {
                    msg?.let { toast(it) }
                }
            })
            .run { addSubscribe(this) }
    }

    fun count() {
        //总数
        _model.count()
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Int>() {
                override fun onResult(data: Int?, msg: String?) {
                    // A null count becomes 0 here, while add and delete pass null through.
                    countEvent.value = data ?: 0
                }

                override fun onFailure(errCode: Int?, msg: String?) {
                    msg?.let { toast(it) }
                }

            })
            .run { addSubscribe(this) }
    }
}
