/*
 * Drives a search guide screen. It fetches search alias suggestions either from the store filter
 * request or from a bare key, and it also fetches a count. init builds reqStoreCenter with
 * productDataEnum 1 and page 1, and callers adjust it before calling findalias(). Both findalias
 * variants share aliasRequest, so starting either one disposes whichever lookup is still pending.
 * A response is posted to listEvent only if listEvent still holds the same object it held when the
 * request started. showOem, key and keyStr are not read here.
 */
package com.obladex.item.ui.store

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.SearchAliasEntity
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.item.data.model.StoreModel
import com.obladex.item.di.component.DaggerStoreComponent
import com.obladex.item.entity.ReqStoreCenter

class SearchGuideViewModel(application: Application): BaseInjectViewModel<StoreModel>(application) {

    var showOem: ObservableBoolean = ObservableBoolean(false)
    var key: SingleLiveEvent<String> = SingleLiveEvent<String>()
    var keyStr = ObservableField<String>()
    lateinit var reqStoreCenter: ReqStoreCenter
    var countEvent = SingleLiveEvent<Int>()

    lateinit var listEvent: SingleLiveEvent<List<SearchAliasEntity>>
    private var aliasRequest: ApiSubscriber<List<SearchAliasEntity>>? = null

    init {
        reqStoreCenter = ReqStoreCenter()
        reqStoreCenter.productDataEnum = 1
        reqStoreCenter.currentPage = 1
        listEvent = SingleLiveEvent()
        DaggerStoreComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }


    fun count() {
        // When the stored sys_type is 2, no request is made and countEvent does not fire.
        if (sp().getInt("sys_type") == 2) return

        addSubscribe(
            _model.count(2)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Int?>() {
                    override fun onResult(t: Int?, msg: String?) {
                        // A null count is posted as 0.
                        countEvent.value = t ?: 0
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        // A failure leaves countEvent unchanged and only shows the message when
                        // one is present.
                        msg?.toast()
                    }
                })
        )
    }

    fun findalias() {
        reqStoreCenter.run {
            // A value of -1 is replaced by null in reqStoreCenter itself, so it stays null for
            // later calls unless the caller sets it again.
            if (sellerUserId != null) {
                if (sellerUserId == -1L) sellerUserId = null
            }
            if (proprietaryId != null) {
                if (proprietaryId == -1L) proprietaryId = null
            }
        }
        // The previous lookup is cancelled, and a response is dropped if the list was changed
        // elsewhere meanwhile.
        aliasRequest?.dispose()
        // The current list object is captured so the response can check, by identity, whether
        // anything else replaced it meanwhile.
        val shown = listEvent.value
        addSubscribe(
            _model.findalias2(reqStoreCenter)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<List<SearchAliasEntity>>() {
                    override fun onResult(t: List<SearchAliasEntity>?, msg: String?) {
                        // The check uses reference identity: if the list was A at the start and
                        // another path set B, the response is dropped; if it was null and still
                        // is, the response is posted.
                        if (listEvent.value !== shown) return
                        listEvent.value = t
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        // The error goes to ApiSubscriber's default handling, and listEvent keeps
                        // its current value.
                        super.onFailure(code, msg)
                    }
                }).also { aliasRequest = it }
        )
    }

    /**
     * Sends only the key; reqStoreCenter and its filters are not used. Like findalias(), it
     * cancels the previous lookup.
     */
    fun findalias(key: String) {
        aliasRequest?.dispose()
        val shown = listEvent.value
        addSubscribe(
            _model.findalias2(key)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<List<SearchAliasEntity>>() {
                    override fun onResult(t: List<SearchAliasEntity>?, msg: String?) {
                        // This uses the same identity check as findalias(), so a list set
                        // elsewhere during the request wins over this response.
                        if (listEvent.value !== shown) return
                        listEvent.value = t
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        super.onFailure(code, msg)
                    }
                }).also { aliasRequest = it }
        )
    }

}
