/*
 * Loads the cars of one brand and series, groups them into year sections for a side-index list,
 * and sends an AddGarage request. findCarByBrandIdAndSerieName reads brandId, seriesName and type.
 * It flattens the grouped response into a SortItem and emits it on itemsEvent, with the
 * accumulated letters on letterList. addLovelyCar reports its outcome on addLovelyCarEvent.
 */
package com.obladex.base.ui.viewmodel

import android.app.Application

import androidx.databinding.ObservableField

import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.data.model.CarNameModel
import com.obladex.base.entity.AddGarage
import com.obladex.base.entity.CarNameItem
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.jsonBody
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.res.widget.side.SortItem

class CarNameViewModel(application: Application) :
    BaseInjectViewModel<CarNameModel>(application) {


    /**
     * Read while grouping: 1 drops groups below 2005, any other value keeps every group.
     */
    var type = 0

    var brandName = ObservableField<String>()

    var seriesName = ObservableField<String>()

    var brandId: Long = -1

    var list = SingleLiveEvent<List<CarNameItem>>()

    var addLovelyCarEvent = SingleLiveEvent<Boolean>()


    var img: String? = null

    private var items: MutableList<CarNameItem> = mutableListOf()
    /**
     * Section headers in order; appended on every query, then published as letterList.
     */
    var letters: MutableList<String> = mutableListOf()

    var itemsEvent = SingleLiveEvent<SortItem>()
    var letterList = SingleLiveEvent<List<String>>()

    init {
        appComponent().inject(this)
    }

    fun findCarByBrandIdAndSerieName() {
        val disposable = _model.findcarbybrandidandseriesname(
            brandId,
            seriesName.get() ?: ""
        )
            .compose(RxUtils.handleResult())
            .map { groups ->
                val item = SortItem()
                // sortBeans is the flat row list; map ties each header to the [start, end) range
                // of its rows in it.
                item.sortBeans = arrayListOf()
                item.map = mutableMapOf()
                // Advances only for kept groups, so skipped years leave no gap in the ranges.
                var firstIndex = 0
                groups.forEachIndexed { index, entity ->
                    val (cars, letter) = entity
                            // letter holds the model year; type 1 skips years before 2005
                            val year = letter?.toInt()!!
                            // The letter must be a non-null integer string, or toInt/!! throws and
                            // the error callback below runs.
                            if (year < 2005 && type == 1) {
                                return@forEachIndexed
                            }
                    // With groups 2010 (3 cars) then 2012 (2 cars), map gets 2010 -> [0, 3] and
                    // 2012 -> [3, 5].
                    val end = firstIndex + (cars?.size ?: 0)
                    // Recorded even for a null or empty car list, which gets no map entry.
                    letters.add(letter ?: "")
                    cars?.forEachIndexed { i, car ->
                        if (letter?.toInt()!! >= 2005){
                            // Only cars from 2005 onward get isSupportEpc set to 1.
                            car.isSupportEpc = 1
                        }
                        val carNameItem = CarNameItem(car)
                        carNameItem.letter = letter ?: ""
                        carNameItem.isTop = i == 0
                        item.sortBeans.add(carNameItem)
                        if (i == 0) item.map[letter] = intArrayOf(firstIndex, end)
                    }
                    firstIndex = end
                }
                item
            }
            .compose(RxUtils.schedulersTransformer())
            .subscribe({
                // An empty result only shows a fixed toast; neither event fires.
                if (it?.sortBeans == null || it.sortBeans!!.isEmpty()) {
                    toast("未查询到信息")
                } else {

                    itemsEvent.value = it
                    letterList.value = (letters)
                }
            }, {
                // Errors are logged and any message is toasted; no event fires.
                LogUtils.d("RxUtils", "message = " + it?.message)

                it.message?.run {
                    toast(this)
                }
            })
        addSubscribe(disposable)
    }


    fun addLovelyCar(addGarage: AddGarage) {
        _model.addLovelyCar(jsonBody(addGarage))
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void>() {
                // Both callbacks toast the server message when present, then post true or false.
                override fun onResult(t: Void?, msg: String?) {
                    msg?.run { toast(this) }
                    addLovelyCarEvent.value = (true)
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }
                    addLovelyCarEvent.value = (false)
                }
            }).also {
                addSubscribe(it)
            }


    }

}
