/*
 * Builds letter-indexed brand lists for a brand picker from two sources: car brands fetched
 * through the injected model, and brand groups carried by a bus event. Both paths flatten letter
 * groups into one SortItem, whose sortBeans hold every brand in group order and whose map gives
 * each letter a start/end range into that list. Both also refill the shared letters list in the
 * same order. searchTypeEvent tells observers which source produced the data, and resetEvent
 * relays a store reset. Injection in init must finish before any model call.
 */
package com.obladex.manufacture.ui.search

import android.app.Application

import androidx.databinding.ObservableBoolean

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.BrandItem
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.manufacture.data.model.ShopModel
import com.obladex.manufacture.di.component.DaggerManufactureComponent
import com.obladex.manufacture.entity.StoreCarBrandItem
import com.obladex.manufacture.event.Event
import com.obladex.res.widget.side.SortBean
import com.obladex.res.widget.side.SortItem

import com.obladex.base.ext._bus

class SearchProductBrandViewModel(application: Application) : BaseInjectViewModel<ShopModel>(application) {

    /**
     * Brand name compared against each bean's brandName to decide which entry shows as selected.
     */
    var oemBrand: String? = null
    /**
     * Shared by both build paths, cleared at the start of each build and then published through
     * letterList as the same list instance.
     */
    private val letters = mutableListOf<String>()

    var itemsEvent: SingleLiveEvent<SortItem> = SingleLiveEvent()
    var letterList: SingleLiveEvent<List<String>> = SingleLiveEvent()
    var resetEvent: SingleLiveEvent<Int> = SingleLiveEvent()
    var showError = ObservableBoolean(false)
    var searchTypeEvent: SingleLiveEvent<Int> = SingleLiveEvent()

    init {
        DaggerManufactureComponent.builder()
                .appComponent(appComponent())
                .build()
                .inject(this@SearchProductBrandViewModel)
    }

    /**
     * An empty result is filtered out, so no event fires; on error, the error's message, if any,
     * is shown as a toast.
     */
    private fun findAllCarBrand(isSupportEpc: Int?) {
        addSubscribe(_model.findallcarbrandorder(isSupportEpc)
                .compose(RxUtils.handleResult())
                .filter { it.isNotEmpty() }
                .map {
                    SortItem().apply {
                        sortBeans = arrayListOf<SortBean>()
                        map = linkedMapOf<String, IntArray>()

                        letters.clear()
                        var size = 0
                        it.forEach {
                            val charLetter = it.component2()
                            // Example: if size is 3 and this group has 4 brands, tempSize is 7, so
                            // the letter's range is [3, 7).
                            val tempSize = size + (it.component1()?.size ?: 0)
                            // The letter is added even when its group is null or empty, but such a
                            // letter gets no entry in map.
                            letters.add(charLetter.orEmpty())
                            it.component1()?.forEachIndexed { index, bean ->
                                sortBeans.add(BrandItem(bean.apply {
                                    // A match sets selected, but a non-match leaves the existing
                                    // flag unchanged, unlike the shop path, which overwrites it.
                                    if (bean.brandName == oemBrand) {
                                        selected = true
                                    }
                                }).apply {
                                    letter = charLetter.orEmpty()
                                    isTop = index == 0
                                })

                                // letter -> [start, end) range of its brands in sortBeans
                                if (index == 0) {
                                    map[charLetter] = intArrayOf(size, tempSize)
                                }
                            }

                            // Advancing size keeps each next group's start equal to the running
                            // count of brands already added.
                            size = tempSize
                        }
                    }
                }
                .compose(RxUtils.schedulersTransformer())
                .subscribe({
                    itemsEvent.value = it
                    letterList.value = letters
                }, {
                    it.message?.toast()
                }))
    }

    override fun registerRxBus() {
        addSubscribe(_bus().toObservable(Event.MFFindCarBandEvent::class.java).subscribe { event ->
            if (event.find) {
                // The search type is published before the fetch starts, so observers see the
                // source before the data arrives.
                searchTypeEvent.value = SEARCH_IN_MANUFACTURE
                findAllCarBrand(null)
            }
        })

        addSubscribe(_bus().toObservable(Event.SearchCarEvent::class.java).subscribe { event ->
            searchTypeEvent.value = SEARCH_IN_SHOP
            // The error flag is true when the event carries a null or empty brand list.
            showError.set(event?.brandHashList.isNullOrEmpty())

            itemsEvent.value = SortItem().apply {
                sortBeans = arrayListOf<SortBean>()
                map = linkedMapOf<String, IntArray>()

                var size = 0
                val brandHashList = event.brandHashList
                letters.clear()
                brandHashList.forEach {
                    // Here the pair order is reversed compared with the fetch path: the first
                    // component is the letter and the second is the brand list.
                    val charLetter = it.component1()
                    val tempSize = size + (it.component2()?.size ?: 0)
                    letters.add(charLetter.orEmpty())
                    it.component2()?.forEachIndexed { index, bean ->
                        sortBeans.add(StoreCarBrandItem(bean.apply {
                            // Assigned on every pass, so only beans whose name equals oemBrand end
                            // up selected.
                            selected = bean.brandName == oemBrand
                        }).apply {
                            letter = charLetter.orEmpty()
                            isTop = index == 0
                        })

                        if (index == 0) {
                            map[charLetter] = intArrayOf(size, tempSize)
                        }
                    }

                    size = tempSize
                }
            }

            letterList.value = letters
        })
        addSubscribe(_bus().toObservable(Event.StoreResetEvent::class.java).subscribe { event ->
            resetEvent.value = 1
        })
    }

    companion object {
        const val SEARCH_IN_MANUFACTURE = 0x02
        const val SEARCH_IN_SHOP = 0x01
    }
}
