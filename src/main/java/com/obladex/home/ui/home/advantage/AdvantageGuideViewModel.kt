/*
 * Looks up alias suggestions for a key through the injected `HomePageModel` and publishes them on
 * `listEvent`, which the search activity observes. The activity also writes `listEvent` directly
 * to clear it.
 */
package com.obladex.home.ui.home.advantage

import android.app.Application
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.SearchAliasEntity
import com.obladex.base.ext.appComponent
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.home.data.model.HomePageModel
import com.obladex.home.di.component.DaggerHomePageComponent

class AdvantageGuideViewModel(application: Application) :
    BaseInjectViewModel<HomePageModel>(application) {

    var listEvent = SingleLiveEvent<List<SearchAliasEntity>>()
    /**
     * The lookup still in flight, if any; it is disposed when the next lookup starts.
     */
    private var aliasRequest: ApiSubscriber<List<SearchAliasEntity>>? = null

    /**
     * Injection supplies `_model`, so it must finish before `findalias` runs.
     */
    init {
        DaggerHomePageComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    /**
     * One request per call; it cancels the previous one, and its response is dropped if the list
     * was changed elsewhere meanwhile. The subscription is handed to addSubscribe.
     */
    fun findalias(key: String) {
        aliasRequest?.dispose()
        // Takes a snapshot of the list object now shown. If the activity replaces it with a new
        // empty list before the response arrives, the identity check at delivery fails and the
        // stale result is dropped.
        val shown = listEvent.value
        aliasRequest = _model
            .findalias(key)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<List<SearchAliasEntity>>() {
                // A failure leaves `listEvent` untouched, so the popup keeps its previous entries.
                override fun onFailure(code: Int?, msg: String?) {
                    super.onFailure(code, msg)
                }

                override fun onResult(t: List<SearchAliasEntity>?, msg: String?) {
                    if (listEvent.value !== shown) return
                    // `t` may be null; the activity's observer treats null the same as empty.
                    listEvent.value = t
                }
            })
            .also {
                addSubscribe(it)
            }
    }
}
