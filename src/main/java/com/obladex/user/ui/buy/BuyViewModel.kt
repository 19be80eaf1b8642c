/*
 * Runs a purchase screen. getbuyinfo loads the items for serveType, preselects the first one and
 * records its id, its price and the bank list. The buy command then requests a settlement code for
 * that id and sends the bank list to the view. After that, payment goes through an Alipay URL, the
 * QPay SMS steps or WeChat H5, and each reports back through a SingleLiveEvent the view observes.
 * settleCode stays empty until getpayserialnumberbyvasinfo succeeds, so the Alipay, status and
 * tracking calls depend on that step running first.
 */
package com.obladex.user.ui.buy

import android.app.Application

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.binding.command.BindingAction
import com.obladex.base.binding.command.BindingCommand
import com.obladex.base.entity.PayBuyEntity
import com.obladex.base.entity.PayInfoEntity
import com.obladex.base.entity.PayQPayEntity
import com.obladex.base.entity.QBank
import com.obladex.base.entity.ReqH5Pay
import com.obladex.base.entity.ReqPayConfirm
import com.obladex.base.entity.ReqPayQPay
import com.obladex.base.entity.ReqPaySmsAgree
import com.obladex.base.entity.WXPayEntity
import com.obladex.base.event.Event
import com.obladex.base.ext._bus
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.order.data.model.PayModel
import com.obladex.order.di.component.DaggerPayComponent

import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackPayEntity

class BuyViewModel(application: Application) : BaseInjectViewModel<PayModel>(application) {

    //价格
    var price: Double = 0.0

    //当前支付状态
    var status: Int = 0

    //类型
    var type: Int = 1

    //类型
    var serveType: Int = 1

    /**
     * -1 means nothing is selected. The buy command stops while it holds -1, and getbuyinfo
     * replaces it with the first item's id.
     */
    var id: Long = -1

    var qBankId: String = ""

    /**
     * Filled in by the caller before qpay() and sent unchanged.
     */
    var reqPayQPay: ReqPayQPay = ReqPayQPay()

    var payHtmlIndexEntityEvent: SingleLiveEvent<MutableList<QBank>> = SingleLiveEvent()

    var aliPayEvent: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * Replaced on every getbuyinfo result, or emptied if the response has no bank list. It is
     * handed to the view only once a settlement code arrives.
     */
    var aBankList: MutableList<QBank> = mutableListOf()

    /**
     * Overwritten after each qpay result with the response's thpinfo, or with an empty string if
     * there is none.
     */
    var thpinfo: String = ""

    /**
     * Empty until getpayserialnumberbyvasinfo succeeds. A null result also leaves it empty.
     */
    var settleCode = ""

    /**
     * Carries 200 on success. On failure it carries the server's failure code, which may be null.
     * qppayconfirmay and paysmsagree both post here, so an observer cannot tell which call
     * produced a value.
     */
    var payConfirmEvent: SingleLiveEvent<Int> = SingleLiveEvent()

    /**
     * Only ever receives 1999, posted when the SMS code has been sent.
     */
    var qpayEvent: SingleLiveEvent<Int> = SingleLiveEvent()

    var payStatusEvent: SingleLiveEvent<Int> = SingleLiveEvent()

    var payInfoEvent: SingleLiveEvent<MutableList<PayInfoEntity>> = SingleLiveEvent()

    var wxPayStatusEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    var wxPayEvent: SingleLiveEvent<WXPayEntity> = SingleLiveEvent()

    //点击购买
    var onClickBuyCommand: BindingCommand<*> = BindingCommand<Any>(object : BindingAction {
            override fun call() {
                // With no item chosen, the user gets a toast and no request is made.
                if (id == -1L) {
                    toast("请选择购买选项")
                    return
                }
                getpayserialnumberbyvasinfo()
            }
    })

    /**
     * inject(this) runs in the constructor, so the injected members are in place before any
     * request method below runs.
     */
    init {
        //初始化依赖注入组件
        DaggerPayComponent.builder()
            .appComponent(appComponent())
            .build()
        .inject(this)
    }

