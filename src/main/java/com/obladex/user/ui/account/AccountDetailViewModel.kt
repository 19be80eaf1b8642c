/*
 * Drives an account-detail screen for a chosen year and month, and the repayment flows started
 * from it. itemlist loads the statement for reqAccountDetail and publishes the rows, the
 * amount-due text and the bottom-bar visibility. getCurrentDate must run first, because it fills
 * the month fields that itemlist and setDateData read. Payment work is keyed by settleCode, which
 * apprepaymentindex stores and which the Alipay URL, offline transfer, status query and analytics
 * calls then reuse. Each network call goes through _model, is scheduled by RxUtils, is registered
 * with addSubscribe, and reports back to the view through SingleLiveEvent or observable fields
 * rather than return values.
 */
package com.obladex.user.ui.account

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.DateData
import com.obladex.base.entity.PayQPayEntity
import com.obladex.base.entity.ReqH5Pay
import com.obladex.base.entity.ReqPayConfirm
import com.obladex.base.entity.ReqPayQPay
import com.obladex.base.entity.ReqPaySmsAgree
import com.obladex.base.entity.WXPayEntity
import com.obladex.base.event.Event
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.ext._bus
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.base.utils.upload.UploadFileCallback
import com.obladex.base.utils.upload.UploadFileUtils
import com.obladex.user.data.model.AccountModel
import com.obladex.user.di.component.DaggerAccountComponent
import com.obladex.user.entity.AccountContentItem
import com.obladex.user.entity.AccountDetailEntity
import com.obladex.user.entity.AppRepayMentIndexEntity
import com.obladex.user.entity.ReqAccountDetail
import java.util.ArrayList
import java.util.Date
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackPayEntity

