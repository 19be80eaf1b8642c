/*
 * Loads the car series for the current brand, groups them by initial letter into a SortItem for a
 * side-index list, and publishes it through single-fire live events. A BrandEvent from the bus
 * stores the brand id and name and then reloads. Reset and clear-brand bus events are only
 * forwarded to their own live events. The letters list is shared state: it is cleared before each
 * request, filled while mapping and published by the subscriber.
 */
package com.obladex.item.ui.store

import android.app.Application

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.CarSeriesItem
import com.obladex.base.ext._bus
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.item.data.model.StoreModel
import com.obladex.item.di.component.DaggerStoreComponent
import com.obladex.item.event.Event
import com.obladex.res.widget.side.SortItem

class ProductSearchLayer3ViewModel(application: Application) : BaseInjectViewModel<StoreModel>(application) {
    var list = SingleLiveEvent<List<CarSeriesItem>>()
    var resetEvent = SingleLiveEvent<Boolean>()
    /**
     * Gets one entry per returned group, in order, with a null letter stored as an empty string.
     */
    private val letters = mutableListOf<String>()
    var itemsEvent = SingleLiveEvent<SortItem>()
    var letterList = SingleLiveEvent<List<String>>()
    /**
     * Series to mark as selected on load; compared by equality, so null matches only series with a
     * null name.
     */
    var seriesName: String? = null
    var carBrandId = -1L
    var carBrandName = ""

    var clearBrandEvent = SingleLiveEvent<Boolean>()

    init {
        DaggerStoreComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    fun findSeriesNameOrder() {
        letters.clear()
        _model.findseriesnameorder(carBrandId)
                .compose(RxUtils.handleResult())
                .map {
                    val sortItem = SortItem()
                    sortItem.sortBeans = mutableListOf()
                    // letter -> [start, end) index range of its series in sortBeans
                    val sortMap = linkedMapOf<String?, IntArray>()
                    sortItem.map = sortMap
                    var letterStart = 0
                    it.forEachIndexed { _, carSeriesEntity ->
                        val letterEnd = letterStart + (carSeriesEntity.carSeriesNameInfos?.size ?: 0)
                        letters.add(carSeriesEntity.seriesNameLetter ?: "")
                        carSeriesEntity.carSeriesNameInfos?.forEachIndexed { itemIndex, entityInfo ->
                            if (entityInfo.seriesName == seriesName) {
                                entityInfo.selected = true
                            }
                            sortItem.sortBeans.add(CarSeriesItem(entityInfo).apply {
                                letter = carSeriesEntity.seriesNameLetter ?: ""
                                isTop = itemIndex == 0
                                if (itemIndex == 0) {
                                    // Only a group's first series records the range, so a group
                                    // with no series gets no entry here though its letter is still
                                    // in letters.
                                    sortMap[carSeriesEntity.seriesNameLetter] = intArrayOf(letterStart, letterEnd)
                                }
                            })
                        }
                        letterStart = letterEnd
                    }
                    sortItem
                }
                .compose(RxUtils.schedulersTransformer())
                .subscribe {
                    if (it.sortBeans.isNullOrEmpty()) {
                        toast("未查询到信息")
                    } else {
                        itemsEvent.value = it
                        letterList.value = letters
                    }
                }
                .also { addSubscribe(it) }
    }

    override fun registerRxBus() {
        _bus().toObservable(Event.BrandEvent::class.java)
                .subscribe {
                    carBrandId = it.id
                    carBrandName = it.name
                    // The id is set first because the request reads carBrandId.
                    findSeriesNameOrder()
                }
                .also { addSubscribe(it) }

        _bus().toObservable(Event.StoreResetEvent::class.java)
                .subscribe {
                    if (it.reset) resetEvent.value = true
                }
                .also { addSubscribe(it) }
        _bus().toObservable(Event.SelectClearBrandEvent::class.java)
                .subscribe {
                    if (it.flag) clearBrandEvent.value = true
                }
                .also { addSubscribe(it) }
    }
}
