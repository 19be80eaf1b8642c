/*
 * Listens on the app bus for brand and category lists grouped by letter and turns each into a
 * SortItem for display. Each handler flattens the groups into one sortBeans list in letter order
 * and records, for each letter, a start and an exclusive end index in map. It then posts the
 * SortItem and the letter list through SingleLiveEvents. Selection is marked during flattening by
 * comparing against oemBrand or categoryName, so those must be set before the bus event arrives.
 */
package com.obladex.home.ui.home.original

import android.app.Application
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext._bus
import com.obladex.base.ext.appComponent
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.home.data.model.SearchModel
import com.obladex.home.di.component.DaggerSearchComponent
import com.obladex.home.entity.BrandHashItem
import com.obladex.home.entity.CategoryHashItem
import com.obladex.home.event.Event
import com.obladex.res.widget.side.SortBean
import com.obladex.res.widget.side.SortItem

class OriginalConditionViewModel(application: Application) :
    BaseInjectViewModel<SearchModel>(application) {
    
    init {
        DaggerSearchComponent
            .builder()
            .appComponent(appComponent())
            .build().inject(this)
    }
    
    /**
     * Both subscriptions are registered with addSubscribe, and each incoming event fully replaces
     * the items and letters posted before it.
     */
    override fun registerRxBus() {
        _bus().toObservable(Event.BrandNameEvent::class.java)
            .subscribe {
                // A null event, or a null or empty list, posts an empty SortItem and letter list
                // so the view clears.
                if (it?.list.isNullOrEmpty()) {
                    itemsEvent.value = SortItem().apply {
                        sortBeans = arrayListOf()
                        map = mutableMapOf()
                    }
                    letterList.value = arrayListOf()
                } else {
                    //按字母分组展开，并记录每个字母的起止位置
                    var item = SortItem().apply {
                        sortBeans = arrayListOf()
                        map = mutableMapOf()
                    }
                    // postion is the start index of the current group and lastPos its exclusive
                    // end; e.g. A with 2 brands then B with 3 gives A to [0,2] and B to [2,5].
                    var postion = 0
                    var lastPos = 0
                    letters.clear()
                    for ((key, value) in it!!.list) {
                        // A null or empty group adds nothing to lastPos and gets no map entry,
                        // because the inner loop never runs, but its letter still goes into
                        // letters.
                        lastPos += (if (value.isNullOrEmpty()) 0 else value.size)
                        letters.add(key
                            ?: "")
                        value?.let {
                            var isSave = false
                            it.forEachIndexed { index, carBrand ->

                                carBrand.selected= carBrand.brandName==oemBrand
                                var hash = BrandHashItem(carBrand).apply {
                                    letter = key?:""
                                    // isTop flags the first brand of each group, where the adapter
                                    // shows the letter header.
                                    isTop = index == 0
                                }
                                item.sortBeans.add(hash)
                                // isSave keeps the map to one entry per letter, written on the
                                // group's first brand with the range computed above.
                                if (!isSave) {
                                    item.map[key] = intArrayOf(postion , lastPos)
                                    isSave = true
                                }
                            }
                        }
                        // The next group starts where this one ended.
                        postion = lastPos
                    }

                    itemsEvent.value = item
                    letterList.value=letters
                }
            }.apply { addSubscribe(this) }
        _bus().toObservable(Event.CategoryNameListEvent::class.java)
            .subscribe {
                // With no categories, a previously chosen selectCategoryData that is still
                // selected is kept as the only entry; otherwise the list is cleared.
                if (it?.list.isNullOrEmpty()) {
                    val isSelect=selectCategoryData?.category?.selected==true
                    if (isSelect){
                        val mutableListOf = arrayListOf<SortBean>()
                        // As the single item it heads its own group, so its letter header is
                        // shown.
                        selectCategoryData?.isTop=true
                        mutableListOf.add(selectCategoryData!!)
                        // The range [0,1] covers just that one item at index 0.
                        val map = mapOf(selectCategoryData!!.letter to intArrayOf(0,1))
                        LogUtils.e("categoryItemsEvent","ADD ${selectCategoryData?.category} map.size = ${map.size}")
                        categoryItemsEvent.value = SortItem().apply {
                            sortBeans = mutableListOf
                            this.map = map.toMutableMap()
                        }
                        val list = arrayListOf<String>()
                        list.add(selectCategoryData!!.letter)
                        categoryLetterList.value = list
                    }else{
                        LogUtils.e("categoryItemsEvent","Empty")
                        categoryItemsEvent.value = SortItem().apply {
                            sortBeans = arrayListOf()
                            map = mutableMapOf()
                        }
                        categoryLetterList.value = arrayListOf()
                    }
                } else {
                    //按字母分组展开，并记录每个字母的起止位置
                    var item = SortItem().apply {
                        sortBeans = arrayListOf()
                        map = mutableMapOf()
                    }
                    var postion = 0
                    var lastPos = 0
                    categoryLetters.clear()
                    // Entries destructure in the reverse order to the brand handler: component1 is
                    // the category list and component2 is the letter.
                    for ((value, key) in it!!.list) {
                        lastPos += (if (value.isNullOrEmpty()) 0 else value.size)
                        categoryLetters.add(key
                            ?: "")
                        value?.let {
                            var isSave = false
                            it.forEachIndexed { index, category ->
                                category.selected= category.categoryName==categoryName
                                var hash = CategoryHashItem(category).apply {
                                    letter = key?:""
                                    isTop = index == 0
                                }
                                item.sortBeans.add(hash)
                                if (!isSave) {
                                    item.map[key] = intArrayOf(postion , lastPos)
                                    isSave = true
                                }
                            }
                        }
                        postion = lastPos
                    }
                    
                    categoryItemsEvent.value = item
                    categoryLetterList.value=categoryLetters
                }
            }.apply { addSubscribe(this) }
        
    }
    var categoryName:String?=null
    var oemBrand:String?=null
    /**
     * Used to refill the list with the chosen category when a later event arrives empty.
     */
    var selectCategoryData:CategoryHashItem?=null
    var categoryLetters:MutableList<String>  = mutableListOf()
    var categoryLetterList = SingleLiveEvent<List<String>>()
    var categoryItemsEvent = SingleLiveEvent<SortItem>()
    private val letters: MutableList<String> = mutableListOf()
    var itemsEvent = SingleLiveEvent<SortItem>()
    var letterList = SingleLiveEvent<List<String>>()
    var event: Event.SelectOriginalEvent = Event.SelectOriginalEvent()
    
    
}
