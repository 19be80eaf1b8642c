/*
 * Loads the processing records for one id and hands them to observers through listEvent. The
 * caller sets id, then calls returnedrecords. That method fetches through the model on the
 * schedulers from RxUtils and registers the subscription with addSubscribe.
 */
package com.obladex.user.ui.after

import android.app.Application
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.user.data.model.AfterModel
import com.obladex.user.di.component.DaggerAfterComponent
import com.obladex.user.entity.ReturnedRecordEntity

class ProcessRecordViewModel(application: Application) : BaseInjectViewModel<AfterModel>(application) {

    /**
     * Set this before calling returnedrecords; the request uses the current value, which defaults
     * to 0.
     */
    var id: Long = 0L

    var listEvent = SingleLiveEvent<List<ReturnedRecordEntity>>()
    /**
     * Runs the after-module component's injection into this view model when it is built, before
     * any request can be made.
     */
    init {
        DaggerAfterComponent
            .builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }



    fun returnedrecords() {
        addSubscribe(get_model().returnedrecords(id)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object :ApiSubscriber<List<ReturnedRecordEntity>>(){
                override fun onResult(t: List<ReturnedRecordEntity>, msg: String?) {
                    listEvent.value=t
                }
                override fun onFailure(code: Int?, msg: String?) {
                    // Failure still posts an empty list, so observers clear the screen instead of
                    // keeping stale rows; the server message is toasted if there is one.
                    listEvent.value= arrayListOf()
                    msg?.let {
                        toast(it)
                    }

                }
            }))
    }


   }
