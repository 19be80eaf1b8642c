/*
 * Loads the group-buy product list for the chosen category and car brand, and exposes the result
 * through one-shot live events. On a first-page result it also rebuilds the alphabetic brand index
 * from the brand list returned by the server. Each request is logged as a search to the Sensors
 * tracking API before the UI events fire. Callers set categoryName, brand and reqAssemble's page
 * before calling findassemblelist.
 */
package com.obladex.home.ui.assemble

import android.app.Application

import androidx.databinding.ObservableField

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.home.data.model.HomePageModel
import com.obladex.home.di.component.DaggerHomePageComponent
import com.obladex.home.entity.AssembleCarBrandItem
import com.obladex.home.entity.AssembleListEntity
import com.obladex.home.entity.ReqAssemble
import com.obladex.res.widget.side.SortItem

import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackSearchEntity

class AssembleViewModel(application: Application) : BaseInjectViewModel<HomePageModel>(application) {

    /**
     * Injection must run before findassemblelist, which uses the injected _model.
     */
    init {
        DaggerHomePageComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    /**
     * Request reused across calls; findassemblelist overwrites its category and brand list each
     * time, while paging fields are left to the caller.
     */
    var reqAssemble = ReqAssemble()

    var category: ObservableField<String> = ObservableField("选择商品分类")// 选择的商品分类

    var scope: ObservableField<String> = ObservableField("选择汽车品牌")// 选择的品牌

    var assembleListEntityEvent = SingleLiveEvent<AssembleListEntity>()// 拼团列表

    var finishTaskEvent = SingleLiveEvent<Boolean>()// 完成任务事件

    /**
     * Cleared after both success and failure, so callers can tell when a refresh has ended.
     */
    var refreshing = true

    /**
     * Letter order follows the iteration order of the server's brand map.
     */
    private var letters: MutableList<String> = arrayListOf()//列表所有的字母
    var itemsEvent = SingleLiveEvent<SortItem>()//列表的所有项

    var letterList = SingleLiveEvent<List<String>>()//字母列表
    var isScopeAllEvent = SingleLiveEvent<Boolean>()// 选择品牌事件
    var categoryName = ""// 商品分类名称

    var trackScope = 1 // 神策埋点用
    var brand: String? = null  // 选取的品牌
    /**
     * Number of brands counted while building the index on the first page.
     */
    var countAll = 0 // 列表元素数量

    /**
     * Set only after a successful response.
     */
    var inited = false

    /**
     * Sends the current filters, shows a loading dialog for the request's lifetime, and registers
     * the subscription with the view model.
     */
    fun findassemblelist() {
        reqAssemble.categoryName = categoryName
        // A blank brand sends an empty list rather than null; otherwise the list holds just that
        // brand.
        if (brand.isNullOrBlank()) {
            reqAssemble.carBrandNames = arrayListOf()
        } else {
            val brands = ArrayList<String>()
            brands.add(brand!!)
            reqAssemble.carBrandNames = brands
        }
        _model.findassemblelist(reqAssemble)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe { showDialog() }
                .doFinally { dismissDialog() }
                .subscribeWith(object : ApiSubscriber<AssembleListEntity>() {
                    override fun onResult(assembleListEntity: AssembleListEntity?, msg: String) {
                        // Tracking attributes include only the filters actually set.
                        val showAttr: HashMap<String, String> = HashMap()
                        brand?.run {
                            showAttr["brandName"] = this
                        }
                        if (categoryName.isNotEmpty()) {
                            showAttr["categoryName"] = categoryName
                        }
                        SensorsDataAPI.getInstance().search(
                                TrackSearchEntity(showAttr, trackScope, 0, assembleListEntity?.total
                                        ?: 0))
                        // Later pages keep the existing index, so brand letters are rebuilt only
                        // when the first page is loaded.
                        if (reqAssemble.currentPage == 1) {
                            letters = arrayListOf()
                            countAll = 0
                            val sortItem = SortItem()
                            sortItem.sortBeans = ArrayList()
                            sortItem.map = LinkedHashMap<String, IntArray>()
                            // Each letter maps to the [start, end) range of its brands in
                            // sortBeans: {"A":[x,y],"B":[z]} gives A→[0,2], B→[2,3], letters [A,B]
                            // and countAll 3.
                            var start = 0
                            var sortBeans = sortItem.sortBeans
                            assembleListEntity?.brandNameList?.forEach({ (key, value) ->
                                val end = start + (value?.size ?: 0)
                                letters.add(key ?: "")
                                for ((index, b) in value.orEmpty().withIndex()) {
                                    countAll++
                                    b.selected = brand == b.brandName
                                    sortBeans?.add(AssembleCarBrandItem(b).apply {
                                        letter = key ?: ""
                                        isTop = index == 0
                                    })
                                    // The range is stored once per letter, when its first brand is
                                    // added, so an empty group gets no entry.
                                    if (index == 0) {
                                        sortItem.map?.put(key, intArrayOf(start, end))
                                    }
                                }
                                start = end
                            })
                            itemsEvent.value = sortItem
                            letterList.value = letters
                        }
                        // Finish is signalled before the list data is delivered.
                        finishTaskEvent.value = true
                        assembleListEntityEvent.value = assembleListEntity
                        refreshing = false
                        inited = true
                    }

                    // Failure also ends the refresh and shows the server message if there is one,
                    // but leaves inited unchanged.
                    override fun onFailure(code: Int?, msg: String?) {
                        finishTaskEvent.value = true
                        msg?.let { toast(it) }
                        refreshing = false
                    }
                }.apply {
                    // Adding the subscriber to the view model's subscriptions lets it be disposed
                    // with the view model.
                    addSubscribe(this)
                })

    }
}
