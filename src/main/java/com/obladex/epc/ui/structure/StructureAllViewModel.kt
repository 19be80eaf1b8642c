/*
 * Fetches the assembly list for the vehicle in the cached EPC record and publishes it for the
 * screen to observe. loadEpcDTO copies vin and tid from the cache and must run before either
 * request, since both pass them to the model. findbyassembly2 sends the raw assembly list on
 * listEvent2 and stores the response type. findbyassembly instead builds a two-level tree of items
 * with sub-items and sends it on listEvent. Both show a progress dialog while subscribed, dismiss
 * it on success or failure, and send an empty list on error.
 */
package com.obladex.epc.ui.structure

import android.app.Application
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.EpcDTO
import com.obladex.base.ext._cache
import com.obladex.base.ext.appComponent
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.epc.data.model.EpcModel
import com.obladex.epc.di.component.DaggerEpcComponent
import com.obladex.epc.entity.AssmeblyItem
import com.obladex.epc.entity.Assmeblys
import com.obladex.epc.entity.SubAssmeblyItem
import com.obladex.epc.entity.SubAssmeblys

class StructureAllViewModel(application: Application) : BaseInjectViewModel<EpcModel>(application) {

    var epcDTO : EpcDTO ?= null
    /**
     * Stays 0 until loadEpcDTO finds a cached record, then becomes -1 when that record has no
     * entity or tid.
     */
    var tid : Long = 0
    var vin : String? = null
    var key: ObservableField<String> = ObservableField()
    /**
     * Stays -1 until a request succeeds, and the fragment forwards it to the next screen.
     */
    var type = -1

    var listEvent: SingleLiveEvent<List<MultiItemEntity>> = SingleLiveEvent()
    var listEvent2: SingleLiveEvent<List<Assmeblys>> = SingleLiveEvent()

    init {
        DaggerEpcComponent
            .builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    fun loadEpcDTO(){
        epcDTO = _cache().getAsObject("epc_dto") as? EpcDTO
        // With nothing cached, vin and tid keep their previous values.
        epcDTO?.let {  dto ->
            tid = dto.epcEntity?.tid ?: -1L
            vin = dto.vin
        }
    }


    fun findbyassembly(){
        addSubscribe(
                _model.findbyassembly(vin, tid)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.handleResult())
                .map {


                    LogUtils.e("RxUtils","MAP")
                    type = it.type!!.toInt()
                    val list: MutableList<MultiItemEntity> = ArrayList()
                    // Each assembly becomes a parent item and each of its sub-assemblies a child
                    // item, keeping only ids and names.
                    it.assmeblysList?.forEach {
                        val item = AssmeblyItem(Assmeblys(null, it.assmeblyId, it.assmeblyName))
                        it.subAssmeblys?.forEach {

                            item.addSubItem(SubAssmeblyItem(SubAssmeblys(subAssmeblyName = it.subAssmeblyName,subAssmeblyId = it.subAssmeblyId)))
                        }
                        list.add(item)
                    }


                    list
                }

                .doOnSubscribe {
                    showDialog()
                }
                .doFinally {
                    dismissDialog()
                }

                .subscribe({
                    listEvent.value = if (it.isEmpty() ) mutableListOf()
                    else it
                },{

                    listEvent.value = mutableListOf()
                    it?.printStackTrace()
                    LogUtils.d("RxUtils","message = ${it?.message}")
                })

        )


    }

    fun findbyassembly2(){
        addSubscribe(
            _model.findbyassembly(vin, tid)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.handleResult())
                .doOnSubscribe {
                    showDialog()
                }
                .doFinally {
                    dismissDialog()
                }

                .subscribe({
                    val assmeblysEntity = it
                    type = assmeblysEntity.type!!
                    // A missing list is sent as empty, so the observer shows its empty view.
                    listEvent2.value = assmeblysEntity.assmeblysList ?: mutableListOf()
                },{

                    listEvent2.value = mutableListOf()
                    it?.printStackTrace()
                    LogUtils.d("RxUtils","message = ${it?.message}")
                })

        )


    }



}
