/*
 * Drives the first step of adding a bank card. It holds the typed card number, looks up that
 * card's details through BankCardModel and loads the list of supported banks. Lookup results go
 * out through bankCardInfoEntityEvent. The supported-bank list is posted on the bus as a sticky
 * SupportsBankEntityEvent for BankCardNewStep1FragmentViewModel, and a BankCardEvent on the bus
 * closes the screen.
 */
package com.obladex.user.ui.bankcard

import android.app.Application
import androidx.databinding.ObservableField
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.binding.command.BindingAction
import com.obladex.base.binding.command.BindingCommand
import com.obladex.base.ext._bus
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.ext._postSticky
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.user.data.model.BankCardModel
import com.obladex.user.di.component.DaggerBankCardComponent
import com.obladex.user.entity.BankCardInfoEntity
import com.obladex.user.entity.SupportsBankEntity
import com.obladex.user.event.Event
import io.reactivex.disposables.Disposable

class BankCardNewStep1ViewModel
(application: Application) : BaseInjectViewModel<BankCardModel>(application) {

    var bankCard = ObservableField<String>()

    var onClickNextCommand: BindingCommand<*> = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            // Null, empty or whitespace-only input stops here with a toast, so from this command
            // getbankinfobybankcard is only reached with a non-null number.
            if (bankCard.get().isNullOrBlank()) {
                toast("银行卡号不能为空")
                return
            }
            getbankinfobybankcard()
        }
    })
    var bankCardInfoEntityEvent: SingleLiveEvent<BankCardInfoEntity> = SingleLiveEvent()

    /**
     * 根据银行卡号获取银行卡信息
     */
    fun getbankinfobybankcard() {
        // The !! throws if this is called directly while bankCard is null. _model is set by the
        // Dagger injection in init.
        addSubscribe(_model.getbankinfobybankcard(bankCard.get()!!)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribeWith(object : ApiSubscriber<BankCardInfoEntity>() {
                    override fun onResult(t: BankCardInfoEntity?, msg: String?) {
                        // Observers receive t even when it is null.
                        bankCardInfoEntityEvent.setValue(t)
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.also {
                            toast(it)
                        }
                    }
                }))

    }

    var launchType = -1

    // This block runs after the property initializers declared above it. None of them touch _model
    // while being built, and _model is first used only when a request is made.
    init {
        DaggerBankCardComponent.builder()
                .appComponent(appComponent())
                .build()
                .inject(this)
    }

    /**
     * 获取支持的银行列表
     */
    fun supportsbanklist() {
        addSubscribe(_model.supportsbanklist()
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe { showDialog() }
                .doFinally { dismissDialog() }
                .subscribeWith(object : ApiSubscriber<SupportsBankEntity>() {
                    override fun onResult(t: SupportsBankEntity?, msg: String?) {
                        val supportsBankEntityEvent = Event.SupportsBankEntityEvent()
                        supportsBankEntityEvent.entity = t
                        _postSticky(supportsBankEntityEvent)
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.also {
                            toast(it)
                        }
                    }
                }))
    }

    override fun registerRxBus() {
        val disposable: Disposable = _bus().toObservable(Event.BankCardEvent::class.java)
                .subscribe {
                    finish()
                }
        addSubscribe(disposable)
    }
}
