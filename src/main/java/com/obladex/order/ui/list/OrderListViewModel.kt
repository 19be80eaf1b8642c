/*
 * Drives an order list screen and its payment flows by calling OrderModel through RxJava chains
 * and publishing each result to the UI through a SingleLiveEvent. Shared mutable fields carry
 * state between calls: payhtmlindex stores settleCode, which linepay, createalipayurl,
 * getpaystatus and every analytics record then read. uploadImg fills linePayVoucher before linepay
 * sends it. qpay reads reqPayQPay and stores thpinfo, and the list query reads reqOrder, so
 * callers must set these fields before invoking the matching method. Event-bus messages about
 * payments, order updates and new bank cards are turned into the same kind of UI events.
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
import com.obladex.base.rx.RxUtils.schedulersTransformer
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.base.utils.upload.UploadFileCallback
import com.obladex.base.utils.upload.UploadFileUtils
import com.obladex.order.data.model.OrderModel
import com.obladex.order.di.component.DaggerOrderComponent
import com.obladex.order.entity.ChangeOrderEntity
import com.obladex.order.entity.Content
import com.obladex.order.entity.OrderEntity
import com.obladex.order.entity.ReqOrder
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackPayEntity

/**
 * Every request is passed to addSubscribe, and each failure callback shows the server message as a
 * toast when one is present.
 */
class OrderListViewModel(application: Application) : BaseInjectViewModel<OrderModel>(application) {

    var sourceType = 0
    var status = 0
    /**
     * Read only when building the analytics record for the payment paths, where it is sent as
     * price.toString(), for example 12.5 becomes "12.5".
     */
    var price = 0.0 // 付款价格

    /**
     * Used as the request body by myorderlist, so it must hold the wanted page and filters before
     * that call.
     */
    var reqOrder = ReqOrder()
    var listEvent = SingleLiveEvent<List<Content>>()

    var wxPayEvent = SingleLiveEvent<WXPayEntity>()
    var qBankId = "" // Q支付银行卡
    var payStatusEvent = SingleLiveEvent<Int>()
    /**
     * Filled from the payhtmlindex response, with "" when the response or its field is null. Until
     * that response arrives, the payment and status calls below send whatever value is already
     * here.
     */
    var settleCode = ""

    var aliPayEvent = SingleLiveEvent<String>()

    var orderCodeGroup = ""

    var payConfirmEvent = SingleLiveEvent<Int>()

    var qpayEvent = SingleLiveEvent<Int>()
    /**
     * Sent as is by qpay, so the caller fills it in before calling.
     */
    var reqPayQPay = ReqPayQPay()

    var payHtmlIndexEntityEvent = SingleLiveEvent<PayHtmlIndexEntity>()
    /**
     * Set to false when a list request ends, whether it succeeds or fails; nothing in this class
     * sets it back to true.
     */
    var refreshing = true
    var finishTaskEvent = SingleLiveEvent<Boolean>()
    var wxPayStatusEvent = SingleLiveEvent<Boolean>()
    var selectPayEntityEvent = SingleLiveEvent<SelectPayEntity>()
    /**
     * Holds the thpinfo of the last non-null qpay response, normalised to "" when absent.
     */
    var thpinfo = ""
    /**
     * Set to true only when an account period payment, the createalipayurl call or the pay
     * confirmation fails with code 530002.
     */
    var payErrorEvent = SingleLiveEvent<Boolean>()
    var changeEvent = SingleLiveEvent<Boolean>()
    var delayEvent = SingleLiveEvent<Boolean>()
    var confirmEvent = SingleLiveEvent<Boolean>()
    var cancelEvent = SingleLiveEvent<Boolean>()
    var refreshEvent = SingleLiveEvent<Boolean>()

