/*
 * Backs an order search result screen: it loads the matching orders, runs order actions such as
 * cancel, confirm receipt, delay receipt and after-sale, and drives several payment flows. Each
 * request goes through _model, then RxUtils.schedulersTransformer, then an ApiSubscriber, and
 * addSubscribe holds the subscription. Results reach the screen as SingleLiveEvent values, and
 * most failures only toast the server message. The methods share state: payhtmlindex stores
 * settleCode, which linepay, createalipayurl, getpaystatus and every analytics record read later,
 * and uploadImg must succeed before linepay so that linePayVoucher is filled. registerRxBus turns
 * app-wide bus events into refresh, payment-result and payment-choice events.
 */
package com.obladex.order.ui.list

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.CancelOrderEntity
import com.obladex.base.entity.PayHtmlIndexEntity
import com.obladex.base.entity.PayQPayEntity
import com.obladex.base.entity.ReqAccountPeriodPay
import com.obladex.base.entity.ReqH5Pay
import com.obladex.base.entity.ReqPayConfirm
import com.obladex.base.entity.ReqPayHtmlIndex
import com.obladex.base.entity.ReqPayQPay
import com.obladex.base.entity.ReqPaySmsAgree
import com.obladex.base.entity.ReqShareInfo
import com.obladex.base.entity.SelectPayEntity
import com.obladex.base.entity.ShareInfoEntity
import com.obladex.base.entity.SystemConfig
import com.obladex.base.entity.WXPayEntity
import com.obladex.base.event.Event
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.ext._bus
import com.obladex.base.ext._post
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.base.utils.upload.UploadFileCallback
import com.obladex.base.utils.upload.UploadFileUtils
import com.obladex.order.data.model.OrderModel
import com.obladex.order.di.component.DaggerOrderComponent
import com.obladex.order.entity.ChangeOrderEntity
import com.obladex.order.entity.Content
import com.obladex.order.entity.OrderEntity
import com.obladex.order.entity.OrderSearchDTO
import com.obladex.order.entity.ReqOrder
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackPayEntity

/**
 * Each public method starts one request or upload and reports back only through the event fields
 * below, so the screen must observe these fields before it calls any method.
 */
class OrderSearchResultViewModel(application: Application) : BaseInjectViewModel<OrderModel>(application) {
    /**
     * When set, myorderlist copies its filters into reqOrder before each request; when null,
     * reqOrder is sent as it stands.
     */
    var dto: OrderSearchDTO? = null
    /**
     * Read only when building analytics records, where it is sent as text, e.g. 12.5 becomes
     * "12.5".
     */
    var price = 0.0
    var sourceType = 0
    //状态
    var status = 0
    //请求参数
    var reqOrder = ReqOrder()
    //数据源
    var listEvent: SingleLiveEvent<List<Content>> = SingleLiveEvent()
    //调起微信支付
    var wxPayEvent: SingleLiveEvent<WXPayEntity> = SingleLiveEvent()
    var qBankId = ""

    /**
     * 订单支付状态
     */
    var payStatusEvent: SingleLiveEvent<Int> = SingleLiveEvent()
    /**
     * Filled from the payhtmlindex response, or set to empty when that response is null. Calls
     * made before payhtmlindex send an empty code.
     */
    var settleCode = ""

    /**
     * 调起支付宝支付
     */
    var aliPayEvent: SingleLiveEvent<String> = SingleLiveEvent()

    //订单集合
    var orderCodeGroup = ""
    /**
     * Carries 200 when qppayconfirmay succeeds, and otherwise the failure code from the server,
     * which may be null.
     */
    var payConfirmEvent: SingleLiveEvent<Int> = SingleLiveEvent()

    /**
     * QPAY发送短信验证码
     */
    var qpayEvent: SingleLiveEvent<Int> = SingleLiveEvent()
    /**
     * Sent unchanged by qpay, so the screen has to fill it before that call.
     */
    var reqPayQPay = ReqPayQPay()

