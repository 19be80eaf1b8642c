/*
 * Backs an order detail screen: it loads one order by orderId from the injected OrderModel, turns
 * the response into display state on vo and a set of observable flags, and runs the follow-up
 * actions (cancel, confirm or delay receipt, several payment flows, share info, seller lookup,
 * voucher upload). Every _model call is piped through RxUtils.schedulersTransformer into an
 * ApiSubscriber and registered with addSubscribe, and its outcome reaches the screen as a
 * SingleLiveEvent value or a toast. The payment calls share state: payhtmlindex stores settleCode,
 * which linepay, createalipayurl, getpaystatus and the tracking records read, and price comes from
 * the last lookorderdetails. Callers fill reqPayQPay before qpay, and uploadImg succeeds before
 * linepay so that linePayVoucher is set. RxBus subscriptions made in registerRxBus trigger reloads
 * or refresh signals.
 */
package com.obladex.order.ui.list

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.CancelOrderEntity
import com.obladex.base.entity.PayHtmlIndexEntity
import com.obladex.base.entity.PayQPayEntity
import com.obladex.base.entity.ProductDetails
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
import com.obladex.order.entity.OrderDetailEntity
import com.obladex.order.entity.OrderDetailVO
import com.obladex.order.entity.PreferentialResult
import com.obladex.order.entity.RebateOrderInfo

import java.util.ArrayList

import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackPayEntity

/**
 * Mutable fields double as inputs and outputs: the screen writes values such as orderId,
 * settleCode or reqPayQPay before calling a method, and reads the fields that lookorderdetails
 * fills after a load.
 */
