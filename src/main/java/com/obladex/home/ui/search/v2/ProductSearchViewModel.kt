/*
 * Holds search filter state that its users fill in and turns bus events into one-shot UI events.
 * After injection through the search Dagger component, registerRxBus forwards sort events to
 * openDrawLayoutEvent and position selections to positionEvent.
 */
package com.obladex.home.ui.search.v2

import android.app.Application

import androidx.databinding.ObservableField

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext._bus
import com.obladex.base.ext.appComponent
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.home.data.model.SearchModel
import com.obladex.home.di.component.DaggerSearchComponent
import com.obladex.home.event.Event

class ProductSearchViewModel(application: Application) :
    BaseInjectViewModel<SearchModel>(application) {
    //事件监听
    val openDrawLayoutEvent = SingleLiveEvent<Boolean>()
    var categotyName: String? = null
    var brandName: String? = null
    var aliasId: Long? = null
    var brandsStr: ObservableField<String> = ObservableField()
    var searchType: Int? = null
    var launchType: Int = 0
    var key: String = ""
    var car: Int? = -1
    var brandNameList = ArrayList<String>()

    var trackScope = 2

    init {
        // Injection runs in init, before anything else can touch injected members.
        DaggerSearchComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    var positionEvent: SingleLiveEvent<Int> = SingleLiveEvent()

    /**
     * Both subscriptions are passed to addSubscribe, and each event only copies its open flag or
     * position into the matching SingleLiveEvent.
     */
    override fun registerRxBus() {
        addSubscribe(_bus().toObservable(Event.SearchSortEvent::class.java)
            .subscribe {
                openDrawLayoutEvent.value = it.open
            }
        )

        addSubscribe(_bus().toObservable(Event.SelectPositionEvent::class.java)
            .subscribe {
                positionEvent.value = it.position
            }
        )
    }
}
