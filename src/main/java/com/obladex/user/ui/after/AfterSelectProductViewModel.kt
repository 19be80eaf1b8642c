/*
 * Backs a screen for choosing order items for an after-sales request, either a first request or a
 * re-application. index or againindex first clears the item list, selection and refund total, then
 * refills the items from the server and emits them through listEvent and finishTaskEvent. As the
 * user toggles items, updateSelectList and mathPlusPrice keep selectedList and the running refund
 * total in step, and the total is shown through prices. Uploaded image paths collect in upImgs.
 * reqApplyAfter is filled from the loaded data and is the same object sent by apply or againapply.
 */
package com.obladex.user.ui.after

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.Utils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.CancelOrderEntity
import com.obladex.base.entity.Content
import com.obladex.base.entity.ReqApplyAfter
import com.obladex.base.entity.SystemConfig
import com.obladex.base.event.Event
import com.obladex.base.ext.appComponent
import com.obladex.base.ext._post
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.base.utils.upload.UploadFileCallback
import com.obladex.base.utils.upload.UploadFileUtils
import com.obladex.user.data.model.AfterModel
import com.obladex.user.di.component.DaggerAfterComponent
import com.obladex.user.entity.AfterIndexEntity
import com.obladex.user.entity.AgainIndexEntity
import com.obladex.user.entity.IndexDetail
import com.obladex.user.entity.ReqGiftInfo

import java.math.BigDecimal

class AfterSelectProductViewModel(application: Application) : BaseInjectViewModel<AfterModel>(application) {

    /**
     * Only againindex writes this, setting it to the response code, or to an empty string when
     * there is none.
     */
    var orderCode: String = ""
    /**
     * Record id passed to index and againindex, and the detail page againapply opens on success.
     */
    var id: Long = 0
    var isAgain: Boolean = false

    var content: Content? = null
    var systemConfig: SystemConfig? = null

    /**
     * upImgs holds paths in the order images were added; imgs holds their display URLs. againindex
     * replaces both lists from the saved image string.
     */
    var upImgs = mutableListOf<String>()
    var imgs = mutableListOf<String>()
    /**
     * Nothing here raises count. Each successful upload lowers it by one, and dismissEvent is
     * posted only when it lands exactly on zero.
     */
    var count: Int = 0
    /**
     * Built once with rchannel 2. index adds orderCode, and againindex copies six fields from the
     * previous request before this same object is submitted.
     */
    var reqApplyAfter = ReqApplyAfter().apply { rchannel = 2 }
    var refreshing: Boolean = true

    /**
     * Emits the shared items list itself, so later changes to items show through the emitted
     * value.
     */
    var listEvent = SingleLiveEvent<List<IndexDetail>>()

    var launchType: Int = -1

    var items = mutableListOf<IndexDetail>()

    /**
     * itemsNoList emits the gift response as received; itemNo keeps a local copy that is empty
     * when the response is null.
     */
    var itemsNoList = SingleLiveEvent<List<IndexDetail>>()
    var itemNo = mutableListOf<IndexDetail>()

    var remark = ObservableField<String>("注：钉箱费不退款，如有疑问，请联系卖家。")
    var prices = ObservableField<String>("¥0.00")

    var selectedList = mutableListOf<IndexDetail>()

    var finishTaskEvent = SingleLiveEvent<Boolean>()

    /**
     * Uses postValue because upload callbacks may arrive off the main thread, and
     * LiveData.postValue is allowed from any thread.
     */
    var dismissEvent = MutableLiveData<Boolean>()

    var againEvent = SingleLiveEvent<Boolean>()

    var priceProduct = ObservableField<String>()
    var confirm = ObservableField<String>("提交")
    var showProduct = ObservableBoolean(false)

    /**
     * Running refund total behind prices. Only mathPlusPrice changes it (reset sets it to zero),
     * and it never goes below zero.
     */
    private var mathPrices = 0.0


