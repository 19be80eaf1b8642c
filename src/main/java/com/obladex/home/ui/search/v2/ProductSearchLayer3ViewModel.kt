/*
 * Loads the car series for one brand and turns them into a flat, letter-grouped list for an
 * alphabetical side index. findSeriesNameOrder queries the model with carBrandId and builds a
 * SortItem holding the items plus each letter's index range. It posts that SortItem and the letter
 * list as one-shot events. registerRxBus reloads whenever a BrandEvent arrives, and forwards reset
 * and clear-brand requests to the UI only when their flag is true.
 */
package com.obladex.home.ui.search.v2

import android.app.Application
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.CarSeriesEntity
import com.obladex.base.entity.CarSeriesItem
import com.obladex.base.entity.CarSeriesNameInfo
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

//左右三级选择中的第三级viewmodel，包含一系列车型的展示，有字母排序
class ProductSearchLayer3ViewModel(application: Application) : BaseInjectViewModel<SearchModel>(application) {
    init {
        DaggerSearchComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    var carBrandId: Long = -1   //品牌id
    var carBrandName: String = ""   //品牌名称
    /**
     * Any series whose seriesName equals this value is marked selected while the list is built.
     */
    var seriesName: String? = null  //默认选中的车型名称
    var list: SingleLiveEvent<List<CarSeriesItem>> = SingleLiveEvent()
    var resetEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * Carries the flattened items together with the map from each letter to its index range in
     * that list.
     */
    var itemsEvent: SingleLiveEvent<SortItem> = SingleLiveEvent()
    /**
     * Holds one letter per response group in response order, including groups with no series, and
     * "" when the letter is null.
     */
    var letterList: SingleLiveEvent<List<String>> = SingleLiveEvent()
    var clearBrandEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * 根据品牌id查询对应的车型信息
     */
    fun findSeriesNameOrder() {
        // Filled inside map and read in subscribe, which runs only after the mapping has finished.
        val requestLetters = mutableListOf<String>()
        val disposable = _model.findseriesnameorder(carBrandId)
            .compose(RxUtils.handleResult())
            .map {
                val sortItem = SortItem()
                val list = mutableListOf<SortBean>()
                // The linked map keeps the groups in response order; a repeated letter overwrites
                // the earlier group's range.
                val map = linkedMapOf<String?, IntArray>()
                var index = 0
                it.forEach {
                    val next: CarSeriesEntity = it
                    // The range is half-open: groups A with 2 series and B with 3 give A→[0,2] and
                    // B→[2,5].
                    val endPosition = index + (next.carSeriesNameInfos?.size ?: 0)
                    requestLetters.add(next.seriesNameLetter ?: "")
                    var getLoc = false
                    var index2 = 0
                    next.carSeriesNameInfos?.forEach { innerIt ->
                        val next2: CarSeriesNameInfo = innerIt
                        val firstSelect: Boolean = next2.seriesName == seriesName
                        if (firstSelect) {
                            next2.selected = true
                        }
                        val dataBean = CarSeriesItem(next2)
                        dataBean.letter = next.seriesNameLetter ?: ""
                        // isTop is true only for the first series of each letter group.
                        dataBean.isTop = index2 == 0
                        list.add(dataBean)
                        // Only the first series records the range, so a group with no series gets
                        // no map entry.
                        if (!getLoc) {
                            map[next.seriesNameLetter] = intArrayOf(index, endPosition)
                            getLoc = true
                        }
                        index2++
                    }
                    index = endPosition
                }
                sortItem.sortBeans = list
                sortItem.map = map
                sortItem
            }
            .compose(RxUtils.schedulersTransformer())
            .subscribe {
                // On an empty result the user gets a toast and neither event is posted.
                if (it.sortBeans == null || it.sortBeans!!.isEmpty()) {
                    toast("未查询到信息")
                } else {
                    itemsEvent.value = it
                    letterList.value = requestLetters
                }
            }
        addSubscribe(disposable)
    }

    override fun registerRxBus() {
        val branListener = _bus().toObservable(Event.BrandEvent::class.java)
            .subscribe { brandEvent ->
                carBrandId = brandEvent.id
                carBrandName = brandEvent.name
                // The id and name are set before the reload, so the query uses the new brand.
                findSeriesNameOrder()
            }
        addSubscribe(branListener)
        val sreSetLis =  _bus().toObservable(Event.ResetEvent::class.java)
            .subscribe {
                // A ResetEvent whose reset flag is false is ignored.
                if (it.reset)
                    resetEvent.value = true
            }
        addSubscribe(sreSetLis)
        val clearLis =  _bus().toObservable(Event.SelectClearBrandEvent::class.java)
            .subscribe {
                if (it.flag)
                    clearBrandEvent.value = true
            }
        addSubscribe(clearLis)
    }
}
