/*
 * Loads the car series of the chosen brand id and series name and turns them into year-grouped
 * rows with index ranges for a lettered side list. It also forwards store reset and brand-clear
 * bus events to the UI. findCarByBrandIdAndSerieName reads brandId and seriesName, so set them
 * before calling it. It publishes the built SortItem through itemsEvent and the year labels
 * through letterList.
 */
package com.obladex.item.ui.store

import android.app.Application

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.CarNameItem
import com.obladex.base.ext._bus
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.item.data.model.StoreModel
import com.obladex.item.di.component.DaggerStoreComponent
import com.obladex.item.event.Event
import com.obladex.res.widget.side.SortItem

class ProductSearchLayer4ViewModel(application: Application) : BaseInjectViewModel<StoreModel>(application) {

    var list = SingleLiveEvent<List<CarNameItem>>()

    var resetEvent = SingleLiveEvent<Boolean>()

    var itemsEvent = SingleLiveEvent<SortItem>()

    var letterList = SingleLiveEvent<List<String>>()

    var clearBrandEvent = SingleLiveEvent<Boolean>()

    // 选择的品牌 id
    var brandId: Long = -1

    // 选择的车系名称
    var seriesName = ""

    init {
        DaggerStoreComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)

    }


    // 查询接口返回的车系列表
    fun findCarByBrandIdAndSerieName() {
        // Created fresh for each query so the letters hold only this result's groups. They are filled
        // inside map and published in subscribe.
        val letters = mutableListOf<String>()
        val disposable = _model.findcarbybrandidandseriesname(brandId, seriesName).compose(RxUtils.handleResult())
            .map {

                val sortItem = SortItem().apply {
                    sortBeans = mutableListOf()
                    map = mutableMapOf()
                }

                /**
                 * 过滤掉2005年以下，添加到库的数据
                 */

                it.foldIndexed(0) { index, total: Int, element ->


                    var txtLetter = element.modelYear

                    // Years before 2005 are skipped and the running total is unchanged, so those
                    // cars get no rows and no index range. A null modelYear makes the non-null
                    // assertion throw, and so does a non-numeric one.
                    if (txtLetter!!.toInt() < 2005) {
                        return@foldIndexed total
                    }

                    // Total is this group's start index and result is its end, exclusive. For
                    // example, a 2006 group with 3 cars after no earlier rows maps "2006" to [0,
                    // 3], and a following 2008 group with 2 cars maps to [3, 5].
                    val result = total + (element.carInfos?.size ?: 0)

                    // The year is added even when carInfos is null or empty, but such a year gets
                    // no map entry because the range is stored only at index 0.
                    letters.add(txtLetter)

                    element.carInfos?.forEachIndexed {

                            idx, carInfo ->

                        carInfo.isSupportEpc = 1

                        sortItem.sortBeans.add(
                            CarNameItem(
                                carInfo
                            ).apply {
                                letter = txtLetter
                                isTop = idx == 0
                            }
                        )

                        if (idx == 0) {
                            sortItem.map.put(txtLetter, intArrayOf(total, result))
                        }
                    }

                    return@foldIndexed result
                }
                return@map sortItem
            }.compose(RxUtils.schedulersTransformer()).subscribe {
                // An empty result shows a toast and publishes nothing, so observers keep the
                // previous items and letters.
                if (null == it?.sortBeans || it.sortBeans.isEmpty()) {
                    "未查询到信息".toast()
                } else {
                    itemsEvent.value = it
                    letterList.value = letters
                }
            }

        addSubscribe(disposable)
    }


    override fun registerRxBus() {

        // Brand events are received but ignored. The subscription is still kept with the others.
        val brandEvent = _bus().toObservable(Event.BrandEvent::class.java).subscribe {

        }
        addSubscribe(brandEvent)

        // 重置
        val resetEvent = _bus().toObservable(Event.StoreResetEvent::class.java).subscribe {
            // Only true values are forwarded, and false reset requests are dropped.
            if (it.reset) {
                this.resetEvent.value = true
            }
        }
        addSubscribe(resetEvent)

        // 清空选中的品牌
        val clearBrandEvent = _bus().toObservable(Event.SelectClearBrandEvent::class.java).subscribe {
            if (it.flag) {
                this.clearBrandEvent.value = true
            }
        }
        addSubscribe(clearBrandEvent)
    }
}
