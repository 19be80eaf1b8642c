/*
 * Relays filter data from the app-wide bus into live events that a filter screen can observe.
 * Dagger injection runs in init. registerRxBus then subscribes to two bus events. A condition
 * event fills the quality, category and brand lists and sets showError, and a reset event fires
 * resetEvent. Each subscription is handed to addSubscribe.
 */
package com.obladex.manufacture.ui.product

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext._bus
import com.obladex.base.ext.appComponent
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.manufacture.data.model.ShopModel
import com.obladex.manufacture.di.component.DaggerManufactureComponent
import com.obladex.manufacture.entity.BrandName
import com.obladex.manufacture.entity.CategoryName
import com.obladex.manufacture.entity.QualityName
import com.obladex.manufacture.event.Event

class ShopFilterViewModel(application: Application) : BaseInjectViewModel<ShopModel>(application) {

    var qualityListEvent: SingleLiveEvent<List<QualityName>> = SingleLiveEvent()
    var categoryListEvent: SingleLiveEvent<List<CategoryName>> = SingleLiveEvent()
    var brandListEvent: SingleLiveEvent<List<BrandName>> = SingleLiveEvent()
    var event: Event.SelectResultEvent = Event.SelectResultEvent()
    var timeEvent: Event.SelectTimeEvent = Event.SelectTimeEvent()
    /**
     * Only ever emits 1, so observers react to the emission itself rather than its value.
     */
    var resetEvent: SingleLiveEvent<Int> = SingleLiveEvent()

    init {
        DaggerManufactureComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    override fun registerRxBus() {
        var disposable = _bus().toObservable(Event.SelectAllConditionEvent::class.java)
            .subscribe {
                qualityListEvent.value = it.qualityList
                categoryListEvent.value = it.categoryList
                brandListEvent.value = it.brandList

                // The error shows only when all three lists are null or empty; one non-empty list,
                // such as brands alone, clears it.
                if (it.qualityList.isNullOrEmpty() && it.categoryList.isNullOrEmpty() && it.brandList.isNullOrEmpty()) {
                    showError.set(true)
                } else {
                    showError.set(false)
                }

            }
        addSubscribe(disposable)

        disposable = _bus().toObservable(Event.ResetEvent::class.java).subscribe {
            resetEvent.value = 1
        }
        addSubscribe(disposable)

    }

    /**
     * Observable error flag, toggled only by the condition subscription above.
     */
    var showError = ObservableBoolean()

}
