/*
 * Holds the statistics query state shared with OverviewActivity and runs that query through the
 * injected MineModel. The Activity edits reqStatistics and refreshing before calling statistics().
 * Each response, success or failure, fires finishTaskEvent and then listEvent, and only after that
 * clears refreshing.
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
import com.obladex.user.entity.ReqStatistics
import com.obladex.user.entity.StatisticsContent
import com.obladex.user.entity.StatisticsEntity

class OverviewViewModel(application: Application) :
    BaseInjectViewModel<MineModel>(application) {
    var reqStatistics: ReqStatistics = ReqStatistics()
    var listEvent: SingleLiveEvent<List<StatisticsContent>> = SingleLiveEvent()
    var refreshing = true
    var finishTaskEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * The Dagger component injects this instance at construction, supplying the model that
     * statistics() queries.
     */
    init {
        DaggerMineComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    fun statistics() {
        addSubscribe(
            get_model()
                .statistics(reqStatistics)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<StatisticsEntity>() {
                    override fun onResult(t: StatisticsEntity?, msg: String?) {
                        finishTaskEvent.value = true
                        // A missing body or list is sent as an empty list, so the Activity treats
                        // it as no more data.
                        listEvent.value = t?.list ?: ArrayList()
                        // Cleared after listEvent is set because the Activity's list observer
                        // reads this flag to choose between replacing and appending rows.
                        refreshing = false
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                        finishTaskEvent.value = true
                        // Failure also sends an empty list, so the spinner stops and the load-more
                        // footer ends instead of waiting.
                        listEvent.value = ArrayList()
                        refreshing = false
                    }
                })
        )
    }
}
