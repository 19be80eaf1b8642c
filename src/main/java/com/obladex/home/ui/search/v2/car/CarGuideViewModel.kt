/*
 * Looks up alias suggestions for a typed key through the Dagger-injected HomePageModel and
 * publishes them in listEvent, which the activity observes to drive its popup. Requests run
 * through RxUtils' scheduler transformer and report back through ApiSubscriber callbacks.
 */
package com.obladex.home.ui.search.v2.car

import android.app.Application
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.SearchAliasEntity
import com.obladex.base.ext.appComponent
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.home.data.model.HomePageModel
import com.obladex.home.di.component.DaggerHomePageComponent

class CarGuideViewModel : BaseInjectViewModel<HomePageModel> {
    var listEvent: SingleLiveEvent<List<SearchAliasEntity>> = SingleLiveEvent()
    private var aliasRequest: ApiSubscriber<List<SearchAliasEntity>>? = null
    constructor(application: Application) : super(application) {
        DaggerHomePageComponent.builder().appComponent(appComponent())
            .build().inject(this)
    }

    /**
     * Each call cancels the previous request, and its response is dropped if the list was
     * changed elsewhere meanwhile.
     */
    fun findalias(key: String) {
        aliasRequest?.dispose()
        // Snapshot of the list shown when the request starts; the check in onResult compares
        // references, not contents.
        val shown = listEvent.value
        aliasRequest = _model.findalias(key)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<List<SearchAliasEntity>>() {
                override fun onResult(t: List<SearchAliasEntity>?, msg: String?) {
                    // If the activity posted an empty ArrayList for blank input after this request
                    // began, the reference differs and the late result cannot reopen the popup.
                    if (listEvent.value !== shown) return
                    // A null result is published as is; the observer handles it like an empty
                    // list.
                    listEvent.value = t
                }

                override fun onFailure(code: Int?, msg: String?) {
                    super.onFailure(code, msg)
                }

            }).also { addSubscribe(it) }
    }
}
