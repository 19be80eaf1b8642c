/*
 * Holds the phone and password fields for account login and fills them from bus events. A
 * RegisterSuccess event sets the phone and empties the password. A sticky InputCodePhone event
 * sets only the phone. Both subscriptions go through addSubscribe. The switch command passes its
 * checked state to uc.pwdSwitchEvent so the view can show or hide the password.
 */
package com.obladex.main.ui.login

import android.app.Application

import androidx.databinding.ObservableField

import com.obladex.base.base.BaseModel
import com.obladex.base.base.BaseViewModel
import com.obladex.base.binding.command.BindingCommand
import com.obladex.base.binding.command.BindingConsumer
import com.obladex.base.ext._bus
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.main.event.Event

class AccountLoginViewModel(application: Application) : BaseViewModel<BaseModel>(application) {
    var phone = ObservableField<String>()
    var pwd = ObservableField<String>()
    var uc = UIChangeObservable()
    var loginEvent = SingleLiveEvent<Boolean>()

    override fun registerRxBus() {
        var subscribe  = _bus().toObservable(Event.RegisterSuccess::class.java).subscribe {
             // The !! throws if the event arrives with a null phone.
             phone.set(it.phone!!)
            pwd.set("")
        }
        addSubscribe(subscribe)

        // A sticky subscription also receives the most recent InputCodePhone posted before it
        // subscribed.
        var disposable = _bus().toObservableSticky(Event.InputCodePhone::class.java).subscribe{
            phone.set(it.phone)
        }
        addSubscribe(disposable)
    }

    inner class UIChangeObservable{
        var pwdSwitchEvent = SingleLiveEvent<Boolean>()
    }

    var onCheckedChangedSwitchPwdCommand:BindingCommand<Boolean> = BindingCommand(null, BindingConsumer<Boolean> {
        uc.pwdSwitchEvent.value = it
    })
}