    /**
     * Emitted by payhtmlindex, in the same callback that updates settleCode.
     */
    var payHtmlIndexEntityEvent: SingleLiveEvent<PayHtmlIndexEntity> = SingleLiveEvent()
    //WX支付结果
    var wxPayStatusEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    // 支付
    var selectPayEntityEvent: SingleLiveEvent<SelectPayEntity> = SingleLiveEvent()
    /**
     * Set from each qpay response, or to empty when the response has none; no shown method reads
     * it back.
     */
    var thpinfo = ""

    /**
     * Set to true only for failure code 530002, in accountperiodpay, createalipayurl and
     * qppayconfirmay; other failures leave it untouched.
     */
    var payErrorEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    //是否可修改订单
    var changeEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    // 延期三天事件
    var delayEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    // 确认收货事件
    var confirmEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    // 取消
    var cancelEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    // 刷新
    var refreshEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    //支付结果
    var payEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    //申请售后
    var cancelAfterEvent = SingleLiveEvent<CancelOrderEntity>()
    /**
     * Receives the id returned by active, and only when that id is non-null.
     */
    var targetIdEvent: SingleLiveEvent<Long> = SingleLiveEvent()

    //线下结算
    var linePayEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * Cleared at the start of each uploadImg and set to "/" plus the file URL on success; linepay
     * sends it as the payment voucher.
     */
    var linePayVoucher = ""
    /**
     * Holds true or false after each upload attempt, so the screen knows whether linePayVoucher is
     * ready.
     */
    var upImgEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    //分享信息
    var shareInfoEntityEvent: SingleLiveEvent<ShareInfoEntity> = SingleLiveEvent()
    //分享方式
    var type = 1
    /**
     * Starts as true and is set to false once myorderlist finishes, whether it succeeded or
     * failed.
     */
    var refreshing = true

    //系统配置
    var sysEvent: SingleLiveEvent<SystemConfig> = SingleLiveEvent()
    /**
     * Set to true after every myorderlist response, success or failure, so the screen can stop its
     * loading indicator either way.
     */
    var finishTaskEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * The injection fills _model; every method below depends on it, so it has to run at
     * construction.
     */
    init {
        val appComponent = appComponent()
        DaggerOrderComponent.builder().appComponent(appComponent).build().inject(this)
    }

    /**
     * Loads the system config behind a progress dialog and emits the result on sysEvent, which may
     * be null.
     */
    fun getSys() {
        addSubscribe(_model.getSys()
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe { showDialog() }
            .doFinally { dismissDialog() }
            .subscribeWith(object : ApiSubscriber<SystemConfig>() {
                override fun onResult(t: SystemConfig?, msg: String?) {
                    sysEvent.value = t
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }
            })
        )
    }

    /**
     * Fetches share data for the given request and emits the result on shareInfoEntityEvent;
     * failures only toast.
     */
    fun info(reqShareInfo: ReqShareInfo) {
        addSubscribe(_model.info(reqShareInfo)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe { showDialog() }
            .doFinally { dismissDialog() }
            .subscribeWith(object : ApiSubscriber<ShareInfoEntity>() {
                override fun onResult(t: ShareInfoEntity?, msg: String?) {
                    shareInfoEntityEvent.value = t
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }
            })
        )
    }

    /**
     * Submits an offline settlement using settleCode and the uploaded voucher, so payhtmlindex and
     * a successful uploadImg should come first.
     */
    fun linepay() {
        addSubscribe(_model.linepay(settleCode, linePayVoucher)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe { showDialog() }
            .doFinally { dismissDialog() }
            .subscribeWith(object : ApiSubscriber<Void>() {
                override fun onResult(t: Void?, msg: String?) {
                    "提交成功，等待卖家审核".toast()
                    // The event is set before the bus post, so the screen sees the result even if
                    // it does not listen to the bus.
                    linePayEvent.value = true
                    // Other listeners on the bus are told that the progress succeeded, as after
                    // the other successful payments.
                    _post(Event.UpProgressEvent().apply { this.success = true })

                    // In the analytics record the fourth argument differs by flow (6 here, 5 in
                    // accountperiodpay, 1 in qppayconfirmay). The fifth is 1 on success and 0 on
                    // failure, and only failures pass the server message.
                    SensorsDataAPI.getInstance().orderBuy(
                        TrackPayEntity(
                            "立即支付",
                            settleCode,
                            price.toString(),
                            6,
                            1,
                            ""
                        )
                    )
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                    linePayEvent.value = false

                    SensorsDataAPI.getInstance().orderBuy(
                        TrackPayEntity(
                            "立即支付",
                            settleCode,
                            price.toString(),
                            6,
                            0,
                            msg
                        )
                    )
                }
            })
        )
    }


