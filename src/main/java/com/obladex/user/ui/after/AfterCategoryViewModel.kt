/*
 * Holds an order id and runs one of two server requests for it, index or againindex. A successful
 * response posts true on successEvent for the screen to observe. A failure shows the server
 * message as a toast and posts nothing. The Dagger injection in init supplies _model and has to
 * run before either request.
 */
package com.obladex.user.ui.after

import android.app.Application
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.user.data.model.AfterModel
import com.obladex.user.di.component.DaggerAfterComponent
import com.obladex.user.entity.AfterIndexEntity
import com.obladex.user.entity.AgainIndexEntity

class AfterCategoryViewModel(application: Application) :
    BaseInjectViewModel<AfterModel>(application) {

    var id: Long = 0
    var successEvent = SingleLiveEvent<Boolean>()

    init {
        DaggerAfterComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    fun index() {
        addSubscribe(
            _model.index(id)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<AfterIndexEntity>() {
                    // The response body is ignored; reaching onResult alone counts as success.
                    override fun onResult(t: AfterIndexEntity?, msg: String?) {
                        successEvent.value = true
                    }

                    // A null message shows no toast, so that failure passes silently.
                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let {
                            toast(it)
                        }
                    }
                })
        )
    }

    fun againindex() {
        addSubscribe(
            _model.againindex(id)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<AgainIndexEntity>() {
                    override fun onResult(t: AgainIndexEntity?, msg: String?) {
                        successEvent.value = true
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let {
                            toast(it)
                        }
                    }
                })
        )
    }
}
