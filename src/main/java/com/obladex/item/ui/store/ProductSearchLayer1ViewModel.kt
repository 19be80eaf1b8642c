/*
 * Holds the brand filter state shared with ProductSearchLayer1Fragment and turns brand lists from
 * the bus into brandListEvent values. Dagger injection runs in init. registerRxBus listens for
 * SelectProductConditionEvent, marks the item whose text matches brandName and publishes the list,
 * or an empty list when none arrives.
 */
package com.obladex.item.ui.store

import android.app.Application
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext._bus
import com.obladex.base.ext.appComponent
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.item.data.model.StoreModel
import com.obladex.item.di.component.DaggerStoreComponent
import com.obladex.item.entity.BrandName
import com.obladex.item.event.Event

class ProductSearchLayer1ViewModel(application: Application) : BaseInjectViewModel<StoreModel>(application) {
    var brandName: String? = null
    var fromBrand: Boolean = false
    var keepBrand: Boolean = false

    /**
     * Observed by the fragment, which builds its grid when the first value arrives.
     */
    var brandListEvent = SingleLiveEvent<List<BrandName>?>()

    init {
        DaggerStoreComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    override fun registerRxBus() {
        addSubscribe(_bus().toObservable(Event.SelectProductConditionEvent::class.java)
                .subscribe {
                    if (!it.brandNameList.isNullOrEmpty()) {
                        // Marks the first brand whose display text matches the current brand name
                        if (it.brandNameList.any {item->
                                    val text = if (item.brandNameCn.isNullOrBlank()){
                                        item.brandNameEn
                                    }else{
                                        if (item.brandNameEn.isNullOrBlank()) {
                                            item.brandNameCn
                                        }else{ "${item.brandNameCn}/${item.brandNameEn}" }
                                    }
                                    // A null brandName matches nothing. In brand-center mode the
                                    // match takes keepBrand, so after a reset the matched item
                                    // arrives unselected.
                                    if (text == brandName&&brandName!=null) {
                                        if (fromBrand) {
                                            item.selected = keepBrand
                                        }else{
                                            item.selected = true
                                        }
                                        true
                        }else{
                            false
                        }
                    }
                    ) {
                    }
                        brandListEvent.value = it.brandNameList
                    } else {
                        // An empty or null list still emits an empty list, so the fragment shows
                        // no brands.
                        brandListEvent.value = ArrayList()
                    }
                })
    }

}
