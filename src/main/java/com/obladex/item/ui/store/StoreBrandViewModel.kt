/*
 * Turns each car event from the bus into one flat list of brand rows plus a letter list for the
 * side bar. Each group entity adds its brands in order, marks the first one as the group top, and
 * re-checks the brand whose name equals oemBrand, so the choice survives a new event. The map
 * keeps each group's begin and end offsets in the flat list, keyed by headChar. A ResetEvent on
 * the bus is passed on as resetEvent, which the fragment answers by clearing the choice.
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
import com.obladex.item.entity.StoreCarBrandEntity
import com.obladex.item.entity.StoreCarBrandItem
import com.obladex.item.event.Event
import com.obladex.res.widget.side.SortBean
import com.obladex.res.widget.side.SortItem

class StoreBrandViewModel(application: Application) :
    BaseInjectViewModel<StoreModel>(application) {

    var oemBrand: String? = null
    /**
     * The same list object is cleared and refilled on every car event and is also the value sent
     * through letterList.
     */
    private val letters = mutableListOf<String>()

    var itemsEvent : SingleLiveEvent<SortItem> = SingleLiveEvent()
    var letterList : SingleLiveEvent<List<String>> = SingleLiveEvent()
    var resetEvent = SingleLiveEvent<Int>()  //重置事件
    var showError = ObservableBoolean(false) // 是否显示缺省页

    init {
        DaggerStoreComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    override fun registerRxBus() {
        // 车系信息
        val carDisposable = _bus()
            .toObservableSticky(Event.CarEvent::class.java)
            .subscribe {
                showError.set(it.brandHashList.isNullOrEmpty())
                val sortItem = SortItem()
                sortItem.sortBeans = ArrayList()
                sortItem.map = LinkedHashMap()
                // A null brand list is treated as empty, so an empty SortItem and empty letters
                // are still sent, and the fragment then clears its views.
                val brandHashList: List<StoreCarBrandEntity> = it.brandHashList ?: emptyList()
                var count = 0
                var size: Int
                letters.clear()
                for (entity in brandHashList) {
                    size = if (entity.brandNameList == null) {
                        0
                    } else {
                        entity.brandNameList!!.size
                    }
                    // end is one past the group's last row: groups A with 3 brands and B with 2
                    // give A = [0, 3) and B = [3, 5).
                    val begin = count
                    val end = begin + size
                    count = end
                    // Every group adds a letter, even one with no brands, while the map only gets
                    // a key for groups that have brands; a null headChar becomes "" here but stays
                    // null as a map key.
                    letters.add(if (null == entity.headChar) "" else entity.headChar!!)
                    var isHasFirst = false
                    if (entity.brandNameList != null) {
                        for (x in entity.brandNameList!!.indices) {
                            val groupItem: MutableCollection<SortBean> = sortItem.sortBeans
                            val brand = entity.brandNameList!![x]
                            brand.selected = brand.brandName == oemBrand
                            val bean = StoreCarBrandItem(entity.brandNameList!![x])
                            bean.letter = if (null == entity.headChar) "" else entity.headChar!!
                            // Only the first brand of each group is marked as the top row.
                            bean.isTop = x == 0
                            groupItem.add(bean)
                            // Stores the range once per group, on its first brand.
                            if (!isHasFirst) {
                                sortItem.map[entity.headChar] = intArrayOf(begin, end)
                                isHasFirst = true
                            }
                        }
                    }
                }
                // Items are sent before letters, so sortUtil and the adapter have the rows before
                // the side bar is rebuilt.
                itemsEvent.value = sortItem
                letterList.value = letters
            }
        addSubscribe(carDisposable)

        // 重置事件
        val resetDisposable = _bus()
            .toObservable(Event.ResetEvent::class.java)
            .subscribe {
                // The value itself is not used; the fragment's observer calls reset() for any
                // emission.
                resetEvent.value = 1
            }
        addSubscribe(resetDisposable)
    }
}
