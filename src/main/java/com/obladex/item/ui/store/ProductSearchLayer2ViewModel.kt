/*
 * Loads car brands grouped by initial letter, flattens them into one sorted list for a side-index
 * brand picker, and relays store bus events to the screen. findAllCarBrandOrder builds a SortItem
 * whose map gives each initial's slice of sortBeans, then posts it on itemsEvent followed by the
 * initials on letterList. oemBrand should be set before that call, since it decides which brand
 * comes back selected. Reset and clear-brand bus events only ever post true, and only when their
 * flag is set.
 */
package com.obladex.item.ui.store

import android.app.Application
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.BrandItem
import com.obladex.base.ext._bus
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.item.data.model.StoreModel
import com.obladex.item.di.component.DaggerStoreComponent
import com.obladex.item.event.Event
import com.obladex.res.widget.side.SortItem

class ProductSearchLayer2ViewModel constructor(application: Application) :
    BaseInjectViewModel<StoreModel>(application) {

    var list = SingleLiveEvent<List<BrandItem>>()
    var clearBrandEvent = SingleLiveEvent<Boolean>()
    var itemsEvent = SingleLiveEvent<SortItem>()
    var letterList = SingleLiveEvent<List<String>>()
    var resetEvent = SingleLiveEvent<Boolean>()
    var launchType = 0
    /**
     * Brand name matched exactly against each brandName to preselect that brand when the list is
     * built.
     */
    var oemBrand: String? = null

    init {
        // Injection runs in init so _model is ready before findAllCarBrandOrder can be called.
        DaggerStoreComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    fun findAllCarBrandOrder() {
        val letters = mutableListOf<String>()
        val dispose = _model.findallcarbrandorder()
            .compose(RxUtils.handleResult())
            .map {
                val sortItem = SortItem()
                sortItem.sortBeans = mutableListOf()
                sortItem.map = mutableMapOf<String, IntArray>()
                // Each initial maps to the [start, end) range of its brands in sortBeans
                var groupStart = 0
                var groupEnd = 0
                it.forEachIndexed { _, list ->
                    groupStart = groupEnd
                    // Ranges chain end to start: groups A with 3 brands and B with 2 give A [0, 3)
                    // and B [3, 5).
                    groupEnd = groupStart + (list.carBrand?.size ?: 0)
                    // Every group adds an initial, with null becoming empty, even when it has no
                    // brands and so gets no map entry below.
                    letters.add(if (list.firstSpell.isNullOrEmpty()) "" else list.firstSpell!!)
                    var isFirst = true
                    list.carBrand?.forEachIndexed { index, carBrandItem ->
                        if (carBrandItem.brandName == oemBrand) {
                            carBrandItem.selected = true
                        }
                        sortItem.sortBeans.add(BrandItem(carBrandItem).apply {
                            letter = if (list.firstSpell.isNullOrEmpty()) "" else list.firstSpell!!
                            isTop = index == 0
                        })
                        if (isFirst) {
                            sortItem.map.put(
                                list.firstSpell,
                                intArrayOf(
                                    groupStart,
                                    groupEnd
                                )
                            )
                            isFirst = false
                        }

                    }
                }
                return@map sortItem
            }
            .compose(RxUtils.schedulersTransformer())
            .subscribe({
                // Items are posted before initials; on error neither event fires, and a toast
                // appears only when the error has a message.
                itemsEvent.value = it
                letterList.value = letters
            }, { e ->
                e.message?.let { toast(it) }
            })

        addSubscribe(dispose)
    }

    override fun registerRxBus() {
        val dispose = _bus().toObservable(Event.StoreResetEvent::class.java).subscribe {
            if (it.reset) {
                resetEvent.value = true
            }

        }

        addSubscribe(dispose)

        val dispose2 =
            _bus().toObservable(Event.SelectClearBrandEvent::class.java).subscribe {
                if (it.flag) {
                    clearBrandEvent.value = true
                }
            }
        addSubscribe(dispose2)

    }
}
