/*
 * Manages the bound bank card screen: it fetches the card list from the model, unbinds a card by
 * id, and asks the view to open the add-card activity. Results reach the view through single-fire
 * events, and failures show only a toast. Any BankCardEvent on the bus triggers a new fetch, and
 * each subscription is handed to addSubscribe.
 */
package com.obladex.user.ui.bankcard

import android.app.Application
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.binding.command.BindingAction
import com.obladex.base.binding.command.BindingCommand
import com.obladex.base.entity.BankCardEntity
import com.obladex.base.ext.appComponent
import com.obladex.base.ext._bus
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.user.data.model.BankCardModel
import com.obladex.user.di.component.DaggerBankCardComponent
import com.obladex.user.event.Event

class BankCardViewModel(application: Application) :
    BaseInjectViewModel<BankCardModel>(application) {

    /**
     * Emitted after every successful fetch, whether called directly or triggered by the bus.
     */
    var listEvent = SingleLiveEvent<List<BankCardEntity>>()
    /**
     * Set only to true, and only after a successful unbind; a failure emits nothing here.
     */
    var unbindEvent = SingleLiveEvent<Boolean>()
    //点击添加银行卡绑定
    var onClickAddBankCardCommand = BindingCommand<Any>(BindingAction {
        val map = mutableMapOf<String, Any>()
        // The activity to open is passed under the "CLASS" key of the posted map.
        map["CLASS"] = BankCardNewStep1Activity::class.java
        mUC.startActivityEvent.postValue(map)
    })

    init {
        DaggerBankCardComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    override fun registerRxBus() {
        // The event's contents are ignored; any BankCardEvent refetches the whole list.
        val event = _bus().toObservable(Event.BankCardEvent::class.java)
            .subscribe {
                getbindbank()
            }
        addSubscribe(event)
    }

    fun getbindbank() {
        addSubscribe(
            _model.getbindbank()
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe { showDialog() }
                .doFinally { dismissDialog() }
                .subscribeWith(object : ApiSubscriber<List<BankCardEntity>>() {
                    override fun onResult(t: List<BankCardEntity>?, msg: String?) {
                        // A null result becomes an empty list, so observers of listEvent always
                        // get a list and can clear the view.
                        // Setting value directly is only allowed on the main thread, so this
                        // relies on the scheduler transform delivering results there.
                        listEvent.value = t ?: mutableListOf()
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        // A null message makes the failure silent; listEvent keeps its last value.
                        msg?.let { toast(it) }
                    }
                })
        )
    }


    /**
     * Unlike getbindbank, no loading dialog is shown, and the list is not refetched here.
     */
    fun unbind(id: String) {
        addSubscribe(
            _model.unbind(id)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribeWith(object : ApiSubscriber<Void>() {
                    override fun onResult(t: Void?, msg: String?) {
                        // The Void result carries nothing; success is signalled only by the toast
                        // and unbindEvent.
                        toast("解绑成功")
                        unbindEvent.value = true
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                    }
                })
        )
    }


}
