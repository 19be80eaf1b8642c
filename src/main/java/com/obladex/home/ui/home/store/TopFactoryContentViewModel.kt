/*
 * Loads one page of factory content for specialName and reports it to the fragment through two
 * single-shot events. TopFactoryContentFragment reads and changes currentPage, pageSize and
 * refreshing: it sets them before calling factoryList and advances currentPage when a page
 * arrives.
 */
package com.obladex.home.ui.home.store

import android.app.Application
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.home.data.model.HomePageModel
import com.obladex.home.di.component.DaggerHomePageComponent
import com.obladex.home.entity.FactoryContent
import com.obladex.home.entity.FactoryEntity

class TopFactoryContentViewModel(application: Application) : BaseInjectViewModel<HomePageModel>(application) {
    var specialName: String? = null
    var currentPage = 1
    var pageSize = 20
    var listEvent = SingleLiveEvent<MutableList<FactoryContent>>()
    // true：下拉刷新，false：上拉加载更多
    var refreshing = true
    var finishTaskEvent = SingleLiveEvent<Boolean>()

    init {
        DaggerHomePageComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    fun factoryList() {
        // The name "全部" is replaced by null before the request, and the field keeps null for all
        // later pages.
        if (specialName == "全部") {
            specialName = null
        }
        addSubscribe(
            _model
                .factoryList(specialName, currentPage, pageSize)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<FactoryEntity>() {
                    override fun onResult(t: FactoryEntity?, msg: String?) {
                        finishTaskEvent.value = true
                        // A missing body is delivered as an empty list, so the fragment treats it
                        // as an empty page. listEvent is set before refreshing becomes false, so
                        // the observer still sees the flag of this request.
                        listEvent.value = t?.list ?: mutableListOf()
                        refreshing = false
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { it.toast() }
                        finishTaskEvent.value = true
                        refreshing = false
                    }

                })
        )
    }
}