    fun createalipayurl() {
        // Set before the request goes out, so it stays 1 whatever the outcome.
        status = 1
        val disposable = _model.createalipayurl(settleCode)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<String>() {
                override fun onResult(t: String?, msg: String?) {
                    t?.let {
                        aliPayEvent.value = it
                    }
                }
                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let {
                        toast(it)
                    }
                }
            })
        addSubscribe(disposable)
    }


    fun qpay() {
        val disposable = _model.qpay(reqPayQPay)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<PayQPayEntity>() {
                override fun onResult(t: PayQPayEntity?, msg: String?) {
                    t?.let {
                        // 1999 both shows a toast and posts to qpayEvent so the view can ask for
                        // the SMS code. 0000 and 2000 only show a toast, and any other bcode is
                        // silent.
                        when (it.bcode) {
                            "1999" -> {
                                toast("短信验证码已发送")
                                qpayEvent.value = 1999
                            }
                            "0000" -> {
                                toast("交易已成功")
                            }
                            "2000" -> {
                                toast("交易处理中")
                            }
                        }
                        // Stored for every non-null response, including ones with an unlisted
                        // bcode.
                        this@BuyViewModel.thpinfo = it.thpinfo ?: ""
                    }
                }
                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let {
                        toast(it)
                    }
                }
            })
        addSubscribe(disposable)
    }


    /**
     * 确认已授权 QPAY 快捷支付
     */
    fun qppayconfirmay(confirm: ReqPayConfirm) {
        val disposable = _model.payconfirm(confirm)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void>() {
                // The Void body is ignored, and success is reported as the fixed value 200.
                override fun onResult(t: Void?, msg: String?) {
                    payConfirmEvent.value = 200
                    // The success record passes 1 as the fifth argument and an empty message. The
                    // failure branch passes 0 and the server message.
                    SensorsDataAPI.getInstance().orderBuy(
                        TrackPayEntity(
                            "立即支付",
                            settleCode,
                            price.toString(),
                            1,
                            1,
                            ""
                        )
                    )
                }
                override fun onFailure(code: Int?, msg: String?) {
                    // A null code is passed through to observers as null.
                    payConfirmEvent.value = code
                    SensorsDataAPI.getInstance().orderBuy(
                        TrackPayEntity(
                            "立即支付",
                            settleCode,
                            price.toString(),
                            1,
                            0,
                            msg
                        )
                    )
                }
            })
        addSubscribe(disposable)
    }

    /**
     * 提交申请（交易凭证+短信验证码） QPAY 快捷支付
     */
    fun paysmsagree(reqPaySmsAgree: ReqPaySmsAgree) {
        // Reports success and failure exactly as qppayconfirmay does, including the same tracking
        // records.
        val disposable = _model.paysmsagree(reqPaySmsAgree)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void>() {
                override fun onResult(t: Void?, msg: String?) {
                    payConfirmEvent.value = 200
                    SensorsDataAPI.getInstance().orderBuy(
                        TrackPayEntity(
                            "立即支付",
                            settleCode,
                            price.toString(),
                            1,
                            1,
                            ""
                        )
                    )
                }
                override fun onFailure(code: Int?, msg: String?) {
                    payConfirmEvent.value = code
                    SensorsDataAPI.getInstance().orderBuy(
                        TrackPayEntity(
                            "立即支付",
                            settleCode,
                            price.toString(),
                            1,
                            0,
                            msg
                        )
                    )
                }
            })
        addSubscribe(disposable)
    }

    /**
     * 微信 H5 支付
     */
    fun h5pay(reqH5Pay: ReqH5Pay){
        val disposable = _model.h5pay(reqH5Pay)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<WXPayEntity>() {
                override fun onResult(t: WXPayEntity?, msg: String?) {
                    t?.let {
                        wxPayEvent.value = it
                    }
                }
                // Failure posts false to wxPayStatusEvent, the same event that the bus
                // subscription in registerRxBus feeds.
                override fun onFailure(code: Int?, msg: String?) {
                    wxPayStatusEvent.value = false
                }
            })
        addSubscribe(disposable)
    }

    /**
     * 获取订单状态
     */
    fun getpaystatus(){
        val disposable = _model.getpaystatus(settleCode)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Int>() {
                override fun onResult(t: Int?, msg: String?) {
                    // The status is forwarded as received, so it can be null.
                    payStatusEvent.value = t
                }
                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }
                }
            })
        addSubscribe(disposable)
    }

    /**
     * 获取数据
     */
    fun getbuyinfo(){
        val disposable = _model.appbuyvasindex(serveType)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<PayBuyEntity>() {
                override fun onResult(t: PayBuyEntity?, msg: String?) {
                    // Comparing with false is true only for a non-null, non-empty list. When the
                    // list is null, the safe call yields null, which is not false.
                    if (t?.vasTemplateList?.isNullOrEmpty() == false){
                        t?.vasTemplateList!![0].selected = true
                        // The !! throws if the first item has no id. A missing buyAmount falls
                        // back to 0.0 instead.
                        id = t?.vasTemplateList!![0].id!!
                        price = t?.vasTemplateList!![0].buyAmount ?: 0.0
                        payInfoEvent.value = t?.vasTemplateList

                        t?.vasTemplateList?.forEach {
                            // Types 1 and 2 add a minutes suffix and type 3 adds a count suffix.
                            // For example, quantity 30 with type 1 gives "30分钟". Any other type
                            // leaves quantityStr unchanged.
                            when(type){
                                1 -> it.quantityStr = "${it.quantity}分钟"
                                2 -> it.quantityStr = "${it.quantity}分钟"
                                3 -> it.quantityStr = "${it.quantity}次"
                            }
                        }
                    }
                    // Runs even when the template list is null or empty, so the bank list always
                    // reflects the latest response.
                    aBankList = t?.qBankList ?: mutableListOf()
                }
                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }
                }
            })
        addSubscribe(disposable)
    }


    fun getpayserialnumberbyvasinfo(){
        val disposable = _model.getpayserialnumberbyvasinfo(id)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<String>() {
                override fun onResult(t: String?, msg: String?) {
                    // A null result still emits the bank list, but settleCode is left empty.
                    settleCode = t?: ""
                    // Posting the bank list is the signal for the view to present the payment
                    // choices.
                    payHtmlIndexEntityEvent.value = aBankList
                }
                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }
                }
            })
        addSubscribe(disposable)
    }


    /**
     * WeChat payment results arriving on the bus are forwarded as the result boolean on
     * wxPayStatusEvent.
     */
    override fun registerRxBus() {
        val disposable = _bus().toObservable(Event.WXPayEvent::class.java)
            .subscribe {
                wxPayStatusEvent.value = it.result
            }
        addSubscribe(disposable)
    }

}