    var payEvent = SingleLiveEvent<Boolean>()
    var cancelAfterEvent = SingleLiveEvent<CancelOrderEntity>()
    var targetIdEvent = SingleLiveEvent<Long>()
    var linePayEvent = SingleLiveEvent<Boolean>()
    /**
     * Filled by uploadImg with the returned file URL prefixed by "/", and read by linepay.
     */
    var linePayVoucher = ""
    var upImgEvent = SingleLiveEvent<Boolean>()
    var shareInfoEntityEvent = SingleLiveEvent<ShareInfoEntity>()
    var type = 1
    var sysEvent = SingleLiveEvent<SystemConfig>()

    /**
     * Dagger injection has to finish here, before any method runs, because every request goes
     * through the injected _model.
     */
    init {
        DaggerOrderComponent
                .builder()
                .appComponent(appComponent())
                .build()
                .inject(this)
    }

    /**
     * The loading dialog opens on subscribe and closes in doFinally, which runs after success,
     * after error or on disposal, so it does not stay open after a failure. A null config is still
     * posted to sysEvent.
     */
    fun getSys() {
        addSubscribe(
                _model.getSys().compose(schedulersTransformer()).doOnSubscribe {
                    showDialog()
                }.doFinally {
                    dismissDialog()
                }.subscribeWith(object : ApiSubscriber<SystemConfig>() {
                    override fun onResult(t: SystemConfig?, msg: String?) {
                        sysEvent.value = t
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }
                })
        )
    }

    // 分享信息
    fun info(reqShareInfo: ReqShareInfo) {
        // Same dialog pattern as getSys. The share info, which may be null, is posted to
        // shareInfoEntityEvent for the screen to use.
        addSubscribe(
                _model.info(reqShareInfo).compose(schedulersTransformer()).doOnSubscribe {
                    showDialog()
                }.doFinally {
                    dismissDialog()
                }.subscribeWith(object : ApiSubscriber<ShareInfoEntity>() {
                    override fun onResult(t: ShareInfoEntity?, msg: String?) {
                        shareInfoEntityEvent.value = t
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }
                })
        )
    }

    // 立即支付
    fun linepay() {
        // Submits settleCode together with the uploaded voucher, so it depends on both
        // payhtmlindex and uploadImg having run first. On success it emits true, broadcasts an
        // UpProgressEvent and records analytics with status 1. On failure it emits false and
        // records status 0 together with the message.
        addSubscribe(
                _model.linepay(settleCode, linePayVoucher)
                        .compose(schedulersTransformer())
                        .doOnSubscribe { showDialog() }
                        .doFinally { dismissDialog() }
                        .subscribeWith(object : ApiSubscriber<Void?>() {
                            override fun onResult(t: Void?, msg: String?) {
                                "提交成功，等待卖家审核".toast()
                                linePayEvent.value = true
                                _post(Event.UpProgressEvent().apply {
                                    success = true
                                })
                                SensorsDataAPI.getInstance().orderBuy(TrackPayEntity("立即支付", settleCode, price.toString(), 6, 1, ""))
                            }

                            override fun onFailure(code: Int?, msg: String?) {
                                msg?.toast()

                                linePayEvent.value = false
                                SensorsDataAPI.getInstance().orderBuy(TrackPayEntity("立即支付", settleCode, price.toString(), 6, 0, msg))
                            }
                        })
        )
    }

    // 上传图片
    fun uploadImg(filePath: String) {
        // Opens the dialog and hands the file to UploadFileUtils. The result comes back through
        // the callback and is posted with postValue rather than set through value.
        showDialog()

        UploadFileUtils.getInstance().uploadImg(Utils.getApp(), filePath, object : UploadFileCallback {
            override fun onSuccess(fileUrl: String) {
                linePayVoucher = "/$fileUrl"
                upImgEvent.postValue(true)
            }

            // This emits false and clears linePayVoucher, so no earlier voucher is submitted.
            override fun onFailure() {
                linePayVoucher = ""
                upImgEvent.postValue(false)
            }

            // Upload progress is ignored, so the UI gets only the final true or false.
            override fun onProgress(currentSize: Long, totalSize: Long) {
            }
        })
    }

