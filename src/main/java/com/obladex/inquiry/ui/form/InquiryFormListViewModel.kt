/*
 * Backs the inquiry form list screen. list() sends reqInquiryForm through the injected model only
 * when the stored login flag is set, and reports rows through inquiryEntityListEvent, with
 * finishTaskEvent marking the end of loading. stopinquiry() stops one inquiry and posts a
 * StopInquiryEvent tagged with the current status. registerRxBus() listens for that event and for
 * UpdateInquiryEvent and asks the screen to reload through refreshEvent.
 */
package com.obladex.inquiry.ui.form

import android.app.Application
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.event.Event.UpdateInquiryEvent
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.ext._bus
import com.obladex.base.ext._post
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.inquiry.data.model.InquiryModel
import com.obladex.inquiry.di.component.DaggerInquiryComponent
import com.obladex.inquiry.entity.InquiryContent
import com.obladex.inquiry.entity.InquiryEntity
import com.obladex.inquiry.entity.ReqInquiryForm
import com.obladex.inquiry.event.Event

class InquiryFormListViewModel(application: Application) : BaseInjectViewModel<InquiryModel>(application) {

    // 用户是否登录
    private var isLogin: Boolean = false
    fun setLogin(isLogin: Boolean) {
        this.isLogin = isLogin
    }

    /**
     * This is the login check that list() uses. It reads the "is_login" key from shared
     * preferences, not the isLogin field set by setLogin.
     */
    fun isLogin(): Boolean = sp().getBoolean("is_login")

    var inquiryEntityListEvent: SingleLiveEvent<List<InquiryContent>> = SingleLiveEvent()
    /**
     * Starts true and is set to false whenever a list() call finishes, whether it succeeds, fails
     * or takes the logged-out shortcut. Nothing in this class sets it back to true.
     */
    var refreshing = true // 列表刷新，请求数据中


    // 询价单列表
    var reqInquiryForm = ReqInquiryForm()

    /**
     * Fires true each time a list() call ends, so the screen can stop its loading indicator.
     */
    var finishTaskEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Fires true only after stopinquiry() succeeds.
     */
    var stopEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Fires true when a bus event asks for this list to reload; see registerRxBus().
     */
    var refreshEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    init {
        // Injection happens at construction, so dependencies are in place before list() or
        // stopinquiry() can run.
        DaggerInquiryComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    /**
     * 询价单列表
     */
    fun list() {
        // Reads the stored "is_login" flag. If it is false, no request is made; an empty list is
        // posted and finishTaskEvent fires so the loading state ends.
        if (!isLogin()) {
            inquiryEntityListEvent.value = mutableListOf()
            finishTaskEvent.value = true
            this.refreshing = false
            return
        }
        addSubscribe(
            _model.list(reqInquiryForm)
                .compose(RxUtils.schedulersTransformer()) //切换线程
                .subscribeWith(object : ApiSubscriber<InquiryEntity>() {
                    override fun onResult(t: InquiryEntity?, msg: String?) {
                        finishTaskEvent.value = true
                        // A null entity and a null list both become an empty list, so this path
                        // never posts null.
                        inquiryEntityListEvent.value = t?.list ?: mutableListOf()
                        this@InquiryFormListViewModel.refreshing = false
                    }

                    // The server message is shown if there is one. An empty list is posted, and
                    // loading then ends the same way as on success.
                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                        inquiryEntityListEvent.value = mutableListOf()
                        finishTaskEvent.value = true
                        this@InquiryFormListViewModel.refreshing = false
                    }
                })
        )
    }

    fun stopinquiry(inquiryBuyerId: Long) {
        addSubscribe(
            _model.stopinquiry(inquiryBuyerId)
                .compose(RxUtils.schedulersTransformer()) //切换线程
                .subscribeWith(object : ApiSubscriber<Void>() {
                    override fun onResult(t: Void?, msg: String?) {
                        msg?.toast()

                        this@InquiryFormListViewModel.stopEvent.value = true
                        // The event carries this screen's status, or 0 when statusEnum is null.
                        _post(Event.StopInquiryEvent().apply {
                            this.status = this@InquiryFormListViewModel.reqInquiryForm.statusEnum ?: 0
                        })
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }
                })
        )
    }

    override fun registerRxBus() {
        addSubscribe(_bus().toObservable(Event.StopInquiryEvent::class.java).subscribe {
            // Only a list whose own statusEnum is 3 reloads on a stop event. Any other value, null
            // included, ignores it.
            when (this.reqInquiryForm.statusEnum) {
                // 历史订单收起询单刷新列表
                3 -> {
                    refreshEvent.value = true
                }
            }

        })


        // Any UpdateInquiryEvent reloads this list, whatever its status.
        addSubscribe(_bus().toObservable(UpdateInquiryEvent::class.java).subscribe {
            refreshEvent.value = true
        })
    }
}
