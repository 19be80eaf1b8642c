/*
 * Fetches one page of points records through the injected IntegralModel, using reqIntegral as the
 * request. It publishes the page on listEvent and then signals finishTaskEvent. refreshing and
 * reqIntegral are shared, mutable state that the fragment sets before each call and reads back in
 * its observer.
 */
package com.obladex.user.ui.integral

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableField
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.user.data.model.IntegralModel
import com.obladex.user.di.component.DaggerIntegralComponent
import com.obladex.user.entity.IntegralEntity
import com.obladex.user.entity.PageFormContent
import com.obladex.user.entity.ReqIntegral

class IntegralFragmentViewModel(application: Application) : BaseInjectViewModel<IntegralModel>(application) {
    init {
        // Injection runs in init, so _model is set before any findlist call.
        DaggerIntegralComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    var listEvent = SingleLiveEvent<List<PageFormContent>>()
    /**
     * Starts true so that the first response replaces the list instead of appending to it.
     */
    var refreshing = true
    var finishTaskEvent = SingleLiveEvent<Boolean>()
    var integral: ObservableField<String> = ObservableField<String>("0")
    var reqIntegral: ReqIntegral = ReqIntegral()
    fun findlist() {
        addSubscribe(
            _model.findlist(reqIntegral)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<IntegralEntity>() {
                    @SuppressLint("CheckResult")
                    override fun onResult(t: IntegralEntity?, msg: String?) {
                        // A null entity, pageForm or list all turn into an empty list, so the
                        // observer takes its empty path rather than getting null.
                        if (t?.pageForm?.list.isNullOrEmpty())
                            listEvent.value = ArrayList()
                        else listEvent.value = t?.pageForm?.list
                        finishTaskEvent.value = true
                        // refreshing is cleared only after listEvent is set, so the observer can
                        // still read the mode of the request it is handling.
                        refreshing = false
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                        // A failure still posts an empty list, so the observer ends load-more and,
                        // on page 1, clears the rows.
                        listEvent.value = ArrayList()
                        finishTaskEvent.value = true
                        refreshing = false
                    }
                })
        )
    }
}
