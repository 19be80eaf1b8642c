/*
 * Loads the filter options for a store search drawer. It reads the saved brand scope from
 * preferences, then fetches category and car-brand groups from SearchModel for the current type.
 * Each group list is flattened into a SortItem: its beans hold the names in order, and its map
 * gives each initial's start and end index. The results and the initials are pushed through
 * single-fire live events. Brand preselection reads isScopeAll and brandNames, so getScope must
 * run before findsearchcondition for the saved scope to appear. A bus subscription relays
 * drawer-closed events.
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
import com.obladex.home.entity.CategoryNameItem
import com.obladex.home.entity.StoreTypeConditionEntity
import com.obladex.home.event.Event
import com.obladex.res.widget.side.SortBean
import com.obladex.res.widget.side.SortItem

class StoreTypeSearchConditionViewModel(application: Application)
    :BaseInjectViewModel<SearchModel>(application){

    var countAll = 0

    /**
     * Sent as the request argument of findsearchcondition, so it must be set before that call.
     */
    var type = 1

    init {
        DaggerSearchComponent.builder().appComponent(appComponent()).build().inject(this)
    }
    /**
     * Set to 1 when the saved scope is blank or the all-brands label, and 0 otherwise. When it is
     * 1, findsearchcondition selects every brand.
     */
    var isScopeAll = 0

    var isScopeAllEvent = SingleLiveEvent<Boolean>()

    /**
     * A missing scope key leaves everything unchanged. Otherwise the scope is either treated as
     * all brands or split on "、" into names, so "X、Y" gives brandNames [X, Y], both preselected.
     */
    fun getScope(){
        val scope = sp().getString("scope")
        if (scope != null) {
            if (scope.isBlank() || scope == "全部汽车品牌"){
                isScopeAllEvent.value = true
                isScopeAll =1
            }else{
                isScopeAllEvent.value = false
                isScopeAll = 0
                brandNames.addAll(scope.split("、"))
                selectBrandNames.addAll(brandNames)
            }
        }
    }

    /**
     * Holds one initial per category group in response order, including groups that have no names.
     */
    var categoryLetters = mutableListOf<String>()

    var categoryLetterList = SingleLiveEvent<List<String>>()

    var categoryItemsEvent = SingleLiveEvent<SortItem>()

    var categoryName : String? = null

    var brandLetters = mutableListOf<String>()

    var brandLetterList = SingleLiveEvent<List<String>>()

    var brandItemsEvent = SingleLiveEvent<SortItem>()

    var brandNames = mutableListOf<String>()

    /**
     * Holds the currently selected names. Because it is a set, a name added by both getScope and
     * the all-brands pass appears only once.
     */
    var selectBrandNames = mutableSetOf<String>()

    fun findsearchcondition(){
        addSubscribe(_model.findsearchcondition(type)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<StoreTypeConditionEntity>() {
                    override fun onResult(t: StoreTypeConditionEntity?, msg: String?) {
                        // A null body publishes nothing, and each of the two lists is built only
                        // if it is present.
                        t?.let {
                            //分类
                            t.appCategoryList?.let {
                                val sortItem= SortItem()
                                val beans= mutableListOf<SortBean>()
                                sortItem.sortBeans = beans
                                //字母 -> 该组在列表中的起止位置
                                val map= LinkedHashMap<String?, IntArray>()
                                sortItem.map = map
                                var contactPosition = 0
                                var letterPosition: IntArray

                                for (bean in it) {
                                    letterPosition = IntArray(2)
                                    letterPosition[0] = contactPosition
                                    contactPosition += bean.categoryNameList?.size ?: 0
                                    letterPosition[1] = contactPosition
                                    categoryLetters.add(bean.categoryInitials?:"")
                                    // The map entry is written only inside the name loop. A group
                                    // with a null or empty list therefore adds its initial to the
                                    // letter list but gets no map entry and shifts no positions.
                                    var first = true
                                    bean.categoryNameList?.let {
                                        for (i  in it.indices) {
                                            // A null category name throws at this point.
                                            beans.add(CategoryNameItem(it[i]!!).apply {
                                                letter = bean.categoryInitials?:""
                                                // Marks the first name of each group.
                                                isTop = i == 0
                                            })
                                            if (first){
                                                map[bean.categoryInitials] = letterPosition
                                                first = false
                                            }
                                        }
                                    }
                                }
                                // The beans and map were attached before they were filled, so the
                                // published SortItem already holds the full content.
                                categoryItemsEvent.value = sortItem
                                categoryLetterList.value = categoryLetters
                            }
                            //车品牌
                            t.carBrandList?.let {
                                val sortItem= SortItem()
                                val beans= mutableListOf<SortBean>()
                                sortItem.sortBeans = beans
                                //字母 -> 该组在列表中的起止位置
                                val map= LinkedHashMap<String?, IntArray>()
                                sortItem.map = map
                                var contactPosition = 0
                                var letterPosition: IntArray

                                for (bean in it) {
                                    letterPosition = IntArray(2)
                                    letterPosition[0] = contactPosition
                                    contactPosition += bean.carBrandNameList?.size ?: 0
                                    letterPosition[1] = contactPosition
                                    brandLetters.add(bean.carNameInitials?:"")
                                    var first = true
                                    bean.carBrandNameList?.let {
                                        for (i  in it.indices) {
                                            // The selected flag is set on the response element
                                            // before it is wrapped, so the CarBrandNameItem
                                            // carries it. Under the all scope, every brand is
                                            // selected and recorded, and a null brand name throws.
                                            if (isScopeAll == 1){
                                                it[i].selected = true
                                                selectBrandNames.add(it[i].carBrandName!!)
                                            }
                                            // Under a specific scope, only names listed in
                                            // brandNames are marked. selectBrandNames was already
                                            // filled from the scope in getScope.
                                            if (brandNames.contains(it[i].carBrandName)){
                                                it[i].selected = true
                                            }
                                            beans.add(CarBrandNameItem(it[i]).apply {
                                                letter = bean.carNameInitials?:""
                                                isTop = i == 0
                                            })
                                            if (first){
                                                map[bean.carNameInitials] = letterPosition
                                                first = false
                                            }
                                        }
                                    }
                                }
                                brandItemsEvent.value = sortItem
                                brandLetterList.value = brandLetters
                            }

                        }
                    }

                    // Shows only a non-null message, and publishes no event on failure.
                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }
                }))
    }

    var drawerClosedEvent = SingleLiveEvent<Boolean>()

    /**
     * Forwards the closed flag of each DrawerClosedEvent from the app bus. The subscription is
     * tracked through addSubscribe, the same way as the request.
     */
    override fun registerRxBus() {
        addSubscribe(_bus()
                .toObservable(Event.DrawerClosedEvent::class.java)
                .subscribe {
                    drawerClosedEvent.value = it.closed
                })

    }
}
