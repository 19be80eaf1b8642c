/*
 * Holds the state for adding a return claim: it builds a request and a list of return items from a
 * sticky bus event, uploads an invoice image and submits the claim. registerRxBus copies the
 * order, store and products from the latest AddReturnClaimInfoEvent into reqApply and items, then
 * publishes the list through listEvent. uploadImg reports either a path or an empty string through
 * upImgEvent. apply sends reqApply through the model; on success it opens the claim detail screen,
 * posts order update events and finishes.
 */
package com.obladex.user.ui.claim

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.Utils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.event.Event.UpdateOrderDetailEvent
import com.obladex.base.event.Event.UpdateOrderEvent
import com.obladex.base.ext._bus
import com.obladex.base.ext._post
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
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

class AddClaimReturnInfoViewModel(application: Application) :
    BaseInjectViewModel<ClaimModel>(application) {

    /**
     * Created in init with claimType 1, so it exists before registerRxBus or apply touch it. The
     * later steps only fill in the remaining fields.
     */
    lateinit var reqApply: ReqApply

    /**
     * Receives the items list itself rather than a copy, so observers see the same instance that
     * the subscription appends to.
     */
    var listEvent = SingleLiveEvent<MutableList<ClaimApplyReturnDetail>>()

    /**
     * Cleared only when registerRxBus runs, not on each event. Every event delivered to the same
     * subscription therefore appends its products after the ones already there.
     */
    private val items = mutableListOf<ClaimApplyReturnDetail>()

    var upImgEvent = SingleLiveEvent<String>()
    var invoiceImg = ObservableField<String>()
    var showInvoiceExist = ObservableBoolean(false)

    init {
        reqApply = ReqApply().apply {
            claimType = 1
        }
        // The component is built from the app component, and it injects this instance during
        // construction.
        val claimComponent = DaggerClaimComponent
            .builder()
            .appComponent(appComponent())
            .build()

        claimComponent.inject(this)
    }


    override fun registerRxBus() {
        items.clear()
        // The subscription is sticky, so an event posted before this screen subscribed is still
        // delivered.
        val disposable = _bus().toObservableSticky(Event.AddReturnClaimInfoEvent::class.java)
            .subscribe { event: Event.AddReturnClaimInfoEvent ->
                reqApply.orderNo = event.orderInfo.code
                // The store id is sent to the server as a string.
                reqApply.claimedEnterpriseId = event.storeInfo.id.toString()
                event.product?.let { list ->
                    list.forEach {
                        // Each product becomes one return detail marked with isReturn 1. tnum
                        // becomes the return quantity and the buyer price becomes goodsPrice. A
                        // null product list adds nothing, and listEvent still fires with the list
                        // as it is.
                        items.add(ClaimApplyReturnDetail().apply {
                            goodsId = it.goodsId.toString()
                            goodsBrand = it.goodsBrand
                            goodsName = it.goodsName
                            goodsCode = it.goodsCode
                            goodsOem = it.goodsOem
                            orderDetailId = it.orderDetailId
                            goodsPrice = it.buyerGoodsPrice
                            returnNumber = it.tnum
                            goodsImg = it.goodsImg
                            isReturn = 1
                        })
                    }
                }
                listEvent.value = items
            }
        addSubscribe(disposable)
    }


    fun uploadImg(filePath: String) {
        showDialog()
        // The invoice image uploaded before is dropped, so a failed upload leaves none to submit.
        reqApply.invoiceImg = ""
        UploadFileUtils.getInstance()
            .uploadImg(
                Utils.getApp(),
                filePath,
                object : UploadFileCallback {
                    override fun onSuccess(fileUrl: String?) {
                        // A slash is prefixed to the returned URL, so "img/a.jpg" is published as
                        // "/img/a.jpg".
                        upImgEvent.postValue("/$fileUrl")
                    }

                    override fun onProgress(currentSize: Long, totalSize: Long) {
                    }

                    override fun onFailure() {
                        // An empty string signals failure, so observers must tell it apart from a
                        // real path.
                        upImgEvent.postValue("")
                    }
                }
            )
    }

    /**
     * The server result t is the claim number, which is passed to ClaimDetailActivity under the
     * key claim_no.
     */
    fun apply() {
        _model.apply(reqApply)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<String>() {
                override fun onResult(t: String?, msg: String?) {
                    with(muc.startActivityEvent) {
                        postValue(mapOf(
                            "CLASS" to ClaimDetailActivity::class.java,
                            "BUNDLE" to Bundle().apply {
                                putString("claim_no", t!!)
                            }
                        ))
                    }
                    toast("申请索赔成功")
                    // Both the order list and the order detail are told to refresh before this
                    // screen finishes.
                    _post(UpdateOrderEvent().apply { success = true })
                    _post(UpdateOrderDetailEvent().apply { success = true })
                    finish()
                }

                override fun onFailure(code: Int?, msg: String?) {
                    // A failure without a message shows no toast.
                    if (msg != null) {
                        toast(msg)
                    }
                }
            })
            .apply {
                addSubscribe(this)
            }
    }
}
