/*
 * Holds the rebate list request and its paging flag for CountActivity, and fetches one page per
 * statistics() call. The result and failure callbacks both stop the refresh spinner through
 * finishTaskEvent, post a non-null list through listEvent, and then clear refreshing.
 */
package com.obladex.user.ui.rebate

import android.app.Application
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.user.data.model.MineModel
import com.obladex.user.di.component.DaggerMineComponent
import com.obladex.user.entity.OverviewContentContent
import com.obladex.user.entity.OverviewEntity
import com.obladex.user.entity.ReqOverview

class CountViewModel(application: Application) : BaseInjectViewModel<MineModel>(application) {
    var reqOverview: ReqOverview = ReqOverview()
    var listEvent = SingleLiveEvent<List<OverviewContentContent>>()
    /**
     * Starts true so the first result replaces the adapter's rows instead of appending to them.
     */
    var refreshing = true
    var shopName = ""
    var finishTaskEvent = SingleLiveEvent<Boolean>()


    fun statistics() {
        addSubscribe(get_model().overview(reqOverview)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<OverviewEntity>() {
                    override fun onResult(t: OverviewEntity?, msg: String?) {
                        finishTaskEvent.value = true
                        // A null entity or a missing pageResult posts an empty list, which the
                        // activity handles as an empty page.
                        listEvent.value = t?.pageResult?.list ?: arrayListOf()
                        refreshing = false
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                        finishTaskEvent.value = true
                        // A failure is shown as a toast and then handled like an empty page.
                        listEvent.value = arrayListOf()
                        refreshing = false
                    }
                })
        )
    }


    init {
        DaggerMineComponent.builder()
                .appComponent(appComponent())
                .build()
                .inject(this)
    }
}
