/*
 * Turns a sticky order event into editable claim items, relays car selections, uploads images,
 * builds year and month lists for a date picker, and submits the claim. The shared ReqApply is
 * filled partly in registerRxBus and partly by callers before apply() sends it. On success it
 * opens the claim detail screen and closes this one. getCurrentDate must run before setDateData,
 * which reads its values through non-null assertions.
 */
package com.obladex.user.ui.claim

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.DateData
import com.obladex.base.ext.appComponent
import com.obladex.base.ext._bus
import com.obladex.base.ext.toast
import com.obladex.base.ext._post
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.base.utils.upload.UploadFileCallback
import com.obladex.base.utils.upload.UploadFileUtils
import com.obladex.user.data.model.ClaimModel
import com.obladex.user.di.component.DaggerClaimComponent
import com.obladex.user.entity.ClaimApplyReturnDetail
import com.obladex.user.entity.ReqApply
import com.obladex.user.event.Event
import java.util.Date

@SuppressLint("SetTextI18n")
class AddClaimInfoViewModel(application: Application) : BaseInjectViewModel<ClaimModel>(application) {
    /**
     * When 0, uploadImg treats the upload as the invoice image.
     */
    var type = 0
    var listEvent = SingleLiveEvent<List<ClaimApplyReturnDetail>>()
    private var items = arrayListOf<ClaimApplyReturnDetail>()
    private var currentYear: Int? = null
    private var currentMonth: Int? = null
    private var currentDay: Int? = null
    private var dd = DateData()
    var dateEvent = SingleLiveEvent<DateData>()
    var upImgEvent = SingleLiveEvent<String>()
    var carEvent = SingleLiveEvent<String>()
    var invoiceImg = ObservableField<String>()
    var showInvoiceExist = ObservableBoolean(false)
    var reqApply = ReqApply().apply {
        claimType = 2
    }

    init {
        DaggerClaimComponent.builder()
                .appComponent(appComponent())
                .build().inject(this)
    }

    override fun registerRxBus() {
        // Cleared only at registration, not for each event, so a second emission of the sticky
        // event appends to the same list.
        items.clear()
        addSubscribe(_bus().toObservableSticky(Event.AddClaimInfoEvent::class.java)
                .subscribe {
                    // The order code and store id are copied onto the request that apply() later
                    // sends.
                    reqApply.orderNo = it.orderInfo.code
                    reqApply.claimedEnterpriseId = "${it.storeInfo.id}"
                    it.product?.forEach { ad ->
                        val item = ClaimApplyReturnDetail()
                        item.goodsId = "${ad.goodsId}"
                        item.goodsBrand = ad.goodsBrand
                        item.goodsName = ad.goodsName
                        item.goodsCode = ad.goodsCode
                        item.goodsOem = ad.goodsOem
                        item.goodsPrice = ad.buyerGoodsPrice
                        item.returnNumber = ad.tnum
                        item.goodsImg = null
                        item.orderDetailId = ad.orderDetailId
                        // Each product starts as returned, which the adapter shows as 返货.
                        item.isReturn = 1
                        items.add(item)
                    }
                    // The same list instance is published, so later changes to items are visible
                    // to whoever holds it.
                    listEvent.value = items
                })

        // This subscription is not sticky, so only car selections made after subscribing are
        // relayed.
        addSubscribe(_bus().toObservable(com.obladex.base.event.Event.SelectCarEvent::class.java)
                .subscribe {
                    carEvent.value = it.car
                })
    }

    fun uploadImg(filePath: String) {
        // For the invoice, the image uploaded before is dropped, so a failed upload leaves none
        // to submit.
        if (type == 0) reqApply.invoiceImg = ""
        showDialog()
        UploadFileUtils.getInstance().uploadImg(Utils.getApp(), filePath, object : UploadFileCallback {
            override fun onSuccess(fileUrl: String) {
                // The server path gets a leading "/"; a failure posts an empty string instead,
                // which lets observers tell the two cases apart.
                upImgEvent.postValue("/$fileUrl")
            }

            override fun onFailure() {
                upImgEvent.postValue("")
            }

            override fun onProgress(currentSize: Long, totalSize: Long) { }
        })
    }

    fun getCurrentDate() {
        // Formatting as "yyyy,MM,dd" and splitting on commas gives three numeric parts; a month of
        // "03" parses to 3.
        val date = TimeUtils.date2String(Date(), "yyyy,MM,dd")
        val split = date.split(",")
        currentYear = split[0].toInt()
        currentMonth = split[1].toInt()
        currentDay = split[2].toInt()
    }

    fun setDateData() {
        // dd is reused across calls, so its lists are cleared before they are refilled.
        dd.years.clear()
        dd.months.clear()
        (0 until 6).forEach {
            // This gives six years, newest first: with currentYear Y the entries run from Y年 down
            // to (Y-5)年.
            dd.years.add("${currentYear!! - it}年")
        }
        //当月
        val list = arrayListOf<String>()
        // The first month list covers only the current year up to the current month; with
        // currentMonth 3 it is 03月, 02月, 01月.
        for (j in currentMonth!! downTo 1) {
            if (j < 10) {
                list.add("0${j}月")
            } else {
                list.add("${j}月")
            }
        }
        dd.months.add(list)

        (0 until 6).forEach {
            // After the current-year list come six full lists, each running from 12月 down to 01月.
            val childList = arrayListOf<String>()
            for (j in 12 downTo 1) {
                if (j < 10) {
                    childList.add("0${j}月")
                } else {
                    childList.add("${j}月")
                }
            }
            dd.months.add(childList)
        }
        dateEvent.value = dd
    }

    fun apply() {
        // Sends reqApply as filled so far; the result string is the claim number.
        addSubscribe(get_model().apply(reqApply)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<String>() {

                    override fun onResult(t: String?, msg: String?) {
                        toast("申请索赔成功")

                        val bundle = Bundle()
                        // The claim number goes to ClaimDetailActivity through a map with CLASS
                        // and BUNDLE keys; a null result throws here before any navigation.
                        bundle.putString("claim_no", t!!)
                        val map = mutableMapOf<String, Any>()
                        map["CLASS"] = ClaimDetailActivity::class.java
                        map["BUNDLE"] = bundle
                        mUC.startActivityEvent.postValue(map)

                        // Both order update events are posted with success set before the screen
                        // finishes.
                        _post(com.obladex.base.event.Event.UpdateOrderEvent().apply {
                            success = true
                        })
                        _post(com.obladex.base.event.Event.UpdateOrderDetailEvent().apply {
                            success = true
                        })
                        finish()
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        // Only a non-null message is shown; nothing navigates and the screen stays
                        // open.
                        msg?.apply { toast(this) }
                    }

                }))
    }

}
