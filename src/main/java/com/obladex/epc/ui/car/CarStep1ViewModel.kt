/*
 * Loads the list of part types, marks the first one as the current selection, and reads a cached
 * EpcDTO. The init block injects the model used as _model, so it has run before list() can be
 * called.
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

class CarStep1ViewModel(application: Application) : BaseInjectViewModel<EpcModel>(application) {

    var epcDTO: EpcDTO? = null

    var partsTypeEntity: PartsTypeEntity? = null

    var listEvent = SingleLiveEvent<List<PartsTypeEntity>>()

    init {
        DaggerEpcComponent
            .builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    /**
     * Shows the dialog on subscribe and dismisses it in doFinally, which runs after both success
     * and failure. Only a non-empty result is published: its first entry is marked selected and
     * stored in partsTypeEntity, and the whole list goes to listEvent. An empty or null result
     * emits nothing.
     */
    fun list() {
        addSubscribe(
            _model
                .list()
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe {
                    showDialog()
                }
                .doFinally {
                    dismissDialog()
                }
                .subscribeWith(object : ApiSubscriber<List<PartsTypeEntity>>() {
                    override fun onResult(t: List<PartsTypeEntity>?, msg: String?) {
                        if (t != null && t.isNotEmpty()) {
                            t[0].selected = true
                            partsTypeEntity = t[0]
                            listEvent.value = t
                        }
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let {
                            toast(it)
                        }
                    }
                })
        )
    }

    fun loadEpcDTO(){
        // Null when the cache has no epc_dto entry or holds another type under that key.
        epcDTO = _cache().getAsObject("epc_dto") as? EpcDTO
    }
}
