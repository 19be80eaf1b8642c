/*
 * Backs a parts-selection step: it reads cached EPC data into its request fields, then sends add,
 * delete, count, image and parts-lookup calls through the injected model and reports results to
 * the UI through single-fire events. Every request is composed with the RxUtils scheduler
 * transformer and registered with addSubscribe. The tid and vin set by loadEpcDTO feed the add
 * request, the parts lookup and delete, so loadEpcDTO should run first; otherwise tid stays 0 and
 * vin null. Add and delete both publish the returned count, and differ only in the flag they post
 * to updateEvent.
 */
package com.obladex.epc.ui.car

import android.app.Application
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

class CarStep4ViewModel(application: Application) : BaseInjectViewModel<EpcModel>(application) {

    var epcDTO: EpcDTO? = null
    /**
     * Becomes 1 once a type-0 parts lookup has failed and the type-1 retry has been started.
     */
    var epcType: Int =0
    var tid: Long = 0
    var vin: String? = null

    /**
     * Sent as the JSON body by add(); loadEpcDTO fills in its tid and vin.
     */
    var reqAdd: ReqAdd = ReqAdd()

    var name: ObservableField<String> = ObservableField<String>()
    var price: ObservableField<String> = ObservableField<String>()
    var priceDot: ObservableField<String> = ObservableField<String>()
    var partInfoEntity: PartInfoEntity? = null
    var picPath  = ""
    var type  = 0

    var smooth: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()
    var listEvent: SingleLiveEvent<MutableList<PartInfoEntity>> =
        SingleLiveEvent<MutableList<PartInfoEntity>>()
    var countEvent: SingleLiveEvent<Int> = SingleLiveEvent<Int>()
    var updateEvent: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()
    var thumbEvent: SingleLiveEvent<String?> = SingleLiveEvent<String?>()
    var imgEvent: SingleLiveEvent<String?> = SingleLiveEvent<String?>()

    /**
     * Builds the EPC Dagger component on top of the app component and injects this view model
     * during construction.
     */
    init {
        DaggerEpcComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    // Loads the cached EPC data and copies its tid and vin into the add request
    fun loadEpcDTO() {

        val dto: EpcDTO? = _cache().getAsObject("epc_dto") as? EpcDTO
        epcDTO = dto
        if (null != dto) {
            // A cached DTO with no epcEntity or no tid yields -1, unlike the default 0 that
            // remains when nothing is cached.
            tid = dto.epcEntity?.tid ?: -1
            vin = dto.vin
            reqAdd.tid = tid
            reqAdd.vin = vin
        }
    }


    fun add() {
        _model.add(reqAdd.jsonBody())
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Int>() {
                override fun onResult(t: Int?, msg: String?) {
                    msg?.toast()
                    // True marks an addition; delete posts false on the same event.
                    updateEvent.value = true
                    // A null count is passed on unchanged here, while count() maps null to 0.
                    countEvent.value = (t)
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }
            }).also {
                addSubscribe(
                    it
                )
            }
    }

    /**
     * Shows a loading dialog on subscribe, and doFinally dismisses it after success, failure or
     * disposal.
     */
    fun getepcimagebypicpath(type:Int,picPath:String){
        _model.getepcimagebypicpath(type,picPath)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe { showDialog() }
            .doFinally { dismissDialog() }
            .subscribeWith(object : ApiSubscriber<String>() {
                override fun onResult(t: String?, msg: String?) {
                    // Type 1 routes the returned string to imgEvent and type 2 to thumbEvent; any
                    // other type drops the result.
                    if(type==1)imgEvent.value = (t)
                    if(type==2)thumbEvent.value = (t)
                }
                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }
            }).also { addSubscribe(it) }
    }

    fun findpartsinfobypicnum(type:Int,picNum:String){


        // Uses the stored tid and vin, with a fixed 0 as the last argument.
        _model.findpartsinfobypicnum(type, picNum, tid, vin, 0)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<MutableList<PartInfoEntity>>() {
                override fun onResult(t: MutableList<PartInfoEntity>?, msg: String?) {
                    // A null result becomes an empty list, so observers never receive null.
                    listEvent.value = t ?: mutableListOf()
                }
                override fun onFailure(code: Int?, msg: String?) {
                    // A failed lookup with type 0 is retried once with type 1
                    if(type==0) {
                        epcType = 1
                        findpartsinfobypicnum(1,picNum)
                    }
                    // Only a type-1 failure shows its message, so a type-0 failure stays silent
                    // unless its retry also fails. The retry uses type 1 and therefore never
                    // retries again.
                    if(type==1) msg?.toast()
                }
            }).also { addSubscribe(it) }
    }

    fun delete(kpsCode:String?){
        // Deletes against the stored tid; kpsCode may be null and is passed through as is.
        _model.delete(tid,kpsCode).compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Int>(){
                override fun onResult(t: Int?, msg: String?) {
                    msg?.toast()
                    updateEvent.value = (false)
                    countEvent.value = (t)
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }
            }).also {
                addSubscribe(
                    it
                )
            }
    }

    fun count(){
        _model.count().compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Int>(){
                override fun onResult(t: Int?, msg: String?) {
                    // A missing count is shown as 0.
                    countEvent.value = (if (t != null) t else 0)
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }
            }).also {
                addSubscribe(
                    it
                )
            }
    }

}
