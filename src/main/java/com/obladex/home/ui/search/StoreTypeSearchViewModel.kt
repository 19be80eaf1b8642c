/*
 * Relays the bus's open-drawer request to the screen. registerRxBus subscribes to OpenDrawerEvent
 * and posts each event's success flag on openDrawLayoutEvent. Dependencies are injected in init
 * through the search component.
 */
package com.obladex.home.ui.search

import android.app.Application

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.event.Event
import com.obladex.base.ext._bus
import com.obladex.base.ext.appComponent
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.home.data.model.SearchModel
import com.obladex.home.di.component.DaggerSearchComponent

class StoreTypeSearchViewModel(application: Application) :
    BaseInjectViewModel<SearchModel>(application) {

    //店铺类型
    var type: Int = 1

    val openDrawLayoutEvent = SingleLiveEvent<Boolean>()

    init {
        DaggerSearchComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    override fun registerRxBus() {
        val drawerOpen = _bus().toObservable(Event.OpenDrawerEvent::class.java)
            .subscribe {
                // A false flag is posted too, so observers must check the value and not just the
                // arrival of an event.
                openDrawLayoutEvent.value = it.success
            }
        addSubscribe(drawerOpen)
    }
}
