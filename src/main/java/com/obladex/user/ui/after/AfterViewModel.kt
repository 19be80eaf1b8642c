/*
 * Loads a list of BAfterContent entries for the request held in reqAfter, cancels an application
 * by id, and reports outcomes to the screen through single-fire live events. Each request goes
 * through the injected AfterModel, is passed through RxUtils.schedulersTransformer, and has its
 * subscription handed to addSubscribe. The bus listeners in registerRxBus only raise refreshEvent
 * and leave any reload to whatever observes it.
 */
package com.obladex.user.ui.after

import android.app.Application
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.event.Event as BaseNewEvent
import com.obladex.base.ext._bus
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rong.entity.OrderMessage
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.user.data.model.AfterModel
import com.obladex.user.di.component.DaggerAfterComponent
import com.obladex.user.entity.BAfterContent
import com.obladex.user.entity.BAfterEntity
import com.obladex.user.entity.ReqAfter
import com.obladex.user.event.Event

class AfterViewModel(application: Application) : BaseInjectViewModel<AfterModel>(application) {
    var listEvent = SingleLiveEvent<List<BAfterContent>>()
    var reqAfter = ReqAfter()
    /**
     * Starts true and is set to false after the first list response, whether it succeeded or
     * failed; nothing in this class sets it back to true.
     */
    var refreshing = true
    var finishTaskEvent = SingleLiveEvent<Boolean>()
    var refreshEvent = SingleLiveEvent<Boolean>()
    var cancelEvent = SingleLiveEvent<Boolean>()

    init {
        // Runs during construction, so injection into this view model is finished before blist or
        // cancelapply can reach _model.
        DaggerAfterComponent.builder().appComponent(appComponent())
            .build().inject(this)
    }

    fun blist() {
        addSubscribe(
            _model.blist(reqAfter).compose(RxUtils.schedulersTransformer()).subscribeWith(object :
                ApiSubscriber<BAfterEntity>() {
                override fun onResult(t: BAfterEntity?, msg: String?) {
                    // A null entity or a null list inside it is posted as an empty list, so
                    // listEvent observers never receive null.
                    listEvent.value=t?.list?: arrayListOf()
                    finishTaskEvent.value = true
                    refreshing = false
                }

                override fun onFailure(code: Int?, msg: String?) {
                    // On failure the message, if any, is toasted and an empty list replaces
                    // whatever observers last received; finishTaskEvent and refreshing change
                    // exactly as they do on success.
                    msg?.let { toast(it) }
                    listEvent.value=arrayListOf()
                    finishTaskEvent.value = true
                    refreshing = false
                }
            })
        )
    }

    fun sendCancelAfter() {
        val message = OrderMessage()
    }

    fun cancelapply(id: Long) {
        addSubscribe(
            _model.cancelapply(id).compose(RxUtils.schedulersTransformer()).subscribeWith(object :
                ApiSubscriber<Void>() {
                override fun onResult(t: Void?, msg: String?) {
                    toast("取消申请成功")
                    cancelEvent.value = true
                }

                // A failed cancel only shows the message, and cancelEvent is not raised.
                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }
                }
            })
        )
    }

    override fun registerRxBus() {
        addSubscribe(_bus().toObservable(Event.ApplyAppealEvent::class.java).subscribe {
            refreshEvent.value = true
        })
        addSubscribe(_bus().toObservable(BaseNewEvent.UpdateAfterEvent::class.java).subscribe {
            // An UpdateAfterEvent triggers a refresh only when its success flag is set, while
            // every ApplyAppealEvent triggers one.
            if (it.success) {
                refreshEvent.value = true
            }
        })
    }
}
