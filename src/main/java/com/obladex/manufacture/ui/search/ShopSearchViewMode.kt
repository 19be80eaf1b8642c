/*
 * Holds the shop-search screen state and turns bus events into one-shot UI events and query
 * changes. The init block builds a ReqStoreCenter with productDataEnum cleared and then injects
 * through the Dagger component. registerRxBus subscribes to three event types: drawer and car
 * selections go to SingleLiveEvent fields, and brand filters are written into reqStoreCenter.
 */
package com.obladex.manufacture.ui.search

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext._bus
import com.obladex.base.ext.appComponent
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.manufacture.data.model.ShopModel
import com.obladex.manufacture.di.component.DaggerManufactureComponent
import com.obladex.manufacture.entity.ReqStoreCenter
import com.obladex.manufacture.event.Event

class ShopSearchViewMode(application: Application) : BaseInjectViewModel<ShopModel>(application) {

    var positionEvent = SingleLiveEvent<Int>()

    var openDrawLayoutEvent = SingleLiveEvent<Boolean>()

    var key = ObservableField<String>()
    var showKeySearch = ObservableBoolean(false)
    var type = 1
    var carNameEvent = SingleLiveEvent<String>()

    var reqStoreCenter: ReqStoreCenter

    init {
        reqStoreCenter = ReqStoreCenter().apply {
            productDataEnum = null
        }
        DaggerManufactureComponent
                .builder()
                .appComponent(appComponent())
                .build()
                .inject(this)
    }

    override fun registerRxBus() {
        addSubscribe(_bus().toObservable(Event.DrawLayoutEvent::class.java).subscribe {
            openDrawLayoutEvent.value = it.open
            // -1 means no position, so positionEvent fires only for a real index, while the drawer
            // open state is forwarded every time.
            if (it.currentPosition != -1) {
                positionEvent.value = it.currentPosition
            }
        })
        addSubscribe(_bus().toObservable(Event.BrandConditionEvent::class.java).subscribe {
            reqStoreCenter.qualityName = it.qualityName
            reqStoreCenter.categoryName = it.categoryName
            reqStoreCenter.brandName = it.brandName
            // Resetting to page 1 makes the next request with the new filters start from the first
            // page.
            reqStoreCenter.currentPage = 1
        })

        addSubscribe(_bus().toObservable(Event.SelectSearchCarEvent::class.java).subscribe {
            carNameEvent.postValue(it.carName)
        })
    }
}
