/*
 * Loads one configuration entry from the model under the key "zpamount-roules" and publishes its
 * text through content, which the activity observes. The request runs through
 * RxUtils.schedulersTransformer and is registered with addSubscribe, and a failure only shows a
 * toast.
 */
package com.obladex.user.ui.money

import android.app.Application
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.SystemConfig
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.user.data.model.MineModel
import com.obladex.user.di.component.DaggerMineComponent

class AmountRoulesViewModel(application: Application) : BaseInjectViewModel<MineModel>(application) {
    /**
     * A single-shot event, so each fetched value is delivered to the observer once rather than
     * replayed.
     */
    var content = SingleLiveEvent<String>()

    init {
        DaggerMineComponent
            .builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    fun getSysZy() {
        addSubscribe(
            _model.getsys("zpamount-roules")
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<SystemConfig>() {
                    override fun onResult(result: SystemConfig?, msg: String?) {

                        // Only the first list entry is used. A null result or an empty list sets
                        // null.
                        content.value = result?.list?.firstOrNull()?.content
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        // When the failure has no message, nothing is shown.
                        msg?.run {
                            toast(msg)
                        }
                    }

                })
        )
    }

}
