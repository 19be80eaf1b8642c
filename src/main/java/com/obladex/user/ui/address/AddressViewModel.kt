/*
 * Loads and deletes addresses through the injected AddressModel and reports results to the screen
 * through single-shot live events. list() pushes what it fetches into listEvent, and delete()
 * posts an UpdateOrderAddressEvent on the bus. registerRxBus listens for that same event type and
 * calls list() again. The Dagger injection in init runs during construction, before either method
 * can be called.
 */
package com.obladex.user.ui.address

import android.app.Application

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.RecAddressEntity
import com.obladex.base.event.Event
import com.obladex.base.ext._bus
import com.obladex.base.ext._post
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.user.data.model.AddressModel
import com.obladex.user.di.component.DaggerAddressComponent

class AddressViewModel(application: Application) : BaseInjectViewModel<AddressModel>(application) {

    /**
     * Holds the fetched addresses. A null server result becomes an empty list, so list() never
     * hands observers null.
     */
    var listEvent = SingleLiveEvent<List<RecAddressEntity>>()

    /**
     * Only set to true, and only after a delete succeeds.
     */
    var cancelEvent = SingleLiveEvent<Boolean>()

    var idEvent = SingleLiveEvent<Long>()

    init {
        DaggerAddressComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    fun list() {
        // Runs the request on the RxUtils schedulers. doFinally dismisses the dialog opened in
        // doOnSubscribe on success, on failure or on disposal.
        addSubscribe(_model.list()
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe {
                showDialog()
            }
            .doFinally {
                dismissDialog()
            }
            .subscribeWith(object : ApiSubscriber<List<RecAddressEntity>>() {
                override fun onResult(t: List<RecAddressEntity>?, msg: String?) {
                    listEvent.value = t ?: ArrayList()
                }

                override fun onFailure(code: Int?, msg: String?) {
                    // A failure with a null message shows nothing and leaves listEvent unchanged.
                    msg?.let { toast(it) }
                }

            })
        )
    }

    override fun registerRxBus() {
        // Any UpdateOrderAddressEvent reloads the list, including the one delete() posts.
        addSubscribe(_bus().toObservable(Event.UpdateOrderAddressEvent::class.java)
            .subscribe {
                list()
            }
        )

    }

    /**
     * Unlike list(), shows no progress dialog. On success it posts the update event before setting
     * cancelEvent.
     */
    fun delete(id: Long) {
        addSubscribe(_model.delete(id)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void>() {
                override fun onResult(t: Void?, msg: String?) {
                    toast("删除地址成功")
                    val event = Event.UpdateOrderAddressEvent()
                    event.success = true
                    _post(event)
                    cancelEvent.value = true
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }
                }

            })
        )
    }


}
