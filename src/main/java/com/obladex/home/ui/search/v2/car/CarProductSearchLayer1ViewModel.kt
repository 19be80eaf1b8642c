/*
 * Keeps the filter selections for a car product search screen and turns event-bus messages into
 * list events that the UI observes. The init block injects dependencies through the Dagger search
 * component, and registerRxBus then subscribes to five event types. Condition events carry
 * candidate store, quality, brand and category lists. Each list has the item matching the stored
 * selection marked, then goes to its SingleLiveEvent. Other events rewrite the brand summary text
 * in brandsStr or re-emit the attribute options.
 */
package com.obladex.home.ui.search.v2.car

import android.app.Application
import androidx.databinding.ObservableField
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.base.ext._bus
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.home.data.model.SearchModel
import com.obladex.home.di.component.DaggerSearchComponent
import com.obladex.home.entity.BrandNameV2
import com.obladex.home.entity.CategoryName
import com.obladex.home.entity.QualityName
import com.obladex.home.entity.SortEntity
import com.obladex.home.entity.StoreType
import com.obladex.home.event.Event

class CarProductSearchLayer1ViewModel(application: Application) :
    BaseInjectViewModel<SearchModel>(application) {

    /**
     * Attribute filter options, emitted by getAttList and again by the CarFirstEvent handler.
     */
    var attListEvent = SingleLiveEvent<MutableList<SortEntity>>()

    var storeListEvent = SingleLiveEvent<MutableList<StoreType>>()

    var qualityListEvent = SingleLiveEvent<MutableList<QualityName>>()

    var brandListEvent = SingleLiveEvent<MutableList<BrandNameV2>>()

    var categoryListEvent = SingleLiveEvent<MutableList<CategoryName>>()

    /**
     * Defaults to 4, the same code as the option getAttList preselects.
     */
    var productDataEnum:Int = 4

    /**
     * The current selections that incoming lists are compared against. Null means nothing is
     * selected, so no item gets marked.
     */
    var storeType:Int? = null
    var qualityName:String?= null
    var brandName:String?= null
    var categoryName:String?= null
    var tempBrandName:String = ""

    /**
     * On a reset event, a non-empty value is joined with "、" into brandsStr, while null or empty
     * clears brandsStr.
     */
    var brands: ArrayList<String>?=null
    /**
     * Becomes false once a CarFirstEvent with a true flag rebuilds the attribute list.
     */
    var flag: Boolean = true

    /**
     * Observable brand summary text, written by the OEM brand, car name and reset handlers.
     */
    var brandsStr = ObservableField<String?>()

    init {
        DaggerSearchComponent
            .builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    /**
     * Builds three options with codes 2, 3 and 4, marks only code 4 as selected, and emits the
     * list.
     */
    fun getAttList() {
        val list = mutableListOf<SortEntity>()
        list.add(SortEntity("仅有货", false, 2))
        list.add(SortEntity("仅有价格", false, 3))
        list.add(SortEntity("有货及有价格", true, 4))
        attListEvent.value = list

    }

    override fun registerRxBus() {


        addSubscribe(_bus().toObservable(Event.CarSelectProductConditionEvent::class.java)
            .subscribe {
                // Only the first store type whose code equals storeType is marked. A null or empty
                // incoming list is replaced by a new empty list, so observers still get an update.
                // The quality and category blocks below follow the same pattern.
                if(!it.storeTypeList.isNullOrEmpty()){
                    for(type in it.storeTypeList!!){
                        if(type.code == storeType && storeType != null){
                            type.selected = true
                            break
                        }
                    }
                    storeListEvent.value = it.storeTypeList
                }else{
                    storeListEvent.value = mutableListOf()
                }
                if(!it.qualityNameList.isNullOrEmpty()){
                    for(name in it.qualityNameList!!){
                        if(name.qualityName == qualityName && qualityName != null){
                            name.selected = true
                            break
                        }
                    }
                    qualityListEvent.value = it.qualityNameList
                }else{
                    qualityListEvent.value = mutableListOf()
                }
                if(!it.brandNameList.isNullOrEmpty()){

                    for(v in it.brandNameList!!) {


                        // The matching key depends on which names are present. The English name is
                        // used alone when the Chinese name is blank, and the Chinese name alone
                        // when the English one is blank. Otherwise the key is "Cn/En": for
                        // example, brandNameCn "A" and brandNameEn "B" match brandName "A/B".
                        if(v.brandNameCn.isNullOrBlank()){
                            if(v.brandNameEn == brandName && brandName != null){
                                v.selected = true
                                break
                            }
                        }else{

                            if(v.brandNameEn.isNullOrBlank()){
                                if(v.brandNameCn == brandName && brandName != null){
                                    v.selected = true
                                    break
                                }
                            }else{
                                if("${v.brandNameCn}/${v.brandNameEn}" == brandName && brandName != null){
                                    v.selected = true
                                    break
                                }
                            }
                        }
                    }
                    // The list is emitted whether or not any brand matched.
                    brandListEvent.value = it.brandNameList
                }else{
                    brandListEvent.value = mutableListOf()
                }
                if(!it.categoryList.isNullOrEmpty()){
                    for(name in it.categoryList!!){
                        if(name.categoryName == categoryName && categoryName != null){
                            name.selected = true
                            break
                        }
                    }
                    categoryListEvent.value = it.categoryList
                }else{
                    categoryListEvent.value = mutableListOf()
                }
            })

        addSubscribe(_bus().toObservable(Event.CarRightSelectOemBrandAndSeriesNameConditionEvent::class.java)
            .subscribe {
                // The summary becomes "oemBrand/seriesName", joined by a slash.
                brandsStr.set("${it.oemBrand}/${it.seriesName}")
            })

        addSubscribe(_bus().toObservable(Event.CarFirstEvent::class.java)
            .subscribe {
                // Unlike getAttList, this handler emits all three options unselected.
                if(it.flag) {
                    val list = mutableListOf<SortEntity>()
                    list.add(SortEntity("仅有货", false, 2))
                    list.add(SortEntity("仅有价格", false, 3))
                    list.add(SortEntity("有货及有价格", false, 4))
                    flag = false
                    attListEvent.value = list
                }
            })

        addSubscribe(_bus().toObservable(Event.CarRightSelectCarNameListConditionEvent::class.java)
            .subscribe {

                // When selectAll is set, a fixed all-brands label is shown. Otherwise the car
                // names are joined with "、", and a null list sets null.
                if(it.selectAll){
                    brandsStr.set("全部汽车品牌")
                }else{
                    brandsStr?.set(it?.carNameList?.joinToString("、"))
                }

            })

        addSubscribe(_bus().toObservable(Event.CarResetEvent::class.java)
            .subscribe {

                // Only a true reset flag acts on the event; events with reset false leave
                // brandsStr unchanged.
                if(it.reset){
                    if(brands.isNullOrEmpty()){
                        brandsStr?.set(null)
                    }else{
                        brandsStr?.set(brands?.joinToString("、"))
                    }
                }

            })
    }

}
