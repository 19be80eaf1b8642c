/*
 * Wraps three EnquiryModel requests: list fetch, grab inquiry and status check. Each request shows
 * the dialog on subscribe and dismisses it in doFinally. Each publishes its outcome through a
 * SingleLiveEvent for the UI to observe. The view model also listens on the bus for two events and
 * turns both into a refresh signal. Injection in init supplies _model, which every request depends
 * on.
 */
package com.obladex.seller.enquiry.ui.enquiry

import android.app.Application

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.base.ext._bus
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.seller.enquiry.data.model.EnquiryModel
import com.obladex.seller.enquiry.di.component.DaggerEnquiryComponent
import com.obladex.seller.enquiry.entity.InquiryEntity
import com.obladex.seller.enquiry.entity.InquiryList
import com.obladex.seller.enquiry.entity.ReqInquiryList
import com.obladex.seller.enquiry.event.Event

class EnquiryFormViewModel(application: Application) : BaseInjectViewModel<EnquiryModel>(application) {

    /**
     * On failure or a null body this receives an empty list rather than null, so observers always
     * get a list.
     */
    var inquiryListEvent = SingleLiveEvent<List<InquiryList>>()
    /**
     * Starts true and is set false when list() finishes, whether it succeeds or fails. No shown
     * code sets it back to true.
     */
    var refreshing = true //正在刷新数据
    /**
     * list() sends this object in its current state, so callers change its fields before calling
     * list().
     */
    var reqInquiryList = ReqInquiryList()//邀价单请求实体

    /** 完成加载任务  */
    var finishTaskEvent = SingleLiveEvent<Boolean>()

    /** 刷新UI  */
    var refreshEvent = SingleLiveEvent<Boolean>()

    /** 抢单  */
    var robInquiryBuyerEvent = SingleLiveEvent<Boolean>()

    /** 校验订单状态  */
    var checkInquiryStatusEvent = SingleLiveEvent<Boolean>()

    init {
        // This must run before any request method, because _model is only assigned by this
        // injection.
        DaggerEnquiryComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    /**
     * 我的邀价
     */
    fun list() {
        // Dismissing in doFinally closes the dialog on success, on error and on disposal alike.
        val subscriber = _model.list(reqInquiryList)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe { showDialog() }
                .doFinally {
                    dismissDialog()
                }.subscribeWith(object : ApiSubscriber<InquiryEntity>() {
                    override fun onResult(t: InquiryEntity?, msg: String?) {
                        // finishTaskEvent is set before the list is published, so observers of the
                        // finish signal run first.
                        finishTaskEvent.value = true
                        inquiryListEvent.value = t?.list ?: ArrayList()
                        refreshing = false
                    }

                    // The toast appears only when the server sends a message. The list is still
                    // cleared and the task still marked finished, so the UI stops waiting.
                    override fun onFailure(code: Int?, msg: String?) {
                        if (msg != null) {
                            toast(msg)
                        }
                        inquiryListEvent.value = ArrayList()

                        finishTaskEvent.value = true
                        refreshing = false
                    }


                })
        // Registering with the base class lets the request be disposed along with the view model's
        // other subscriptions.
        addSubscribe(subscriber)
    }

    /**
     * 抢单
     */
    fun robinquirybuyer(id: Long) {
        // The Void body is ignored. Observers get true on success and false on any failure.
        val subscriber = _model.robinquirybuyer(id)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe { showDialog() }
                .doFinally {
                    dismissDialog()
                }.subscribeWith(object : ApiSubscriber<Void>() {
                    override fun onResult(t: Void?, msg: String?) {
                        robInquiryBuyerEvent.value = true
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        if (msg != null) {
                            toast(msg)
                        }
                        robInquiryBuyerEvent.value = false
                    }


                })
        addSubscribe(subscriber)
    }

    /**
     * 校验邀价状态
     */
    fun checkinquirystatus(id: Long) {
        // Like the grab request, this reports only pass or fail. Observers can go on only when
        // they receive true.
        val subscriber = _model.checkinquirystatus(id)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe { showDialog() }
                .doFinally {
                    dismissDialog()
                }.subscribeWith(object : ApiSubscriber<Void>() {
                    override fun onResult(t: Void?, msg: String?) {
                        checkInquiryStatusEvent.value = true
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        if (msg != null) {
                            toast(msg)
                        }
                        checkInquiryStatusEvent.value = false
                    }


                })
        addSubscribe(subscriber)
    }

    /**
     * Both bus events set the same refreshEvent to true, so observers cannot tell which event
     * caused the refresh.
     */
    override fun registerRxBus() {
        //注册RxBus
        var disposable = _bus().toObservable(Event.SelectProductEvent::class.java)
                .subscribe {
                    refreshEvent.value = true
                }
        addSubscribe(disposable)
        // The disposable variable is reused only after the first subscription has been registered,
        // so both subscriptions stay tracked.
        disposable = _bus().toObservable(Event.RefreshEnquiryEvent::class.java)
                .subscribe {
                    refreshEvent.value = true
                }
        addSubscribe(disposable)

    }

}
