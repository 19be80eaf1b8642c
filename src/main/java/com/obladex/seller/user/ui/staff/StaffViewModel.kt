/*
 * Loads one page of staff accounts and publishes it for the list screen. Each loaded entry is
 * stamped with the current isMain flag. On both success and failure, list() emits a list on
 * listEvent, fires finishTaskEvent and clears refreshing, so the screen always leaves its loading
 * state. A bus subscription reloads from page 1 whenever a staff update reports success. The
 * Dagger injection in init must run before list() uses _model.
 */
package com.obladex.seller.user.ui.staff

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.event.Event
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.ext._bus
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.seller.user.data.model.StaffModel
import com.obladex.seller.user.di.component.DaggerStaffComponent
import com.obladex.seller.user.entity.StaffContent
import com.obladex.seller.user.entity.StaffEntity

class StaffViewModel(application: Application) :
    BaseInjectViewModel<StaffModel>(application) {

    //属于http请求
    var listEvent: SingleLiveEvent<List<StaffContent>> = SingleLiveEvent()
    /**
     * list() never changes currentPage; only the bus handler resets it to 1.
     */
    var pageSize = 20
    var currentPage = 1
    var refreshing = true
    var finishTaskEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    //是否主账号登陆
    var isMain: ObservableBoolean = ObservableBoolean()

    /**
     * Injects _model when the view model is built.
     */
    init {
        DaggerStaffComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    fun list() {
        val disposable = _model.list(currentPage, pageSize)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<StaffEntity?>() {
                override fun onResult(t: StaffEntity?, msg: String?) {
                    // Every returned row gets the same isMain value, taken at the moment the
                    // response arrives.
                    if (t?.list?.isNotEmpty() == true) {
                        t.list?.apply {
                            forEach {
                                it.isMain = isMain.get()
                            }
                        }
                    }
                    // A null body or null list is replaced by an empty list, so observers always
                    // receive a non-null value.
                    listEvent.setValue(t?.list ?: arrayListOf())
                    finishTaskEvent.value = true
                    refreshing = false
                }

                override fun onFailure(code: Int?, msg: String?) {
                    // A null message shows no toast, but an empty list is still emitted, which
                    // clears the displayed rows.
                    if (msg != null) {
                        toast(msg)
                    }
                    listEvent.setValue(arrayListOf())
                    finishTaskEvent.value = true
                    refreshing = false
                }
            })
        addSubscribe(disposable)
    }

    /**
     * 监听子账号更新事件
     */
    override fun registerRxBus() {
        val disposable = _bus().toObservable(
            Event.UpdateStaffEvent::class
                .java
        )
            .subscribe { event ->
                if (event.success) {
                    // refreshing and currentPage are reset before list() runs, so the reload
                    // fetches page one; events whose success is false are ignored.
                    this.refreshing = true
                    this.currentPage = 1
                    list()
                }
            }
        addSubscribe(disposable)
    }
}
