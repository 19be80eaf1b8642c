/*
 * Holds the filter state for a product search screen and hands it to observers through single-fire
 * live events. The init block injects the model through the Dagger component. getAttList emits the
 * fixed sales-attribute options. registerRxBus subscribes to bus events: one delivers store,
 * quality, brand and category lists, marks the entry that matches the remembered selection and
 * re-emits each list, while the others rewrite the bound brandsStr text or reset the attribute
 * list. The selection fields should be set before a condition event arrives, because the handler
 * reads them at that moment.
 */
package com.obladex.home.ui.search.v2

import android.app.Application

import androidx.databinding.ObservableField

import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext._bus
import com.obladex.base.ext.appComponent
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.home.data.model.SearchModel
import com.obladex.home.di.component.DaggerSearchComponent
import com.obladex.home.entity.BrandNameV2
import com.obladex.home.entity.CategoryName
import com.obladex.home.entity.QualityName
import com.obladex.home.entity.SortEntity
import com.obladex.home.entity.StoreType
import com.obladex.home.event.Event

/**
 *
 *配件搜索
 */
class ProductSearchLayer1ViewModel(application: Application) :
    BaseInjectViewModel<SearchModel>(application){

    init {
        DaggerSearchComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    //销售属性
    var attListEvent = SingleLiveEvent<List<SortEntity>>()
    //卖家类型
    var storeListEvent = SingleLiveEvent<List<StoreType>>()
    //品质
    var qualityListEvent = SingleLiveEvent<List<QualityName>>()
    //品牌
    var brandListEvent = SingleLiveEvent<List<BrandNameV2>>()
    //品类
    var categoryListEvent = SingleLiveEvent<List<CategoryName>>()

    /**
     * Defaults to 4, the code of the attribute entry that getAttList preselects, so the starting
     * value and the preselected option agree.
     */
    var productDataEnum = 4

    /**
     * Remembered selections that the condition handler compares against each incoming list. A null
     * value leaves every entry of that list unmarked.
     */
    var storeType:Int?=null
    var qualityName:String?=null
    var brandName:String?=null
    var categoryName:String?=null
    var tempBrandName:String = ""
    /**
     * When a reset event arrives, these are joined with 、 into brandsStr. A null or empty value
     * clears the text instead.
     */
    var brands:ArrayList<String>?=null

    /**
     * Emits three options with codes 2, 3 and 4, and only the last is preselected. Each call
     * builds a new list.
     */
    fun getAttList(){
        val list = ArrayList<SortEntity>()
        list.add(SortEntity("仅有货",false,
            2))
        list.add(SortEntity("仅有价格",false,
            3))
        list.add(SortEntity("有货及有价格",true,
            4))
        attListEvent.value = list
    }

    var brandsStr: ObservableField<String> = ObservableField()

    /**
     * 是由品牌跳转过来
     */
    var fromBrand = false

    /**
     * 是否是选中品牌
     */
    var keepBrand = false

    /**
     * 是否选中品类
     */
    var keepCategory = false

    override fun registerRxBus() {
        //弹出右侧抽屉选中状态
        var disposable = _bus()
            .toObservable(Event.SelectProductConditionEvent::class.java)
            .subscribe {
                // Only the first entry whose code equals storeType is marked. If storeType is
                // null, the loop still stops at an entry with a null code but marks nothing.
                // Entries that do not match keep the selected flag they arrived with.
                if(!it.storeTypeList.isNullOrEmpty()){
                    for (s in it.storeTypeList) {
                        if(s.code==storeType){
                            storeType?.apply {
                               s.selected = true
                            }
                            break
                        }
                    }
                    storeListEvent.value = it.storeTypeList
                }else{
                    // An empty list is emitted rather than nothing, so observers still receive a
                    // value they can clear their view with.
                    storeListEvent.value = ArrayList()
                }
                if(!it.qualityNameList.isNullOrEmpty()){
                    for (s in it.qualityNameList) {
                        if(s.qualityName==qualityName){
                            qualityName?.apply {
                                s.selected = true
                            }
                            break
                        }
                    }
                    qualityListEvent.value = it.qualityNameList
                }else{
                    qualityListEvent.value = ArrayList()
                }
                if(!it.brandNameList.isNullOrEmpty()){
                    loop@for (s in it.brandNameList) {
                        LogUtils.e("clearSelectStatus","fromBrand = $fromBrand","keepBrand = $keepBrand")
                        // The match depends on which names are present. With no Chinese name the
                        // English name is compared, and with no English name the Chinese one. With
                        // both, the pair is joined by a slash, so Cn "A" and En "B" match a
                        // brandName of "A/B".
                        if (s.brandNameCn.isNullOrBlank()){
                            if (s.brandNameEn == brandName){
                                if (brandName != null) {
                                    // When the screen comes from a brand, keepBrand sets the mark,
                                    // so a matched entry can also end up unselected.
                                    if (fromBrand){
                                        s.selected = keepBrand
                                    }else{
                                        s.selected = true
                                    }
                                    // The break sits inside the null check, so with a null brandName an
                                    // entry with a matching null name does not stop the loop.
                                    break@loop
                                }
                            }
                        }else{
                            if (s.brandNameEn.isNullOrBlank()){
                                if (s.brandNameCn == brandName){
                                    if (brandName != null) {
                                        if (fromBrand){
                                            s.selected = keepBrand
                                        }else{
                                            s.selected = true
                                        }
                                        break@loop
                                    }
                                }
                            }else{
                                if ("${s.brandNameCn}/${s.brandNameEn}" == brandName){
                                    if (brandName != null) {
                                        if (fromBrand){
                                            s.selected = keepBrand
                                        }else{
                                            s.selected = true
                                        }
                                        break@loop
                                    }
                                }
                            }
                        }
                    }
                    brandListEvent.value = it.brandNameList
                }else{
                    brandListEvent.value = ArrayList()
                }
                if(!it.categoryList.isNullOrEmpty()){
                    LogUtils.e("carArrive","size = ${it.categoryList.size}","categoryName $categoryName")
                    for (s in it.categoryList) {
                        if(s.categoryName==categoryName){
                            categoryName?.apply {
                                // Categories follow the same rule, with keepCategory used in place
                                // of true when fromBrand is set.
                                if (fromBrand){
                                    s.selected = keepCategory
                                }else{
                                    s.selected = true
                                }
                            }
                            // This break is outside the null check, so with a null categoryName
                            // the loop stops at an entry whose name is also null.
                            break
                        }
                    }
                    categoryListEvent.value = it.categoryList
                }else{
                    categoryListEvent.value = ArrayList()
                }
            }
        addSubscribe(disposable)

        //右侧选中的原厂品牌及车系
        var disposable1 = _bus()
            .toObservable(Event.RightSelectOemBrandAndSeriesNameConditionEvent::class.java)
            .subscribe {
                // Shown as "oemBrand/seriesName", or the brand alone once the series is deselected.
                brandsStr.set(if (it.seriesName == null) it.oemBrand else it.oemBrand+"/"+it.seriesName)
            }
        addSubscribe(disposable1)

        //首次加载时重置销售属性
        var disposable2 = _bus()
            .toObservable(Event.FirstEvent::class.java)
            .subscribe {
                // The condition reads the event's own flag, while the assignment below clears the
                // view model's flag field. Unlike getAttList, all three options are emitted
                // unselected.
                if (it.flag){
                    val list = ArrayList<SortEntity>()
                    list.add(SortEntity("仅有货",false,
                        2))
                    list.add(SortEntity("仅有价格",false,
                        3))
                    list.add(SortEntity("有货及有价格",false,
                        4))
                    flag = false
                    attListEvent.value = list
                }
            }
        addSubscribe(disposable2)

        //事件传递多车型品牌
        val disposable3 = _bus()
            .toObservable(Event.RightSelectCarNameListConditionEvent::class.java)
            .subscribe {
                // Otherwise the car names are joined with 、. A null carNameList sets the text to
                // null.
                if (it.selectAll){
                    brandsStr.set("全部汽车品牌")
                }else{
                    brandsStr?.apply {
                        set(it.carNameList?.joinToString("、"))
                    }
                }
            }
        addSubscribe(disposable3)

        val disposable4 = _bus()
            .toObservable(Event.ResetEvent::class.java)
            .subscribe {
                // Restores brandsStr from brands, or clears it when brands is null or empty.
                if (it.reset){
                    if (!brands.isNullOrEmpty()){
                        brandsStr?.set(brands?.joinToString("、"))
                    }else{
                        brandsStr?.set(null)
                    }
                }
            }
        addSubscribe(disposable4)
    }

    /**
     * Starts true and is set to false by the FirstEvent handler.
     */
    var flag:Boolean = true
}