    /**
     * Uploads the chosen image and stores its URL for linepay. It reports through upImgEvent, not
     * through an Rx chain.
     */
    fun uploadImg(filePath: String) {
        showDialog()
        // The old voucher is cleared first, so a failed upload cannot leave an earlier URL in
        // place for linepay to send.
        linePayVoucher = ""
        UploadFileUtils.getInstance()
            .uploadImg(Utils.getApp(), filePath, object : UploadFileCallback {
                override fun onProgress(currentSize: Long, totalSize: Long) {
                }

                override fun onSuccess(fileUrl: String?) {
                    // Adds a leading slash, e.g. "a/b.jpg" becomes "/a/b.jpg".
                    this@OrderSearchResultViewModel.linePayVoucher = "/" + fileUrl
                    // postValue is used because the upload callback is not tied to the main
                    // thread, and setting .value is only valid on that thread.
                    upImgEvent.postValue(true)
                }

                override fun onFailure() {
                    // Failure posts false, leaving linePayVoucher empty.
                    upImgEvent.postValue(false)
                }
            })
    }

    /**
     * Sends the order code and type to the after-sale request and passes the server's
     * CancelOrderEntity, which may be null, to cancelAfterEvent.
     */
    fun cancelorderAfter(orderCode: String, type: Int) {
        addSubscribe(_model.cancelorder(orderCode, type)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe { showDialog() }
            .doFinally { dismissDialog() }
            .subscribeWith(object : ApiSubscriber<CancelOrderEntity>() {
                override fun onResult(t: CancelOrderEntity?, msg: String?) {
                    cancelAfterEvent.value = t
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }
            })
        )
    }