    init {
        // Injection runs in init so _model is ready before any request method is called.
        DaggerAfterComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    /**
     * 获取系统配置
     */
    fun getSys() {
        // The loading dialog is shown on subscribe and dismissed in doFinally, so it closes on
        // both success and failure.
        addSubscribe(_model.getSys()
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe {
                    showDialog()
                }.doFinally {
                    dismissDialog()
                }
                .subscribeWith(object : ApiSubscriber<SystemConfig>() {
                    override fun onResult(t: SystemConfig?, msg: String?) {
                        systemConfig = t
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }
                }))
    }

    fun uploadImg(filePath: String) {
        this.showDialog()
        // filePath holds the image's place in upImgs until its upload returns, so upImgs keeps the
        // order of imgs whatever order the uploads finish in; a failed one keeps its local path.
        this.upImgs.add(filePath)
        UploadFileUtils.getInstance().uploadImg(Utils.getApp(), filePath, object : UploadFileCallback {
            override fun onProgress(currentSize: Long, totalSize: Long) = Unit

            override fun onSuccess(fileUrl: String) {
                this@AfterSelectProductViewModel.count -= 1
                if (this@AfterSelectProductViewModel.count == 0) {
                    this@AfterSelectProductViewModel.dismissEvent.postValue(true)
                }
                // The stored path gets a leading slash so it can be appended straight to the file
                // host, which is how againindex rebuilds display URLs from saved paths. It goes in
                // the place the image still holds.
                this@AfterSelectProductViewModel.upImgs.let { val i = it.indexOf(filePath); if (i != -1) it[i] = "/${fileUrl}" }

            }

            // Closes the dialog whatever count is, and leaves the local path in upImgs.
            override fun onFailure() {
                this@AfterSelectProductViewModel.dismissEvent.postValue(true)
            }
        })
    }

    /**
     * 设置应退金额
     */
    private fun setPrice(price: Double) {
        // Both branches give two decimals; for example 12.5 is shown as ¥12.50.
        when (price) {
            0.0 -> prices.set("¥0.00")
            else -> prices.set(String.format("¥%.2f", price))
        }
    }

    /**
     * 计算价格
     */
    fun mathPlusPrice(isAdd: Boolean, price: Double, num: Int) {
        // Line total is price times quantity; for example 19.9 and 3 give about 59.7, which is
        // then added to or subtracted from the running total.
        val totalPrice = BigDecimal(price).multiply(BigDecimal(num)).toDouble()

        if (isAdd) {
            mathPrices = BigDecimal(mathPrices).add(BigDecimal(totalPrice)).toDouble()
        } else {
            mathPrices = BigDecimal(mathPrices).subtract(BigDecimal(totalPrice)).toDouble()
        }

        // Removing more than was added clamps at zero: a total of 10 minus a line of 15 shows
        // ¥0.00.
        if (mathPrices < 0) mathPrices = 0.0
        setPrice(mathPrices)
    }

    /**
     * 算出产品价格
     */
    fun mathTempPrice(price: Double, num: Int): Double {
        // Same product as in mathPlusPrice, but it leaves the running total untouched.
        return BigDecimal(price).multiply(BigDecimal(num)).toDouble()
    }

    /**
     * 重置价格
     */
    private fun reset() {
        // Clearing before each reload stops rows from piling up when index or againindex runs more
        // than once.
        items.clear()
        selectedList.clear()
        mathPrices = 0.0
        setPrice(0.0)
    }

    /**
     * 更新数据
     */
    fun updateSelectList(isAdd: Boolean, sellerProduct: IndexDetail) {
        if (isAdd) {
            selectedList.add(sellerProduct)
        } else {
            // Removes only the first element that equals sellerProduct; nothing happens if none
            // matches.
            selectedList.remove(sellerProduct)
        }
    }


    fun getGiftInfo(reqGiftInfo: ReqGiftInfo) {
        addSubscribe(_model.getGiftInfo(reqGiftInfo)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<List<IndexDetail>>() {
                    override fun onResult(t: List<IndexDetail>?, msg: String?) {
                        itemsNoList.value = t
                        itemNo.clear()
                        itemNo.addAll(t ?: mutableListOf())
                        // The product section is hidden for a null response as well as an empty
                        // one.
                        if (t.isNullOrEmpty()) {
                            showProduct.set(false)
                        } else {
                            showProduct.set(true)
                        }
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                        // A failed gift lookup still fires finishTaskEvent, so listeners see the
                        // load as ended.
                        finishTaskEvent.value = true
                    }
                }))
    }

