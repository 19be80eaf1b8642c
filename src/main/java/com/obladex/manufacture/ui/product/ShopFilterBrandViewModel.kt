/*
 * Builds a letter-grouped brand list for a brand filter from a sticky car event on the bus, and
 * relays reset events. Each CarEvent is flattened into one SortItem that holds the brand items, a
 * map from head letter to index range, and a letter list for the side index. Selection is decided
 * by comparing each brand name with oemBrand when the event is handled.
 */
package com.obladex.manufacture.ui.product

import android.app.Application

import androidx.databinding.ObservableBoolean

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.base.ext._bus
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.manufacture.data.model.ShopModel
import com.obladex.manufacture.di.component.DaggerManufactureComponent
import com.obladex.manufacture.entity.StoreCarBrandItem
import com.obladex.res.widget.side.SortBean
import com.obladex.manufacture.event.Event
import com.obladex.res.widget.side.SortItem

class ShopFilterBrandViewModel(application: Application) : BaseInjectViewModel<ShopModel>(application) {
    
    /**
     * Cleared and refilled per CarEvent with one head char per group, in event order, using ""
     * when the head char is null.
     */
    private var letters = arrayListOf<String>()
    
    var itemsEvent = SingleLiveEvent<SortItem>()
    
    var letterList = SingleLiveEvent<List<String>>()
    
    var resetEvent = SingleLiveEvent<Int>()
    
    var oemBrand: String?=null
    
    var showError = ObservableBoolean(false)
    
    init {
        DaggerManufactureComponent.builder().appComponent(appComponent()).build().inject(this)
    }
    
    override fun registerRxBus() {
        addSubscribe(_bus().toObservableSticky(Event.CarEvent::class.java).subscribe {
            // The error flag is set when the brand list is null or empty.
            showError.set(it.brandHashList.isNullOrEmpty())
            val sortItem = SortItem()
            val itemList = arrayListOf<SortBean>()
            // letter -> [start, end) index range of its brands in itemList
            val itemMap = linkedMapOf<String?, IntArray>()
            sortItem.sortBeans = itemList
            sortItem.map = itemMap
            letters.clear()
            var total = 0
            var letterAdd = false
            it.brandHashList.forEach { hash ->
                val nextTotal = total + (hash.brandNameList?.size?:0)
                letters.add(hash.headChar ?:"")
                letterAdd = false
                var brandCount = 0
                hash.brandNameList?.forEach { brand ->
                    brandCount+=1
                    brand.selected = brand.brandName == oemBrand
                    val brandItem = StoreCarBrandItem(brand)
                    brandItem.letter = hash.headChar ?: ""
                    // Marks only the first brand of each group as its top item.
                    brandItem.isTop = brandCount == 1
                    itemList.add(brandItem)
                    // A group with no brands gets no map entry, though its letter is still in
                    // letters.
                    if (!letterAdd) {
                        itemMap[hash.headChar] = intArrayOf(total, nextTotal)
                        letterAdd = true
                    }
                }
                total = nextTotal
            }
            itemsEvent.value = sortItem
            letterList.value = letters
        })
        addSubscribe(_bus().toObservable(Event.ResetEvent::class.java).subscribe {
            // The value 1 only signals that a reset happened.
            resetEvent.value = 1
        })
    }
}