    /**
     * Runs without a dialog, sending the seller id with 0 and two nulls, and emits the returned id
     * only when it is present.
     */
    fun active(sellerUserId: Long) {
        addSubscribe(_model.active(sellerUserId, 0, null, null)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Long>() {
                override fun onResult(t: Long?, msg: String?) {
                    t?.let {
                        targetIdEvent.value = it
                    }
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }
            })
        )
    }

    /**
     * Builds the filters from dto and loads the list. It shows no dialog; completion is reported
     * through refreshing and finishTaskEvent.
     */
    fun myorderlist() {
        dto?.let { dto ->
            reqOrder.orderCode = dto.orderCode
            reqOrder.status = dto.status
            reqOrder.sellerName = dto.sellerName
            reqOrder.keywords = dto.keywords
            // A null or blank start time becomes null, so the filter is left out. A numeric string
            // such as "123" becomes 123L, and a non-numeric string throws NumberFormatException
            // from toLong.
            reqOrder.startTime = dto.startTime?.let {
                if (it.isNotBlank()) {
                    return@let it.toLong()
                }
                return@let null
            }
            // The end time follows the same rule as the start time.
            reqOrder.endTime = dto.endTime?.let {
                if (it.isNotBlank()) {
                    return@let it.toLong()
                }
                return@let null
            }
        }

        addSubscribe(_model.myorderlist(reqOrder)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<OrderEntity>() {
                override fun onResult(t: OrderEntity?, msg: String?) {
                    // A null response or a null list becomes an empty list, so the observer clears
                    // the screen instead of getting null.
                    listEvent.value = t?.list ?: mutableListOf()
                    refreshing = false
                    finishTaskEvent.value = true
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                    refreshing = false
                    finishTaskEvent.value = true
                }
            })
        )
    }


    /**
     * Cancels the order without a dialog. Only success sets cancelEvent, so on failure the screen
     * gets nothing but the toast.
     */
    fun cancelOrder(orderId: Long) {
        addSubscribe(_model.cancelOrder(orderId)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void>() {
                override fun onResult(t: Void?, msg: String?) {
                    "取消订单成功".toast()
                    cancelEvent.value = true
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }
            })
        )
    }

    /**
     * Confirms receipt; confirmEvent is set only on success, and failures only toast.
     */
    fun confirmdelivery(orderId: Long) {
        addSubscribe(_model.confirmdelivery(orderId)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void>() {
                override fun onResult(t: Void?, msg: String?) {
                    "确认收货成功".toast()
                    confirmEvent.value = true
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }
            })
        )
    }

    /**
     * Asks to extend the delivery time. delayEvent is set only on success.
     */
    fun delaydelivery(orderId: Long) {
        addSubscribe(_model.delaydelivery(orderId)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void>() {
                override fun onResult(t: Void?, msg: String?) {
                    "延期收货3天成功".toast()
                    delayEvent.value = true
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }
            })
        )
    }

    /**
     * Asks whether the order may be changed and reports the answer as a boolean.
     */
    fun updatewhethertochange(orderIds: Long) {
        addSubscribe(_model.updatewhethertochange(orderIds)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<ChangeOrderEntity>() {
                override fun onResult(t: ChangeOrderEntity?, msg: String?) {
                    // True only when whetherModify equals 1. A null response or any other value
                    // gives false.
                    changeEvent.value = t?.whetherModify == 1
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }
            })
        )
    }

    /**
     * Loads the payment page data behind a dialog. This is the call that sets settleCode, which
     * the later payment calls need.
     */
    fun payhtmlindex(reqPayHtmlIndex: ReqPayHtmlIndex) {
        addSubscribe(_model.payhtmlindex(reqPayHtmlIndex)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe { showDialog() }
            .doFinally { dismissDialog() }
            .subscribeWith(object : ApiSubscriber<PayHtmlIndexEntity>() {
                override fun onResult(t: PayHtmlIndexEntity?, msg: String?) {
                    payHtmlIndexEntityEvent.value = t
                    // Set to an empty string when the response is null, so the next calls send an
                    // empty code instead of the previous one.
                    settleCode = t?.settleCode ?: ""
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }

            })
        )
    }

    /**
     * Pays on account behind a dialog, using the request as given.
     */
    fun accountperiodpay(reqAccountPeriodPay: ReqAccountPeriodPay) {
        addSubscribe(_model.accountperiodpay(reqAccountPeriodPay)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe { showDialog() }
            .doFinally { dismissDialog() }
            .subscribeWith(object : ApiSubscriber<Void>() {
                override fun onResult(t: Void?, msg: String?) {
                    UMENGEvent(
                        getApplication(),
                        "order-pay",
                        status = "成功"
                    )
                    "支付成功".toast()
                    // Success records an analytics event, toasts, sets payEvent, posts the
                    // progress event and sends tracking, in that order.
                    payEvent.value = true
                    _post(Event.UpProgressEvent().apply { this.success = true })
                    SensorsDataAPI.getInstance().orderBuy(
                        TrackPayEntity(
                            "立即支付",
                            settleCode,
                            price.toString(),
                            5,
                            1,
                            ""
                        )
                    )
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                    payEvent.value = false
                    // Code 530002 also raises payErrorEvent, on top of payEvent false and the
                    // toast.
                    if (code == 530002) {
                        payErrorEvent.value = true
                    }

                    SensorsDataAPI.getInstance().orderBuy(
                        TrackPayEntity(
                            "立即支付",
                            settleCode,
                            price.toString(),
                            5,
                            0,
                            msg
                        )
                    )
                }
            })
        )
    }

    /**
     * Asks for an Alipay payment string for the current settleCode. A null result emits nothing,
     * so the screen does not react at all.
     */
    fun createalipayurl() {
        addSubscribe(_model.createalipayurl(settleCode)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<String>() {
                override fun onResult(t: String?, msg: String?) {
                    t?.let {
                        aliPayEvent.value = t
                    }
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                    if (code == 530002) {
                        payErrorEvent.value = true
                    }
                }
            })
        )
    }

    /**
     * Starts a quick pay with reqPayQPay and acts on the bcode the server returns.
     */
    fun qpay() {
        addSubscribe(_model.qpay(reqPayQPay)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<PayQPayEntity>() {
                override fun onResult(t: PayQPayEntity?, msg: String?) {
                    t?.let {
                        // Only "1999" emits an event (qpayEvent 1999, meaning the SMS code was
                        // sent). "0000" and "2000" only toast, and any other bcode does nothing.
                        when (it.bcode) {
                            "1999" -> {
                                "短信验证码已发送".toast()
                                qpayEvent.value = 1999
                            }
                            "0000" -> "交易已成功".toast()
                            "2000" -> "交易处理中".toast()
                        }
                        // Stored whatever the bcode is, including codes the when above ignores.
                        thpinfo = it.thpinfo ?: ""
                    }
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }
            })
        )
    }

    /**
     * Confirms a quick pay and reports the outcome through payConfirmEvent.
     */
    fun qppayconfirmay(confirm: ReqPayConfirm) {
        addSubscribe(_model.payconfirm(confirm)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void>() {
                override fun onResult(t: Void?, msg: String?) {
                    UMENGEvent(
                        getApplication(),
                        "order-pay",
                        status = "成功"
                    )
                    "支付成功".toast()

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

                    payConfirmEvent.value = 200
                    _post(Event.UpProgressEvent().apply { this.success = true })
                }

                override fun onFailure(code: Int?, msg: String?) {
                    // The code is emitted first, before tracking, the 530002 check and the toast.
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

                    if (code == 530002) {
                        payErrorEvent.value = true
                    }

                    msg?.toast()
                }
            })
        )
    }

    /**
     * Sends the SMS agreement request built by the screen.
     */
    fun paysmsagree(reqPaySmsAgree: ReqPaySmsAgree) {
        addSubscribe(_model.paysmsagree(reqPaySmsAgree)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void>() {
                override fun onResult(t: Void?, msg: String?) {
                    // Reuses the value 1999 that qpay emits when the SMS is sent, so the same
                    // observer handles both. Failures toast the server message.
                    qpayEvent.value = 1999
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }
            })
        )
    }

    /**
     * Requests H5 payment parameters and emits them on wxPayEvent only when the response is
     * non-null.
     */
    fun h5pay(reqH5Pay: ReqH5Pay) {
        addSubscribe(_model.h5pay(reqH5Pay)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<WXPayEntity>() {
                override fun onResult(t: WXPayEntity?, msg: String?) {
                    t?.let {
                        wxPayEvent.value = it
                    }
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }
            })
        )
    }

    /**
     * Polls the payment status for settleCode.
     */
    fun getpaystatus() {
        addSubscribe(_model.getpaystatus(settleCode)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Int>() {
                override fun onResult(t: Int?, msg: String?) {
                    payStatusEvent.value = t
                    // The progress event is posted for any returned status value, not only for one
                    // that means paid.
                    _post(Event.UpProgressEvent().apply { this.success = true })
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                    // Failure emits 0 as the status, so the observer always gets a value.
                    payStatusEvent.value = 0
                }
            })
        )
    }

    /**
     * Subscribes to four bus event types. Each disposable goes through addSubscribe, so these
     * subscriptions are held with the request subscriptions.
     */
    override fun registerRxBus() {
        var disposable = _bus().toObservable(Event.WXPayEvent::class.java)
            .subscribe {
                // Passes on the bus's WeChat pay result and then announces that progress
                // succeeded, whatever that result was.
                wxPayStatusEvent.value = it.result
                _post(Event.UpProgressEvent().apply { this.success = true })
            }
        addSubscribe(disposable)

        var disposable1 = _bus().toObservable(Event.UpdateOrderEvent::class.java)
            .subscribe {
                // Order updates and after-sale updates both only ask the screen to refresh.
                refreshEvent.value = true
            }
        addSubscribe(disposable1)

        var disposable2 = _bus().toObservable(Event.UpdateAfterEvent::class.java)
            .subscribe {
                refreshEvent.value = true
            }
        addSubscribe(disposable2)

        var disposable3 = _bus().toObservable(Event.NewBankCardEvent::class.java)
            .subscribe {
                // A newly added bank card becomes a payment choice with type 100, balance -1.0 and
                // enabled true, carrying the card's id and title, and it is pushed to
                // selectPayEntityEvent.
                val entity = SelectPayEntity()
                entity.type = 100
                entity.balance = -1.0
                entity.id = it.id
                entity.title = it.title
                entity.enable = true
                selectPayEntityEvent.value = entity
            }
        addSubscribe(disposable3)
    }


}
