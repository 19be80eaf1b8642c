/*
 * Shows one account's record list, filtered by source type and by year and month, with
 * pull-to-refresh and paged loading, and lets the user settle the amount due. Selections in the
 * filter popups write into the view model's request object and then call onRefresh, which resets
 * paging and reloads. Results come back through view model LiveData events observed in
 * initViewObservable, which fill the list, the amount header and the payment-method popup. Each
 * payment branch, whether Alipay, WeChat, saved bank card or offline voucher, starts a view model
 * request and reacts to its result event, refreshing the list on success. Images for the offline
 * voucher come back in onActivityResult, are compressed and then uploaded.
 */
package com.obladex.user.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SpanUtils
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.obladex.base.base.BaseActivity
import com.obladex.base.entity.ReqH5Pay
import com.obladex.base.entity.ReqPayConfirm
import com.obladex.base.entity.ReqPaySmsAgree
import com.obladex.base.entity.SelectPayEntity
import com.obladex.base.ext.photoPath
import com.obladex.base.ext.setImg
import com.obladex.base.ext.toast
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.base.widget.dialog.SelectPayPopup
import com.obladex.base.widget.dialog.TimeDialog
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.dialog.pay.PayPassDialog
import com.obladex.res.widget.dialog.pay.PayPassView
import com.obladex.res.widget.popup.SelectImgPopup
import com.obladex.res.widget.popup.enums.SelectType
import com.obladex.third.matisse.Matisse
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivityAccountDetailBinding
import com.obladex.user.ui.popup.PopupSelectAccountType
import com.obladex.user.ui.popup.UpOfflinePayPopup
import java.io.File
import java.util.concurrent.TimeUnit
import top.zibin.luban.OnCompressListener
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackPayEntity

/**
 * The activity holds the popups and the camera path across callbacks, because the steps of one
 * payment or image pick span several separate events.
 */
class AccountDetailActivity : BaseActivity<ActivityAccountDetailBinding, AccountDetailViewModel>() {

    private lateinit var mAdapter: AccountDetailAdapter

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_account_detail
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initListener() {
        findViewById<TextView>(R.id.tv_select).setOnClickListener {
            val popup = PopupSelectAccountType(getContext())
            popup.showPopupWindow(it)
            // The popup's index is mapped to a sourceType filter: 0 clears it to null, so no
            // filter is sent, and 1, 2 and 3 select 2, 4 and 5. Any other index leaves the filter
            // as it was, but the list still reloads from page 1.
            popup.setOnSelectAccountTypeListener { page ->
                when (page) {
                    0 -> {
                        viewModel?.reqAccountDetail?.sourceType = null
                    }
                    1 -> {
                        viewModel?.reqAccountDetail?.sourceType = 2
                    }
                    2 -> {
                        viewModel?.reqAccountDetail?.sourceType = 4
                    }
                    3 -> {
                        viewModel?.reqAccountDetail?.sourceType = 5
                    }
                }
                onRefresh()
            }
        }
        // throttleFirst drops extra taps within 3 seconds of the first one, so a quick double tap
        // opens only one date dialog.
        findViewById<TextView>(R.id.tv_time).clicks()
            .throttleFirst(3, TimeUnit.SECONDS)
            .subscribe {
                viewModel?.setDateData()
            }
        // This starts the settlement flow; the payment popup is built only when
        // appRepayMentIndexEntity later emits.
        findViewById<Button>(R.id.bt_count).clicks()
            .throttleFirst(3, TimeUnit.SECONDS)
            .subscribe {
                UMENGEvent(getContext(), "User-paymentFinal")
                viewModel?.apprepaymentindex()
            }
        // This picker is shared with the offline-payment dialog, whose mode 0 reopens it to choose
        // a voucher image.
        selectImgPopup = SelectImgPopup(this)
        selectImgPopup!!.setOnSelectedListener { type ->
            if (type == SelectType.CAMERA) {
                selectImgPopup?.dismiss()
                // The path is kept in a field so that the camera result in onActivityResult can
                // find the captured file.
                photoPath = photoPath()
                camera(photoPath)
            } else if (type == SelectType.PHOTO) {
                selectImgPopup?.dismiss()
                phone()

            }
        }
    }

