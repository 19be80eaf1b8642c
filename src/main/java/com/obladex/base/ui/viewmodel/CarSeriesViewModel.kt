/*
 * Loads all series of one brand, grouped by index letter, and turns them into a SortItem for a
 * side-index list. findSeriesNameOrder flattens the groups into one row list with a
 * header-to-range map. It replaces the stored series table with this brand's series names. It then
 * emits the SortItem on itemsEvent and the letters on letterList, and carBrandId must be set
 * before the call.
 */
package com.obladex.base.ui.viewmodel

import android.app.Application

import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.data.model.CarSeriesModel
import com.obladex.base.entity.CarSeriesItem
import com.obladex.base.entity.TbCarSeries
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.res.widget.side.SortItem

class CarSeriesViewModel(application: Application) :
    BaseInjectViewModel<CarSeriesModel>(application) {


    var carBrandId: Long = -1

    var list = SingleLiveEvent<List<CarSeriesItem>>()


    var img: String? = null

    /**
     * Header letters in group order; appended on each call.
     */
    var letters: MutableList<String> = mutableListOf()

    var itemsEvent = SingleLiveEvent<SortItem>()
    var letterList = SingleLiveEvent<List<String>>()


    init {
        appComponent().inject(this)
    }


    fun findSeriesNameOrder() {
        val disposable = _model.findseriesnameorder(carBrandId)
            .compose(RxUtils.handleResult())
            .map { groups ->
                val item = SortItem()
                item.sortBeans = arrayListOf()
                item.map = mutableMapOf()
                // Offset of the current group's first row: groups A with 2 series and B with 4
                // give map A -> [0, 2] and B -> [2, 6].
                var firstIndex = 0
                groups.forEachIndexed { _, entity ->
                    val (carinfos, letter) = entity
                    val end = firstIndex + (carinfos?.size ?: 0)
                    // The letter is kept even for an empty group, which gets no map entry.
                    letters.add(letter ?: "")
                    carinfos?.forEachIndexed { i, info ->
                        val seriesItem = CarSeriesItem(info)
                        seriesItem.letter = letter ?: ""
                        seriesItem.isTop = i == 0
                        item.sortBeans.add(seriesItem)
                        if (i == 0) item.map[letter] = intArrayOf(firstIndex, end)
                    }
                    firstIndex = end
                }
                // The stored table then holds this brand's series only, for CarSeriesSearchActivity.
                _model.deleteAll()
                // Every sortBean was added as a CarSeriesItem above, so the cast holds; only the
                // series name is stored, with a null first field.
                _model.insertCarSeries(item.sortBeans.map { TbCarSeries(null, (it as CarSeriesItem).carSeriesNameInfo.seriesName) }.toMutableList())
                item
            }
            .compose(RxUtils.schedulersTransformer())
            .subscribe({
                if (it?.sortBeans == null || it.sortBeans!!.isEmpty()) {
                    toast("未查询到信息")
                } else {
                    itemsEvent.value = it
                    letterList.value = (letters)
                }
            }, {
                LogUtils.d("RxUtils", "message = " + it?.message)

                it.message?.run {
                    toast(this)
                }
            })
        addSubscribe(disposable)
    }


}
