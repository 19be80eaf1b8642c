/*
 * Searches car brands by keyword and posts the matches to list. An unset key is sent as an empty
 * string.
 */
package com.obladex.base.ui.viewmodel

import android.app.Application
import androidx.databinding.ObservableField
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.data.model.BrandCarSearchModel
import com.obladex.base.entity.TbCarBrand
import com.obladex.base.ext.appComponent
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent

class BrandCarSearchViewModel(application: Application) :
    BaseInjectViewModel<BrandCarSearchModel>(application) {
    init {
        appComponent().inject(this)
    }

    var key: ObservableField<String> = ObservableField()
    var list: SingleLiveEvent<List<TbCarBrand>> = SingleLiveEvent()

    fun search() {
        val subscriber = _model.loadCarBrandsByKey(key.get() ?: "")
            .compose(RxUtils.schedulersTransformer())
            .subscribe {
                // Uses postValue, so the value reaches the observers on the main thread.
                list.postValue(it)
            }
        addSubscribe(subscriber)
    }
}
