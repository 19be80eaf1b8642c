/*
 * Backs the second structure step: it reads a cached EPC DTO for the tid and vin, then asks the
 * model for subassembly images. A loading dialog shows while the request runs, and the result list
 * is posted to listEvent for the view to observe.
 */
package com.obladex.epc.ui.structure

import android.app.Application

import androidx.databinding.ObservableField

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.EpcDTO
import com.obladex.base.ext._cache
import com.obladex.base.ext.appComponent
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.epc.data.model.EpcModel
import com.obladex.epc.di.component.DaggerEpcComponent
import com.obladex.epc.entity.Assmeblys
import com.obladex.epc.entity.SubAssmeblys
import com.obladex.epc.entity.SubassemblyImageEntity

class StructureStep2ViewModel(application: Application)
    : BaseInjectViewModel<EpcModel>(application) {

    var assmeblys: Assmeblys?=null
    var subAssmeblys: SubAssmeblys?=null
    var vin:String? = null
    var key = ObservableField<String>()
    var type:Int = 0
    var epcDTO: EpcDTO? = null
    var tid:Long = 0L
    var name = ObservableField<String>()
    var itemName = ObservableField<String>()

    var listEvent: SingleLiveEvent<List<SubassemblyImageEntity>> = SingleLiveEvent()

    init {
        // Injection runs in the constructor, so injected members are set before any method is
        // called.
        DaggerEpcComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    fun loadEpcDTO(){
        // The safe cast gives null if the entry is missing or has another type, and then tid and
        // vin keep their earlier values.
        epcDTO = _cache().getAsObject("epc_dto") as? EpcDTO

        if(null!=epcDTO){
            // This falls back to -1 when the entity or its tid is null, which differs from the
            // initial 0.
            tid = epcDTO?.epcEntity?.tid ?: -1
            vin = epcDTO?.vin
        }
    }
    fun findsubassemblyimage(assembly: String?,subAssembly: String?,subAssemblyId: Long?){
        // Sends the current type, tid and vin, so loadEpcDTO should run first for them to reflect
        // the cached DTO.
        _model.findsubassemblyimage(type,tid,vin,assembly, subAssembly, subAssemblyId)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe { showDialog() }
            .doFinally {
                // This runs on success, error or disposal, so the dialog always closes.
                dismissDialog()
            }
            .subscribeWith(object : ApiSubscriber<List<SubassemblyImageEntity>>() {

                override fun onResult(t: List<SubassemblyImageEntity>?, msg: String?) {
                    // A null result is posted unchanged.
                    listEvent.value=t
                }

                override fun onFailure(code: Int?, msg: String?) {

                }

            }).also {
                addSubscribe(it)
            }
    }


}