class AccountDetailViewModel(application: Application) :
    BaseInjectViewModel<AccountModel>(application) {
    init {
        // The Dagger component fills _model here, and every request method reads it, so no request
        // can run before construction ends.
        DaggerAccountComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    //当前年月
    var currentYear: Int? = null
    /**
     * Both stay null until getCurrentDate runs.
     */
    var currentMonth: Int? = null
    /**
     * Total repayment amount from the last itemlist result, falling back to 0.0; it is sent as a
     * string in every payment analytics record.
     */
    var price = 0.0
    var status = 0

    //下拉刷新
    var listEvent: SingleLiveEvent<List<AccountContentItem?>?> = SingleLiveEvent()

    /**
     * Loads the statement for the current reqAccountDetail. Both callbacks end the same way,
     * emitting finishTaskEvent true and clearing refreshing, so the view can stop its refresh
     * indicator whether the call succeeded or not.
     */
    fun itemlist() {
        addSubscribe(
            _model.itemlist(reqAccountDetail)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<AccountDetailEntity>() {
                    override fun onResult(t: AccountDetailEntity?, msg: String?) {
                        // The bottom bar shows only when repayAmount is present and nonzero; a
                        // null entity or a 0.0 amount hides it.
                        if (t?.repayAmount != null && t.repayAmount != 0.0) {
                            showBottom.set(true)
                        } else {
                            showBottom.set(false)
                        }
                        // A missing entity or list still emits an empty list, so observers never
                        // receive null here.
                        listEvent.value = t?.items?.list ?: ArrayList()

                        if (t?.items?.list.isNullOrEmpty()) {
                            disbursement.set("应还：¥0.00")
                        } else {
                            // The amount due comes from the first row only; for example, a
                            // disbursement of 1234.5 renders as ¥1234.50.
                            disbursement.set("应还：${
                                String.format(
                                    "¥%.2f",
                                    t?.items?.list?.get(0)?.disbursement
                                )
                            }")
                        }
                        price = t?.repayAmount ?: 0.0
                        accountEvent.value = t
                        finishTaskEvent.value = true
                        refreshing = false
                    }

                    // On failure the list is cleared and the bar hidden, but disbursement, price
                    // and accountEvent keep their previous values.
                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                        showBottom.set(false)
                        listEvent.value = ArrayList()
                        finishTaskEvent.value = true
                        refreshing = false
                    }
                })
        )
    }

    /**
     * True until the first itemlist response of either kind arrives.
     */
    var refreshing: Boolean = true
    var finishTaskEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    //获取当前年 月
    fun getCurrentDate() {
        // Formatting the current date as year,month and then splitting on the comma yields both
        // parts; a month such as 03 parses to 3.
        val time = TimeUtils.date2String(Date(), "yyyy,MM")
        val split = time.split(",")
        currentYear = split[0].toInt()
        currentMonth = split[1].toInt()
        // The request object is updated in place, so the next itemlist call queries this month.
        reqAccountDetail?.let {
            it.month = currentMonth
            it.year = currentYear
        }
        this.time.set(currentMonth.toString() + "月")
    }

    private var dd: DateData = DateData()

    /**
     * Builds the picker data as two parallel lists: years holds the current year and then the
     * previous one, and months holds, at the same index, the months offered for that year.
     * getCurrentDate must run first, since currentMonth!! throws on null. With currentMonth 3, the
     * current year offers 3月, 2月, 1月 in that order, and the previous year offers 12月 down to 1月.
     */
    fun setDateData() {
        // The same DateData instance is reused, so both lists are cleared before refilling;
        // otherwise repeated calls would add duplicate entries.
        this.dd.years.clear()
        this.dd.months.clear()
        this.dd.years.add(currentYear.toString() + "年")
        this.dd.years.add((currentYear?.minus(1)).toString() + "年")
        val nowMonth = ArrayList<String>()
        for (i in currentMonth!! downTo 1) {
            nowMonth.add("${i}月")
        }
        val lastMonth = ArrayList<String>()
        for (i in 12 downTo 1) {
            lastMonth.add("${i}月")
        }
        this.dd.months.add(nowMonth)
        this.dd.months.add(lastMonth)
        dateEvent.value = dd
    }

    /**
     * Shared query for itemlist and apprepaymentindex. getCurrentDate writes its month and year,
     * and apId must be set before apprepaymentindex runs.
     */
    var reqAccountDetail: ReqAccountDetail = ReqAccountDetail()

    //顶部-关联时间
    var time: ObservableField<String> = ObservableField()

    //顶部-应还
    var disbursement: ObservableField<String> = ObservableField("应还：¥0.00")

    //选择时间弹窗数据更新
    var dateEvent: SingleLiveEvent<DateData> = SingleLiveEvent()


    //跟新底部数据
    var accountEvent: SingleLiveEvent<AccountDetailEntity> = SingleLiveEvent()

    /**
     * Bound visibility of the bottom bar, set only by itemlist.
     */
    var showBottom: ObservableBoolean = ObservableBoolean(false)

    //上传图片
    var upImgEvent: SingleLiveEvent<Boolean?> = SingleLiveEvent()

    //提交--刷新界面
    var linePayEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    //线下转账--上传图片
    var linePayVoucher: String = ""


    //获取交易码
    var appRepayMentIndexEntity: SingleLiveEvent<AppRepayMentIndexEntity> = SingleLiveEvent()

    //获取交易状态
    var payStatusEvent: SingleLiveEvent<Int?> = SingleLiveEvent()

    //微信支付结果状态
    var wxPayStatusEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    //获取交易码
    var settleCode: String = ""

    // 获取支付宝url
    var aliPayEvent: SingleLiveEvent<String?> = SingleLiveEvent()
    /**
     * Fetches the settlement data for reqAccountDetail.apId, which must be non-null or the !!
     * throws before any request is made. The returned settleCode is stored for the later payment
     * calls, as an empty string when absent. A loading dialog shows from subscription until the
     * stream finishes either way.
     */
    fun apprepaymentindex() {
        addSubscribe(
            _model.apprepaymentindex(reqAccountDetail.apId!!)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe { showDialog() }
                .doFinally { dismissDialog() }
                .subscribeWith<ApiSubscriber<AppRepayMentIndexEntity>>(object :
                    ApiSubscriber<AppRepayMentIndexEntity>() {
                    override fun onResult(t: AppRepayMentIndexEntity?, msg: String?) {
                        settleCode = t?.settleCode ?: ""
                        appRepayMentIndexEntity.value = t
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                    }
                })
        )
    }


    /**
     * Requests a payment URL for the stored settleCode; a null result emits nothing, and a failure
     * only shows its message.
     */
    fun createalipayurl() {
        status = 1
        addSubscribe(
            _model.createalipayurl(settleCode)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribeWith<ApiSubscriber<String>>(object :
                    ApiSubscriber<String>() {
                    override fun onResult(t: String?, msg: String?) {
                        t?.let {
                            aliPayEvent.value = it
                        }
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                    }
                })
        )
    }


    //    线下转账
    fun linepay() {
        // Submits an offline transfer with settleCode and the voucher path left by uploadImg,
        // under a loading dialog.
        addSubscribe(
            _model.linepay(settleCode, linePayVoucher)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe { showDialog() }
                .doFinally { dismissDialog() }
                .subscribeWith(object : ApiSubscriber<Void>() {
                    override fun onResult(t: Void?, msg: String?) {
                        toast("提交成功，等待卖家审核")
                        linePayEvent.value = true

                        // Records the purchase with SensorsDataAPI. The fifth argument is 1 here
                        // and 0 in onFailure, which also passes the error message instead of an
                        // empty string.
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
                        msg?.let { toast(it) }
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
     * Request body for qpay, which the caller fills before calling it.
     */
    var reqPayQPay = ReqPayQPay()
    fun qpay() {
        addSubscribe(
            _model.qpay(reqPayQPay)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribeWith(object : ApiSubscriber<PayQPayEntity>() {
                    override fun onResult(t: PayQPayEntity?, msg: String?) {
                        t?.let {
                            // Only three codes get a toast, and only 1999 emits qpayEvent, so the
                            // view hears about the SMS step alone; any other code passes silently.
                            when (it.bcode) {
                                "0000" -> {
                                    toast("交易已成功")
                                }

                                "2000" -> {
                                    toast("交易处理中")
                                }

                                "1999" -> {
                                    toast("短信验证码已发送")

                                    qpayEvent.value = 1999
                                }
                            }
                            // thpinfo is updated for every non-null response regardless of code,
                            // and null is stored as an empty string.
                            thpinfo = t.thpinfo ?: ""
                        }

                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                    }
                })
        )
    }

    var thpinfo = ""

    // 快捷支付所选银行卡
    var qBankId: String = ""

    var qpayEvent: SingleLiveEvent<Int?> = SingleLiveEvent()

    /**
     * Confirms a quick payment. payConfirmEvent carries 200 on success and otherwise the server's
     * failure code, which may be null. paysmsagree emits on the same event, so one observer
     * handles both flows.
     */
    fun qppayconfirmay(confirm: ReqPayConfirm) {
        addSubscribe(
            _model.payconfirm(confirm)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribeWith(object : ApiSubscriber<Void>() {
                    override fun onResult(t: Void?, msg: String?) {
                        payConfirmEvent.value = 200
                        // The fourth argument is 1 here where linepay passes 6; the fifth again
                        // marks success with 1 and failure with 0.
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
        )
    }

    var payConfirmEvent: SingleLiveEvent<Int?> = SingleLiveEvent()


    var wxPayEvent: SingleLiveEvent<WXPayEntity> = SingleLiveEvent()

    //微信H5支付
    fun h5pay(reqH5Pay: ReqH5Pay) {
        // Requests WeChat H5 payment parameters. A null result emits nothing, while a failure
        // emits false on wxPayStatusEvent, the same event that the bus subscription in
        // registerRxBus feeds.
        addSubscribe(
            _model.h5pay(reqH5Pay)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribeWith(object : ApiSubscriber<WXPayEntity>() {
                    override fun onResult(t: WXPayEntity?, msg: String?) {
                        t?.let {
                            wxPayEvent.value = t
                        }
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        wxPayStatusEvent.value = false
                    }
                })
        )
    }

    /**
     * Sends the SMS agreement step. Success shows a toast, logs an order-pay UMENG event and emits
     * 200 on payConfirmEvent, matching the success value of qppayconfirmay.
     */
    fun paysmsagree(reqPaySmsAgree: ReqPaySmsAgree) {
        addSubscribe(
            _model.paysmsagree(reqPaySmsAgree)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribeWith(object : ApiSubscriber<Void>() {
                    override fun onResult(t: Void?, msg: String?) {
                        toast("支付成功")
                        UMENGEvent(getApplication(), "order-pay", status = "成功")
                        payConfirmEvent.value = 200
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        payConfirmEvent.value = code
                    }
                })
        )
    }

    /**
     * Uploads a voucher image outside the Rx chain. linePayVoucher is cleared first, so a failed
     * upload cannot leave an earlier path for linepay to send.
     */
    fun uploadImg(filePath: String) {
        showDialog()
        linePayVoucher = ""

        UploadFileUtils.getInstance().uploadImg(
            Utils.getApp(), filePath, object : UploadFileCallback {
                override fun onSuccess(fileUrl: String?) {
                    // The stored path is the returned URL prefixed with a slash; for example,
                    // img/a.jpg becomes /img/a.jpg.
                    linePayVoucher = "/" + (fileUrl)
                    // postValue delivers on the main thread, so this works whichever thread the
                    // upload callback runs on.
                    upImgEvent.postValue(true)
                }

                override fun onFailure() {
                    upImgEvent.postValue(false)
                }

                override fun onProgress(currentSize: Long, totalSize: Long) {

                }
            }
        )
    }

    /**
     * Queries payment status for settleCode and forwards the integer, possibly null, to
     * payStatusEvent without interpreting it.
     */
    fun getpaystatus() {
        addSubscribe(
            _model.getpaystatus(settleCode)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribeWith(object : ApiSubscriber<Int>() {
                    override fun onResult(t: Int?, msg: String?) {
                        payStatusEvent.value = t
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                    }
                })
        )
    }

    /**
     * Relays WeChat payment results posted on the app event bus into wxPayStatusEvent; the
     * subscription is registered through addSubscribe like the network calls.
     */
    override fun registerRxBus() {
        //微信H5支付结果状态
        _bus().toObservable(Event.WXPayEvent::class.java)
            .subscribe { event: Event.WXPayEvent ->
                wxPayStatusEvent.value = event.result
            }.let {
                addSubscribe(it)
            }
    }

}
