/*
 * Requests a chat target id for the select-role screen. active() calls LoginModel.active, pushes a
 * non-null result into targetIdEvent for the activity to observe, and only shows a toast with the
 * message when the call fails.
 */
package com.obladex.main.ui.login

import android.app.Application
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.main.data.model.LoginModel
import com.obladex.main.di.component.DaggerLoginComponent

class SelectRoleViewModel(application: Application) : BaseInjectViewModel<LoginModel>(application) {



    var targetIdEvent = SingleLiveEvent<Long>()
    var finishTaskEvent = SingleLiveEvent<Boolean>()

    /**
     * Injection runs in init so that the view model's dependencies are in place before any call
     * such as active().
     */
    init {
        DaggerLoginComponent.builder()
                .appComponent(appComponent())
                .build()
                .inject(this)
    }


    fun active() {
        addSubscribe(
                _model.active(null, 0, null, null)
                        .compose(RxUtils.schedulersTransformer())
                        .subscribeWith(object : ApiSubscriber<Long>() {

                            override fun onResult(t: Long?, msg: String?) {

                                // A null result returns early and leaves the event unchanged, so
                                // the observer opens no chat.
                                targetIdEvent.value = t ?: return
                            }


                            override fun onFailure(code: Int?, msg: String?) {
                                msg?.let { toast(it) }
                            }


                        })
        )
    }


}
