/*
 * Relays filter conditions and reset clicks from the app's event bus into single-shot live events
 * for the filter screen. Each condition event publishes its quality, category and brand lists,
 * then shows the error view only when all three are null or empty. Each reset event posts 1 to
 * resetEvent.
 */
package com.obladex.item.ui.store

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext._bus
import com.obladex.base.ext.appComponent
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.item.data.model.StoreModel
import com.obladex.item.di.component.DaggerStoreComponent
import com.obladex.item.entity.BrandName
import com.obladex.item.entity.CategoryName
import com.obladex.item.entity.QualityName
import com.obladex.item.event.Event

class StoreSelectViewModel(application: Application) :
    BaseInjectViewModel<StoreModel>(application) {

    //品质名称
    var qualityListEvent = SingleLiveEvent<List<QualityName>>()
    //品类名称
    var categoryListEvent = SingleLiveEvent<List<CategoryName>>()
    //品牌名称
    var brandListEvent = SingleLiveEvent<List<BrandName>>()
    //确定事件
    var event = Event.SelectResultEvent()
    //确定时间
    var timeEvent = Event.SelectTimeEvent()
    //重置事件
    var resetEvent = SingleLiveEvent<Int>()

    //是否显示错误view
    var showError = ObservableBoolean()

    init {
        // Builds the store component from the app component and injects this view model while it
        // is constructed.
        DaggerStoreComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    override fun registerRxBus() {
        //所有的筛选条件
        val reqresultEvent =
            _bus().toObservable(Event.SelectAllConditionEvent::class.java).subscribe {
                // The lists are published before the empty check, so observers also receive null
                // or empty lists.
                qualityListEvent.value = it.qualityList
                categoryListEvent.value = it.categoryList
                brandListEvent.value = it.brandList

                //判断是否是空的
                if (it.qualityList.isNullOrEmpty() && it.categoryList.isNullOrEmpty() && it.brandList.isNullOrEmpty()) {
                    // For example, an empty quality list, null categories and an empty brand list
                    // show the error, while any single non-empty list hides it.
                    showError.set(true)
                } else {
                    showError.set(false)
                }
            }
        addSubscribe(reqresultEvent)

        //点击重置事件
        val reqreset = _bus().toObservable(Event.ResetEvent::class.java).subscribe {
            resetEvent.value = 1
        }
        addSubscribe(reqreset)
    }

}
