/*
 * Relays SupportsBankEntityEvent bus events into entity, which BankCardNewStep1Fragment observes
 * to fill its list. BankCardNewStep1ViewModel.supportsbanklist posts these events, and the
 * subscription goes to addSubscribe along with the view model's other subscriptions.
 */
package com.obladex.user.ui.bankcard

import android.app.Application
import com.obladex.base.base.BaseModel
import com.obladex.base.base.BaseViewModel
import com.obladex.base.ext._bus
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.user.entity.SupportsBankEntity
import com.obladex.user.event.Event
import io.reactivex.disposables.Disposable

class BankCardNewStep1FragmentViewModel(application: Application) : BaseViewModel<BaseModel>(application) {

    var entity: SingleLiveEvent<SupportsBankEntity> = SingleLiveEvent()

    override fun registerRxBus() {
        val disposable: Disposable = _bus().toObservable(Event.SupportsBankEntityEvent::class.java)
                .subscribe {
                    entity.value = it.entity
                }
        addSubscribe(disposable)
    }
}
