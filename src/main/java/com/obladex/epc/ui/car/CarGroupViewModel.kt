/*
 * Holds the state of the part-category screen: the cached EPC record, the selected category, and
 * the category list fetched through the injected EpcModel. Dagger injection in init fills _model,
 * which list() depends on. list() shows a loading dialog during the request, marks the first
 * category as selected, and publishes the list through listEvent for the fragment.
 */
package com.obladex.epc.ui.car

import android.app.Application
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.EpcDTO
import com.obladex.base.ext._cache
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.epc.data.model.EpcModel
import com.obladex.epc.di.component.DaggerEpcComponent
import com.obladex.epc.entity.PartsTypeEntity

class CarGroupViewModel(application: Application) :
    BaseInjectViewModel<EpcModel>(application) {
    /**
     * Set by list() to the first item and by the fragment when a category is tapped. Read when the
     * picture tap opens CarStep2Activity.
     */
    private var partsTypeEntity: PartsTypeEntity? = null
    private var epcDTO: EpcDTO? = null

    init {
        val epcComponent = DaggerEpcComponent.builder().appComponent(appComponent()).build()
        epcComponent.inject(this)
    }

    fun getPartsTypeEntity(): PartsTypeEntity? {
        return partsTypeEntity
    }

    fun setPartsTypeEntity(partsTypeEntity: PartsTypeEntity?) {
        this.partsTypeEntity = partsTypeEntity
    }

    fun loadEpcDTO() {
        // A missing entry, or one that is not an EpcDTO, leaves epcDTO null.
        epcDTO = _cache().getAsObject("epc_dto") as? EpcDTO
    }

    fun getEpcDTO(): EpcDTO? {
        return epcDTO
    }

    fun setEpcDTO(epcDTO: EpcDTO?) {
        this.epcDTO = epcDTO
    }

    /**
     * 列表数据事件
     */
    var listEvent: SingleLiveEvent<List<PartsTypeEntity>> = SingleLiveEvent()

    fun list() {
        _model.list()
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe { showDialog() }
            .doFinally {
                // doFinally runs on success, error or disposal, so the dialog is always dismissed.
                dismissDialog()
            }
            .subscribeWith(object : ApiSubscriber<List<PartsTypeEntity>>() {
                override fun onResult(list: List<PartsTypeEntity>?, msg: String?) {
                    list?.let {
                        // A null or empty list publishes nothing, so the adapter and the selected
                        // category keep their previous values.
                        if (it.isNotEmpty()) {
                            it[0].selected = true
                            setPartsTypeEntity(it[0])
                            listEvent.value = it
                        }
                    }
                }

                override fun onFailure(code: Int?, msg: String?) {
                    // A failure with a null message is silent.
                    msg?.let { toast(it) }
                }
            }).apply {
                addSubscribe(this)
            }
    }

}
