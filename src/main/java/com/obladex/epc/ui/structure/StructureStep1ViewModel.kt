/*
 * Reads the cached EpcDTO for a tid and vin, then requests that vehicle's assemblies through the
 * model and posts them through listEvent as expandable items. Each assembly becomes an
 * AssmeblyItem, and its subassemblies become SubAssmeblyItem children. loadEpcDTO must run before
 * findbyassembly, because the request uses vin and tid and these keep their old values otherwise.
 * The response's type is kept in type, and a dialog is shown from subscription until the stream
 * ends.
 */
package com.obladex.epc.ui.structure

import android.app.Application

import androidx.databinding.ObservableField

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

class StructureStep1ViewModel(application: Application) : BaseInjectViewModel<EpcModel>(application) {

    var epcDTO: EpcDTO? = null

    /**
     * Stays 0 when no DTO is cached; becomes -1 when the cached DTO has no epcEntity or no tid.
     */
    var tid: Long = 0

    //车架vin
    var vin: String? = null

    var key: ObservableField<String> = ObservableField()

    /**
     * -1 until a successful response sets it from the response's type.
     */
    var type: Int = -1

    var listEvent: SingleLiveEvent<List<MultiItemEntity>> = SingleLiveEvent()

    init {
        DaggerEpcComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    fun loadEpcDTO() {
        // A missing entry or one of another class gives null here, so the let block is skipped and
        // tid and vin are left unchanged.
        epcDTO = _cache().getAsObject("epc_dto") as? EpcDTO
        epcDTO?.let {
            tid = it.epcEntity?.tid ?: -1
            vin = it.vin
        }
    }

    fun findbyassembly() {
        val disposable = _model.findbyassembly(vin, tid)
            .compose(RxUtils.handleResult())
            .map {
                // A null type throws inside map, so the stream errors and doOnError posts an empty
                // list.
                type = it.type!!
                val items = arrayListOf<AssmeblyItem>()
                it.assmeblysList?.forEach { assembly ->
                    val item = AssmeblyItem(Assmeblys(null, assembly.assmeblyId, assembly.assmeblyName))
                    assembly.subAssmeblys?.forEach { subAssembly ->
                        item.addSubItem(SubAssmeblyItem(SubAssmeblys(subAssembly.subAssmeblyName, subAssembly.subAssmeblyId)))
                    }
                    items.add(item)
                }
                items
            }
            .compose(RxUtils.schedulersTransformer())
            .doOnError {
                // Errors still post an empty list, so observers always get an answer; the
                // subscribe error handler does nothing more.
                listEvent.value = arrayListOf()
            }
            .doOnSubscribe { showDialog() }
            .doFinally { dismissDialog() }
            .subscribe({ r ->
                if (r.isNullOrEmpty()) {
                    listEvent.value = arrayListOf()
                } else {
                    listEvent.value = r
                }
            }, {})

        addSubscribe(disposable)
    }
}
