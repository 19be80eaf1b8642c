/*
 * Loads car brands grouped by first letter, flattens them into one list for a letter-indexed side
 * view, and marks brands that were already chosen. findAllCarBrandOrder reads brands, rebuilds
 * selectList, selectAll and letters, then posts the SortItem to itemsEvent and the letters to
 * letterList. registerRxBus passes reset and clear-brand bus events on to resetEvent and
 * clearBrandEvent.
 */
package com.obladex.home.ui.search.v2

import android.app.Application

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.BrandEntity
import com.obladex.base.entity.BrandItem
import com.obladex.base.entity.CarBrand
import com.obladex.base.ext._bus
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.home.data.model.SearchModel
import com.obladex.home.di.component.DaggerSearchComponent
import com.obladex.home.event.Event
import com.obladex.res.widget.side.SortItem

import io.reactivex.disposables.Disposable

class ProductSearchLayer21ViewModel(application: Application) : BaseInjectViewModel<SearchModel>(application) {

    var list = SingleLiveEvent<List<BrandItem>>()

    /**
     * Names picked before this screen loads; fill it before calling findAllCarBrandOrder, which
     * reads it to preselect matching brands.
     */
    var brands: ArrayList<String> = ArrayList()


    var selectAll = false

    var resetEvent = SingleLiveEvent<Boolean>()

    var launchType = 0

    //已经点过的
    var selectList = mutableSetOf<String>()

    var countAll = 0

    var clearBrandEvent = SingleLiveEvent<Boolean>()

    private val letters = mutableListOf<String>()

    init {
        DaggerSearchComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    fun findAllCarBrandOrder() {
        // Cleared first so a reload rebuilds the selection only from brands; as a set it keeps a
        // brand once even when both checks below add it.
        selectList.clear()
        val disposable: Disposable = _model.findallcarbrandorder()
            .compose(RxUtils.handleResult())
            .map { datas: List<BrandEntity> ->
                var item = SortItem()
                item.sortBeans = mutableListOf()
                item.map = LinkedHashMap()
                // Reset on every load so it holds exactly one entry per category, in the order
                // received, with an empty string when firstSpell is null.
                letters.clear()
                // map: letter -> [start, end) range of its brands in sortBeans
                var number = 0
                // number is where the current category starts in sortBeans, and totalNumber
                // already counts this category, giving its end: categories of 3 and then 2 brands
                // map to [0, 3] and [3, 5].
                var totalNumber = 0
                datas.forEachIndexed { index, category ->
                    totalNumber += category.carBrand?.size ?: 0
                    letters.add(category.firstSpell ?: "")
                    category.carBrand?.forEachIndexed { i, carBrand: CarBrand ->
                        item.sortBeans.apply {
                            if (brands.contains(carBrand.brandName)) {
                                carBrand.selected = true
                                selectList.add(carBrand.brandName!!)
                            }
                            if (brands.isNotEmpty()) {
                                // When the first entry is the all-brands label, every brand is
                                // marked selected and selectAll is set, whatever the other entries
                                // are.
                                if (brands[0] == "全部汽车品牌") {
                                    carBrand.selected = true
                                    selectList.add(carBrand.brandName!!)
                                    selectAll = true
                                }
                            }
                            add(BrandItem(carBrand).apply {
                                letter = category.firstSpell ?: ""
                                isTop = i == 0
                            })
                            // Written once per category, on its first brand; a category whose
                            // brand list is null or empty adds a letter but no map entry.
                            if (i == 0) item.map[category.firstSpell] = intArrayOf(number, totalNumber)
                        }
                    }
                    number += category.carBrand?.size ?: 0
                }
                return@map item
            }
            .compose(RxUtils.schedulersTransformer())
            .subscribe({ item ->
                itemsEvent.value = item
                letterList.value = letters
            }, { e ->
                e.message?.let { toast(it) }
            })


        addSubscribe(disposable)
    }

    var itemsEvent = SingleLiveEvent<SortItem>()
    var letterList = SingleLiveEvent<List<String>>()
    override fun registerRxBus() {
        val disposable = _bus()
            .toObservable(Event.ResetEvent::class.java)
            .subscribe {
                if (it.reset) resetEvent.value = true
            }
        addSubscribe(disposable)


        val disposable2 = _bus()
            .toObservable(Event.SelectClearBrandEvent::class.java)
            .subscribe {
                if (it.flag) clearBrandEvent.value = true
            }
        addSubscribe(disposable2)
    }

}
