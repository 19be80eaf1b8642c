/*
 * Turns each SearchCarEvent from the app's bus into the data the brand list screen needs, and
 * passes each StoreResetEvent on as resetEvent. Brands arrive grouped by head letter. The
 * subscriber flattens them into one row list, records each group's row range and collects the
 * letters, then publishes itemsEvent before letterList. oemBrand is written by the fragment and
 * read here, so a fresh list keeps that brand ticked.
 */
package com.obladex.item.ui.store

import android.app.Application

import androidx.databinding.ObservableBoolean

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext._bus
import com.obladex.base.ext.appComponent
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.item.data.model.StoreModel
import com.obladex.item.di.component.DaggerStoreComponent
import com.obladex.item.entity.StoreCarBrandItem
import com.obladex.item.event.Event
import com.obladex.res.widget.side.SortItem

class StoreSearchBrandViewModel(application: Application) : BaseInjectViewModel<StoreModel>(application) {
    init {
        DaggerStoreComponent.builder()
                .appComponent(appComponent())
                .build()
                .inject(this)
    }

    //加载失败Event
    var showError = ObservableBoolean(false)
    //Event
    var resetEvent: SingleLiveEvent<Int> = SingleLiveEvent()
    var itemsEvent: SingleLiveEvent<SortItem> = SingleLiveEvent()
    var letterList = SingleLiveEvent<List<String>>()
    var oemBrand: String? = null
    /**
     * Cleared and rebuilt on every SearchCarEvent, with one entry per group and a null head letter
     * stored as an empty string.
     */
    private var letters: MutableList<String> = ArrayList()
    override fun registerRxBus() {
        val searchCarEventDisposable = _bus().toObservable(Event.SearchCarEvent::class.java)
                .subscribe {
                    // A null or empty group list turns the error flag on, but an empty row list
                    // and empty letters are still published below.
                    if (it.brandHashList == null || it.brandHashList.isEmpty()) {
                        showError.set(true)
                    } else {
                        showError.set(false)
                    }
                    val sortItem = SortItem()
                    sortItem.sortBeans = ArrayList()
                    sortItem.map = LinkedHashMap()
                    // position is the running row count up to the end of the current group, and
                    // totalSize is the count before that group.
                    var position = 0
                    var totalSize = 0
                    letters.clear()
                    it.brandHashList?.forEach {
                        position += it.brandNameList?.size ?: 0
                        // A group with no brands still adds its letter, but it gets no rows and no
                        // map entry.
                        letters.add(it.headChar ?: "")
                        var isFirst = true
                        it.brandNameList?.forEachIndexed { index, carBrand ->
                            carBrand.selected = carBrand.brandName == oemBrand
                            val carBrandItem = StoreCarBrandItem(carBrand)
                            carBrandItem.letter = it.headChar ?: ""
                            carBrandItem.isTop = index == 0
                            sortItem.sortBeans.add(carBrandItem)
                            //分组，并记录分组第一个索引和末尾有多少元素
                            if (isFirst) {
                                // Stores the group's first row and the row after its last row. For
                                // example, A with 2 brands and B with 3 give A [0, 2] and B [2,
                                // 5].
                                sortItem.map[it.headChar] = intArrayOf(totalSize, position)
                                isFirst = false
                            }
                        }
                        totalSize = position
                    }
                    // itemsEvent is set first, so active observers receive the rows before the
                    // letters.
                    itemsEvent.value = sortItem
                    letterList.value = letters
                }
        addSubscribe(searchCarEventDisposable)
        val resetDisposable = _bus().toObservable(Event.StoreResetEvent::class.java)
                .subscribe { resetEvent.value = 1 }
        addSubscribe(resetDisposable)
    }

}