    override fun initRefresh() {
        // This starts an immediate refresh on screen entry. The listener set next runs the same
        // onRefresh for pull gestures.
        findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh(0, 100, 1f, false)
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener {
            onRefresh()
        }
    }

    /**
     * Every reload passes through here. It ends any pending load-more state, sets refreshing so
     * the list observer replaces rows instead of appending them, and sets currentPage back to 1.
     */
    private fun onRefresh() {
        mAdapter.loadMoreComplete()
        viewModel?.refreshing = true
        viewModel?.reqAccountDetail?.currentPage = 1
        viewModel?.itemlist()
    }

    override fun initAdapter() {
        mAdapter = AccountDetailAdapter(ArrayList())
        errorView = CustomerErrorView(getContext())
        mAdapter.setLoadMoreView(CustomLoadMoreView())
        findViewById<RecyclerView>(R.id.recycler)?.let { recycler ->
            recycler.layoutManager = LinearLayoutManager(recycler.context)
            recycler.setHasFixedSize(true)
            recycler.adapter = mAdapter
        }
        // A load-more request does not touch currentPage, so it asks for whatever page the list
        // observer last moved it to.
        mAdapter.setOnLoadMoreListener({
            viewModel?.itemlist()
        }, findViewById(R.id.recycler))
    }

    override fun initData() {
        // The record id comes from the "bundle" extra. Without that extra, apId keeps the view
        // model's default.
        intent.getBundleExtra("bundle")?.let {
            viewModel?.reqAccountDetail?.apId =
                it.getLong("id")
        }
        viewModel?.getCurrentDate()
    }

