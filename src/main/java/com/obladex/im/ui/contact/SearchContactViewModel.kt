/*
 * Runs contact searches and activation requests through the injected IMModel and posts search
 * results to listEvent, which the screen observes. The Dagger injection in init has to run before
 * either method, since both read _model. Each request is wrapped in RxUtils' scheduler transformer
 * and registered with addSubscribe. A search also shows a progress dialog for as long as it runs.
 */
package com.obladex.im.ui.contact

import android.app.Application

import androidx.databinding.ObservableField

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.im.data.model.IMModel
import com.obladex.im.di.component.DaggerIMComponent
import com.obladex.im.entity.PlatformContactContent
import com.obladex.im.entity.PlatformContactEntity

class SearchContactViewModel(application: Application) : BaseInjectViewModel<IMModel>(application) {

    var key = ObservableField<String>()

    var listEvent = SingleLiveEvent<List<PlatformContactContent>>()

    init {
        DaggerIMComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    fun search() {
        // key must hold a value before this is called, because the non-null assertion throws
        // otherwise.
        addSubscribe(_model.search(key.get()!!)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe { showDialog() }
                .doFinally { dismissDialog() }
                .subscribeWith(object : ApiSubscriber<PlatformContactEntity>() {
                    override fun onResult(t: PlatformContactEntity?, msg: String?) {
                        // A null entity posts null rather than an empty list, so observers have to
                        // handle both.
                        listEvent.value = t?.list
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                        // The failure message, if any, is toasted, and an empty list is posted so
                        // observers still receive a value.
                        listEvent.value = ArrayList()
                    }
                })
        )
    }

    fun active(id: Long) {
        addSubscribe(_model.active(id)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Void>() {
                    override fun onResult(t: Void?, msg: String?) {
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                        // A failed activation also posts an empty list, through the same event
                        // that search uses.
                        listEvent.value = ArrayList()
                    }
                })
        )
    }
}
