/*
 * Receives processing-record lists from the RxBus through its sticky observable and republishes
 * them through listEvent for the activity to render.
 */
package com.obladex.user.ui.claim

import android.app.Application
import com.obladex.base.base.BaseModel
import com.obladex.base.base.BaseViewModel
import com.obladex.base.ext._bus
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.user.entity.ProcessRecord
import com.obladex.user.event.Event

class ProcessRecordViewModel(application: Application) : BaseViewModel<BaseModel>(application) {

    var listEvent: SingleLiveEvent<MutableList<ProcessRecord>> = SingleLiveEvent()

    override fun registerRxBus() {
        addSubscribe(
            _bus().toObservableSticky(Event.ProcessRecordListEvent::class.java)
                .subscribe {
                    // A null or empty list becomes a new empty list, so observers always get a
                    // non-null mutable list. A non-empty list is copied.
                    val list =
                        if (!it.list.isNullOrEmpty()) it.list!!.toMutableList() else mutableListOf()
                    listEvent.value = list
                }
        )
    }
}
