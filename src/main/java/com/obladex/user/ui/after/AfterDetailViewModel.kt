/*
 * Backs an after-sale detail screen. detail() loads the record for id, copies its fields into
 * observable fields bound by the layout, builds a multi-line summary and a rebate note, and
 * chooses the bottom buttons from the status code. The entity and its item list then go out
 * through single-shot events for the view to render. cancel() acts on id, and active() acts on the
 * sellerUserId held from the last successful detail(). Bus events trigger either a UI flag or a
 * reload, and a successful cancel reloads the record and broadcasts an update event.
 */
package com.obladex.user.ui.after

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.TimeUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.event.Event
import com.obladex.base.ext._bus
import com.obladex.base.ext._post
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.getAfterReason
import com.obladex.base.ext.priceFormat
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.user.data.model.AfterModel
import com.obladex.user.di.component.DaggerAfterComponent
import com.obladex.user.entity.AfterDetail
import com.obladex.user.entity.AfterDetailEntity

class AfterDetailViewModel(application: Application)
    : BaseInjectViewModel<AfterModel>(application) {

    /**
     * Record id sent by detail() and cancel(); the caller must set it before either runs, or 0 is
     * sent.
     */
    var id: Long = 0
    /**
     * Filled by detail() from the entity, with null becoming 0; active() sends whatever is held,
     * so it stays 0 until a detail load succeeds.
     */
    var sellerUserId: Long = 0
    /**
     * Set only from the latest detail response, with null becoming 0; it drives the button switch,
     * and 0 matches no branch.
     */
    var status: Int = 0

    /**
     * Button flags and labels are written only in detail()'s status switch, and branches that set
     * only showBottom leave earlier values in place.
     */
    var showBt1: ObservableBoolean = ObservableBoolean(false)
    var showBottom: ObservableBoolean = ObservableBoolean(false)
    var showBt2: ObservableBoolean = ObservableBoolean(false)
    var bt1Text: ObservableField<String> = ObservableField()
    var bt2Text: ObservableField<String> = ObservableField()
    var code: ObservableField<String> = ObservableField()
    var orderCode: ObservableField<String> = ObservableField()
    var amount: ObservableField<String> = ObservableField()
    var money: ObservableField<String> = ObservableField()
    var rebate: ObservableField<String> = ObservableField()


    var reason: ObservableField<String> = ObservableField("申请原因：")
    var applyGoodsSum: ObservableField<String> = ObservableField("申请件数：")

    var createTime: ObservableField<String> = ObservableField("申请时间")

    var storeName: ObservableField<String> = ObservableField()
    var storeLogo: ObservableField<String> = ObservableField()

    /**
     * Carries the item lines of each loaded record.
     */
    var listEvent: SingleLiveEvent<List<AfterDetail>> = SingleLiveEvent()
    var bottom: ObservableField<String> = ObservableField()


    /**
     * Emits the whole entity after every observable field has been set.
     */
    var afterDetailEntityEvent: SingleLiveEvent<AfterDetailEntity> = SingleLiveEvent()

    /**
     * Set to true when a successful ApplyAppealEvent arrives on the bus.
     */
    var addSupplyEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Receives the id returned by active().
     */
    var targetIdEvent: SingleLiveEvent<Long> = SingleLiveEvent()


    init {
        DaggerAfterComponent.builder()
                .appComponent(appComponent())
                .build()
                .inject(this)
    }


    /**
     * Both subscriptions go to addSubscribe, and bus events whose success is false are ignored.
     */
    override fun registerRxBus() {
        var subscribe = _bus().toObservable(com.obladex.user.event.Event.ApplyAppealEvent::class.java)
                .subscribe {
                    if (it.success) {
                        addSupplyEvent.value = true
                    }
                }
        addSubscribe(subscribe)
        subscribe = _bus().toObservable(com.obladex.user.event.Event.AddLogisticsEvent::class.java)
                .subscribe {
                    if (it.success) {
                        // Reloads the record so the fields and buttons reflect the new logistics
                        // entry.
                        detail()
                    }
                }
        addSubscribe(subscribe)
    }

    /**
     * Runs the request on the schedulers from RxUtils; a null result leaves every field untouched,
     * and a failure only toasts a non-null message.
     */
    fun detail() {
        val subscribe = _model.detail(id)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<AfterDetailEntity>() {
                    override fun onResult(t: AfterDetailEntity?, msg: String?) {
                        t?.let {
                            code.set(t.code)
                            orderCode.set(t.orderCode)
                            // Amounts use two decimals, so 12.5 becomes ¥12.50.
                            amount.set(String.format("¥%.2f", t.amount))
                            status = t.status ?: 0
                            storeName.set(t.storeName)
                            // The logo path from the entity is appended to a fixed host prefix.
                            storeLogo.set("http://files.example" + t.logoImgurl)
                            sellerUserId = t.sellerUserId ?: 0L


                            // The summary lists, in order: the reason text from getAfterReason (a
                            // null reason passes 0), the requested amount, and the coin amount. It
                            // then adds the item count and the creation time, where a null time
                            // formats millis 0.
                            var bottomText = ""
                            bottomText += "退款原因：" + getAfterReason(t.reason ?: 0)
                            bottomText += "\n申请金额：" + String.format("¥%.2f", t.applyAmount);
                            // The coin line is added only when the price is present and not
                            // exactly 0.0.
                            t.coinPrice?.let {
                                if (it != 0.0) {
                                    bottomText += "\n退还智配金：" + String.format("¥%.2f", it)
                                }
                            }

                            bottomText += "\n申请件数：" + t.applyGoodsSum
                            bottomText += "\n申请时间：" + TimeUtils.millis2String(t.createTime ?: 0L)
                            bottom.set(bottomText)


                            // Button visibility and labels depend on the after-sale status
                            when (status) {
                                // Status 1 shows only the first button, labeled as a cancel.
                                1 -> {
                                    showBottom.set(true)
                                    showBt1.set(true)
                                    showBt2.set(false)
                                    bt1Text.set("取消申请")

                                }
                                // Status 2 shows each button only when its entity flag is exactly
                                // true, so a null flag hides it; the labels are re-apply and
                                // appeal.
                                2 -> {
                                    showBottom.set(true)
                                    showBt1.set(t.ableAgainApply == true)
                                    showBt2.set(t.ableAppeal == true)
                                    bt1Text.set("重新申请")
                                    bt2Text.set("申请客服介入")
                                }
                                // Statuses 3, 5, 7 and 8 only hide the bottom bar and keep the
                                // button flags and labels from any earlier load.
                                3 -> {
                                    showBottom.set(false)


                                }
                                // Status 4 shows both buttons, labeled cancel and fill in
                                // logistics.
                                4 -> {
                                    showBottom.set(true)
                                    showBt1.set(true)
                                    showBt2.set(true)
                                    bt1Text.set("取消申请")
                                    bt2Text.set("填写物流")
                                }
                                5 -> {

                                    showBottom.set(false)
                                }
                                // Status 6 shows only the first button, relabeled as appeal and
                                // gated by ableAppeal; showBt2 is forced off.
                                6 -> {
                                    showBottom.set(true)
                                    showBt1.set(t.ableAppeal == true)
                                    showBt2.set(false)
                                    bt1Text.set("申请客服介入")


                                }
                                7 -> {

                                    showBottom.set(false)


                                }

                                8 -> {
                                    showBottom.set(false)


                                }
                                // Statuses 9 and 10 hide the bar and clear both flags; status 9
                                // also resets the first label.
                                9 -> {
                                    showBottom.set(false)
                                    showBt1.set(false)
                                    showBt2.set(false)
                                    bt1Text.set("取消申请")
                                }
                                10 -> {

                                    showBottom.set(false)
                                    showBt1.set(false)
                                    showBt2.set(false)

                                }
                                else -> {

                                }

                            }


                            // Collects the rebate parts: the server description with its
                            // full-width brackets and 含 removed, then the non-zero coin price via
                            // priceFormat. A description （含X） becomes X, giving (含X) or
                            // (含X,<price>元智配金); with neither part, rebate becomes an empty string.
                            var moneyList = arrayListOf<String>()

                            t.refundRebateTotalAmountDesc?.let {
                                if (it.isNotEmpty()) {
                                    moneyList.add(
                                            it.replace("（","")
                                                    .replace("）","")
                                                    .replace("含","")
                                    )
                                }
                            }
                            t.coinPrice?.let {
                                if (it != 0.0) {
                                    moneyList.add(it.priceFormat() + "元智配金")
                                }
                            }
                            if (moneyList.isEmpty()) {
                                rebate.set("")
                            } else {
                                rebate.set("(含" + moneyList.joinToString(",") + ")")
                            }


                            // The item list goes out before the full entity, and both come after
                            // all observable fields are set.
                            listEvent.value = t.details

                            afterDetailEntityEvent.value = t
                        }
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        if (msg != null) {
                            toast(msg)
                        }
                    }
                })
        addSubscribe(subscribe)
    }

    /**
     * Sends the held sellerUserId with fixed 0 and null arguments; a non-null id in the reply is
     * forwarded through targetIdEvent.
     */
    fun active() {
        val subscribe = _model.active(sellerUserId, 0, null, null)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Long>() {
                    override fun onResult(t: Long?, msg: String?) {

                        t?.let {
                            targetIdEvent.value = t
                        }
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        if (msg != null) {
                            toast(msg)
                        }
                    }
                })
        addSubscribe(subscribe)
    }

    /**
     * On success the reply body is ignored: detail() reloads the status and buttons, then
     * UpdateAfterEvent is posted with success true.
     */
    fun cancel() {
        val subscribe = _model.cancelapply(id)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Void>() {
                    override fun onResult(t: Void?, msg: String?) {

                        detail()

                        val event = Event.UpdateAfterEvent()
                        event.success = true
                        _post(event)
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        if (msg != null) {
                            toast(msg)
                        }
                    }
                })
        addSubscribe(subscribe)
    }
}
