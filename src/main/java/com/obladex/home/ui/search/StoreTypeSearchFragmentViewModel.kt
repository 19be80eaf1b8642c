/*
 * Builds and runs the store-type product search and keeps the search-button labels in step with
 * it. getAddress and getScope fill reqStoreTypeSearch from shared preferences: the city from a
 * stored JSON location, and the brands from a scope string joined with "、". storetypesearch sends
 * that request through the injected model and reports back through finishTaskEvent and
 * storeTypeSearchEvent. registerRxBus listens for condition selections, copies them into the
 * request, updates the scope, category or special labels, restarts at page 1 and searches again.
 */
package com.obladex.home.ui.search

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.SpLocation
import com.obladex.base.ext._bus
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.gson
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.home.data.model.SearchModel
import com.obladex.home.di.component.DaggerSearchComponent
import com.obladex.home.entity.ReqStoreTypeSearch
import com.obladex.home.entity.StoreTypeSearchEntity
import com.obladex.home.event.Event

class StoreTypeSearchFragmentViewModel(application: Application) : BaseInjectViewModel<SearchModel>(application) {

    /**
     * Holds the brands split from the stored scope. getScope gives the request this same list, and
     * a bus event later replaces the request's list without touching this one.
     */
    var carBrandNameList: List<String>? = null

    //商铺类型搜索条件
    var reqStoreTypeSearch: ReqStoreTypeSearch = ReqStoreTypeSearch()

    //快捷搜索---》》适用范围  isScopeAll == 1 表示全部汽车品牌
    private var isScopeAll: Int = 0

    /**
     * getScope and the bus handler both set this text back to the all-brands label whenever no
     * brands are chosen.
     */
    var scopeOb = ObservableField<String>("全部汽车品牌")
    var category = ObservableField<String>("选择商品分类")
    var special = ObservableField<String>("选择商品品类")
    /**
     * Chooses which label the bus handler updates: special when true, category otherwise.
     */
    var isSpecial = ObservableBoolean(false)

    //搜索结果页面的事件
    var storeTypeSearchEvent: SingleLiveEvent<StoreTypeSearchEntity> = SingleLiveEvent()

    //搜索 商品 结果页面的各种状态变化
    var finishTaskEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Set true before each bus-triggered search and cleared after every response, whether it
     * succeeds or fails.
     */
    var refreshing: Boolean = true  //下拉为true or 上啦为false

    //商铺类型
    var type: Int = 1

    init {
        DaggerSearchComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    /**
     * 从sp中获取定位城市
     */
    fun getAddress(){
        // The stored value is a JSON-serialized SpLocation. When it is missing or blank, the
        // request's address is left unchanged.
        val location = sp().getString("location")
        if(!location.isNullOrBlank()){
            val spLocation = gson().fromJson(location, SpLocation::class.java)
            reqStoreTypeSearch.address = spLocation.cityName.toString()
        }
    }

    /**
     * 从sp中获取适用范围
     */
    fun getScope(){
        val scope = sp().getString("scope")
        when {
            scope == null -> {

            }
            // This label, or a blank value, means every brand applies, so the request carries a
            // null brand list and no brand filter is sent.
            scope.isBlank() || scope == "全部汽车品牌" -> {
                scopeOb.set(scope)
                isScopeAll = 1
                reqStoreTypeSearch.carBrandNameList = null
            }
            else -> {
                scopeOb.set(scope)
                isScopeAll = 0
                // Example: "A、B" gives ["A", "B"], and a value with no separator gives a
                // one-element list.
                carBrandNameList = scope.split("、").toMutableList()
                reqStoreTypeSearch.carBrandNameList = carBrandNameList
            }
        }
        // A blank string has already cleared the request list in the branch above.
        // Only the label is reset here.
        if(scope == null || scope.isNullOrBlank()){
            scopeOb.set("全部汽车品牌")
        }
    }


    /**
     * 商品商品搜索（从店铺）
     */
    fun storetypesearch() {
        // Sends the request exactly as it stands, so callers must set currentPage and the
        // conditions first. The dialog shows on subscribe and hides in doFinally, which runs after
        // success, failure or disposal.
        val disposable = _model.storetypesearch(reqStoreTypeSearch)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe { showDialog() }
            .doFinally { dismissDialog() }
            .subscribeWith(object : ApiSubscriber<StoreTypeSearchEntity>() {
                // Success emits finishTaskEvent(true) and failure false, and both clear refreshing,
                // so the page finishes its refresh or load either way.
                override fun onResult(t: StoreTypeSearchEntity?, msg: String?) {
                    finishTaskEvent.value = true
                    // The entity may be null and is passed on as is, after finishTaskEvent has
                    // already fired.
                    storeTypeSearchEvent.value = t
                    refreshing = false
                }

                override fun onFailure(code: Int?, msg: String?) {
                    if (msg != null) {
                        // A failure with no message updates only the state, with no toast.
                        toast(msg)
                    }
                    finishTaskEvent.value = false
                    refreshing = false
                }
            })
        addSubscribe(disposable)
    }

    /**
     * Each SelectStoreTypeCenter event overwrites the special name, category name and brand list
     * on the request, even where the event's value is null, so every event carries the full
     * condition set.
     */
    override fun registerRxBus() {
        val storeTypeCenter = _bus().toObservable(Event.SelectStoreTypeCenter::class.java)
            .subscribe {
                reqStoreTypeSearch.specialName = it.specialName
                reqStoreTypeSearch.categoryName = it.categoryName
                reqStoreTypeSearch.carBrandNameList = it.carBrandNameList
                //搜索按钮上面显示的品牌或品类等信息
                if (isSpecial.get()) {    //特殊品牌下——特殊品牌类别有值，就显示他特殊品牌类别的名字，没有显示就是默认的
                    // Blank or null values fall back to the default prompt text, not an empty
                    // label.
                    if (it.specialName.isNullOrBlank()) {
                        special.set("选择商品品类")
                    } else {
                        special.set(it.specialName)
                    }
                } else {
                    if (it.categoryName.isNullOrBlank()) {
                        category.set("选择商品分类")
                    } else {
                        category.set(it.categoryName)
                    }
                }

                if (it.carBrandNameList.isNullOrEmpty()) {
                    scopeOb.set("全部汽车品牌")
                } else {
                    // Example: ["A", "B"] shows as "A、B", the same separator getScope splits on.
                    scopeOb.set(it.carBrandNameList!!.joinToString("、"))
                }

                // A new condition set restarts paging at page 1 and marks the search as a refresh
                // before it runs.
                refreshing = true
                reqStoreTypeSearch.currentPage = 1
                storetypesearch()
            }
        addSubscribe(storeTypeCenter)
    }


}
