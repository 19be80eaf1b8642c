/*
 * Runs the garage requests of LovelyCarModel (list, add, delete, set default and select role) and
 * reports each outcome to the view through one-shot SingleLiveEvent fields. Every request is
 * composed with RxUtils.schedulersTransformer and registered through addSubscribe. The
 * ApiSubscriber callbacks then post the fetched list, or true or false, to the matching event. The
 * Dagger injection in init must finish before any request, since every method reads _model.
 */
package com.obladex.lovelycar.ui

import android.app.Application

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.AddGarage
import com.obladex.base.entity.Garage
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.jsonBody
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.lovelycar.data.model.LovelyCarModel
import com.obladex.lovelycar.di.component.DaggerLovelyCarComponent

class LovelyGarageViewModel(application: Application) :
    BaseInjectViewModel<LovelyCarModel>(application) {

    /**
     * Receives the fetched list only when the response carries one; an empty or missing result is
     * reported through carListEmptyEvent instead.
     */
    var carListEvent: SingleLiveEvent<List<Garage>> = SingleLiveEvent()

    var carListEmptyEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    var deleteEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    var defaultEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    var selectRoleEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    var addLovelyCarEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()


    /**
     * Builds the lovely car component from the application-wide one and injects this instance;
     * every request method below depends on the _model it supplies.
     */
    init {
        DaggerLovelyCarComponent.builder()
            .appComponent(appComponent()).build()
            .inject(this)
    }


    fun getLovelyCars() {
        addSubscribe(
            _model.getLovelyCars()
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe { showDialog() }
                .doFinally { dismissDialog() }
                .subscribeWith(object :
                    ApiSubscriber<List<Garage>>() {


                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }

                    override fun onResult(t: List<Garage>?, msg: String?) {
                        // A null list leaves carListEvent untouched, so observers keep whatever
                        // list they last received.
                        t?.let {
                            carListEvent.value = it
                        }
                        // isNullOrEmpty treats null and an empty list the same. For example, a
                        // response of [] posts true, and a list of two garages posts false.
                        carListEmptyEvent.value = t.isNullOrEmpty()
                    }

                })
        )
    }

    fun addLovelyCar(addGarage: AddGarage) {
        addSubscribe(
            _model.addLovelyCar(addGarage.jsonBody())
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object :
                    ApiSubscriber<Void>() {


                    override fun onResult(t: Void?, msg: String?) {
                        // The server message is toasted on success too, while delete, default and
                        // select role show a toast only on failure.
                        msg?.toast()
                        addLovelyCarEvent.value = true
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                        addLovelyCarEvent.value = false
                    }

                })
        )
    }

    fun deleteLovCar(id: Long) {
        addSubscribe(
            _model.deleteLovelyCar(id)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object :
                    ApiSubscriber<Void>() {

                    override fun onResult(t: Void?, msg: String?) {
                        deleteEvent.value = true
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                        deleteEvent.value = false
                    }

                })
        )
    }

    fun letLovelyCarDefault(id: Long) {
        addSubscribe(
            _model.letLovelyCarDefault(id)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object :
                    ApiSubscriber<Void>() {

                    override fun onResult(t: Void?, msg: String?) {
                        defaultEvent.value = true
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                        defaultEvent.value = false
                    }

                })
        )
    }

    fun selectRole() {
        addSubscribe(
            _model.selectRole()
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object :
                    ApiSubscriber<Void>() {

                    override fun onResult(t: Void?, msg: String?) {
                        selectRoleEvent.value = true
                        // Stores the choice under "is_select_role" so it outlasts this ViewModel;
                        // the failure path writes nothing.
                        sp().put("is_select_role", true)

                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                        selectRoleEvent.value = false
                    }

                })
        )
    }


}
