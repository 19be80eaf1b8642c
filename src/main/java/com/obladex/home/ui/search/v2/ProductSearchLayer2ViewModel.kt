/*
 * Holds the state for the second level of the product search screen. It loads car brands grouped
 * by first letter and flattens them into one list that records each letter's range in that list.
 * It publishes the result and the letter list through one-shot events. Bus events clear the
 * preselected brand or raise further one-shot events for reset and brand clearing.
 */
package com.obladex.home.ui.search.v2

import android.app.Application

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.BrandItem
import com.obladex.base.ext.appComponent
import com.obladex.base.ext._bus
import com.obladex.base.ext.toast
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.home.data.model.SearchModel
import com.obladex.home.di.component.DaggerSearchComponent
import com.obladex.home.event.Event
import com.obladex.res.widget.side.SortItem

class ProductSearchLayer2ViewModel(application: Application) : BaseInjectViewModel<SearchModel>(application) {
    var launchType: Int = 0
    /**
     * Brand name that each loaded brand is compared against to preselect it. Every CarResetEvent
     * sets it to null, so a later load selects nothing.
     */
    var oemBrand: String? = null

    var list: SingleLiveEvent<List<BrandItem>> = SingleLiveEvent()
    var clearBrandEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * Gets one entry per group, in the order received, and is then posted as letterList. It is
     * cleared at the start of each mapping so reloads do not pile up entries.
     */
    private var letters: MutableList<String> = mutableListOf()
    var itemsEvent: SingleLiveEvent<SortItem> = SingleLiveEvent()
    var letterList: SingleLiveEvent<List<String>> = SingleLiveEvent()
    var resetEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Builds the search component and injects this instance when the ViewModel is created.
     */
    init {
        DaggerSearchComponent
            .builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    fun findAllCarBrandOrder() {
        var d = _model.findallcarbrandorder()
            .compose(RxUtils.handleResult())
            .map {
                val sortItem = SortItem()
                sortItem.sortBeans = mutableListOf()
                sortItem.map = mutableMapOf()
                // startIndex and endIndex mark each group's half-open slice of sortBeans. For
                // example, group A with 3 brands and then group B with 2 give A→[0,3) and B→[3,5).
                var startIndex = 0
                var hasTop = false
                letters.clear()
                for (data in it) {
                    val brands = data.carBrand
                    // A null brand list counts as size zero, so the next group starts at the same
                    // index.
                    val endIndex = startIndex + (brands?.size ?: 0)
                    //保存letter
                    letters.add(data.firstSpell ?: "")
                    brands?.let {
                        for ((index2, carBrand) in it.withIndex()) {
                            if (carBrand.brandName == oemBrand) {
                                carBrand.selected = true
                            }
                            var brandItem = BrandItem(carBrand)
                            brandItem.letter = data.firstSpell ?: ""
                            brandItem.isTop = (index2 == 0)
                            sortItem.sortBeans.add(brandItem)
                            // hasTop makes the range be stored once per group, on its first brand.
                            // A group with no brands still adds a letter but gets no map entry;
                            // the map key is firstSpell as it is, while letters use "" when it is
                            // null.
                            if (!hasTop) {
                                sortItem.map[data.firstSpell] = intArrayOf(startIndex,endIndex)
                                hasTop = true
                            }
                        }
                    }
                    // The next group begins where this one ended, and resetting hasTop lets that
                    // group record its own range.
                    startIndex = endIndex
                    hasTop = false
                }
                sortItem
            }
            .compose(RxUtils.schedulersTransformer())
            .subscribe({ item ->
                itemsEvent.value = item
                // The letters are posted after the items, from the list that the mapping step
                // filled.
                letterList.value = letters
            }, { e ->
                e.message?.let { toast(it) }
            })
        addSubscribe(d)
    }

    override fun registerRxBus() {
        var d = _bus().toObservable(Event.CarResetEvent::class.java)
            .subscribe {
                // The brand is cleared for every reset event, but resetEvent is raised only when
                // reset is true.
                oemBrand = null
                if (it.reset) {
                    resetEvent.value = true

                }
            }
        addSubscribe(d)

        d = _bus().toObservable(Event.SelectClearBrandEvent::class.java)
            .subscribe {
                if (it.flag) {
                    clearBrandEvent.value = true
                }
            }
        addSubscribe(d)
    }
}
