/*
 * Holds the state of the claim list screen. list() sends reqClaim through the model and publishes
 * the returned rows through listEvent, or an empty list on failure, then signals that loading has
 * ended. cancel() asks the model to cancel one claim by code; on success it notifies the screen
 * and posts an UpdateOrderEvent on the bus. registerRxBus relays AddSupplyEvent and
 * UpdateClaimEvent from the bus into SingleLiveEvents, so results from other screens such as
 * EditLogisticsViewModel reach this screen's observers.
 */
package com.obladex.user.ui.claim

import android.app.Application

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.event.Event.UpdateOrderEvent
import com.obladex.base.ext.appComponent
import com.obladex.base.ext._bus
import com.obladex.base.ext._post
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.user.data.model.ClaimModel
import com.obladex.user.di.component.DaggerClaimComponent
import com.obladex.user.entity.ClaimContent
import com.obladex.user.entity.ClaimEntity
import com.obladex.user.entity.ReqClaim
import com.obladex.user.event.Event

class ClaimViewModel(application: Application) : BaseInjectViewModel<ClaimModel>(application) {

    /**
     * Receives the rows from list() and is never given null, because both outcomes post a list.
     */
    var listEvent: SingleLiveEvent<List<ClaimContent>> = SingleLiveEvent()

    var reqClaim: ReqClaim = ReqClaim()

    /**
     * Starts true and is cleared by list() whether the request succeeds or fails.
     */
    var refreshing = true

    var finishTaskEvent = SingleLiveEvent<Boolean>()

    var cancelEvent = SingleLiveEvent<Boolean>()
    var addSupplyEvent: SingleLiveEvent<Event.AddSupplyEvent> = SingleLiveEvent()
    var refreshEvent = SingleLiveEvent<Boolean>()

    /**
     * Builds the claim component on the application component and injects this instance before
     * list() or cancel() can run.
     */
    init {
        DaggerClaimComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    override fun registerRxBus() {
        addSubscribe(
            _bus().toObservable(Event.AddSupplyEvent::class.java)
                .subscribe {
                    addSupplyEvent.setValue(it)

                }
        )
        addSubscribe(
            _bus().toObservable(Event.UpdateClaimEvent::class.java)
                .subscribe {
                    refreshEvent.value = it.success
                }
        )
    }

    fun list() {
        addSubscribe(
            _model.list(reqClaim)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<ClaimEntity>() {
                    override fun onResult(t: ClaimEntity?, msg: String?) {
                        // A null body yields an empty list, so observers treat it as a claim list
                        // with no rows.
                        listEvent.setValue(t?.list ?: mutableListOf())
                        finishTaskEvent.setValue(true)
                        refreshing = false
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                        // Failure still posts an empty list and finishTaskEvent, so the screen
                        // leaves its loading state either way.
                        listEvent.setValue(mutableListOf())
                        finishTaskEvent.setValue(true)
                        refreshing = false
                    }

                })
        )

    }

    fun cancel(codeNo: String) {
        addSubscribe(
            _model.cancel(codeNo)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Void>() {
                    override fun onResult(t: Void?, msg: String?) {
                        cancelEvent.setValue(true)
                        val event = UpdateOrderEvent()
                        event.success = true
                        event._post()
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                    }

                })
        )


    }

}
