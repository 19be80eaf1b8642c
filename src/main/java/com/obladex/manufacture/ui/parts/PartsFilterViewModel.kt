/*
 * Turns filter data from the rx bus into alphabetic side-bar lists. Each
 * SelectProductConditionEvent is read according to filterType: category groups go through initCate
 * and brand groups through initBrand. Each one flattens its groups into SortItem rows and builds a
 * map from letter to index range. It also builds a letter list, then posts these through
 * SingleLiveEvents for the fragment to observe. Rows are marked selected when they match
 * categoryName or brandName, so those must be set before the event arrives.
 */
package com.obladex.manufacture.ui.parts

import android.app.Application

import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.CarSeriesItem
import com.obladex.base.entity.CarSeriesNameInfo
import com.obladex.base.ext._bus
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.manufacture.data.model.ManufactureModel
import com.obladex.manufacture.di.component.DaggerManufactureComponent
import com.obladex.manufacture.entity.BrandHash
import com.obladex.manufacture.entity.CategoryNameList
import com.obladex.manufacture.event.Event
import com.obladex.res.widget.side.SortItem

class PartsFilterViewModel(application: Application) :
    BaseInjectViewModel<ManufactureModel>(application) {
    /** 车型 车系 */
    var type:Int=0
    /** 分类名称 */
    var categoryName: String? = null
    /** 品牌 车系名称 */
    var brandName: String? = null
    var seriesName: String? = null

    var list: SingleLiveEvent<List<CarSeriesItem>> = SingleLiveEvent()

    /** 品类 */
    /** 类型 cate=1/brand=2*/
    var filterType = PartsFilterFragment.TYPE_PARTS
    /** 重置是否显示 */
    var resetEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /** 品类 字母头部 */
    private val letters: MutableList<String> = ArrayList()
    /** 品类 item */
    var itemsEvent = SingleLiveEvent<SortItem>()
    /** 品类 头部 */
    var letterList: SingleLiveEvent<List<String>> = SingleLiveEvent()

    /** 品牌 */
    /** 品牌 重置是否显示 */
    var clearBrandEvent = SingleLiveEvent<Boolean>()
    private val lettersBrand: MutableList<String> = ArrayList()
    /** 品牌 item */
    var itemsBrandEvent = SingleLiveEvent<SortItem>()
    /** 品牌 头部 */
    var letterBrandList = SingleLiveEvent<List<String>>()

    /**分类为空*/
    var emptyDataEvent = SingleLiveEvent<Boolean>()
    var emptyCategoryEvent = SingleLiveEvent<Boolean>()


    /**
     * Dagger injection runs at construction, before registerRxBus or any data handling.
     */
    init {
        DaggerManufactureComponent.builder().appComponent(appComponent())
            .build().inject(this)
    }

    override fun registerRxBus() {
        val selectProductConditionEvent = _bus().toObservable(
            Event.SelectProductConditionEvent::class.java
        ).subscribe {
            // filterType picks which list this event feeds: 1 handles categories, 2 handles
            // brands. A null list is not part of this event (search posts no brands, carbrand no
            // categories) and is dropped; an empty one is passed on, so initCate and initBrand can
            // report the empty state.
            if (filterType == PartsFilterFragment.TYPE_PARTS) {
                if (it.categoryNameList != null) {
                    // emptyCategory also controls the headers: when it is true, initCate marks no
                    // row as top.
                    initCate(it.categoryNameList, it.emptyCategory)
                    if (it.emptyCategory) {
                        emptyCategoryEvent.postValue(it.emptyCategory)
                    }
                }
            }
            if (filterType == PartsFilterFragment.TYPE_BRAND) {
                if (it.brandNameHashList != null) {
                    initBrand(it.brandNameHashList)
                }
            }
        }
        // The subscription is passed to addSubscribe from the base class rather than kept here.
        addSubscribe(selectProductConditionEvent)
    }

    /**
     *分类列表数据处理
     */
    private fun initCate(list: List<CategoryNameList>, emptyCategory: Boolean) {
        // Category and brand lists share this event, and it is posted on every call, so an empty
        // list reports true before the early return.
        emptyDataEvent.postValue(list.isNullOrEmpty())
        if(list.isNullOrEmpty()) return
        // Running count of rows added so far. It gives each letter's end index, and its start
        // index once that group's size is subtracted.
        var listSize = 0
        letters.clear()
        val items = SortItem()
        items.sortBeans = ArrayList()
        items.map = LinkedHashMap()
        list.forEach { item ->
            listSize += item.categoryNameList?.size ?: 0
            // Each group adds its letter even when its name list is null or empty, so letters can
            // hold a header with no entry in items.map.
            letters.add(item.headChar ?: "")
            // The flag makes items.map get one write per group, at its first name; groups with no
            // names get none.
            var isFirst = false
            item.categoryNameList?.forEachIndexed { index, categoryName ->
                items.sortBeans.add(
                    CarSeriesItem(
                        CarSeriesNameInfo(
                            categoryName.categoryName,
                            item.headChar ?: "",
                            categoryName.categoryName,
                            this.categoryName != null && categoryName.categoryName == this.categoryName
                        )
                    ).also {
                        it.letter = item.headChar ?: ""
                        // Only index 0 in a group becomes a header row, and none do when
                        // emptyCategory is true.
                        it.isTop = if (emptyCategory) false else index == 0
                    })
                if (!isFirst) {
                    // Start and end index of this letter's section
                    items.map[item.headChar ?: ""] =
                        intArrayOf(listSize - (item.categoryNameList?.size ?: 0), listSize)
                    isFirst = true
                }
            }

        }

        // The list can be non-empty yet yield no rows if every group's names are null or empty;
        // then only the toast shows and no items are posted.
        if (items.sortBeans.isNullOrEmpty()) {
            toast("未查询到信息")
        } else {
            //通知外部item的改变，告诉外面应该显示哪些Item
            itemsEvent.value = items
            //show header 显示的头Tab上
            letters.forEach { letter ->
                LogUtils.e("letter", "letter = $letter")
            }
            // The same letters list object is posted each time and is cleared on the next call, so
            // an observer that keeps it sees it change.
            letterList.value = letters

        }
    }

    /**
     *品牌列表数据处理
     */
    private fun initBrand(list: List<BrandHash>) {
        emptyDataEvent.postValue(list.isNullOrEmpty())
        if (list.isNullOrEmpty()) return
        var listSize = 0
        lettersBrand.clear()
        val items = SortItem()
        items.sortBeans = ArrayList()
        items.map = LinkedHashMap()
        // The lambda parameter shadows the method's list argument, so inside the loop list means
        // one letter group.
        list.forEach { list ->
            listSize += list.brandNameList?.size ?: 0
            lettersBrand.add(list.headChar ?: "")
            var isFirst = false
            list.brandNameList?.forEachIndexed { index, brand ->
                items.sortBeans.add(
                    CarSeriesItem(
                        CarSeriesNameInfo(
                            brand.brandName,
                            list.headChar ?: "",
                            brand.brandName,
                            this.brandName != null && brand.brandName == this.brandName
                        )
                    ).also {
                        it.letter = list.headChar ?: ""
                        // Unlike initCate, brand groups always mark their first row as the header.
                        it.isTop = index == 0
                    })
                if (!isFirst) {
                    // Start and end index of this letter's section
                    items.map[list.headChar ?: ""] =
                        intArrayOf(listSize - (list.brandNameList?.size ?: 0), listSize)
                    isFirst = true
                }
            }
        }
        if (items.sortBeans.isNullOrEmpty()) {
            toast("未查询到信息")
        } else {
            LogUtils.e("PartsFilter", "Adapter set data size = ${lettersBrand.size}")
            //通知外部item的改变，告诉外面应该显示哪些Item
            itemsBrandEvent.value = items
            //show header 显示的头Tab上
            lettersBrand.forEach { letter ->
                LogUtils.e("letter", "letter = $letter")
            }
            // As with letters, lettersBrand is reused and cleared by the next initBrand call.
            letterBrandList.value = lettersBrand
        }
    }
}
