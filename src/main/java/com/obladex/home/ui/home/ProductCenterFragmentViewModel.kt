/*
 * Keeps the product-centre search request and the brand and category labels shown on the page, and
 * turns search results into a list grouped by initial letter. getCode and getScope fill the
 * request from saved preferences. searchproduct runs the query behind a loading dialog and posts
 * the grouped result through itemsEvent and letterList. A SelectProductCenter event on the bus
 * copies the chosen brands and categories into the same reqProductCenter and labels, then reruns
 * the search, so each search sends the request as it was last changed.
 */
package com.obladex.home.ui.home

import android.app.Application
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.SpLocation
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.gson
import com.obladex.base.ext.sp
import com.obladex.base.ext._bus
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.home.data.model.HomePageModel
import com.obladex.home.di.component.DaggerHomePageComponent
import com.obladex.home.entity.ProductCenterItem
import com.obladex.home.entity.ReqProductCenter
import com.obladex.home.event.Event
import com.obladex.res.widget.side.SortItem

/**
 * 内容摘要：商品中心  ----页面viewModel
 */
class ProductCenterFragmentViewModel(application: Application) : BaseInjectViewModel<HomePageModel>(application) {
    var scopeOb = ObservableField<String>("全部汽车品牌")
    var category = ObservableField<String>("全部商品分类")
    /**
     * Shared mutable request: getCode, getScope and the bus handler each change fields on it, and
     * searchproduct sends it as it stands at call time.
     */
    var reqProductCenter = ReqProductCenter()

    private var isScopeAll = 0
    private val letters = mutableListOf<String>()
    var itemsEvent = SingleLiveEvent<SortItem>()
    var letterList = SingleLiveEvent<List<String>>()

    init {
        DaggerHomePageComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    fun getCode() {
        // The code is set only when a location JSON is saved; otherwise reqProductCenter.code
        // keeps its earlier value.
        val spLocation = sp().getString("location")
        if (!spLocation.isNullOrBlank()) {
            var location = gson().fromJson(spLocation, SpLocation::class.java)
            reqProductCenter.code = location.provinceCode.toString()
        }

    }

    //   获取存于本地的数据
    fun getScope() {
        val scopeStr = sp().getString("scope")
        scopeStr?.let {
            // The all-brands label, or a blank value, is the stored value for all brands. Any
            // other value is a "、"-joined list of brand names.
            if (scopeStr.isBlank() || scopeStr == "全部汽车品牌") {
                scopeOb.set(scopeStr)
                reqProductCenter.isAllCarBrand = 1
                isScopeAll = 1
            } else {
                scopeOb.set(scopeStr)
                isScopeAll = 0
                var list = scopeStr.split("、")
                reqProductCenter.isAllCarBrand = 0
                reqProductCenter.carBrandNames = list.toMutableList()
            }
        }
        // A missing or blank scope shows the all-brands label, replacing the blank text set in the
        // branch above.
        if (scopeStr.isNullOrBlank()) {
            scopeOb.set("全部汽车品牌")
        }
    }

    //   商品中心搜索
    fun searchproduct() {
        // Letters from the previous search are dropped so the index matches only the new result.
        letters.clear()
        val sub = _model.searchproduct(reqProductCenter)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.handleResult())
                .doOnSubscribe { showDialog() }.doFinally { dismissDialog() }
                .map {
                    val sortItem = SortItem()
                    sortItem.sortBeans = mutableListOf()
                    val sortMap = mutableMapOf<String?, IntArray>()
                    var itemCount = 0
                    it.forEachIndexed { index, productCenterEntity ->
                        itemCount += productCenterEntity.list?.size ?: 0
                        // A letter is added for every group, even when its list is null or empty;
                        // such groups never reach the sortMap step, so they get no range.
                        letters.add(productCenterEntity.initials ?: "")
                        var section = false
                        productCenterEntity.list?.forEachIndexed { index, itemBean ->
                            val productCenterItem = ProductCenterItem(itemBean)
                            productCenterItem.letter = productCenterEntity.initials ?: ""
                            // The inner index restarts for each group, so only the first item of
                            // each letter group is marked as its head.
                            productCenterItem.isTop = index == 0
                            sortItem.sortBeans!!.add(productCenterItem)
                            // 每个首字母分组记录其在列表中的起止位置
                            if (!section) {
                                section = true
                                // itemCount already includes this group, so the pair is the
                                // group's start and end position in sortBeans; for example, groups
                                // of 3 and 2 items give [0,3] and [3,5].
                                sortMap.put(productCenterEntity.initials, intArrayOf(itemCount - (productCenterEntity.list!!.size), itemCount))
                            }
                        }
                    }

                    sortItem.map = sortMap
                    return@map sortItem
                }.subscribe({
                    // Both events are posted only on success; on error only a log entry is written
                    // and observers receive nothing new.
                    itemsEvent.value = it
                    letterList.value = letters
                }, {
                    LogUtils.e("searchproduct", it.message)
                })
        addSubscribe(sub)
    }

    override fun registerRxBus() {

        val subInit = _bus().toObservable<Event.SelectProductCenter>(Event.SelectProductCenter::class.java).subscribe {
            it.let {
                reqProductCenter.isAllCarBrand = it.isAllCarBrand
                reqProductCenter.categoryId = it.categoryId
                reqProductCenter.carBrandNames = it.carBrandNames
                // When all brands are selected, the request sends no brand names, whatever names
                // the event carried.
                if (reqProductCenter.isAllCarBrand == 1) {
                    reqProductCenter.carBrandNames = null
                }
                if (it.isAllCarBrand ==1) {
                    scopeOb.set("全部汽车品牌")
                } else {
                    // An empty brand list is shown with the all-brands label even when the flag is
                    // not 1.
                    if (it.carBrandNames.isNullOrEmpty()) scopeOb.set("全部汽车品牌")
                    else scopeOb.set(it.carBrandNames!!.joinToString("、"))
                }
                LogUtils.e("scopeAll", "scopeAll#scope  = ${scopeOb.get()}")

                if (reqProductCenter.categoryId.isNullOrEmpty()) {
                    category.set("全部商品分类")
                } else {
                    // An event with category ids must also carry categoryNames, since they are
                    // read with !!.
                    category.set(it.categoryNames!!.joinToString("、"))
                }
                // Each selection triggers a fresh search with the updated request.
                searchproduct()
            }
        }
        //将订阅者加入管理站
        addSubscribe(subInit)
    }
}
