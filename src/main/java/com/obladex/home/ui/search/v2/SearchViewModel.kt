/*
 * Holds the search screen's observable state and fetches alias suggestions for a typed key through
 * the injected HomePageModel. The Dagger injection in init has to run before findalias can use
 * _model. InWordEvent and ClickKeyEvent messages from the bus are copied into inWordEvent and key.
 * Each subscription, including every alias request, is registered through addSubscribe.
 */
package com.obladex.home.ui.search.v2

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.SearchAliasEntity
import com.obladex.base.ext.appComponent
import com.obladex.base.ext._bus
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.home.data.model.HomePageModel
import com.obladex.home.di.component.DaggerHomePageComponent
import com.obladex.home.event.Event

class SearchViewModel(application: Application) :
    BaseInjectViewModel<HomePageModel>(application) {
    var showOem: ObservableBoolean = ObservableBoolean(false)
    var key: SingleLiveEvent<String> = SingleLiveEvent()
    var keyStr: ObservableField<String> = ObservableField()
    var listEvent: SingleLiveEvent<List<SearchAliasEntity>> = SingleLiveEvent()
    /**
     * Starts with a sample hint and is replaced whenever an InWordEvent arrives.
     */
    var inWordEvent: SingleLiveEvent<String> = SingleLiveEvent<String>().also {
        it.value = "示例：赛威普刹车片 英朗"
    }

    init {
        DaggerHomePageComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    override fun registerRxBus() {
        val inwordDisposable = _bus().toObservable(Event.InWordEvent::class.java)
            .subscribe {
                inWordEvent.value = it.key
            }
        addSubscribe(inwordDisposable)

        var keyDisposable = _bus().toObservable(Event.ClickKeyEvent::class.java)
            .subscribe {
                key.value = it.key
            }
        addSubscribe(keyDisposable)
    }

    /**
     * Only the latest alias request is tracked, so findalias can dispose it before starting
     * another one.
     */
    private var aliasRequest: ApiSubscriber<List<SearchAliasEntity>>? = null

    fun findalias(key: String) {
        // The previous request is cancelled. A successful result reaches listEvent, even when the
        // list is empty, unless the list was changed elsewhere meanwhile.
        aliasRequest?.dispose()
        // The list is captured by reference so onResult can tell, through an identity comparison,
        // whether another writer replaced it while this request was in flight.
        val shown = listEvent.value
        val disaislike = _model.findalias2(key)
            .compose(RxUtils.schedulersTransformer()) //线程调度
            .subscribeWith(object : ApiSubscriber<List<SearchAliasEntity>>() {
                override fun onResult(t: List<SearchAliasEntity>, msg: String?) {
                    if (listEvent.value !== shown) return
                    listEvent.value = t
                }

                override fun onFailure(code: Int?, msg: String?) {
                    super.onFailure(code, msg)
                }
            })
        // Kept here so the next call can cancel it, and also passed to addSubscribe alongside the
        // other subscriptions.
        aliasRequest = disaislike
        addSubscribe(disaislike)
    }
}
