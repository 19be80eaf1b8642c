/*
 * Holds the account type choice for the selection screen: it receives the list from a bus event,
 * marks the entry whose code equals id, and on confirmation posts the chosen type as an event and
 * finishes.
 */
package com.obladex.user.ui.seller

import android.app.Application
import com.obladex.base.base.BaseModel
import com.obladex.base.base.BaseViewModel
import com.obladex.base.entity.AccountType
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.base.ext._bus
import com.obladex.base.ext._post
import com.obladex.user.event.Event

class SelectAccountTypeViewModel(application: Application) :
    BaseViewModel<BaseModel>(application) {
    var accountType: AccountType? = null
    var list: SingleLiveEvent<List<AccountType>> = SingleLiveEvent()
    var id: Int = -1
    var position: Int = -1
    override fun registerRxBus() {
        addSubscribe(_bus().toObservableSticky(Event.AccountTypeEvent::class.java)
            .subscribe {
                it.list?.forEachIndexed { index, type ->
                    if (type.code!=null&&type.code == id) {
                        type.selected = true
                        position = index
                    }
                }
                // Posted even when null or empty; the activity then shows its error view.
                list.postValue(it.list)
            })
    }

    fun result() {
        // Does nothing while no type is selected.
        accountType?.run {
            _post(Event.AccountTypeSelectEvent().apply {
                accountType = this@run
            })
            finish()
        }
    }
}
