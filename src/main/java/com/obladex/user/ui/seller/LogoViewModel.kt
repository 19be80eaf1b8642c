/*
 * Holds the template list, store name and chosen image URL for LogoActivity. Templates come in
 * from a sticky bus event and go out through listEvent. result posts the store name and image as a
 * select event.
 */
package com.obladex.user.ui.seller

import android.app.Application
import com.obladex.base.base.BaseModel
import com.obladex.base.base.BaseViewModel
import com.obladex.base.entity.LogoTemplate
import com.obladex.base.ext._bus
import com.obladex.base.ext._post
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.user.event.Event

class LogoViewModel(
    application: Application
) : BaseViewModel<BaseModel>(application){

    var listEvent: SingleLiveEvent<MutableList<LogoTemplate>> = SingleLiveEvent()
    var storeName: String = ""
    var imgUrl: String? = null

    override fun registerRxBus() {
        val disposable = _bus()
            .toObservableSticky(Event.LogoTemplateEvent::class.java)
            .subscribe {
                listEvent.value = it.list
            }
        addSubscribe(disposable)
    }

    fun result(){
        // With no image chosen, nothing is posted and finish isn't called.
        imgUrl?.let {
            val e = Event.LogoTemplateSelectEvent()
            e.storeName = storeName
            e.img = it
            _post(e)
            finish()
        }
    }

}
