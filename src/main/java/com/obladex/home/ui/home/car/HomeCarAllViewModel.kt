/*
 * Loads the user's car series and adds one by id, publishing results through two events for the UI
 * to observe. mycarseries fetches MyCarSeriesEntity groups, keeps the ones named "all", flattens
 * their series into one list and emits it on listEvent. add posts an id with a progress dialog
 * shown for the life of the request, and emits true on addEvent on success. Both requests run
 * through RxUtils.schedulersTransformer, are registered with addSubscribe, and on failure only
 * toast the server message.
 */
package com.obladex.home.ui.home.car

import android.app.Application

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.home.data.model.HomePageModel
import com.obladex.home.di.component.DaggerHomePageComponent
import com.obladex.home.entity.CarSeriesDtos
import com.obladex.home.entity.MyCarSeriesEntity

class HomeCarAllViewModel(application: Application) : BaseInjectViewModel<HomePageModel>(application) {
    var listEvent: SingleLiveEvent<List<CarSeriesDtos>> = SingleLiveEvent()
    var addEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Builds the Dagger component and injects this instance during construction, so injection is
     * done before mycarseries or add can be called.
     */
    init {
        DaggerHomePageComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    fun mycarseries() {
        addSubscribe(
            _model.mycarseries()
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<List<MyCarSeriesEntity>>() {
                    override fun onResult(t: List<MyCarSeriesEntity>?, msg: String?) {
                        var allCarSeries = ArrayList<CarSeriesDtos>()
                        // Only the entries named "all" contribute their car series
                        val list = t?.filter {
                            it.name == "all"
                        }?.toMutableSet()
                        // A null response makes list null and skips the loop; for example two
                        // "all" groups holding 3 and 2 series give 5 items.
                        if (list?.isNotEmpty() == true) {
                            for (w in list) {
                                // A group with null carSeriesDtos contributes nothing instead of
                                // failing.
                                val carSeries = w.carSeriesDtos ?: ArrayList()
                                allCarSeries.addAll(carSeries)
                            }
                        }
                        // Emitted on every successful response, even when the list is empty.
                        listEvent.value = allCarSeries
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }
                })
        )
    }

    fun add(id: Long) {
        addSubscribe(
            _model.addmycarseries(id)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe {
                    showDialog()
                }
                .doFinally {
                    dismissDialog()
                }
                .subscribeWith(object : ApiSubscriber<Void?>() {
                    override fun onResult(t: Void?, msg: String?) {
                        // The Void body is ignored, and addEvent only ever emits true.
                        addEvent.value = true
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }
                })
        )
    }
}
