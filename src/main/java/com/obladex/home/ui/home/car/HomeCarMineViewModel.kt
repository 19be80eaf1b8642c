/*
 * Loads, reorders and deletes the user's car series through the injected HomePageModel. Each
 * request is registered with addSubscribe and scheduled by RxUtils.schedulersTransformer, and any
 * failure that carries a message shows it as a toast. mycarseries keeps only the groups named
 * "mine", flattens their series into listEvent and posts a HomeAddCarEvent that tells whether any
 * series exist. sort sends the shared reqSort, which the caller fills first. delete shows a dialog
 * while it runs, and on success it sets deleteEvent and reloads.
 */
package com.obladex.home.ui.home.car

import android.app.Application
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext._post
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.home.data.model.HomePageModel
import com.obladex.home.di.component.DaggerHomePageComponent
import com.obladex.home.entity.CarSeriesDtos
import com.obladex.home.entity.MyCarSeriesEntity
import com.obladex.home.entity.ReqSort
import com.obladex.home.event.Event

class HomeCarMineViewModel(application: Application) :
    BaseInjectViewModel<HomePageModel>(application) {

    //列表
    var listEvent = SingleLiveEvent<List<CarSeriesDtos>>()

    /**
     * Set to true after each successful delete.
     */
    var deleteEvent = SingleLiveEvent<Boolean>()

    /**
     * Mutable request shared with the fragment, which writes id and offsetValue before calling
     * sort.
     */
    var reqSort = ReqSort()
    init {
        // Builds the Dagger component and injects this view model as soon as it is constructed.
        DaggerHomePageComponent.builder().appComponent(appComponent())
            .build().inject(this)
    }

    fun sort() {
        addSubscribe(
            _model
                .sort(reqSort)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object :ApiSubscriber<Void?>(){
                    // Success needs no action because the grid already shows the new order.
                    override fun onResult(t: Void?, msg: String?) {

                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        if (msg != null) {
                            toast(msg)
                        }
                    }
                })
        )

    }


    fun mycarseries() {
        addSubscribe(
            _model
                .mycarseries()
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object :ApiSubscriber<List<MyCarSeriesEntity>>(){
                    override fun onResult(t: List<MyCarSeriesEntity>?, msg: String?) {

                        val list = ArrayList<CarSeriesDtos>()
                        // For groups named "mine" and "other", only the series of "mine" are kept.
                        val mineGroups = t?.filter { it.name == "mine" }
                        if (mineGroups != null) {
                            // Converting to a set drops groups that are equal to each other. A
                            // group with null series adds nothing.
                            mineGroups.toMutableSet().forEach {
                                val carSeriesDtos = it.carSeriesDtos
                                if (carSeriesDtos != null) {
                                    list.addAll(carSeriesDtos)
                                } else {
                                    list.addAll(ArrayList<CarSeriesDtos>())
                                }
                            }
                        }
                        // Posted on every successful load: flag false when no series came back,
                        // true otherwise.
                        if (list.isEmpty()) {
                            val homeAddCarEvent = Event.HomeAddCarEvent()
                            homeAddCarEvent.flag=false
                            LogUtils.dTag("tstttt","ddd")
                            _post(homeAddCarEvent)
                        } else {
                            val homeAddCarEvent = Event.HomeAddCarEvent()
                            homeAddCarEvent.flag=true
                            LogUtils.dTag("tstttt","ddd")
                            _post(homeAddCarEvent)
                        }
                        // Set even when the list is empty, so the grid is cleared.
                        listEvent.value = list
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        if (msg != null) {
                            toast(msg)
                        }
                    }
                })
        )


    }

    /**
     *删除
     */
    fun delete(id: Long) {
        addSubscribe(
            _model
                .deletemycarseries(id)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe {
                    // The dialog is dismissed in doFinally whether the request succeeds, fails or
                    // is disposed.
                    showDialog()
                }.doFinally {
                    dismissDialog()
                }
                .subscribeWith(object :ApiSubscriber<Void?>(){
                    override fun onResult(t: Void?, msg: String?) {
                        deleteEvent.value=true
                        // Reloads so listEvent matches the server after the delete.
                        mycarseries()
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        if (msg != null) {
                            toast(msg)
                        }
                    }

                })
        )
    }

}