class OrderDetailViewModel(application: Application) :
        BaseInjectViewModel<OrderModel>(application) {
    /**
     * Actual amount of the last loaded order, taken from actuallyPrice with 0.0 when absent, and
     * sent as text in every payment tracking record below.
     */
    var price = 0.0
     var orderId: Long = 0 //订单ID
     var orderDetailId: Long = 0 //订单详情ID
    /**
     * lookorderdetails turns -1 into a null query argument, and once inited is 1 it forces -1
     * again before each request, so a filter set here only affects the first load.
     */
    var statusParams = -1 //订单状态  -1为查询所有 （所有的转为传空）


    var orderStatus = 0
    /**
     * Holds the response status after each successful load, falling back to 0 even when the
     * response body is null; orderStatus receives the same value, but only when the body is
     * non-null.
     */
    var status: Int = 0
    var vo = OrderDetailVO()

    /**
     * Order code copied from the last non-null response; orderCodeGroup receives the same code
     * with an empty fallback.
     */
    var code: String = ""
    /**
     * Plain flag the screen may set; nothing in this class reads or writes it after construction.
     */
    var isShow = false
    //0 初始化  1已经初始化过
    var inited = 0

    /**
     * assembleType and source are copied from each response with a 0 fallback; source is assigned
     * a second time later in the same load with the same value.
     */
    var assembleType: Int = 0
    var source: Int = 0

    /**
     * Refreshed on every successful load (0 when missing); showRight is derived from it straight
     * away.
     */
    var isProprietaryZone: Int = 0
    var userType: Int = 0

    /**
     * Raised after actions that change the order (cancel, confirm receipt, delay receipt, line
     * pay, account-period pay, cancel with code) and by two bus events, telling the observer to
     * refresh.
     */
    var refreshEvent = SingleLiveEvent<Boolean>()
    var wxPayEvent = SingleLiveEvent<WXPayEntity>()
    var qBankId = ""
    var aliPayEvent = SingleLiveEvent<String>()
    /**
     * Set from the order code on each load, empty when missing; lookorderdetails with flag 1 sends
     * it to payhtmlindex.
     */
    var orderCodeGroup = ""

    var payConfirmEvent = SingleLiveEvent<Int>()

    var qpayEvent = SingleLiveEvent<Int>()
    //快捷支付信息
    var reqPayQPay = ReqPayQPay(null, null, 3, null)

    var payHtmlIndexEntityEvent = SingleLiveEvent<PayHtmlIndexEntity>()


    var rebateOrderInfoEvent = SingleLiveEvent<RebateOrderInfo>()

    var wxPayStatusEvent = SingleLiveEvent<Boolean>()

    var selectPayEntityEvent = SingleLiveEvent<SelectPayEntity>()

    /**
     * Overwritten by each successful qpay result whatever its bcode, and left empty when the
     * result carries none.
     */
    var thpinfo = ""

    //结算code
    var settleCode = ""

    /**
     * Carries the integer that getpaystatus returns, or 0 when that query fails, so a failed
     * request and a returned 0 look the same to observers.
     */
    var payStatusEvent = SingleLiveEvent<Int>()

    /**
     * true after every successful detail load, including one with a null body, and false after a
     * failed one.
     */
    var finishTaskEvent = SingleLiveEvent<Boolean>()

    /**
     * Receives the product list of a non-null response, with an empty list standing in for a
     * missing one.
     */
    var listEvent = SingleLiveEvent<List<ProductDetails>>()

    var changeEvent = SingleLiveEvent<Boolean>()

    /**
     * Filled only by active, and only with a non-null id.
     */
    var targetIdEvent = SingleLiveEvent<Long>()

    var cancelAfterEvent = SingleLiveEvent<CancelOrderEntity>()

    var accountPayEvent = SingleLiveEvent<Boolean>()
    /**
     * Raised only when createalipayurl or h5pay fails with code 530002; other failure codes only
     * produce a toast.
     */
    var payErrorEvent = SingleLiveEvent<Boolean>()

    //  判断是否是部分发货 0全部发货 1部分发货
    var batchesType = 0

    /**
     * Set on each load from isAllSend == 1; isPart, set beside it from batchesType == 1, picks the
     * mode value that packagecount sends.
     */
    var isAllSend = false
    // 是否为部分发货状态
    var isPart = false
    //店铺名字
    var shopName = ""

    var linePayEvent = SingleLiveEvent<Boolean>()
    /**
     * Relative path of the uploaded voucher: uploadImg prefixes a slash on success and clears it
     * to empty on failure, and linepay sends whatever it holds at call time.
     */
    var linePayVoucher = ""

    var upImgEvent = SingleLiveEvent<Boolean>()

    /**
     * Only the status-2 branch of lookorderdetails turns this on, and only once; several branches
     * clear it, and a source of 4 always clears it at the very end of a load.
     */
    var showCountDown = ObservableBoolean()

    //控制底部菜单栏
    var showBottom = ObservableBoolean(true)

    /**
     * Copied from each response with a 0 fallback; the countdown decision and the status-2 button
     * set both depend on it.
     */
    var checkStatus = 0

    /**
     * Claim number filled only when the order is at status 6, empty when the claim data is
     * missing; loads at other statuses keep the earlier value.
     */
    var claimCode = ""

    /**
     * Seller id from the last non-null response, 0 when missing; active sends it, so active is
     * meaningful only after a load.
     */
    var sellerId = 0L

    /**
     * Starts true and is cleared the first time the countdown starts, so later reloads neither
     * emit cvTimeEvent again nor switch the countdown back on.
     */
    var flagCountDown = true

    /**
     * endTimeEvent fires on every load of a source-5 order still at status 2, while cvTimeEvent
     * fires at most once per ViewModel, guarded by flagCountDown.
     */
    var endTimeEvent = SingleLiveEvent<Long>()
    var cvTimeEvent = SingleLiveEvent<Long>()

    /**
     * Package banner visibility; its final value after a load comes from the chain of overrides
     * that follows the per-status branches in lookorderdetails.
     */
    var showPackage = ObservableBoolean(false)
    /**
     * true only when the loaded isProprietaryZone is 0, which includes a missing value or a null
     * body.
     */
    var showRight = ObservableBoolean(false)

    /**
     * Banner text, set only when the package block decides to show the banner; a hidden banner
     * keeps its previous text.
     */
    var packageInfo = ObservableField<String>()

    //展开

    var showOpen = ObservableBoolean(false)
    //收起 关闭
    var showClose = ObservableBoolean(false)

    var partList = mutableListOf<ProductDetails>()
    var allList = mutableListOf<ProductDetails>()
    var type = 1
    /**
     * Builds the order Dagger component from the application component and injects this instance
     * during construction.
     */
    init {
        DaggerOrderComponent
                .builder()
                .appComponent(appComponent())
                .build().inject(this)

    }


    /**
     * Receives the discount list, including any rebate entry appended during the load, only when
     * that list is non-empty.
     */
    var preferentialResultListEvent = SingleLiveEvent<List<PreferentialResult>>()

    /**
     * Posts the package-count request for orderId and orderDetailId with a null third argument and
     * a mode of 2 when isPart is set, 1 otherwise; success only raises clearSuccessEvent, failure
     * only toasts, and no progress dialog is shown.
     */
    fun packagecount() {
        _model.packagecount(orderId,orderDetailId,null,if(isPart)2 else 1)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void>() {
                override fun onResult(t: Void?, msg: String?) {
                    clearSuccessEvent.value = true
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }
                }

            }).let { addSubscribe(it) }
    }

    var shareInfoEntityEvent = SingleLiveEvent<ShareInfoEntity>()
    /**
     * Fetches share data with the progress dialog shown from subscription until the stream ends
     * either way through doFinally, then emits the result, which may be null, on
     * shareInfoEntityEvent.
     */
    fun info(reqShareInfo: ReqShareInfo) {
        _model.info(reqShareInfo = reqShareInfo)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe { showDialog() }
            .doFinally { dismissDialog() }
            .subscribeWith(object : ApiSubscriber<ShareInfoEntity>() {
                override fun onResult(t: ShareInfoEntity?, msg: String?) {
                    shareInfoEntityEvent.value = t
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }
                }

            }).let { addSubscribe(it) }
    }
    /**
     * Submits line pay with the current settleCode and linePayVoucher, so payhtmlindex and a
     * successful uploadImg have to run first. Both outcomes record a tracking entry with flow
     * value 6; the fifth value is 1 on success and 0 on failure.
     */
    fun linepay() {
        _model.linepay(settleCode, linePayVoucher)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe { showDialog() }
                .doFinally { dismissDialog() }
                .subscribeWith(object : ApiSubscriber<Void>() {
                    override fun onResult(t: Void?, msg: String?) {
                        // 提交成功，等待卖家审核
                        toast("提交成功，等待卖家审核")
                        // Success toasts that the submission awaits seller review, signals
                        // linePayEvent and a refresh, and posts UpProgressEvent before recording
                        // the tracking entry.
                        linePayEvent.value = true
                        refreshEvent.value = true
                        Event.UpProgressEvent().apply { success = true }._post()
                        SensorsDataAPI.getInstance()
                                .orderBuy(
                                        TrackPayEntity(
                                                "立即支付",
                                                settleCode,
                                                "$price",
                                                6,
                                                1,
                                                ""
                                        )
                                )
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                        // Failure toasts the server message if any, reports false on linePayEvent,
                        // and passes that message, possibly null, into the tracking entry.
                        linePayEvent.value = false
                        SensorsDataAPI.getInstance()
                                .orderBuy(
                                        TrackPayEntity(
                                                "立即支付",
                                                settleCode,
                                                "$price",
                                                6,
                                                0,
                                                msg
                                        )
                                )
                    }
                }).let { addSubscribe(it) }
    }

    // 上传图片
    fun uploadImg(filePath: String) {
        // The dialog is opened here directly, since the upload is a callback API and not an Rx
        // stream with doOnSubscribe.
        showDialog()
        // The callbacks use postValue, which delivers to the main thread whatever thread the
        // upload library calls back on.
        UploadFileUtils.getInstance()
            .uploadImg(Utils.getApp(), filePath, object : UploadFileCallback {
                override fun onSuccess(fileUrl: String?) {
                    // A leading slash is prepended to the returned path, so a returned a/b.png
                    // becomes /a/b.png.
                    linePayVoucher = "/$fileUrl"
                    upImgEvent.postValue(true)
                }

                override fun onProgress(currentSize: Long, totalSize: Long) {

                }

                override fun onFailure() {
                    // Clearing the voucher on failure stops a later linepay from sending a path
                    // left over from an earlier upload.
                    linePayVoucher = ""
                    upImgEvent.postValue(false)
                }
            })
    }

    /**
     * Loads the system configuration behind the progress dialog and emits it, possibly null, on
     * sysEvent.
     */
    fun getSys() {
        _model.getSys()
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe { showDialog() }
                .doFinally { dismissDialog() }
                .subscribeWith(object : ApiSubscriber<SystemConfig>() {
                    override fun onResult(t: SystemConfig?, msg: String?) {
                        sysEvent.setValue(t)
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let {
                            toast(it)
                        }
                    }
                }).let { addSubscribe(it) }
    }
     /**
      * Raised only by a successful packagecount.
      */
     var clearSuccessEvent = SingleLiveEvent<Boolean>()
     /**
      * Typed nullable so getSys can pass on a null configuration unchanged.
      */
     var sysEvent = SingleLiveEvent<SystemConfig?>()

    /**
     * Calls active for the current sellerId with 0 and two nulls as the remaining arguments; a
     * null result emits nothing, and failure only toasts.
     */
    fun active() {
        _model.active(sellerId, 0, null, null)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Long>() {
                    override fun onResult(t: Long?, msg: String?) {
                        t?.let {
                            targetIdEvent.value = it
                        }

                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let {
                            toast(it)
                        }
                    }
                }).let { addSubscribe(it) }
    }

    /**
     * Cancels by order code with a caller-chosen type, unlike cancelOrder, which cancels by id.
     */
    fun cancelorderAfter(orderCode: String, type: Int) {
        _model.cancelorder(orderCode, type)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<CancelOrderEntity>() {
                    override fun onResult(t: CancelOrderEntity?, msg: String?) {

                        // On success it emits the response, signals a refresh and posts
                        // UpdateOrderEvent with success set for that event's subscribers.
                        cancelAfterEvent.value = t
                        refreshEvent.value = true
                        Event.UpdateOrderEvent().apply { success = true }._post()
                    }

                    override fun onFailure(code: Int?, msg: String?) {

                        msg?.let {
                            toast(it)
                        }
                    }

                }).let { addSubscribe(it) }
    }

    /**
     * Loads the order and rebuilds all display state from the response; vo is one object reused
     * across loads, so any field a given branch leaves unset keeps its value from an earlier load.
     */
    fun lookorderdetails(flag: Int = 0) {
        // After the first successful load statusParams is forced back to -1, so every reload asks
        // for all statuses.
        if (inited == 1) {
            statusParams = -1
        }
        // A -1 filter is sent as null.
        _model.lookorderdetails(orderId, if (statusParams == -1) null else statusParams)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<OrderDetailEntity>() {
                    override fun onResult(t: OrderDetailEntity?, msg: String?) {
                        isProprietaryZone = t?.isProprietaryZone ?: 0
                        showRight.set(isProprietaryZone == 0)
                        userType = t?.userType ?: 0
                        // The bottom bar hides for userType 1 or 2 and shows for any other value,
                        // including when the body is null.
                        showBottom.set(!(t?.userType == 1 || t?.userType == 2))
                        status = t?.status ?: 0

                        //重新获取信息 支付才使用
                        if (flag == 1) {
                            // Runs before orderCodeGroup is refreshed further down, so it sends
                            // the code kept from the previous load, which is empty on the very
                            // first load.
                            payhtmlindex(ReqPayHtmlIndex(orderCodeGroup))
                        }
                        // Posted on every successful load; registerRxBus does not listen for this
                        // event, so a load does not trigger another load here.
                        Event.UpdateOrderEvent().apply { success = true }._post()

                        assembleType = t?.assembleType ?: 0
                        source = t?.source ?: 0

                        finishTaskEvent.value = true

                        checkStatus = t?.checkStatus ?: 0

                        //1部分发货 其他状态值
                        isPart = t?.batchesType == 1
                        isAllSend = t?.isAllSend == 1
                        // Marks the first load as done, after which lookorderdetails ignores
                        // statusParams.
                        inited = 1


                        val st = t?.endTime
                        // Countdown rule: hidden when checkStatus is 1, the end time is missing or
                        // 0, or the status isn't 2; otherwise it starts only while flagCountDown
                        // is true. Example: a first load with status 2, checkStatus 0 and endTime
                        // 5000 emits 5000 on cvTimeEvent and shows it; an identical reload leaves
                        // showCountDown as it was.
                        if (!(checkStatus != 1 && st != null)) {
                            showCountDown.set(false)
                        } else {
                            if (st == 0L) {
                                showCountDown.set(false)
                            } else {
                                if (t?.status == 2) {
                                    if (t?.checkStatus == 1) {
                                        showCountDown.set(false)
                                    } else {
                                        if (flagCountDown) {
                                            cvTimeEvent.value = st
                                            showCountDown.set(true)
                                            flagCountDown = false

                                        }
                                    }


                                } else {
                                    showCountDown.set(false)
                                }
                            }

                        }

                        // Everything below needs a non-null body; with a null body only the fields
                        // assigned above change.
                        t?.let {
                            price = it.actuallyPrice ?: 0.0
                            orderStatus = it.status ?: 0
                            vo.code = it.code

                            orderCodeGroup = it.code ?: ""
                            //订单编号
                            code = t.code!!

                            // For every status except 2 the price row shows the payment method
                            // name and the actual amount to two decimals, for example 12.5 becomes
                            // ¥12.50; status 2 writes its own price row in its branch.
                            if (t.status != 2) {
                                //显示不同
                                vo.title = "支付方式"
                                // A missing payWay becomes 0, which payWay maps to an empty
                                // string.
                                vo.tvPrice = payWay(t.payWay ?: 0)
                                vo.shouldPrice = "实付总额"
                                vo.isShowTotal = false
                                vo.actuallyPrice = "¥" + String.format("%.2f", t.actuallyPrice ?: 0.0)
                            } else {
                                vo.isShowTotal = true

                            }
                            // Per-status labels and buttons. A null status or one outside 1 to 7
                            // matches no branch, so the labels and buttons stay as an earlier load
                            // left them.
                            when (t.status) {
                                // Pending confirmation: only button 1 is shown, labelled as cancel
                                // order.
                                1 -> {

                                    vo.tvState = "待确认"
                                    vo.isShowBottom = true

                                    vo.isShowBt1 = true

                                    vo.isShowBt2 = false
                                    vo.isShowBt3 = false
                                    vo.isShowBt4 = false
                                    vo.bt1Text = "取消订单"
                                    showPackage.set(false)
                                    vo.isShowLink = true
                                }
                                2 -> {
                                    //支付方式和商品总价
                                    var pay = if (t.payWay != null) {
                                        payWay(t.payWay!!)
                                    } else ""
                                    vo.apply {
                                        title = if (t.payWay != null) "支付方式\n商品总价" else "商品总价"
                                        tvPrice = if (t.payWay != null) {
                                            String.format(pay+"\n¥%.2f", t.orderPrice)
                                        } else {
                                            String.format("¥%.2f", t.orderPrice)
                                        }
                                        shouldPrice = "应付总额"
                                        actuallyPrice = String.format("¥%.2f", t.actuallyPrice ?: 0.0)
                                        //商家备注、物流信息、是否付款显示/隐藏
                                        isShowLogisticsInfo = false

                                        //待付款的状态
                                        isShowPay = true
                                        // This overrides the isShowTotal = true set just above for
                                        // status 2, so a status-2 order ends with the total row
                                        // hidden.
                                        vo.isShowTotal = false
                                        vo.tvState = "待支付"
                                        isShowBottom = true
                                        isShowLink = true

                                        // checkStatus 0 and 3 show only button 4 labelled with the
                                        // amount to pay, for example actuallyPrice 99.9 gives
                                        // ¥99.90 in the label; 1 shows it as under review and
                                        // hides the countdown; any other value keeps the button
                                        // flags from an earlier load.
                                        when (t.checkStatus) {
                                            0 -> {
                                                isShowBt1 = false
                                                isShowBt2 = false
                                                isShowBt3 = false
                                                isShowBt4 = true
                                                vo.bt1Text = "取消订单"
                                                vo.bt4Text = String.format("合计：¥%.2f 去支付", t.actuallyPrice)
                                            }
                                            1 -> {
                                                //审核中
                                                showCountDown.set(false)
                                                isShowBt1 = false
                                                isShowBt2 = false
                                                isShowBt3 = false
                                                isShowBt4 = true
                                                vo.bt4Text = "审核中"
                                            }
                                            3 -> {
                                                isShowBt1 = false
                                                isShowBt2 = false
                                                isShowBt3 = false
                                                isShowBt4 = true
                                                vo.bt4Text = String.format("合计：¥%.2f 去支付", t.actuallyPrice)
                                            }
                                        }
                                        showPackage.set(false)
                                    }

                                }
                                // Awaiting shipment: the refund-request button and the view-refund
                                // button each follow their own flag in orderDoReturnedStatus, and
                                // a missing object hides both.
                                3 -> {

                                    vo.tvState = "待发货"
                                    vo.isShowBottom = true

                                    vo.isShowBt1 = t.orderDoReturnedStatus?.ableApplyQReturned == 1

                                    vo.isShowBt2 = false
                                    vo.isShowBt3 = false
                                    vo.isShowBt4 = t.orderDoReturnedStatus?.ableLookQReturned == 1
                                    vo.bt1Text = "申请退款"
                                    vo.bt4Text = "查看退款"
                                    vo.isShowLink = true

                                    //合计
                                    vo.isShowTotal = true
                                    vo.commodityOverallPrice = "${String.format("¥%.2f", (t.orderPrice))}"
                                    // The partial-shipment label applies only to orders whose
                                    // source isn't 4 and whose batchesType is 1.
                                    if (t.source != 4 && t.batchesType == 1) vo.tvState = "待发货（部分发货）"
                                }

                                4 -> {

                                    vo.isShowTotal = true
                                    vo.commodityOverallPrice = "${String.format("¥%.2f", (t.orderPrice))}"

                                    vo.tvState = "待收货"

                                    vo.isShowLogisticsInfo = false
                                    // This creation-time text is replaced by the full timeline
                                    // that is built after the status branches.
                                    vo.orderInfo = "创建时间:${TimeUtils.millis2String(t.createTime ?: 0)}"

                                    vo.isShowBottom = true
                                    vo.isShowBt1 = t.orderDoReturnedStatus?.ableApplyReturned == 1
                                    // View after-sale shows only when viewing is allowed and
                                    // applying is not, so the two after-sale buttons never both
                                    // show here.
                                    vo.isShowBt2 = t.orderDoReturnedStatus?.ableLookReturned == 1 && t.orderDoReturnedStatus?.ableApplyReturned != 1
                                    // The delay-receipt button needs delay == 0 and either
                                    // batchesType 0, or batchesType 1 with everything sent; &&
                                    // binds tighter than ||, so batchesType 0 alone is enough once
                                    // delay is 0.
                                    vo.isShowBt3 = if (t.delay == 0) {
                                        t.batchesType == 1 && t.isAllSend == 1 || t.batchesType == 0
                                    } else false
                                    vo.isShowBt4 = true

                                    vo.bt1Text = "申请售后"
                                    vo.bt2Text = "查看售后"
                                    vo.bt3Text = "延迟收货"
                                    vo.bt4Text = "确认收货"
                                    // Shipped in part but not all sent: the label marks the order
                                    // as awaiting receipt with partial shipment.
                                    if (t.source != 4 && t.batchesType == 1 && t.isAllSend == 0) vo.tvState = "待收货（部分发货）"
                                    vo.isShowLink = true
                                }
                                // Received: the apply and view after-sale buttons follow the same
                                // rule as in status 4, on buttons 1 and 4.
                                5 -> {
                                    vo.tvState = "已收货"
                                    vo.isShowBottom = true
                                    vo.isShowBt1 = t.orderDoReturnedStatus?.ableApplyReturned == 1

                                    vo.isShowBt2 = false
                                    vo.isShowBt3 = false
                                    vo.isShowBt4 = t.orderDoReturnedStatus?.ableLookReturned == 1 && t.orderDoReturnedStatus?.ableApplyReturned != 1

                                    vo.bt1Text = "申请售后"
                                    vo.bt4Text = "查看售后"
                                    vo.isShowLink = true
                                    showPackage.set(false)
                                }
                                // Completed: only the claim buttons can show, each driven by its
                                // own flag on claimOrderStatus.
                                6 -> {
                                    claimCode = t.claimOrderStatus?.claimNo ?: ""
                                    vo.tvState = "交易完成"
                                    vo.isShowBottom = true
                                    vo.isShowBt1 = false
                                    vo.isShowBt2 = false
                                    //查看索赔
                                    vo.isShowBt3 = t.claimOrderStatus?.isHaveCliam == 1
                                    //申请索赔
                                    vo.isShowBt4 = t.claimOrderStatus?.isCanCliam == 1
                                    vo.bt3Text = "查看索赔"
                                    vo.bt4Text = "申请索赔"
                                    vo.isShowLink = false
                                    showPackage.set(false)
                                }
                                // Closed: the bottom bar hides, and the view after-sale and view
                                // refund buttons can still be set.
                                7 -> {
                                    vo.tvState = "交易关闭"
                                    vo.isShowBottom = false
                                    vo.isShowBt1 = false
                                    vo.isShowBt2 =
                                            t.orderDoReturnedStatus?.ableLookReturned == 1 && t.orderDoReturnedStatus?.ableApplyReturned != 1
                                    vo.bt2Text = "查看售后"
                                    //是否显示查看退款
                                    vo.isShowBt4 = t.orderDoReturnedStatus?.ableLookQReturned == 1
                                    vo.bt4Text = "查看退款"
                                    vo.isShowBt3 = false
                                    vo.isShowLink = false
                                    vo.isShowTotal = true
                                    vo.commodityOverallPrice = "${String.format("¥%.2f", (t.orderPrice))}"
                                    showPackage.set(false)
                                }
                            }
                            //显示部分
                            vo.isShowPart = ((t.status == 4 || t.status == 3) && t.batchesType == 1)
                            // isShowDinx here and isShowDing below both depend on source 4, in
                            // opposite senses.
                            vo.isShowDinx = t.source != 4
                            source = t.source ?: 0
                            // Package banner: a source other than 4 at status 3 or later shows a
                            // count message when packages > 0, or a generic shipped message when
                            // the count is exactly 0; a null count matches neither. Status 3 with
                            // no packages then hides it, and a count of 0 with haveSend 0 hides
                            // it. Example: status 4, count 0, haveSend 1 shows the generic
                            // message.
                            if (t.source != 4 && (t.status ?: 0) >=3 && (t.auxiliaryPackageNum ?: 0) >0){
                                showPackage.set(true)
                                packageInfo.set("该订单已拆成${t.auxiliaryPackageNum}个包裹发出，点击可查看详情")
                            }else  if(t.source != 4 && (t.status ?: 0) >=3 && t.auxiliaryPackageNum ==0){
                                showPackage.set(true)
                                packageInfo.set("您的订单已发货，点击可查看详情")
                            }
                            if(t.status == 3){
                                if((t.auxiliaryPackageNum?:0)==0){
                                    showPackage.set(false)
                                }
                            }
                            if(t.auxiliaryPackageNum == 0){
                                if( t.haveSend == 0){
                                    showPackage.set(false)
                                }
                            }
                            // The logistics flag is set false here; the block below fills the
                            // logistics text and picture fields without changing this flag.
                            vo.isShowLogisticsInfo = false
                            t.auxiliaryDetail?.let {
                                //是否展示 物流信息 模板 和 商家备注

                                if (it.physicalDistributionCode != null && t.source != 4) {
                                    val sb = StringBuilder()
                                    it.deliverCompany?.let {
                                        sb.append("物流公司：$it\n")
                                    }

                                    it.physicalDistributionCode?.let {
                                        sb.append("物流单号：$it\n")
                                    }

                                    sb.append("发货备注：${it.remark ?: "暂无"}\n")
                                    if (it.shipmentsImg.isNullOrBlank()) {
                                        vo.logisticsPicture = "发货图片：暂无"
                                    } else {
                                        vo.logisticsPicture = "发货图片："
                                    }
                                    vo.logisticsInfo = sb.toString()
                                    // The picture shows whenever shipmentsImg is non-null, its
                                    // path appended to a fixed file-server prefix.
                                    it.shipmentsImg?.let {
                                        //这块判断如果发货图片为空 则不显示
                                        vo.isShowPicture = true
                                        vo.picture = "http://fileservers.example" + it
                                    } ?: run {
                                        vo.isShowPicture = false
                                    }
                                } else {
                                    vo.isShowLogisticsInfo = false
                                }

                            }


                            // Timeline: each present timestamp adds a labelled line formatted by
                            // TimeUtils.millis2String; the finish time, when present, is the last
                            // line and has no trailing newline.
                            val sb = StringBuilder()
                            if (t.postscript != null && t.postscript?.isNotBlank() == true) {
                                sb.append("买家留言：${t.postscript}\n")
                            }

                            // The group-buy number appears only for source 5 with a handleId.
                            if (t.source == 5 && t.handleId != null) sb.append("拼团编号：${t.handleId}\n")
                            if (t.createTime != null) sb.append("创建时间：${TimeUtils.millis2String(t.createTime ?: 0)}\n")
                            if (t.payTime != null) sb.append("支付时间：${TimeUtils.millis2String(t.payTime ?: 0)}\n")
                            if (t.deliveryTime != null) sb.append("发货时间：${TimeUtils.millis2String(t.deliveryTime ?: 0)}\n")
                            if (t.receiveTime != null) sb.append("收货时间：${TimeUtils.millis2String(t.receiveTime ?: 0)}\n")
                            if (t.cancellationTime != null) sb.append("关闭时间：${TimeUtils.millis2String(t.cancellationTime ?: 0)}\n")
                            if (t.finishTime != null) sb.append("完成时间：${TimeUtils.millis2String(t.finishTime ?: 0)}")

                            vo.orderInfo = sb.toString()

                            // The store logo path is appended to the same fixed file-server prefix
                            // used for the shipping picture.
                            vo.storeLogo = "http://fileservers.example" + t.storeLogo
                            vo.sellerName = t.sellerName

                            shopName = t.sellerName ?: ""
                            // Only source-4 orders show this section and its code, taken from
                            // virtualCode.
                            if (t.source != 4) {
                                vo.isShowDing = false
                            } else {
                                vo.isShowDing = true
                                vo.nailBoxCode = t.virtualCode
                            }
                            sellerId = t.sellerId ?: 0L
                            // 判断是否是拼团线排单
                            if (t.source == 5 && t.assembleType == 0 && t.status == 3) {
                                // Source 5 at status 3 with assembleType 0 shows the share state
                                // and button 5; source 5 at status 2 emits endTimeEvent and shows
                                // the group-buy panel; every other case hides button 5.
                                vo.tvState = "待分享"
                                vo.isShowBt5 = true
                            } else if (t.source == 5) {
                                if (t.status == 2) {
                                    endTimeEvent.value = t.endTime
                                    vo.isShowAssemble = true
                                    vo.isShowBt5 = false
                                } else {
                                    vo.isShowBt5 = false
                                }
                            } else {
                                vo.isShowBt5 = false
                            }

                            //商品详情部分
                            t.productDetailsList?.let {
                                if (it.isNotEmpty()) {
                                    // With more than four products, items at index 4 and beyond
                                    // get selected = true and the more toggle shows; six items
                                    // mark indices 4 and 5. An empty list leaves isShowMore as an
                                    // earlier load set it.
                                    if (it.size > 4) {
                                        it.forEachIndexed { index, productDetails ->
                                            if (index>3){
                                                productDetails.selected = true}
                                        }

                                        vo.isShowMore = true
                                    } else {

                                        vo.isShowMore = false
                                    }
                                }

                            }

                            // Emitted after the selected flags are set, so observers see those
                            // marks.
                            listEvent.setValue(t.productDetailsList ?: ArrayList())


                            if (t.auxiliaryDetail != null) {
                                // Consignee fields are filled only when auxiliaryDetail is
                                // present; otherwise they keep an earlier load's values.
                                vo.consigneeAddress = t.auxiliaryDetail?.consigneeAddress
                                vo.consigneeName = t.auxiliaryDetail?.consigneeName
                                vo.consigneePhone = t.auxiliaryDetail?.consigneePhone

                                if (t.source != 4) {
                                    // Transport 1 selects the logistics label; any other value,
                                    // null included, selects the self-pickup label.
                                    vo.logisticsType =
                                        if (t.auxiliaryDetail?.transport == 1) "物流费 物流" else "物流费 上门自提"
                                    // isFreeSend 1 shows free shipping; anything else shows the
                                    // fee to two decimals, 0.00 when it is missing.
                                    vo.logistics =
                                            if (t.isFreeSend != 1) {
                                                "¥" + String.format("%.2f", t.deliverPrice ?: 0.0)
                                            } else {
                                                "包邮"
                                            }
                                }
                            }


                            // The box row shows only for a non-null, non-zero box price.
                            if (t.nailBoxPrice != null && t.nailBoxPrice != 0.0) {
                                vo.isShowBox = true
                                vo.box = String.format("¥%.2f", t.nailBoxPrice ?: 0.0)
                            } else {
                                vo.isShowBox = false
                            }

                            //如果返回结果里面有阿尔法返利的优惠，那就在优惠信息列表创建一条特殊优惠信息
                            if (t.rebateOrderInfo != null) {
                                // A null or empty list is replaced with a new mutable list so the
                                // rebate entry can be appended; this changes the response object
                                // itself.
                                if (t.preferentialResultList == null || t.preferentialResultList?.isEmpty() == true) {
                                    t.preferentialResultList = arrayListOf()
                                }
                                // The entry takes the rebate description and amount, with -1 and
                                // 0L as its last two values.
                                val preferentialR = PreferentialResult(
                                        t.rebateOrderInfo?.rebateDesc,
                                        t.rebateOrderInfo?.rebateMoney,
                                        -1, 0L
                                )
                                t.preferentialResultList?.add(preferentialR)
                            }

                            //优惠部分
                            if (t.preferentialResultList == null || t.preferentialResultList?.isEmpty() == true) {
                                // Discount rows hide for a null or empty list; otherwise the list,
                                // including any rebate entry appended above, goes out on
                                // preferentialResultListEvent.
                                vo.isShowDiscount = false
                            } else {
                                vo.isShowDiscount = true
                                preferentialResultListEvent.setValue(t.preferentialResultList)
                            }
                            // Invoice text defaults to no invoice needed and is rebuilt only when
                            // invoiceResult exists and isNeedInvoice is 1; if no line gets added,
                            // for example type 3 with a blank header and tax code, it falls back
                            // to the default.
                            var inVice = "不需要发票"
                            t.invoiceResult?.let {
                                var sb = StringBuilder()
                                if (t.isNeedInvoice == 1) {
                                    //需要发票
                                    if (it.type == 1) {
                                        sb.append("发票类型：增值税普通发票\n")
                                    }
                                    if (it.type == 2) {
                                        sb.append("发票类型：增值税专用发票\n")
                                    }
                                    if (!it.header.isNullOrBlank()) {
                                        sb.append("发票抬头：${it.header}\n")
                                    }
                                    if (!it.taxCode.isNullOrBlank()) {
                                        sb.append("企业税号：${it.taxCode}")
                                    }
                                    inVice =
                                            if (sb.toString().isBlank()) "不需要发票" else sb.toString()
                                } else {
                                    inVice = "不需要发票"
                                }

                            }

                            vo.invoiceInfo = inVice

                            // Applied last, so for source 4 it overrides every countdown decision
                            // made earlier in the load.
                            if (t.source == 4) showCountDown.set(false)
                        }


                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let {
                            toast(it)
                        }
                        // A failed load reports false so the screen can tell it apart from a
                        // successful one, which sets true.
                        finishTaskEvent.value = false
                    }
                }).let { addSubscribe(it) }
    }


    /**
     * Maps payment method codes 1 to 7 to display names; 0 or any other code gives an empty
     * string.
     */
    private fun payWay(payWay: Int): String {

        return when (payWay) {
            1 -> "通联网关支付"
            2 -> "支付宝"
            3 -> "微信"
            4 -> "快捷支付"
            5 -> "线下支付"
            6 -> "索赔抵充"
            7 -> "账期支付"
            else -> ""
        }

    }

    //取消订单！
    fun cancelOrder(orderId: Long) {
        // Cancels by the id passed in, not the orderId field; success toasts, signals a refresh
        // and posts UpdateOrderEvent, and failure only toasts.
        _model.cancelOrder(orderId)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Void>() {
                    override fun onResult(t: Void?, msg: String?) {
                        toast("取消订单成功")
                        refreshEvent.value = true
                        Event.UpdateOrderEvent().apply { success = true }._post()
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let {
                            toast(it)
                        }
                    }
                }).let { addSubscribe(it) }
    }

    /**
     * Confirms receipt for the given id, with the same success and failure handling as
     * cancelOrder.
     */
    fun confirmdelivery(orderId: Long) {
        _model.confirmdelivery(orderId)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Void>() {
                    override fun onResult(t: Void?, msg: String?) {
                        toast("确认收货成功")
                        refreshEvent.value = true
                        Event.UpdateOrderEvent().apply { success = true }._post()
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let {
                            toast(it)
                        }
                    }
                }).let { addSubscribe(it) }
    }

    /**
     * Delays receipt for the given id; the success toast states a three-day extension, and the
     * rest of the handling matches cancelOrder.
     */
    fun delaydelivery(orderId: Long) {
        _model.delaydelivery(orderId)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Void>() {
                    override fun onResult(t: Void?, msg: String?) {
                        toast("延期收货3天成功")
                        refreshEvent.value = true
                        Event.UpdateOrderEvent().apply { success = true }._post()
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let {
                            toast(it)
                        }
                    }
                }).let { addSubscribe(it) }
    }


    /**
     * changeEvent is true only when whetherModify is 1; a null response emits false, and failure
     * only toasts.
     */
    fun updatewhethertochange(orderIds: Long) {
        _model.updatewhethertochange(orderIds)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<ChangeOrderEntity>() {
                    override fun onResult(t: ChangeOrderEntity?, msg: String?) {
                        changeEvent.value = t?.whetherModify == 1
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let {
                            toast(it)
                        }
                    }
                }).let { addSubscribe(it) }
    }

    /**
     * Stores the returned settleCode, empty when absent, before emitting the result, so observers
     * can start a payment flow that reads it.
     */
    fun payhtmlindex(reqPayHtmlIndex: ReqPayHtmlIndex) {
        _model.payhtmlindex(reqPayHtmlIndex)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<PayHtmlIndexEntity>() {
                    override fun onResult(t: PayHtmlIndexEntity?, msg: String?) {
                        settleCode = t?.settleCode ?: ""
                        payHtmlIndexEntityEvent.setValue(t)
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let {
                            toast(it)
                        }
                    }
                }).let { addSubscribe(it) }
    }

    /**
     * Account-period payment behind the progress dialog; both outcomes record tracking with flow
     * value 5, and success also logs a UMENGEvent, toasts, signals a refresh, raises
     * accountPayEvent and posts UpProgressEvent.
     */
    fun accountperiodpay(reqAccountPeriodPay: ReqAccountPeriodPay) {
        _model.accountperiodpay(reqAccountPeriodPay)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe { showDialog() }
                .doFinally { dismissDialog() }
                .subscribeWith(object : ApiSubscriber<Void>() {
                    override fun onResult(t: Void?, msg: String?) {
                        UMENGEvent(getApplication(), "order-pay", status = "成功")
                        toast("支付成功")
                        refreshEvent.value = true
                        accountPayEvent.value = true
                        Event.UpProgressEvent().apply { success = true }._post()
                        SensorsDataAPI.getInstance()
                                .orderBuy(
                                        TrackPayEntity(
                                                "立即支付",
                                                settleCode,
                                                "$price",
                                                5,
                                                1,
                                                ""
                                        )
                                )
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        accountPayEvent.value = false
                        msg?.let { toast(it) }
                        SensorsDataAPI.getInstance()
                                .orderBuy(
                                        TrackPayEntity(
                                                "立即支付",
                                                settleCode,
                                                "$price",
                                                5,
                                                0,
                                                msg
                                        )
                                )
                    }
                }).let { addSubscribe(it) }
    }

    /**
     * Requests a payment string for the current settleCode; a null result emits nothing.
     */
    fun createalipayurl() {
        _model.createalipayurl(settleCode)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<String>() {
                    override fun onResult(t: String?, msg: String?) {
                        t?.let { aliPayEvent.value = it }
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                        if (code == 530002) {
                            payErrorEvent.value = true
                        }

                    }
                }).let { addSubscribe(it) }
    }

    //快捷支付的第一步
    fun qpay() {
        // Only bcode 1999 emits on qpayEvent; 0000 and 2000 only toast, and any other code changes
        // nothing apart from thpinfo.
        _model.qpay(reqPayQPay)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<PayQPayEntity>() {
                    override fun onResult(t: PayQPayEntity?, msg: String?) {
                        t?.let {
                            when (it.bcode) {
                                "1999" -> {
                                    toast("短信验证码已发送")
                                    qpayEvent.setValue(1999)
                                }
                                "0000" -> {
                                    toast("交易已成功")


                                }
                                "2000" -> toast("交易处理中")
                            }
                            thpinfo = it.thpinfo ?: ""
                        }
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                    }

                }).let { addSubscribe(it) }
    }

    /**
     * Confirms the quick payment; payConfirmEvent receives 200 on success and the failure code,
     * which may be null, otherwise. Both outcomes record tracking with flow value 1.
     */
    fun qppayconfirmay(qppayconfirmay: ReqPayConfirm) {
        _model.payconfirm(qppayconfirmay)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Void>() {
                    override fun onResult(t: Void?, msg: String?) {
                        UMENGEvent(getApplication(), "order-pay", status = "成功")
                        toast("支付成功")
                        payConfirmEvent.setValue(200)
                        Event.UpProgressEvent().apply { success = true }._post()
                        SensorsDataAPI.getInstance()
                                .orderBuy(
                                        TrackPayEntity("立即支付",
                                                settleCode,
                                                "$price",
                                                1,
                                                1,
                                                ""
                                        )
                                )
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        payConfirmEvent.setValue(code)
                        SensorsDataAPI.getInstance()
                                .orderBuy(
                                        TrackPayEntity(
                                                "立即支付",
                                                settleCode,
                                                "$price",
                                                1,
                                                0,
                                                msg
                                        )
                                )
                        msg?.let {
                            toast(it)
                        }
                    }
                }).let { addSubscribe(it) }
    }

    /**
     * Sends the caller-built SMS agreement request.
     */
    fun paysmsagree(reqPaySmsAgree: ReqPaySmsAgree) {
        _model.paysmsagree(reqPaySmsAgree)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Void>() {
                    override fun onResult(t: Void?, msg: String?) {
                        // Success reuses the 1999 signal that qpay sends after the SMS code goes
                        // out. Failures toast the server message.
                        qpayEvent.setValue(1999)
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                    }
                }).let { addSubscribe(it) }
    }

    /**
     * Emits the returned entity on wxPayEvent only when it is non-null; a failure with code 530002
     * also raises payErrorEvent.
     */
    fun h5pay(reqH5Pay: ReqH5Pay) {
        _model.h5pay(reqH5Pay)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<WXPayEntity>() {
                    override fun onResult(t: WXPayEntity?, msg: String?) {
                        t?.let {
                            wxPayEvent.setValue(it)
                        }
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        if (code == 530002) {
                            payErrorEvent.value = true
                        }
                        msg?.let { toast(it) }
                    }

                }).let { addSubscribe(it) }
    }

    //查询支付操作的执行状态
    fun getpaystatus() {
        // Reads settleCode, so payhtmlindex needs to have stored it first.
        _model.getpaystatus(settleCode)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Int>() {
                    override fun onResult(t: Int?, msg: String?) {
                        payStatusEvent.setValue(t)
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                        payStatusEvent.setValue(0)
                    }
                }).let { addSubscribe(it) }
    }

    /**
     * Bus subscriptions join the same disposable set as the requests. WXPayEvent forwards its
     * result and posts UpProgressEvent whatever the result was; UpdateClearEvent reloads with flag
     * 0; UpdateAfterEvent and UpdateOrderDetailEvent only raise refreshEvent.
     */
    override fun registerRxBus() {
        _bus().toObservable(Event.WXPayEvent::class.java)
                .subscribe {
                    wxPayStatusEvent.value = it.result
                    Event.UpProgressEvent().apply { success = true }._post()
                }.let { addSubscribe(it) }
        _bus().toObservable(Event.UpdateClearEvent::class.java)
                .subscribe { lookorderdetails(0) }.let { addSubscribe(it) }

        _bus().toObservable(Event.UpdateAfterEvent::class.java)
                .subscribe { refreshEvent.value = true }.let { addSubscribe(it) }
        _bus().toObservable(Event.UpdateOrderDetailEvent::class.java)
                .subscribe { refreshEvent.value = true }.let { addSubscribe(it) }
        _bus().toObservable(Event.NewBankCardEvent::class.java)
                .subscribe {
                    // A newly added bank card becomes an enabled payment choice with type 100 and
                    // balance -1.0, carrying the card's id and title, pushed straight to
                    // selectPayEntityEvent.
                    SelectPayEntity()
                            .apply {
                                type = 100
                                balance = -1.0
                                id = it.id
                                title = it.title
                                enable = true
                            }.let { payEntity ->
                                selectPayEntityEvent.value = payEntity
                            }
                }.let { addSubscribe(it) }
    }

}
