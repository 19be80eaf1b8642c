/*
 * Backs a claim detail screen. detail() loads a claim through the injected model using reqDetail,
 * then fills observable fields for data binding, chooses which bottom buttons and time line are
 * shown from the claim status, rebuilds the item list and posts the process record on the event
 * bus. cancel() cancels the claim named by reqDetail.claimNo, posts update events and reloads the
 * details. active() sends sellerUserId, which only a successful detail() sets, so it gives 0 until
 * a load has finished. reqDetail must be filled before detail() or cancel() is called.
 */
package com.obladex.user.ui.claim

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.TimeUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.binding.command.BindingAction
import com.obladex.base.binding.command.BindingCommand
import com.obladex.base.ext._bus
import com.obladex.base.ext._post
import com.obladex.base.ext._postSticky
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.user.data.model.ClaimModel
import com.obladex.user.di.component.DaggerClaimComponent
import com.obladex.user.entity.ClaimDetailEntity
import com.obladex.user.entity.ClaimItem
import com.obladex.user.entity.ReqDetail
import com.obladex.user.event.Event

/**
 * _model, used by every request method here, is provided by the Dagger injection in the init
 * block.
 */
class ClaimDetailViewModel(application: Application) :
    BaseInjectViewModel<ClaimModel>(application) {

    /**
     * Plain copy of the last loaded status, set to 0 when the response has none.
     */
    var claimStatusInt = 0
    /**
     * Holds the full refusal text; result only gets a shortened form for statuses 2 and 8.
     */
    var refuseReason: String? = null

    var showBtEdit: ObservableBoolean = ObservableBoolean(false)
    var showBottom: ObservableBoolean = ObservableBoolean(false)
    var showBtApply: ObservableBoolean = ObservableBoolean(false)
    var showTime: ObservableBoolean = ObservableBoolean(false)
    var claimType: ObservableField<String> = ObservableField()
    var claimStatus: ObservableField<String> = ObservableField()
    var countDownTime: ObservableField<String> = ObservableField()
    var claimNo: ObservableField<String> = ObservableField()
    var orderNo: ObservableField<String> = ObservableField()
    var claimMoney: ObservableField<String> = ObservableField()
    /**
     * The initial values are bare label prefixes, shown until detail() replaces each with a label
     * plus the loaded value.
     */
    var claimMoney2Apply: ObservableField<String> = ObservableField("申请金额")
    var countApply: ObservableField<String> = ObservableField("申请件数：")
    var claimMoney2: ObservableField<String> = ObservableField("索赔金额")
    var count: ObservableField<String> = ObservableField("索赔件数：")
    var applyTime: ObservableField<String> = ObservableField("申请时间：")
    var result: ObservableField<String> = ObservableField("")
    var storeLogo: ObservableField<String> = ObservableField()
    var storeName: ObservableField<String> = ObservableField()
    /**
     * Each load sends the same items instance, which the next load clears and refills.
     */
    var listEvent: SingleLiveEvent<MutableList<ClaimItem>> = SingleLiveEvent()
    var cancelEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so the properties
     * declared below are set after injection.
     */
    init {
        DaggerClaimComponent.builder().appComponent(appComponent())
            .build()
            .inject(this)
    }

    var items: MutableList<ClaimItem> = mutableListOf()
    var reqDetail = ReqDetail()
    /**
     * Stays 0 until detail() reads the store id, and falls back to 0 when storeInfo or its id is
     * null.
     */
    var sellerUserId = 0L
    var addSupplyEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var targetIdEvent: SingleLiveEvent<Long> = SingleLiveEvent()

    /**
     * Calls _model.active with the seller id and fixed arguments 0, null and null, then sends the
     * returned id through targetIdEvent; a null id leaves the event untouched, and a failure only
     * toasts its message when there is one.
     */
    fun active() {

        val sub = _model.active(sellerUserId, 0, null, null)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Long>() {
                override fun onResult(t: Long?, msg: String?) {
                    t?.let {
                        targetIdEvent.value = t
                    }
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let {
                        it.toast()
                    }
                }
            })
        addSubscribe(sub)
    }

    /**
     * Observable copy of the status for binding, also 0 when the response has none.
     */
    var claimStatusOb: ObservableField<Int> = ObservableField()
    fun detail() {
        val sub = _model.detail(reqDetail)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<ClaimDetailEntity>() {

                override fun onResult(t: ClaimDetailEntity?, msg: String?) {
                    t?.let {
                        claimStatusInt = it.claimStatus ?: 0
                        claimStatusOb.set(it.claimStatus ?: 0)
                        sellerUserId = it.storeInfo?.id ?: 0L
                        claimNo.set(it.claimNo)
                        orderNo.set(it.orderNo)
                        // Two decimals with a yuan sign: 12.5 becomes "¥12.50", and a missing
                        // amount becomes "¥0.00".
                        claimMoney.set(String.format("¥%.2f", it.claimMoney ?: 0.0))
                        refuseReason = it.refuseReason

                        claimMoney2Apply.set(
                            "申请金额：" + String.format(
                                "¥%.2f",
                                it.originalClaimMoney ?: 0.0
                            )
                        )
                        // A missing count shows as 0 after the label.
                        countApply.set("申请数量：" + (it.originalClaimNumber ?: 0))

                        claimMoney2.set(
                            "索赔金额：" + String.format(
                                "¥%.2f",
                                it.claimMoney ?: 0.0
                            )
                        )
                        count.set("索赔件数：" + (it.claimNumber ?: 0))

                        // applyTime is asserted non-null and formatted with TimeUtils' default
                        // pattern.
                        applyTime.set("申请时间：" + TimeUtils.millis2String(it.applyTime!!))
                        storeLogo.set("http://files.example" + it.storeInfo?.storeLogo)
                        storeName.set(it.storeInfo?.storeName)

                        // Only claimType 1 gets the first label; any other value, null included,
                        // gets the second.
                        if (it.claimType == 1) {
                            claimType.set("退货换货")
                        } else {
                            claimType.set("理赔")
                        }
                        // The when has no else branch, so a status outside the listed codes
                        // changes neither the status text nor the visibility flags, which keep
                        // their previous values (false on the first load).
                        when (it.claimStatus) {
                            //0待处理，2拒绝请求，4待退货，6待卖家验货，8拒绝收货，9索赔取消，10索赔完成
                            0 -> {
                                claimStatus.set("待处理")
                                showBottom.set(true)
                                showBtApply.set(true)
                                showBtEdit.set(false)
                                showTime.set(true)
                                // countDownTime is asserted non-null here and in status 4, where
                                // the time line shows a deadline.
                                countDownTime.set("截止时间至" + TimeUtils.millis2String(it.countDownTime!!))
                            }
                            2 -> {
                                claimStatus.set("拒绝请求")
                                showBottom.set(false)
                                showBtApply.set(false)
                                showBtEdit.set(false)
                                showTime.set(false)
                                // A blank reason leaves result unchanged. Reasons over 22
                                // characters are cut, so a 30-character reason becomes its first
                                // 22 characters plus the "...全文" suffix, and one of 22 or fewer is
                                // shown whole.
                                if (!refuseReason.isNullOrBlank()) {
                                    result.set(
                                        "拒绝理由：" +
                                                if (it.refuseReason.isNullOrBlank()) it.refuseReason
                                                else if (it.refuseReason!!.length > 22) {
                                                    it.refuseReason?.substring(
                                                        0,
                                                        22
                                                    ) + "...全文"
                                                } else it.refuseReason
                                    )
                                }
                            }
                            4 -> {
                                claimStatus.set("待退货")
                                showBottom.set(true)
                                showBtApply.set(false)
                                showBtEdit.set(true)
                                showTime.set(true)
                                countDownTime.set("截止时间至" + TimeUtils.millis2String(it.countDownTime!!))
                            }
                            6 -> {
                                claimStatus.set("待卖家验货")
                                showBottom.set(false)
                                showBtApply.set(false)
                                showBtEdit.set(false)
                                showTime.set(false)
                                // Clears any refusal text left from an earlier load.
                                result.set("")
                            }
                            8 -> {
                                claimStatus.set("拒绝收货")
                                showBottom.set(true)
                                showBtApply.set(false)
                                showBtEdit.set(false)
                                showTime.set(false)
                                if (!refuseReason.isNullOrBlank()) {
                                    // This branch cuts at 13 characters but only when the reason
                                    // is over 15, so a 20-character reason becomes 13 characters
                                    // plus the suffix, while 14 or 15 characters are kept whole.
                                    result.set(
                                        "拒绝理由：" +
                                                if (it.refuseReason.isNullOrBlank()) it.refuseReason
                                                else if (it.refuseReason!!.length > 15) {
                                                    it.refuseReason?.substring(
                                                        0,
                                                        13
                                                    ) + "...全文"
                                                } else it.refuseReason
                                    )
                                }
                            }
                            //9索赔取消，
                            9 -> {
                                claimStatus.set("索赔取消")
                                showBottom.set(false)
                                showBtApply.set(false)
                                showBtEdit.set(false)
                                showTime.set(true)
                                // Unlike statuses 0 and 4, the time line shows the cancel time
                                // without a prefix; a missing time falls back to epoch 0.
                                countDownTime.set(TimeUtils.millis2String(it.cancelTime ?: 0L))
                            }
                            //10索赔完成，
                            10 -> {
                                claimStatus.set("索赔完成")
                                showBottom.set(false)
                                showBtApply.set(false)
                                showBtEdit.set(false)
                                showTime.set(true)
                                // Shows the finish time the same way, also falling back to epoch
                                // 0.
                                countDownTime.set(TimeUtils.millis2String(it.finishTime ?: 0L))
                            }
                        }

                        // Cleared before refilling so a reload, such as the one after cancel(),
                        // does not duplicate rows.
                        items.clear()
                        if (!it.orderDetails.isNullOrEmpty()) {
                            for (i in it.orderDetails!!) {
                                // Each order detail becomes one item, typed 1 for claimType 1 and
                                // 2 for anything else.
                                if (it.claimType == 1) {
                                    items.add(ClaimItem(1, i))
                                } else {
                                    items.add(ClaimItem(2, i))
                                }
                            }
                        }
                        // Posted as sticky, so a subscriber that registers after the load still
                        // gets the latest process record.
                        _postSticky(Event.ProcessRecordListEvent().apply {
                            this.list = it.processRecord
                        })
                        // Sent even when the claim has no order details, so the view also receives
                        // an empty list.
                        listEvent.value = items
                    }
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let {
                        it.toast()
                    }
                }
            })
        addSubscribe(sub)
    }

    fun cancel() {

        // A null claim number is sent as an empty string.
        val sub = _model.cancel(claimNo = reqDetail.claimNo ?: "")
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void>() {
                // The empty response body is ignored. Success posts both the claim and the order
                // update events, then reloads via detail() so the fields show the new status.
                override fun onResult(t: Void?, msg: String?) {
                    _post(Event.UpdateClaimEvent().apply {
                        this.success = true
                    })
                    _post(com.obladex.base.event.Event.UpdateOrderEvent().apply {
                        this.success = true
                    })
                    detail()
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let {
                        it.toast()
                    }
                }
            })
        addSubscribe(sub)

    }

    /**
     * Listens for AddSupplyEvent on the bus and passes on only successful ones, as true, through
     * addSupplyEvent.
     */
    override fun registerRxBus() {
        val disposable = _bus().toObservable(Event.AddSupplyEvent::class.java)
            .subscribe {
                if (it.success) {
                    addSupplyEvent.value = true
                }
            }
        addSubscribe(disposable)
    }

    /**
     * Puts the claim number in a Bundle under "claim_no" and posts a map with keys "CLASS" and
     * "BUNDLE" through mUC.startActivityEvent to open EditLogisticsActivity; the receiver reads
     * those exact keys.
     */
    var onClickEditCommand: BindingCommand<Any?> = BindingCommand(object : BindingAction {
        override fun call() {
            Bundle().run {
                putString("claim_no", reqDetail.claimNo)
                val map = mutableMapOf<String, Any>()
                map["CLASS"] = EditLogisticsActivity::class.java
                map["BUNDLE"] = this
                mUC.startActivityEvent.postValue(map)
            }
        }
    })


    /**
     * Only raises cancelEvent and sends no request; cancel() is a separate call.
     */
    var onClickCancelCommand: BindingCommand<Any?> = BindingCommand(object : BindingAction {
        override fun call() {
            cancelEvent.value = true
        }
    })

}
