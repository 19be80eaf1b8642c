/*
 * Loads the car series for a chosen brand and turns them into a flat list grouped by letter for a
 * side index. Bus events set mySeriesId and brandName and then rerun findSeriesNameOrder. The
 * response is mapped into a SortItem that holds the flat rows and a map from each letter to its
 * row range. Results go out through itemsEvent and letterList, while reset and clear-brand events
 * are passed on to observers.
 */
package com.obladex.home.ui.search.v2.car

import android.app.Application
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.CarSeriesItem
import com.obladex.base.ext._bus
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.home.data.model.SearchModel
import com.obladex.home.di.component.DaggerSearchComponent
import com.obladex.home.event.Event
import com.obladex.res.widget.side.SortBean
import com.obladex.res.widget.side.SortItem

class CarProductSearchLayer3ViewModel(application: Application) : BaseInjectViewModel<SearchModel>(application) {

    var mySeriesId: Long? = null

    var brandName: String? = null

    /**
     * Each returned entry whose brandName equals this value is marked selected.
     */
    var seriesName: String? = null

    var list = SingleLiveEvent<List<CarSeriesItem>>()

    /**
     * This is the value passed to the query, unlike seriesName, which is used only for matching.
     */
    var seriesName1: String? = null

    /**
     * This is 0 when the response has exactly one car brand and 1 otherwise, including when
     * carBrands is null.
     */
    var type = 0

    var resetEvent = SingleLiveEvent<Boolean>()

    var itemsEvent = SingleLiveEvent<SortItem>()

    var letterList = SingleLiveEvent<List<String>>()

    var clearBrandEvent = SingleLiveEvent<Boolean>()

    init {
        val build = DaggerSearchComponent.builder().appComponent(appComponent()).build()
        build.inject(this)
    }

    fun findSeriesNameOrder() {
        LogUtils.dTag("testttt", "$mySeriesId $brandName $seriesName1")
        // A new list is used on every query so letters from other searches don't pile up alongside
        // the new groups.
        val letters = mutableListOf<String>()

        val disposable = _model.getmycarseries(mySeriesId, brandName, seriesName1)
                .compose(RxUtils.handleResult())
                .map {
                    if (it.carBrands?.size == 1) {
                        type = 0
                    } else {
                        type = 1
                    }

                    val sortItem = SortItem()
                    sortItem.setSortBeans(mutableListOf<SortBean>())
                    sortItem.map = mutableMapOf<String, IntArray>()
                    var total = 0
                    // For groups A with 2 items and B with 3 items, A maps to [0,2] and B maps to
                    // [2,5], so each end index is exclusive.
                    it.list?.forEachIndexed { index, it ->
                        val letter = it.component1()
                        // A letter is added even when its group is empty, so letterList can hold
                        // letters that have no entry in the map.
                        letters.add(letter ?: "")
                        val seriesNameInfo = it.component2()
                        val count = seriesNameInfo?.size ?: 0
                        // total already counts the whole group before the inner loop runs, which
                        // makes total - count the group's first row.
                        total += count
                        seriesNameInfo?.forEachIndexed { index2, carSeriesNameInfo ->
                            sortItem.getSortBeans().apply {
                                // This only sets the flag and never clears it, so an entry that
                                // arrives already marked stays selected.
                                if (carSeriesNameInfo.brandName == seriesName) {
                                    carSeriesNameInfo.selected = true
                                }

                                val carSeriesItem = CarSeriesItem(carSeriesNameInfo)
                                carSeriesItem.letter = letter ?: ""
                                carSeriesItem.isTop = index2 == 0
                                add(carSeriesItem)

                                // start and end index of this letter's group
                                if (index2 == 0)
                                    sortItem.getMap().put(letter, intArrayOf(total - count, total))
                            }
                        }
                    }
                    return@map sortItem
                }
                .compose(RxUtils.schedulersTransformer())
                .subscribe({
                    // On an empty result nothing is emitted, so observers keep the previous list
                    // and only a toast is shown.
                    if (it.getSortBeans() == null || it.getSortBeans().isEmpty()) {
                        toast("未查询到信息")
                    } else {
                        // itemsEvent is set before letterList, so observers of the rows receive
                        // them before the letters.
                        itemsEvent.value = it
                        letterList.value = letters
                    }
                }, { LogUtils.e(it) })
        addSubscribe(disposable)
    }

    override fun registerRxBus() {
        val carResetDisposable = _bus().toObservable(Event.CarResetEvent::class.java)
                .subscribe {
                    // Only true flags are forwarded; a false reset is dropped.
                    if (it.reset) {
                        resetEvent.value = it.reset
                    }
                }
        addSubscribe(carResetDisposable)

        val clearBrandDisposable = _bus().toObservable(Event.CarSelectClearBrandEvent::class.java)
                .subscribe {
                    if (it.flag) {
                        clearBrandEvent.value = it.flag

                    }
                }
        addSubscribe(clearBrandDisposable)

        // The right-car and brand events both overwrite the same id and name and rerun the query,
        // so the last one to arrive decides the list shown.
        val rightCarDisposable = _bus().toObservableSticky(Event.CarSelectRightCarEvent::class.java)
                .subscribe {
                    mySeriesId = it.id
                    brandName = it.name
                    findSeriesNameOrder()
                }
        addSubscribe(rightCarDisposable)

        val brandDisposable = _bus().toObservableSticky(Event.CarBrandEvent::class.java)
                .subscribe {
                    mySeriesId = it.id
                    brandName = it.name
                    findSeriesNameOrder()
                }
        addSubscribe(brandDisposable)
    }

}
