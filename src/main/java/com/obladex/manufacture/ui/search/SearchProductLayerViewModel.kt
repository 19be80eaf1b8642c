/*
 * Marks which brand and category entries arriving on the RxBus should show as selected, then
 * publishes both lists to observers. Dagger injects the view model when it is built. registerRxBus
 * subscribes to Event.SelectProductConditionEvent. For each event it compares the stored brandName
 * and categoryName against the incoming lists, sets selected on the first match, and pushes each
 * list through its SingleLiveEvent.
 */
package com.obladex.manufacture.ui.search

import android.app.Application

import androidx.databinding.ObservableField

import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.base.ext._bus
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.manufacture.data.model.ShopModel
import com.obladex.manufacture.di.component.DaggerManufactureComponent
import com.obladex.manufacture.entity.BrandName
import com.obladex.manufacture.entity.CategoryName
import com.obladex.manufacture.event.Event

class SearchProductLayerViewModel(application: Application): BaseInjectViewModel<ShopModel>(application) {

    /**
     * The component is built from the app component and injects this instance during construction.
     */
    init {
        DaggerManufactureComponent
            .builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    /**
     * These are the values the incoming entries are compared with; when either is null, nothing in
     * that list gets selected.
     */
    var brandName: String? = null
    var categoryName: String? = null

    /**
     * When true, a matched entry takes keepBrand or keepCategory as its selected value; otherwise
     * a match is always set to true.
     */
    var fromBrand = false

    var keepBrand = false

    var keepCategory = false

    var qualityName: String? = null

    /**
     * Each bus event sets both events, using an empty ArrayList when the incoming list is null or
     * empty.
     */
    var brandListEvent = SingleLiveEvent<List<BrandName>>()

    var categoryListEvent = SingleLiveEvent<List<CategoryName>>()

    var brandsStr = ObservableField<String>()

    override fun registerRxBus() {

        val subscribe = _bus().toObservable(Event.SelectProductConditionEvent::class.java)
            .subscribe{
                if(it.categoryList != null && it.categoryList.isNotEmpty()) {
                    for (name in it.categoryList) {
                        // Because of the break, only the first matching category is changed; the
                        // rest keep the selected value they arrived with.
                        if(name.categoryName == categoryName && categoryName != null) {
                            if(fromBrand) {
                                name.selected = keepCategory
                            } else {
                                name.selected = true
                            }
                            break
                        }
                    }
                    categoryListEvent.value =it.categoryList
                } else {
                    categoryListEvent.value = ArrayList()
                }

                LogUtils.e("Filter", "Productor = ${it.brandNameList?.size}")
                if(it.brandNameList != null && it.brandNameList.isNotEmpty()){
                    for (name in it.brandNameList) {
                        // The brand key depends on which names are present: brandNameEn alone when
                        // brandNameCn is blank, brandNameCn alone when brandNameEn is blank,
                        // otherwise both joined by a slash.
                        if(name.brandNameCn.isNullOrBlank()) {
                            if(name.brandNameEn == brandName && brandName != null) {
                                if(fromBrand) {
                                    name.selected = keepBrand
                                } else {
                                    name.selected = true
                                }
                                break
                            }
                        } else {
                            if(name.brandNameEn.isNullOrBlank()) {
                                if(name.brandNameCn == brandName && brandName != null) {
                                    if(fromBrand) {
                                        name.selected = keepBrand
                                    } else {
                                        name.selected = true
                                    }
                                    break
                                }
                            } else {
                                // For example, a brandNameCn of "A" and a brandNameEn of "B" give
                                // the key "A/B", which must equal brandName exactly.
                                if("${name.brandNameCn}/${name.brandNameEn}" == brandName && brandName != null) {
                                    if(fromBrand) {
                                        name.selected = keepBrand
                                    } else {
                                        name.selected = true
                                    }
                                    break
                                }
                            }
                        }
                    }
                    brandListEvent.value = it.brandNameList
                } else {
                    brandListEvent.value = ArrayList()
                }

            }
        addSubscribe(subscribe)
    }

}
