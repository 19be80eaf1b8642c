/*
 * Searches the stored car series by the text in key and publishes the matches on list; the
 * subscription is registered for cleanup with addSubscribe.
 */
package com.obladex.base.ui.viewmodel

import android.app.Application

import androidx.databinding.ObservableField

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.data.model.CarSeriesSearchModel
import com.obladex.base.entity.TbCarSeries
import com.obladex.base.ext.appComponent
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent

/**
 * @Description: 车型搜索
 */
class CarSeriesSearchViewModel(application: Application) :
    BaseInjectViewModel<CarSeriesSearchModel>(application) {


    var key = ObservableField<String>()

    var list = SingleLiveEvent<List<TbCarSeries>>()
    var brandId: Long = -1

    init {
        appComponent().inject(this)
    }

    fun search() {
        val subscriber = _model.loadCarSeriesByKey(key.get() ?: "")
            .compose(RxUtils.schedulersTransformer())
            .subscribe { list.postValue(it) }
        addSubscribe(subscriber)
    }

}