    fun index() {
        reset()
        addSubscribe(_model.index(id)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<AfterIndexEntity>() {
                    override fun onResult(t: AfterIndexEntity?, msg: String?) {
                        super.onResult(t, msg)

                        // Each line may return at most canBackNum. The chosen count starts at that
                        // maximum, or at 1 when canBackNum is null; for example canBackNum 3 gives
                        // maxNum 3 and tnum 3.
                        if (!t?.details.isNullOrEmpty()) {
                            t?.details?.forEach {
                                it.maxNum = it.canBackNum
                                it.tnum = it.canBackNum ?: 1
                                // Keeps the server's line total so later quantity changes can be
                                // compared against it.
                                it.tempGoodsPrice = it.totalGoodsPrice
                                items.add(it)
                            }
                        }
                        reqApplyAfter?.orderCode = t?.code
                        listEvent.value = items
                        // Fired on both success and failure, so any waiting indicator is cleared
                        // either way.
                        finishTaskEvent.value = true

                        // The longer notice about rebates is used whenever the response carries
                        // any rebateRate, zero included.
                        if (t?.rebateRate == null) {
                            remark.set("注：钉箱费不退款，如有疑问，请联系卖家。")
                        } else {
                            remark.set("注：钉箱费不退款，如有疑问，请联系卖家;提交申请后将可查看退还的返利金，最终退还的返利金以实际退款为准。")
                        }
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                        finishTaskEvent.value = true
                    }
                }))
    }


    /**
     * Reloads a previous request for editing: lines that already had a quantity come back
     * selected.
     */
    fun againindex() {
        reset()
        addSubscribe(_model.againindex(id)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<AgainIndexEntity>() {
                    override fun onResult(t: AgainIndexEntity?, msg: String?) {
                        orderCode = t?.code ?: ""

                        if (!t?.details.isNullOrEmpty()) {
                            t?.details?.forEach {
                                it.maxNum = it.canBackNum
                                // Each line with a quantity adds its totalGoodsPrice once, with
                                // num 1. For example, totalGoodsPrice 30 and num 2 add 30 to the
                                // refund total.
                                if (it.num != 0 && it.num != null) {
                                    it.selected = true
                                    it.tnum = it.num ?: 1
                                    mathPlusPrice(true, it.totalGoodsPrice ?: 0.0, 1)
                                } else {
                                    // Lines with no quantity, null or 0, start unselected with a
                                    // count of 1.
                                    it.tnum = 1
                                    it.selected = false
                                }
                                it.tempGoodsPrice = it.totalGoodsPrice
                                items.add(it)
                            }
                        }
                        // Copies the earlier request so that againapply sends it back with
                        // whatever the user changes.
                        reqApplyAfter.type = t?.type
                        reqApplyAfter.orderCode = t?.code
                        reqApplyAfter.id = t?.id
                        reqApplyAfter.reason = t?.reason
                        reqApplyAfter.image = t?.image
                        reqApplyAfter.explains = t?.explains

                        listEvent.value = items
                        finishTaskEvent.value = true

                        // The saved image string is comma-separated. Its parts go into upImgs
                        // unchanged, and imgs gets each part prefixed with the file host to make a
                        // display URL.
                        if (!t?.image.isNullOrBlank()) {
                            val upImgs = t?.image?.split(",")?.toMutableList()
                            val imgs = upImgs?.map { "http://files.example$it" }?.toMutableList()
                            this@AfterSelectProductViewModel.imgs.clear()
                            this@AfterSelectProductViewModel.upImgs.clear()
                            this@AfterSelectProductViewModel.imgs.addAll(imgs!!)
                            this@AfterSelectProductViewModel.upImgs.addAll(upImgs!!)
                        }
                        // Sent after items, prices and images are all filled, so the screen can
                        // restore the earlier request in one pass.
                        againEvent.value = true

                    }

                    // Unlike index, a failure here does not fire finishTaskEvent.
                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }
                }))
    }


    /**
     * On success it posts UpdateAfterEvent, opens the new record's detail page (id 0 if the
     * response has none) and finishes this screen.
     */
    fun apply() {
        addSubscribe(_model.apply(reqApplyAfter)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<CancelOrderEntity>() {
                    override fun onResult(t: CancelOrderEntity?, msg: String?) {
                        "申请售后成功".toast()
                        var event = Event.UpdateAfterEvent().apply {
                            success = true
                        }
                        _post(event)
                        ArouterCenter.launchAfterDetail(t?.id ?: 0)
                        finish()
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }
                }))
    }


    /**
     * 重新申请售后
     */
    fun againapply() {
        addSubscribe(_model.againapply(reqApplyAfter)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<CancelOrderEntity>() {
                    override fun onResult(t: CancelOrderEntity?, msg: String?) {
                        "重新申请售后成功".toast()
                        // Opens the detail page for the existing id rather than any id from the
                        // response.
                        ArouterCenter.launchAfterDetail(this@AfterSelectProductViewModel.id);
                        var event = Event.UpdateAfterEvent().apply {
                            success = true
                        }
                        _post(event)
                        finish()
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }
                }))
    }
}
