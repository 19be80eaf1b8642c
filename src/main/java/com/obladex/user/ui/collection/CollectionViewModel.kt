/*
 * Loads the user's collection list and deletes entries through the injected CollectionModel.
 * Results reach the screen as one-shot events for it to observe. The Dagger injection in init must
 * run before list() or delete() touch _model. Each request runs through the RxUtils scheduler
 * transformer and is registered with addSubscribe.
 */
package com.obladex.user.ui.collection

import android.app.Application
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.ReqShopCollection
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.user.data.model.CollectionModel
import com.obladex.user.di.component.DaggerCollectionComponent
import com.obladex.user.entity.CollectionContent
import com.obladex.user.entity.CollectionEntity

class CollectionViewModel(application: Application) : BaseInjectViewModel<CollectionModel>(application) {
    var listEvent = SingleLiveEvent<List<CollectionContent>>()
    var refreshing = true
    var finishTaskEvent = SingleLiveEvent<Boolean>()
    /**
     * Request parameters are read when list() is called, so callers change this object before
     * calling it.
     */
    var reqShopCollection = ReqShopCollection()
    var cancelEvent = SingleLiveEvent<Boolean>()

    init {
        DaggerCollectionComponent.builder()
                .appComponent(appComponent())
                .build()
                .inject(this)
    }

    fun list() {
        val disposable = _model.list(reqShopCollection)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<CollectionEntity>() {
                    override fun onResult(t: CollectionEntity?, msg: String?) {
                        finishTaskEvent.value = true
                        // A null body becomes an empty list, so observers always receive a
                        // non-null list.
                        listEvent.value = t?.list ?: ArrayList()
                        refreshing = false
                    }

                    // Failure emits the same events as success, with an empty list, so a waiting
                    // refresh indicator still stops and refreshing is cleared.
                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                        finishTaskEvent.value = true
                        listEvent.value = ArrayList()
                        refreshing = false
                    }

                })
        addSubscribe(disposable)
    }

    fun delete(id: Long) {
        val disposable = _model.delete(id)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Void>() {
                    override fun onResult(t: Void?, msg: String?) {
                        // Only a successful delete emits cancelEvent; a failed delete only shows
                        // the message.
                        cancelEvent.value = true
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }

                })
        addSubscribe(disposable)
    }
}
