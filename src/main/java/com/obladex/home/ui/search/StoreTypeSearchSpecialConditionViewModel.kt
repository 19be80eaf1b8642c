/*
 * Supplies the condition drawer's data: car brands grouped by letter, and product specials.
 * getScope reads the saved brand scope and records either all-brands mode or the saved brand
 * names. findsearchcondition then fetches the conditions for type, marks brands as selected from
 * that state, and builds a SortItem whose map gives each letter its range in the flat brand list.
 * For that reason getScope must run first. Results go out through SingleLiveEvents, and
 * registerRxBus forwards drawer-close events.
 */
package com.obladex.home.ui.search

import android.app.Application

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext._bus
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.home.data.model.SearchModel
import com.obladex.home.di.component.DaggerSearchComponent
import com.obladex.home.entity.CarBrandNameItem
import com.obladex.home.entity.Special
import com.obladex.home.entity.StoreTypeConditionEntity
import com.obladex.home.event.Event
import com.obladex.res.widget.side.SortItem

import java.util.LinkedHashSet

class StoreTypeSearchSpecialConditionViewModel(application: Application) :
    BaseInjectViewModel<SearchModel>(application) {

    //搜索条件类型
    var type: Int = 1

    //适用范围相关
    var isScopeAll: Int = 0
    var countAll: Int = 0

    //是否显示全部汽车品牌
    var isScopeAllEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Letters are appended in the order the response's map gives them. Each successful fetch adds
     * to this list without clearing it first.
     */
    var brandLetters: MutableList<String> = mutableListOf()
    //品牌字母列表
    var brandLetterList: SingleLiveEvent<List<String>> = SingleLiveEvent()

    //品牌列表
    var brandItemsEvent: SingleLiveEvent<SortItem> = SingleLiveEvent()

    //sp中保存的适用范围品牌
    var brandNames: MutableList<String> = mutableListOf()

    /**
     * LinkedHashSet keeps insertion order and drops duplicates, so adding every brand in
     * all-brands mode does not repeat saved names.
     */
    var selectBrandNames: MutableSet<String> = LinkedHashSet()

    var specialName: String? = null

    //商品品类列表
    var specialListEvent: SingleLiveEvent<List<Special>> = SingleLiveEvent()

    //抽屉关闭事件
    var drawerClosedEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    init {
        DaggerSearchComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    /**
     * 从sp中获取适用范围
     */
    fun getScope(){
        val scope = sp().getString("scope")
        when {
            scope == null -> {

            }
            scope.isBlank() || scope == "全部汽车品牌" -> {
                isScopeAllEvent.value = true
                isScopeAll = 1
            }
            else -> {
                isScopeAllEvent.value = false
                isScopeAll = 0
                // Example: "A、B" adds "A" and "B" to both brandNames and selectBrandNames, so they
                // start out selected.
                val scopeList: MutableList<String> = scope.split("、").toMutableList()
                brandNames.addAll(scopeList)
                selectBrandNames.addAll(brandNames)
            }
        }
    }

    /**
     * 查询搜索条件：品牌、品类
     */
    fun findsearchcondition() {
        val disposable = _model.findsearchcondition(type)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<StoreTypeConditionEntity>() {
                override fun onResult(t: StoreTypeConditionEntity?, msg: String?) {
                    if (t != null) {
                        //品牌
                        t.carBrandList?.let {
                            val sortItem = SortItem().apply {
                                sortBeans = mutableListOf()
                                map = mutableMapOf()
                            }
                            // Start position, in sortBeans, of the current letter's brands.
                            var topIndex = 0
                            it.forEach { (letterKey, brandNameList) ->
                                val index = topIndex + (brandNameList?.size ?: 0)
                                brandLetters.add(letterKey ?: "")
                                var i = 0
                                var isTopIndex = false
                                brandNameList?.forEach { brandName ->
                                    //如果是全部品牌适用
                                    if (isScopeAll == 1) {
                                        brandName.selected = true
                                        selectBrandNames.add(brandName.carBrandName!!)
                                    }
                                    if (brandNames.contains(brandName.carBrandName)) {
                                        brandName.selected = true
                                    }
                                    val carBrandNameItem = CarBrandNameItem(brandName).apply {
                                        letter = letterKey ?: ""
                                        // Only the first brand under each letter is flagged as the
                                        // top item.
                                        isTop = i == 0
                                    }
                                    i++
                                    sortItem.sortBeans.add(carBrandNameItem)
                                    // Written once per letter, on its first brand. A letter with a
                                    // null or empty brand list gets no map entry, but its letter
                                    // is still added to brandLetters.
                                    if (!isTopIndex) {
                                        isTopIndex = true
                                        sortItem.map[letterKey] = intArrayOf(topIndex, index)
                                    }
                                }
                                // The next letter's range starts where this one ended.
                                topIndex = index
                            }
                            brandItemsEvent.value = sortItem
                            brandLetterList.value = brandLetters
                        }
                        //品类
                        specialListEvent?.value = t.specialList
                    }
                }

                // A failure posts no events; the drawer only sees a toast, and only when a message
                // exists.
                override fun onFailure(code: Int?, msg: String?) {
                    if (msg != null) {
                        toast(msg)
                    }
                }
            })
        addSubscribe(disposable)
    }

    override fun registerRxBus() {
        //关闭抽屉
        val drawerClosed = _bus().toObservable(Event.DrawerClosedEvent::class.java)
            .subscribe {
                // The event's closed flag is passed on as is, whether true or false.
                drawerClosedEvent.value = it.closed
            }
        addSubscribe(drawerClosed)
    }
}