    override fun initViewObservable() {
        viewModel?.dateEvent?.observe(this, androidx.lifecycle.Observer {
            // The dialog opens on the current filter, written with the 年 and 月 suffixes that the
            // picker labels use.
            val dialog = TimeDialog(getContext(), it.years, it.months)
            dialog.setCurrentPosition(
                "${viewModel?.reqAccountDetail?.year}年",
                "${viewModel?.reqAccountDetail?.month}月"
            )
            // The suffixes are removed before parsing back to integers; a label that is not
            // numeric after this would make Integer.valueOf throw.
            dialog.setSelectedListener { year, month ->
                viewModel?.reqAccountDetail?.year =
                    Integer.valueOf(year.replace("年", ""))
                viewModel?.reqAccountDetail?.month =
                    Integer.valueOf(month.replace("月", ""))
                // The displayed time keeps the month label, suffix included, while the request
                // holds the bare number.
                viewModel?.time?.set(month.toString())
                onRefresh()
            }
        })
        viewModel?.listEvent?.observe(this, androidx.lifecycle.Observer {

            // A null result only shows the error view, and the paging state stays as it was.
            if (it == null) {
                mAdapter.setEmptyView(errorView)
            } else {
                // An empty page clears the rows only when it is the first page; an empty later
                // page keeps the rows already loaded.
                if (it.size == 0) {
                    if (viewModel?.reqAccountDetail?.currentPage == 1) {
                        mAdapter.setNewData(ArrayList())
                    }
                    mAdapter.setEmptyView(errorView)
                } else {
                    // After each non-empty page, currentPage moves on to the next page to request.
                    // For example, a refresh sets it to 1, the first page arrives, and it becomes
                    // 2 for the next load-more.
                    if (viewModel?.refreshing!!) {
                        viewModel?.reqAccountDetail?.currentPage =
                            viewModel?.reqAccountDetail?.currentPage!! + 1
                        mAdapter.setNewData(it)
                    } else if (!viewModel?.refreshing!!) {
                        viewModel?.reqAccountDetail?.currentPage =
                            viewModel?.reqAccountDetail?.currentPage!! + 1
                        mAdapter.addData(it)
                    }
                }

                // A page with fewer than 20 rows counts as the last one. For example, 7 rows after
                // a refresh call loadMoreEnd(true), while a full page of 20 leaves load-more
                // enabled.
                if (it.size < 20) {
                    mAdapter.loadMoreEnd(viewModel?.refreshing!!)
                } else {
                    mAdapter.loadMoreComplete()
                }
            }
        })

        // The pull-to-refresh spinner stops only when the view model signals that the task has
        // finished, whatever its outcome.
        viewModel?.finishTaskEvent?.observe(this, androidx.lifecycle.Observer {
            findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        })

        viewModel?.accountEvent?.observe(this, androidx.lifecycle.Observer {
            // An overdue account shows only the overdue sum. Otherwise the due date appears in
            // grey and the amount in the theme colour. A null repayAmount is formatted as ¥0.00.
            if (it.isOverdue == 1) {
                SpanUtils.with(findViewById<TextView>(R.id.tv_count))
                    .append("逾期金额：" + String.format("¥%.2f", it.repayAmount ?: 0.00))
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_theme_primary))
                    .create()
            } else {
                SpanUtils.with(findViewById<TextView>(R.id.tv_count))
                    .append(it.repaymentDate + " 应结算金额：")
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_666666))
                    .append(String.format("¥%.2f", it.repayAmount ?: 0.00))
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_theme_primary))
                    .create()
            }
        })

        viewModel?.appRepayMentIndexEntity?.observe(this, androidx.lifecycle.Observer {

            // The type codes set here, 2, 3, 1000 and 100, are the values the selection listener
            // below switches on. Alipay is preselected.
            val payTypes = arrayListOf<SelectPayEntity>()
            val alipay = SelectPayEntity()
            alipay.type = 2
            alipay.title = "支付宝支付"
            alipay.enable = true
            alipay.selected = true
            payTypes.add(alipay)
            val wechatPay = SelectPayEntity()
            wechatPay.type = 3
            wechatPay.title = "微信支付"
            wechatPay.enable = true
            payTypes.add(wechatPay)
            // Offline payment is offered only when ableLinePay is exactly true, so a null value
            // hides it.
            if (it.ableLinePay == true) {
                val offlinePay = SelectPayEntity()
                offlinePay.type = 1000
                offlinePay.title = "线下支付"
                offlinePay.enable = true
                payTypes.add(offlinePay)
            }
            // Each saved bank card becomes its own entry, carrying the card id that the listener
            // receives. For example, ableLinePay true and two cards give five entries.
            it.qBankList?.let { list ->
                if (list.isNotEmpty()) {
                    for (item in list) {
                        val bankCard = SelectPayEntity()
                        bankCard.type = 100
                        bankCard.title = item.bankname + "  " + item.acctno
                        bankCard.balance = -1.0
                        bankCard.id = item.id
                        bankCard.enable = true
                        payTypes.add(bankCard)
                    }
                }
            }

            selectPayPopup = SelectPayPopup(getContext(), viewModel?.price, payTypes, false, 0, 0.0)
            selectPayPopup?.setTrackOrderCode(viewModel?.settleCode)
            selectPayPopup?.setTrackPrice(viewModel?.price.toString())
            selectPayPopup?.setOnSelectedListener { type, id ->
                when (type) {
                    2 -> {
                        viewModel?.createalipayurl()
                    }
                    3 -> {
                        // The WeChat order is requested with the settlement code and the device's
                        // IPv4 address.
                        viewModel?.h5pay(ReqH5Pay(viewModel?.settleCode, NetworkUtils.getIPAddress(true)))
                    }
                    100 -> {
                        // The card id is kept both as text, for the later confirm and SMS
                        // requests, and on the quick-pay request itself.
                        viewModel?.qBankId = id.toString()
                        viewModel?.reqPayQPay?.qBankId = id
                        viewModel?.reqPayQPay?.code = viewModel?.settleCode
                        viewModel?.qpay()
                    }
                    1000 -> {
                        // The dialog reports a mode. 1 submits, but only once a voucher has been
                        // uploaded. 0 opens the image picker. -1 discards the voucher and closes.
                        payDialog = UpOfflinePayPopup(this,
                            { mode ->
                                if (mode == 1) {
                                    if (viewModel?.linePayVoucher.isNullOrBlank()) {
                                        "请上传支付凭证".toast()
                                    } else {
                                        viewModel?.linepay()
                                        payDialog?.dismiss()
                                    }
                                }
                                if (mode == 0) {
                                    selectImgPopup?.showPopupWindow()
                                }
                                if (mode == -1) {
                                    viewModel?.linePayVoucher = ""
                                    payDialog?.dismiss()
                                }
                            })
                        // Outside taps and the back key are disabled, so the dialog closes only
                        // through the submit or cancel modes above.
                        payDialog?.setOutSideDismiss(false)
                        payDialog?.setBackPressEnable(false)
                        payDialog?.showPopupWindow()
                    }
                }
            }
            selectPayPopup?.showPopupWindow()
        })

        viewModel?.aliPayEvent?.observe(this, androidx.lifecycle.Observer {
            try {
                // The Alipay response is a URI that carries an intent. A malformed URI, or one
                // that no installed app can handle, is only logged, and no message is shown.
                val intent = Intent.parseUri(it, Intent.URI_INTENT_SCHEME)
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })

        viewModel?.payConfirmEvent?.observe(this, androidx.lifecycle.Observer {
            // A result of 200 closes the payment popup and reloads. 500034 shows an error toast,
            // and 500035 sends the SMS agreement request again for the same card. Any other code
            // is ignored.
            when (it) {
                200 -> {
                    selectPayPopup?.dismiss()
                    onRefresh()
                }

                500034 -> {
                    "短信验证码错误".toast()
                }
                500035 -> {
                    viewModel?.paysmsagree(
                        ReqPaySmsAgree(
                            viewModel?.settleCode,
                            viewModel?.qBankId,
                            viewModel?.thpinfo
                        )
                    )
                }
            }
        })

        viewModel?.qpayEvent?.observe(this, androidx.lifecycle.Observer {
            // The card password dialog opens only for result 1999. Entering the full password
            // sends the confirmation, whose result comes back on payConfirmEvent.
            if (it == 1999) {
                val dialog = PayPassDialog(getContext())
                val payView = dialog.payViewPass
                payView.setForgetText("")
                payView.setPayClickListener(object : PayPassView.OnPayClickListener {
                    override fun onPassFinish(passContent: String) {
                        viewModel?.qppayconfirmay(
                            ReqPayConfirm(
                                viewModel?.settleCode,
                                viewModel?.qBankId,
                                passContent,
                                viewModel?.thpinfo
                            )
                        )
                    }

                    // Closing the password dialog is recorded as a cancelled card payment before
                    // the dialog is dismissed.
                    override fun onPayClose() {
                        SensorsDataAPI.getInstance()
                            .orderBuy(
                                TrackPayEntity(
                                    "立即支付",
                                    viewModel?.settleCode,
                                    viewModel?.price.toString(), 1, 0, "取消订银行卡支付"
                                )
                            )
                        dialog.dismiss()
                    }

                    override fun onPayForget() {
                        dialog.dismiss()
                    }
                })
            }
        })

        viewModel?.wxPayEvent?.observe(this, androidx.lifecycle.Observer {
            // A new WeChat API instance is created and registered for each pay event. The request
            // fields are copied one to one from the server's response before sendReq hands them to
            // WeChat.
            val iwxapi = WXAPIFactory.createWXAPI(getContext(), null); //初始化微信api
            iwxapi.registerApp("WX_APP_ID_PLACEHOLDER") //注册appid

            val request = PayReq()
            //拉起微信支付的api
            request.appId = it.appid
            request.partnerId = it.partnerid
            request.prepayId = it.prepayid
            request.packageValue = it.packageX
            request.nonceStr = it.noncestr
            request.timeStamp = it.timestamp
            request.sign = it.sign
            iwxapi.sendReq(request)
        })

        viewModel?.payStatusEvent?.observe(this, androidx.lifecycle.Observer {
            // The result is handled only while status is 1, and status is reset to 0 afterwards.
            // This keeps a later onResume from querying the same payment again.
            if (viewModel?.status == 1) {
                SensorsDataAPI.getInstance()
                    .orderBuy(
                        TrackPayEntity("立即支付", viewModel?.settleCode,
                            viewModel?.price.toString(), 3, if (it == 1) 1 else 0,
                            getString(R.string.pay_cancle_alipay)
                        )
                    )
                if (it == 1) {
                    selectPayPopup?.dismiss()
                    onRefresh()
                }
                viewModel?.status = 0
            }
        })

        // Every WeChat result is tracked, with a flag of 1 for success and 0 otherwise, but only a
        // success reloads the list.
        viewModel?.wxPayStatusEvent?.observe(this, androidx.lifecycle.Observer {
            SensorsDataAPI.getInstance()
                .orderBuy(
                    TrackPayEntity("立即支付", viewModel?.settleCode,
                        viewModel?.price.toString(), 4, if (it) 1 else 0,
                        getString(R.string.pay_cancle_wxpay)
                    )
                )
            if (it) {
                onRefresh()
            }
        })

        viewModel?.upImgEvent?.observe(this, androidx.lifecycle.Observer {
            // The loading dialog is dismissed on the UI thread once the upload event arrives.
            runOnUiThread {
                viewModel?.dismissDialog()
            }
        })

        // A successful offline payment closes the method popup and reloads the list. The voucher
        // dialog has already closed itself in mode 1.
        viewModel?.linePayEvent?.observe(this, androidx.lifecycle.Observer {
            if (it) {
                selectPayPopup?.dismiss()
                onRefresh()
            }
        })

    }

    /**
     * The path is set just before the camera starts and is read back when the result arrives.
     */
    private var photoPath = ""
    private lateinit var errorView: CustomerErrorView
    var selectPayPopup: SelectPayPopup? = null
    var selectImgPopup: SelectImgPopup? = null
    var payDialog: UpOfflinePayPopup? = null
    var pay: ImageView? = null
    override fun onResume() {
        super.onResume()
        // While status is 1, each return to this screen asks the view model for the payment
        // status; the payStatusEvent observer then resets status.
        if (viewModel?.status == 1) {
            viewModel?.getpaystatus()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored. Request code 1 is handled as a camera capture and
        // 2 as a gallery pick.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // camera
                1 -> {
                    if (photoPath.isBlank()) {
                        return
                    }
                    val paths = ArrayList<String>()
                    paths.add(photoPath)
                    // The photo is compressed before upload. The compressed file is both uploaded
                    // and shown in the offline dialog's preview, if that dialog exists.
                    luban(paths)?.setCompressListener(object : OnCompressListener {
                        override fun onStart() {
                        }

                        override fun onSuccess(file: File?) {
                            file?.let {
                                viewModel?.uploadImg(it.absolutePath)
                                payDialog?.ivPay?.setImg(it.absolutePath)

                            }
                        }

                        // If compression fails, the uncompressed original is passed to the same
                        // success path, so the upload still takes place.
                        override fun onError(e: Throwable?) {
                            val singleFile = File(photoPath)
                            onSuccess(singleFile)
                        }
                    })?.launch()
                }
                // gallery
                2 -> {
                    if (data == null) {
                        return
                    }
                    // Only the first selected image is used, and it takes the same compress,
                    // upload and preview path, with the same fallback to the original file.
                    val select = Matisse.obtainPathResult(data)
                    luban(arrayListOf(select[0]))?.setCompressListener(object : OnCompressListener {
                        override fun onStart() {
                        }

                        override fun onSuccess(file: File?) {
                            file?.let {
                                viewModel?.uploadImg(it.absolutePath)
                                payDialog?.ivPay?.setImg(it.absolutePath)

                            }
                        }

                        override fun onError(e: Throwable?) {
                            val singleFile = File(select[0])
                            onSuccess(singleFile)
                        }
                    })?.launch()
                }
            }
        }
    }

}
