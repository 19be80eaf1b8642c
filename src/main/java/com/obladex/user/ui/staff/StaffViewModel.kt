/*
 * Fetches one page of staff entries from the injected model and passes the outcome to the view
 * through single-shot events. A bus listener asks the view to reload when a staff update succeeds.
 * The Dagger injection in init fills _model before list() can use it. Success and failure both
 * emit a list (empty on failure) and a finish signal, and both clear refreshing.
 */
package com.obladex.user.ui.staff

import android.app.Application

import androidx.databinding.ObservableBoolean

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.event.Event
import com.obladex.base.ext._bus
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.user.data.model.StaffModel
import com.obladex.user.di.component.DaggerStaffComponent
import com.obladex.user.entity.StaffContent
import com.obladex.user.entity.StaffEntity

class StaffViewModel(application: Application) : BaseInjectViewModel<StaffModel>(application) {

    var listEvent: SingleLiveEvent<List<StaffContent>> = SingleLiveEvent()

    /**
     * Both values go to the model unchanged; list() never advances currentPage, so the caller
     * drives paging.
     */
    var pageSize = 20
    var currentPage = 1//用户列表当前页面

    /**
     * Starts true, and list() sets it to false after either outcome.
     */
    var refreshing: Boolean = true

    var finishTaskEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Copied onto each loaded entry, so it must be set before list() is called.
     */
    var isMain : ObservableBoolean = ObservableBoolean()

    var isResfreshEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    init {
        DaggerStaffComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    fun list() {
        addSubscribe(
            _model.list(currentPage,pageSize)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<StaffEntity>(){
                    override fun onResult(content: StaffEntity?, message: String?) {

                        // Entries are stamped at load time; later changes to isMain do not reach
                        // entries already loaded.
                        if (content?.list?.isNotEmpty() == true){
                            content.list?.forEach {
                                it.isMain = isMain.get()
                            }
                        }

                        // A null content or null list becomes an empty list, so this path never
                        // publishes null.
                        listEvent.value = content?.list ?: mutableListOf()//success

                        finishTaskEvent.value = true

                        refreshing = false//账号列表成功

                    }

                    override fun onFailure(code: Int?, message: String?) {

                        if (message != null){
                            message.toast()
                        }
                        listEvent.value = mutableListOf()

                        finishTaskEvent.value = true

                        refreshing = false//账号列表失败

                    }
                })
        )
    }

    override fun registerRxBus() {

        addSubscribe(_bus().toObservable(Event.UpdateStaffEvent::class.java)
            .subscribe {
                // Failed updates are ignored and trigger no refresh.
                if (it.success){
                    isResfreshEvent.value = true
                }
            })
    }
}
