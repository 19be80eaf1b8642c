/*
 * Loads the list of report options and submits a report, both through the injected CircleModel
 * over RxJava. getsys publishes the options through listEvent. The caller fills reqReport and then
 * calls report, which shows a loading dialog while the request runs and closes the screen on
 * success. Each subscription is handed to addSubscribe.
 */
package com.obladex.circle.ui.circle

import android.app.Application
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.Content
import com.obladex.base.entity.SystemConfig
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.circle.data.model.CircleModel
import com.obladex.circle.di.component.DaggerCircleComponent
import com.obladex.circle.entity.ReqReport

class ComplainViewModel(application: Application) : BaseInjectViewModel<CircleModel>(application) {

    /**
     * Single-shot event carrying the report options; it receives an empty list rather than null
     * when the response has no list.
     */
    var listEvent = SingleLiveEvent<List<Content>>()

    var reqReport = ReqReport()

    /**
     * Builds the Dagger component and injects this view model. get_model() is called behind ?., so
     * a null model makes getsys and report do nothing.
     */
    init {
        DaggerCircleComponent
                .builder()
                .appComponent(appComponent())
                .build()
                .inject(this)
    }

    /**
     * 获取举报options
     */
    fun getsys() {
        get_model()?.getsys()
                ?.compose(RxUtils.schedulersTransformer())
                ?.subscribeWith(object : ApiSubscriber<SystemConfig>() {
                    override fun onResult(t: SystemConfig?, msg: String?) {
                        listEvent.value = t?.list ?: arrayListOf()
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }
                })?.let { addSubscribe(it) }
    }

    fun report() {
        get_model()?.report(reqReport)
                ?.compose(RxUtils.schedulersTransformer())
                ?.doOnSubscribe {
                    showDialog()
                }
                ?.doFinally{
                    dismissDialog()
                }
                ?.subscribeWith(object : ApiSubscriber<Void>() {
                    override fun onResult(t: Void?, msg: String?) {
                        "提交成功，等待平台审核处理".toast()
                        finish()
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }
                })?.let { addSubscribe(it) }

    }
}
