/*
 * Fetches share info for a paid order and publishes it through a single-live event that
 * PaySuccessActivity observes. That activity sets type and orderCode before it calls info.
 */
package com.obladex.order.ui.pay

import android.annotation.SuppressLint
import android.app.Application
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.ReqShareInfo
import com.obladex.base.entity.ShareInfoEntity
import com.obladex.base.ext.appComponent
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.order.data.model.OrderModel
import com.obladex.order.di.component.DaggerOrderComponent

class PaySuccessViewModel(application: Application) : BaseInjectViewModel<OrderModel>(application) {

    var type: Int = 0


    var orderCode: String? = null
    /*** 分享信息*/
    var shareInfoEntityEvent = SingleLiveEvent<ShareInfoEntity>()

    init {
        DaggerOrderComponent
                .builder()
                .appComponent(appComponent())
                .build()
                .inject(this)
    }

    /**
     * Runs the model's request on the RxUtils schedulers and shows a loading dialog while it is
     * subscribed. doFinally dismisses the dialog whether the stream completes, fails or is
     * disposed. The disposable is registered through addSubscribe.
     */
    @SuppressLint("CheckResult")
    fun info(reqShareInfo: ReqShareInfo) {
        _model.info(reqShareInfo)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe {
                    showDialog()
                }.doFinally { dismissDialog() }
                .subscribeWith(object : ApiSubscriber<ShareInfoEntity>() {
                    override fun onResult(result: ShareInfoEntity?, msg: String?) {
                        shareInfoEntityEvent.value = result
                    }

                    // A failure leaves shareInfoEntityEvent untouched, so the activity's observer
                    // does not fire and no popup appears.
                    override fun onFailure(code: Int?, msg: String?) {

                    }
                }).apply {
                    addSubscribe(this)
                }
    }
}
