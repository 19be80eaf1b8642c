/*
 * Backs the product-centre filter drawer: it loads the category list and the car brands grouped by
 * first spelling, and records which brands are already selected. getScope reads the saved scope
 * into scopeList, carBrandNames and scopeAll. findallcarbrandorder reads those values to mark
 * brands as selected, so getScope needs to run first for the marks to match the saved scope.
 * Results reach the view through categoryListEvent, itemsEvent and letterList, and an
 * OpenDrawerEvent on the bus posts true to openEvent.
 */
package com.obladex.home.ui.home

import android.app.Application
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.BrandItem
import com.obladex.base.event.Event.OpenDrawerEvent
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.ext._bus
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.home.data.model.HomePageModel
import com.obladex.home.di.component.DaggerHomePageComponent
import com.obladex.home.entity.CategoryListEntity
import com.obladex.home.event.Event
import com.obladex.res.widget.side.SortItem

class ProductCenterViewModel(application: Application) : BaseInjectViewModel<HomePageModel>(application) {
    /**
     * Names of brands to show as selected; filled by getScope and, in all-brands mode, by
     * findallcarbrandorder.
     */
    var scopeList = mutableSetOf<String>()
    var scopeAll = false
    var isAllCarBrand = 0
    var letters = mutableListOf<String>()
    var countAll = 0
    var itemsEvent = SingleLiveEvent<SortItem>()
    var letterList = SingleLiveEvent<List<String>>()

    var carBrandNames = mutableSetOf<String>() //汽车品牌

    var categoryId = mutableSetOf<Long>()    //商品 商品分类
    var categoryNames = mutableSetOf<String>()    //商品 商品分类

    /**
     * getScope sets its isAllCarBrand to 1 when the saved scope means all brands.
     */
    var event = Event.SelectProductCenter()
    var categoryListEvent = SingleLiveEvent<MutableList<CategoryListEntity>>()
    var openEvent = SingleLiveEvent<Boolean>()

    init {
        DaggerHomePageComponent.builder().appComponent(appComponent()).build().inject(this)
    }

   //获取分类列表
    fun getlistbyposition() {
        val sub = _model.getlistbyposition(1)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<MutableList<CategoryListEntity>>() {
                    override fun onResult(t: MutableList<CategoryListEntity>?, msg: String?) {
                        // A null result is posted as an empty list, so observers do not receive
                        // null here.
                        categoryListEvent.value = t ?: mutableListOf()
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        // Failures only show the message as a toast, and only when a message is
                        // present.
                        msg?.let { toast(msg) }

                    }

                })
        addSubscribe(sub)
    }

    fun findallcarbrandorder() {
        // Cleared so the letter index lists only the groups from this load.
        letters.clear()
        val sub = _model.findallcarbrandorder()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.handleResult())
                .map {
                    val sortItem = SortItem()
                    sortItem.sortBeans = mutableListOf()
                    val sortMap = mutableMapOf<String?, IntArray>()
                    var itemCount = 0
                    it.forEach { brandEntity ->
                        var childCount = brandEntity.carBrand?.size ?: 0
                        itemCount += childCount
                        letters.add(brandEntity.firstSpell ?: "")
                        var section = false
                        brandEntity.carBrand?.forEachIndexed { index, itemBean ->
                            if (scopeList.contains(itemBean.brandName)) itemBean.selected = true
                            LogUtils.e("scopeAll", "scopeAll = $scopeAll")
                            // In all-brands mode every brand is marked and added to both sets, so
                            // they end up holding the full brand list; brandName must then be
                            // non-null because of the !!.
                            if (scopeAll) {
                                itemBean.selected = true
                                scopeList.add(itemBean.brandName.orEmpty())
                                carBrandNames.add(itemBean.brandName!!)
                            }
                            val carBrandItem = BrandItem(itemBean)
                            carBrandItem.letter = brandEntity.firstSpell ?: ""
                            // The index restarts for each group, so only the first brand of each
                            // letter is its head.
                            carBrandItem.isTop = index == 0
                            sortItem.sortBeans!!.add(carBrandItem)
                            // 每个首字母分组记录其在列表中的起止位置
                            if (!section) {
                                section = true
                                // The pair reduces to [itemCount - childCount, itemCount], the
                                // group's start and end in sortBeans; groups of 4 and 1 brands
                                // give [0,4] and [4,5]. Groups with no brands add a letter but no
                                // map entry.
                                sortMap.put(brandEntity.firstSpell, intArrayOf(itemCount - childCount, childCount + itemCount - childCount))
                            }
                        }
                    }
                    sortItem.map = sortMap
                    return@map sortItem
                }.subscribe({
                    itemsEvent.value = it
                    letterList.value = letters
                }, { e ->
                    e.message?.let { toast(it) }
                })
        addSubscribe(sub)
    }

    fun getScope() {
        var scopeStr = sp().getString("scope")
        // Clearing first keeps repeated calls from piling up names from earlier scopes.
        scopeList.clear()
        carBrandNames.clear()
        scopeStr?.let {
            // The all-brands label, or a blank value, is the stored marker for all brands. Other
            // values are "、"-joined brand names. When nothing is stored, scopeAll and
            // isAllCarBrand keep their previous values.
            if (scopeStr.isBlank() || scopeStr == "全部汽车品牌") {
                scopeAll = true
                event.isAllCarBrand = 1
                isAllCarBrand = 1
            } else {
                scopeAll = false
                var list = scopeStr.split("、")
                scopeList.addAll(list)
                carBrandNames.addAll(list)
            }
        }
        LogUtils.e("scopeAll", "scopeAll = $scopeAll", "scopeStr =  $scopeStr")
    }

    override fun registerRxBus() {

        // Every drawer-open event posts true; nothing in the event is read.
        val subInit = _bus().toObservable<OpenDrawerEvent>(OpenDrawerEvent::class.java).subscribe {
            openEvent.value = true
        }
        //将订阅者加入管理站
        addSubscribe(subInit)
    }

}
