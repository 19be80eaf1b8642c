/*
 * Loads the account list through the injected AccountModel, using the filters held in
 * reqAccountEntity. It publishes the outcome as one-shot SingleLiveEvent values. Success and
 * failure both post a list, send true on finishTaskEvent and clear refreshing, so observers always
 * get a result.
 */
package com.obladex.user.ui.account

import android.app.Application
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.user.data.model.AccountModel
import com.obladex.user.di.component.DaggerAccountComponent
import com.obladex.user.entity.AccountContent
import com.obladex.user.entity.AccountEntity
import com.obladex.user.entity.ReqAccountEntity

class AccountViewModel(application: Application) : BaseInjectViewModel<AccountModel>(application) {
    var listEvent: SingleLiveEvent<List<AccountContent>> = SingleLiveEvent()
    /**
     * Starts true and is set to false only by the list() callbacks. Nothing here sets it back to
     * true.
     */
    var refreshing = true
    var finishTaskEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * Read at each list() call, so callers change its fields before calling list().
     */
    var reqAccountEntity = ReqAccountEntity()

    /**
     * Runs the request on the schedulers from RxUtils and registers the subscription through
     * addSubscribe.
     */
    fun list() {
        addSubscribe(_model.list(reqAccountEntity)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<AccountEntity>() {
                    override fun onResult(t: AccountEntity?, msg:String?) {
                        // A null result posts an empty list rather than null.
                        listEvent.value = t?.list ?: mutableListOf()
                        finishTaskEvent.value = true
                        refreshing=false
                    }

                    override fun onFailure(code:Int?,msg:String?) {
                        // On failure the message is toasted if present, and an empty list is
                        // posted, as for a null result.
                        msg?.toast()
                        listEvent.value = mutableListOf()
                        finishTaskEvent.value = true
                        refreshing=false
                    }
                })
        )
    }

    /**
     * Runs the Dagger injection at construction. list() depends on this injection.
     */
    init {
        DaggerAccountComponent.builder()
                .appComponent(appComponent())
                .build()
                .inject(this)
    }
}