    /**
     * The type argument is passed through unchanged, and the whole CancelOrderEntity, possibly
     * null, goes to cancelAfterEvent.
     */
    fun cancelorderAfter(orderCode: String, type: Int) {
        addSubscribe(
                _model.cancelorder(orderCode, type)
                        .compose(schedulersTransformer())
                        .doOnSubscribe {
                            showDialog()
                        }.doFinally {
                            dismissDialog()
                        }.subscribeWith(object : ApiSubscriber<CancelOrderEntity>() {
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
     * Runs without a loading dialog. A null id is dropped, so targetIdEvent fires only when the
     * server returns a value.
     */
    fun active(sellerUserId: Long) {
        addSubscribe(
                _model.active(sellerUserId, 0, null, null)
                        .compose(schedulersTransformer())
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

    // 我的订单
    fun myorderlist() {
        // Both branches set refreshing to false and fire finishTaskEvent, so a pull-to-refresh or
        // load-more indicator stops even on error. A null response or list is posted as an empty
        // list, which lets observers treat "no data" like an empty page.
        addSubscribe(
                _model.myorderlist(reqOrder)
                        .compose(schedulersTransformer())
                        .doOnSubscribe { showDialog() }
                        .doFinally {
                            dismissDialog()
                        }
                        .subscribeWith(object : ApiSubscriber<OrderEntity>() {
                            override fun onResult(t: OrderEntity?, msg: String?) {
                                listEvent.value = t?.list ?: ArrayList()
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
     * Has no dialog. On success it toasts and fires cancelEvent with true; on failure no event is
     * emitted, only the toast.
     */
    fun cancelOrder(orderId: Long) {
        addSubscribe(
                _model.cancelOrder(orderId)
                        .compose(schedulersTransformer())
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

    // 确认收货
    fun confirmdelivery(orderId: Long) {
        // Follows the same pattern as cancelOrder: confirmEvent fires only on success, so
        // observers refresh only after the server accepts.
        addSubscribe(
                _model.confirmdelivery(orderId)
                        .compose(schedulersTransformer())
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

    // 延期收货
    fun delaydelivery(orderId: Long) {
        // delayEvent fires only on success, after the fixed confirmation toast.
        addSubscribe(
                _model.delaydelivery(orderId)
                        .compose(schedulersTransformer())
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
     * Despite the plural parameter name, a single Long is sent.
     */
    fun updatewhethertochange(orderIds: Long) {
        addSubscribe(
                _model.updatewhethertochange(orderIds)
                        .compose(schedulersTransformer())
                        .subscribeWith(object : ApiSubscriber<ChangeOrderEntity>() {
                            override fun onResult(t: ChangeOrderEntity?, msg: String?) {
                                // Emits false both for a null response and for any whetherModify
                                // other than 1. For example whetherModify = 0 gives false, and 1
                                // gives true.
                                changeEvent.value = (t != null && t.whetherModify == 1)
                            }

                            override fun onFailure(code: Int?, msg: String?) {
                                msg?.toast()
                            }
                        })
        )
    }

    /**
     * This call has to finish before the settleCode-based payment calls, because it is the only
     * place in this class that sets settleCode.
     */
    fun payhtmlindex(reqPayHtmlIndex: ReqPayHtmlIndex) {
        addSubscribe(
                _model.payhtmlindex(reqPayHtmlIndex)
                        .compose(schedulersTransformer())
                        .doOnSubscribe { showDialog() }
                        .doFinally {
                            dismissDialog()
                        }
                        .subscribeWith(object : ApiSubscriber<PayHtmlIndexEntity>() {
                            override fun onResult(t: PayHtmlIndexEntity?, msg: String?) {
                                payHtmlIndexEntityEvent.value = t
                                // The event is posted before settleCode is updated, so an observer
                                // that reacts at once and starts a payment may still read the old
                                // settleCode.
                                settleCode = t?.settleCode ?: ""
                            }

                            override fun onFailure(code: Int?, msg: String?) {
                                msg?.toast()
                            }
                        })
        )
    }

    /**
     * On success it logs a UMENG event, toasts, emits true on payEvent, broadcasts UpProgressEvent
     * and records analytics with path code 5 and status 1. On failure it emits false and records
     * status 0.
     */
    fun accountperiodpay(reqAccountPeriodPay: ReqAccountPeriodPay) {
        addSubscribe(
                _model.accountperiodpay(reqAccountPeriodPay)
                        .compose(schedulersTransformer())
                        .doOnSubscribe { showDialog() }
                        .doFinally {
                            dismissDialog()
                        }
                        .subscribeWith(object : ApiSubscriber<Void?>() {
                            override fun onResult(t: Void?, msg: String?) {
                                UMENGEvent(getApplication(), "order-pay", status = "成功")
                                "支付成功".toast()
                                payEvent.value = true
                                _post(Event.UpProgressEvent().apply {
                                    success = true
                                })
                                SensorsDataAPI.getInstance().orderBuy(TrackPayEntity("立即支付", settleCode, price.toString(), 5, 1, ""))
                            }

                            override fun onFailure(code: Int?, msg: String?) {
                                msg?.toast()

                                payEvent.value = false
                                // Code 530002 additionally raises payErrorEvent, so the screen can
                                // react to that code apart from other failures.
                                if (code == 530002) {
                                    payErrorEvent.value = true
                                }

                                SensorsDataAPI.getInstance().orderBuy(TrackPayEntity("立即支付", settleCode, price.toString(), 5, 0, msg))
                            }
                        })
        )
    }

    /**
     * Uses the stored settleCode. A null result string is dropped, so aliPayEvent fires only with
     * a non-null value.
     */
    fun createalipayurl() {
        addSubscribe(
                _model.createalipayurl(settleCode)
                        .compose(schedulersTransformer())
                        .subscribeWith(object : ApiSubscriber<String>() {
                            override fun onResult(t: String?, msg: String?) {
                                t?.let {
                                    aliPayEvent.value = it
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
     * Toasts only for bcode "0000", "1999" and "2000". Any other bcode produces no toast and no
     * event, though thpinfo is still stored.
     */
    fun qpay() {

        addSubscribe(
                _model.qpay(reqPayQPay)
                        .compose(schedulersTransformer())
                        .subscribeWith(object : ApiSubscriber<PayQPayEntity>() {
                            override fun onResult(t: PayQPayEntity?, msg: String?) {
                                t?.let {
                                    // Only the "1999" branch emits on qpayEvent. The other two
                                    // listed codes just show a toast.
                                    when (t.bcode) {
                                        "0000" -> "交易已成功".toast()
                                        "1999" -> {
                                            "短信验证码已发送".toast()
                                            qpayEvent.value = 1999
                                        }
                                        "2000" -> "交易处理中".toast()
                                    }
                                    // This runs whatever bcode is, so thpinfo always reflects the
                                    // latest non-null response.
                                    thpinfo = t.thpinfo ?: ""
                                }
                            }

                            override fun onFailure(code: Int?, msg: String?) {
                                msg?.toast()
                            }

                        })
        )
    }

    // payconfirm
    fun qppayconfirmay(confirm: ReqPayConfirm) {
        // payConfirmEvent carries 200 on success and the failure code on error. Observers
        // therefore have to tell 200 apart from server codes, and the failure code may be null.
        addSubscribe(
                _model.payconfirm(confirm)
                        .compose(schedulersTransformer())
                        .subscribeWith(object : ApiSubscriber<Void?>() {
                            override fun onResult(t: Void?, msg: String?) {
                                UMENGEvent(getApplication(), "order-pay", status = "成功")
                                "支付成功".toast()
                                SensorsDataAPI.getInstance().orderBuy(TrackPayEntity("立即支付", settleCode, price.toString(), 1, 1, ""))
                                // The event is set after analytics and before the UpProgressEvent
                                // broadcast.
                                payConfirmEvent.value = 200
                                _post(Event.UpProgressEvent().apply {
                                    success = true
                                })
                            }

                            override fun onFailure(code: Int?, msg: String?) {
                                // On failure the event is set before the toast, and 530002 also
                                // raises payErrorEvent, matching the other payment paths.
                                payConfirmEvent.value = code
                                SensorsDataAPI.getInstance().orderBuy(TrackPayEntity("立即支付", settleCode, price.toString(), 1, 0, msg))
                                if (code == 530002) {
                                    payErrorEvent.value = true
                                }
                                msg?.toast()
                            }
                        })
        )
    }

    // 1999 短信发送及协议同意申请
    fun paysmsagree(reqPaySmsAgree: ReqPaySmsAgree) {
        // Success emits the same 1999 value that qpay emits, so one observer on qpayEvent handles
        // both entry points the same way.
        addSubscribe(
                _model.paysmsagree(reqPaySmsAgree)
                        .compose(schedulersTransformer())
                        .subscribeWith(object : ApiSubscriber<Void?>() {
                            override fun onResult(t: Void?, msg: String?) {
                                qpayEvent.value = 1999
                            }

                            // Failures here show a toast and emit no event.
                            override fun onFailure(code: Int?, msg: String?) {
                                msg?.toast()
                            }
                        })
        )
    }

    /**
     * Only a non-null WXPayEntity reaches wxPayEvent. The final result arrives later through the
     * WXPayEvent bus subscription in registerRxBus.
     */
    fun h5pay(reqH5Pay: ReqH5Pay) {
        addSubscribe(
                _model.h5pay(reqH5Pay).compose(schedulersTransformer())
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

    // 查询支付状态
    fun getpaystatus() {
        // Uses the stored settleCode. Success posts the returned status, which may be null, and
        // always broadcasts UpProgressEvent, whatever that status is.
        addSubscribe(
                _model.getpaystatus(settleCode)
                        .compose(schedulersTransformer())
                        .subscribeWith(object : ApiSubscriber<Int>() {
                            override fun onResult(t: Int?, msg: String?) {
                                payStatusEvent.value = t
                                _post(Event.UpProgressEvent().apply { success = true })
                            }

                            override fun onFailure(code: Int?, msg: String?) {
                                msg?.toast()
                                // On failure 0 is posted, so observers receive a status on both
                                // paths.
                                payStatusEvent.value = 0
                            }
                        })
        )
    }

    /**
     * Sets up four subscriptions, each registered through addSubscribe. Both UpdateOrderEvent and
     * UpdateAfterEvent map to the same refreshEvent, so either one reloads the list.
     */
    override fun registerRxBus() {
        addSubscribe(
                _bus().toObservable(Event.WXPayEvent::class.java)
                        .subscribe { event ->
                            wxPayStatusEvent.value = event.result
                            _post(Event.UpProgressEvent().apply { success = true })
                        }
        )
        addSubscribe(_bus().toObservable(Event.UpdateOrderEvent::class.java).subscribe {
            refreshEvent.value = true
        })

        addSubscribe(_bus().toObservable(Event.UpdateAfterEvent::class.java).subscribe {
            refreshEvent.value = true
        })

        addSubscribe(
                _bus().toObservable(Event.NewBankCardEvent::class.java).subscribe {
                    // A newly added bank card is wrapped as a selectable, enabled pay option that
                    // takes its id and title from the event, with fixed values for type and
                    // balance.
                    selectPayEntityEvent.value = SelectPayEntity().apply {
                        type = 100
                        balance = -1.0
                        id = it.id
                        title = it.title
                        enable = true
                    }
                })
    }


}
