/*
 * Shows one order and drives every action on it: cancelling, confirming receipt, after-sales,
 * logistics, group-buy sharing and payment. The order id comes from the intent and goes into the
 * view model. An automatic pull-to-refresh then loads the order, and the activity reacts to the
 * LiveData events the view model posts: item lists, countdowns, discount rows, payment-method
 * lists and payment results. The bottom buttons bt_1 to bt_4 switch on viewModel.orderStatus, so
 * one button does a different thing for each status. Payment popups are kept in fields so that
 * later events can dismiss them, and voucher photos come back through onActivityResult to be
 * compressed and uploaded.
 */
package com.obladex.order.ui.list

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.obladex.base.base.BaseActivity
import com.obladex.base.entity.ReqH5Pay
import com.obladex.base.entity.ReqPayHtmlIndex
import com.obladex.base.entity.ReqPaySmsAgree
import com.obladex.base.entity.ReqShareInfo
import com.obladex.base.entity.SelectPayEntity
import com.obladex.base.event.Event
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.ext._post
import com.obladex.base.ext.photoPath
import com.obladex.base.ext.setImg
import com.obladex.base.ext.showBasicDialog
import com.obladex.base.ext.showKnowDialog
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.popup.SelectNewReturnReasonPopup
import com.obladex.base.ui.popup.assemble.AssemblePopup
import com.obladex.base.ui.popup.assemble.AssembleType
import com.obladex.base.ui.popup.assemble.JoinPayAssembleSuccessPopup
import com.obladex.base.ui.popup.assemble.MoreJoinAssembleSuccessPopup
import com.obladex.base.ui.popup.assemble.OpenAssembleSuccessPopup
import com.obladex.base.widget.dialog.SelectPayPopup
import com.obladex.order.BR
import com.obladex.order.R
import com.obladex.order.databinding.ActivityOrderDetailBinding
import com.obladex.res.widget.countdown.CountdownView
import com.obladex.res.widget.dialog.pay.PayPassDialog
import com.obladex.res.widget.dialog.pay.PayPassView
import com.obladex.res.widget.popup.AccountPayPopup
import com.obladex.res.widget.popup.OfflinePayPopup
import com.obladex.res.widget.popup.SelectImgPopup
import com.obladex.res.widget.popup.enums.SelectType
import com.obladex.third.matisse.Matisse
import io.rong.imkit.RongIM
import java.io.File
import java.util.concurrent.TimeUnit
import top.zibin.luban.OnCompressListener
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackPayEntity

/**
 * All loading and payment requests go through OrderDetailViewModel; this class only wires views,
 * popups and navigation to the view model's calls and events.
 */
class OrderDetailActivity : BaseActivity<ActivityOrderDetailBinding, OrderDetailViewModel>() {

    /**
     * The three payment popups are null until a payment path creates them, so every use is a safe
     * call. They are fields so that refreshEvent, payErrorEvent, linePayEvent and the
     * payConfirmEvent codes can dismiss them.
     */
    var payDialog: OfflinePayPopup? = null
    var payPassDialog: PayPassDialog? = null
    var accountDialog: AccountPayPopup? = null
    /**
     * Set on every item child click to the tapped row's adapter position; within this class it is
     * only written.
     */
    var clickPosition = 0

    /**
     * Rebuilt each time payHtmlIndexEntityEvent fires; selectPayEntityEvent later inserts extra
     * entries into its adapter data.
     */
    private var selectPayPopup: SelectPayPopup? = null

    /**
     * refreshEvent checks isInitialized before dismissing popups and reloading, so that observer
     * does nothing to the list until initAdapter has run.
     */
    private lateinit var mAdapter: ItemOrderDetailAdapter

    override var title = "订单详情"

    var selectImgPopup: SelectImgPopup? = null
    /**
     * Holds the camera output path between the camera launch and onActivityResult request 1; while
     * it is blank, request 1 is ignored.
     */
    private var photoPath = ""

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_order_detail
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        // getLongExtra returns -1 when the extra is missing, so only a supplied id replaces the
        // view model's orderId; e.g. order_id 42 gives orderId 42.
        val orderId = intent?.getLongExtra("order_id", -1)
        if (orderId != -1L) {
            viewModel?.orderId = orderId!!
        }
        // This runs after the plain extra, so a "bundle" extra wins: its order_id and status
        // replace both values, and getLong/getInt give 0 for keys missing from it.
        val bundle = intent.getBundleExtra("bundle")
        bundle?.let { savedInstanceState ->
            viewModel?.orderId = savedInstanceState.getLong("order_id")
            viewModel?.statusParams = savedInstanceState.getInt("status")
        }
    }

    override fun initAdapter() {
        // The adapter starts empty; the listEvent observer fills it with either the first three
        // items or all of them.
        mAdapter = ItemOrderDetailAdapter(ArrayList())
        findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }

        // Only two child views react: rl_root opens the product page and iv_all_clear acts on one
        // order line. Any other child id is ignored apart from recording clickPosition.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            clickPosition = position
            when (view.id) {
                R.id.rl_root -> {
                    // When source is 4, a tap on a row does nothing: no analytics and no
                    // navigation.
                    if (viewModel?.source != 4) {
                        val bean = mAdapter.data[position]
                        // Builds a space-separated product description from brand, name, brand SN,
                        // OEMs and seller name, skipping blank parts; each part keeps a trailing
                        // space. For example, brand "A" and name "B" with the rest blank give "A B
                        // ".
                        var spu = ""
                        if (!bean.sellerProductBand.isNullOrBlank()) {
                            spu += bean.sellerProductBand + " "
                        }
                        if (!bean.sellerProductName.isNullOrBlank()) {
                            spu += bean.sellerProductName + " "
                        }
                        if (!bean.sellerProductBrandSn.isNullOrBlank()) {
                            spu += bean.sellerProductBrandSn + " "
                        }
                        if (!bean.sellerProductOems.isNullOrBlank()) {
                            spu += bean.sellerProductOems + " "
                        }

                        if (!viewModel.vo.sellerName.isNullOrBlank()) {
                            spu += viewModel?.vo?.sellerName + " "
                        }
                        UMENGEvent(context!!, "Product-details", productInfo = spu, productDetailsType = "订单详情页")
                        // The analytics event is sent for every row, but only rows with
                        // isRealProduct == 1 open the item detail; missing product or position ids
                        // become 0.
                        if (bean.isRealProduct == 1) {
                            ArouterCenter.launchItemDetail(
                                bean.sellerProductId ?: 0,
                                bean.positionsId ?: 0
                            )
                        }
                    }
                }
                R.id.iv_all_clear -> {
                    // orderDetailId is set from the tapped row before packagecount() is called, so
                    // the row must carry a non-null id.
                    viewModel?.orderDetailId = mAdapter.data[position].id!!
                    viewModel?.packagecount()
                }
            }

        }
    }

    override fun initRefresh() {
        // Starts the refresh at once with a 100 ms animation. Because animationOnly is false, the
        // refresh listener fires, and its onRefresh call is what loads the order the first time.
        findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh(0, 100, 1f, false)
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener {
            onRefresh()
        }
    }

    /**
     * Single reload path used by pull-to-refresh, refreshEvent, clearSuccessEvent and the
     * seller-changed dialog; finishTaskEvent ends the refresh animation.
     */
    private fun onRefresh() {
        viewModel?.lookorderdetails()
    }

    /**
     * type is stored on the view model before the request because the shareInfoEntityEvent
     * observer reads it to choose a popup: 1 opens the open-group popup, 2 the refund popup, and
     * any other value picks a popup by bpellgroupStatus.
     */
    fun reqInfo(type: Int, orderId: Long) {
        viewModel?.type = type
        viewModel?.info(ReqShareInfo(orderId = orderId))
    }

    override fun initListener() {
        // When the group countdown ends, the order is reloaded and the assemble section is flagged
        // hidden on the current vo.
        findViewById<CountdownView>(R.id.cv_time).setOnCountdownEndListener {
            viewModel?.lookorderdetails()
            viewModel?.vo?.isShowAssemble = false
        }

        selectImgPopup = SelectImgPopup(this)
        // Camera makes a new path first, because onActivityResult request 1 reads photoPath; the
        // gallery choice comes back as request 2 through Matisse. Other selections do nothing.
        selectImgPopup?.setOnSelectedListener {
            when (it) {
                SelectType.CAMERA -> {
                    selectImgPopup?.dismiss()
                    photoPath = photoPath()
                    camera(photoPath)
                }
                SelectType.PHOTO -> {
                    selectImgPopup?.dismiss()
                    phone()
                }
                else -> {}
            }
        }

        findViewById<Button>(R.id.bt_5).setOnClickListener {
            reqInfo(1, viewModel?.orderId!!)
        }

        // iv_close collapses the list to partList (first three items) and iv_open expands it to
        // allList; both lists are filled by the listEvent observer, and showOpen/showClose decide
        // which icon is visible.
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            viewModel?.showOpen?.set(true)
            viewModel?.showClose?.set(false)
            mAdapter.setNewData(viewModel?.partList)
        }

        findViewById<ImageView>(R.id.iv_open).setOnClickListener {
            viewModel?.showOpen?.set(false)
            viewModel?.showClose?.set(true)
            mAdapter.setNewData(viewModel?.allList)
        }

        findViewById<RelativeLayout>(R.id.rl_shop).setOnClickListener {
            // For isProprietaryZone == 1 the shop header does nothing, not even the analytics
            // event.
            if (viewModel?.isProprietaryZone == 1) return@setOnClickListener
            UMENGEvent(context!!, "Store-details", storeDetailsType = 3, store = viewModel?.shopName ?: "")
            ArouterCenter.launchStoreCenter(viewModel?.sellerId!!, 1)
        }

        // throttleFirst passes the first click and drops further clicks for 3 seconds, so a double
        // tap sends one request; every button below uses the same guard.
        findViewById<LinearLayout>(R.id.ll_link).clicks()
            .throttleFirst(3, TimeUnit.SECONDS)
            .subscribe {
                viewModel?.active()
            }

        findViewById<Button>(R.id.bt_1).clicks()
            .throttleFirst(3, TimeUnit.SECONDS)
            .subscribe {
                // bt_1 by status: 1 and 2 show the same cancel confirmation but with different
                // callback classes; 3 starts a refund flow; 4 and 5 open the after-sales category
                // page with orderCodeGroup; other statuses do nothing.
                when (viewModel?.orderStatus) {
                    1 -> {
                        showBasicDialog(
                            title = "提示",
                            content = "您确定要取消此订单吗？",
                            callback = CancelOrderAction(this)
                        )
                    }
                    2 -> {
                        showBasicDialog(
                            title = "提示",
                            content = "您确定要取消此订单吗？",
                            callback = CancelOrderConfirmAction(this)
                        )
                    }
                    3 -> {
                        // A group-buy order (source 5) with assembleType 0 asks for share info
                        // with type 2, which shows the refund AssemblePopup; any other order loads
                        // the reason list through getSys(), and sysEvent shows it.
                        if (viewModel?.source == 5 && viewModel?.assembleType == 0) {
                            reqInfo(2, viewModel?.orderId!!)
                        } else {
                            viewModel.getSys()
                        }
                    }
                    4 -> {
                        ArouterCenter.launchAfterCategory(
                            viewModel?.orderId ?: 0,
                            viewModel.orderCodeGroup
                        )
                    }
                    5 -> {
                        ArouterCenter.launchAfterCategory(
                            viewModel?.orderId ?: 0,
                            viewModel.orderCodeGroup
                        )
                    }
                }
            }

        findViewById<Button>(R.id.bt_2).clicks()
            .throttleFirst(3, TimeUnit.SECONDS)
            .subscribe {
                // bt_2 opens after-sales by order code only for statuses 4 and 7; a null code
                // becomes an empty string.
                when (viewModel?.orderStatus) {
                    4 -> {
                        ArouterCenter.launchAfter(viewModel?.code ?: "")
                    }
                    7 -> {
                        ArouterCenter.launchAfter(viewModel?.code ?: "")
                    }
                }
            }

        findViewById<Button>(R.id.bt_3).clicks()
            .throttleFirst(3, TimeUnit.SECONDS)
            .subscribe {
                // bt_3: status 4 asks for delayed delivery of this order, status 6 opens the claim
                // page.
                when (viewModel?.orderStatus) {
                    4 -> {
                        viewModel?.delaydelivery(viewModel?.orderId!!)
                    }
                    6 -> {
                        ArouterCenter.launchClaim()
                    }
                }
            }

        findViewById<Button>(R.id.bt_4).clicks()
            .throttleFirst(3, TimeUnit.SECONDS)
            .subscribe {
                // bt_4 has the most cases: 2 checks for changes before payment, 3, 5 and 7 open
                // after-sales, 4 confirms receipt, and 6 applies for a claim.
                when (viewModel?.orderStatus) {
                    2 -> {
                        // With checkStatus 1 the button does nothing; otherwise the view model
                        // checks whether the order was changed, and changeEvent below either warns
                        // or loads the payment methods.
                        if (viewModel?.checkStatus != 1) {
                            viewModel?.updatewhethertochange(viewModel?.orderId!!)
                        }
                    }
                    3 -> {
                        ArouterCenter.launchAfter(viewModel?.code ?: "")
                    }
                    5 -> {
                        ArouterCenter.launchAfter(viewModel?.code ?: "")
                    }
                    4 -> {
                        // A partial order (isPart) that is not fully shipped cannot be confirmed
                        // as received, so only an information dialog is shown; otherwise receipt
                        // must be confirmed in a dialog first.
                        if (viewModel.isPart && !viewModel.isAllSend) {
                            showKnowDialog("知道了", "订单中包含未发货商品，不能确认收货~")
                        } else {
                            showBasicDialog(
                                title = "提示",
                                content = "您确定已经收到货了吗？",
                                callback = ConfirmDeliveryAction(this)
                            )
                        }
                    }
                    6 -> {
                        ArouterCenter.launchApplyClaim(viewModel?.code!!)
                    }
                    7 -> {
                        ArouterCenter.launchAfter(viewModel?.code ?: "")
                    }
                }
            }

        findViewById<RelativeLayout>(R.id.rl_bg).clicks()
            .throttleFirst(3, TimeUnit.SECONDS)
            .subscribe {
                // OrderLogisticsActivity receives everything inside one "bundle" extra: id (0 when
                // null), type, status and user_type.
                val bundle = Bundle().apply {
                    putLong("id", viewModel?.orderId ?: 0)
                    // "type" is 1 for a whole order and 0 when isPart is true.
                    putInt("type", if (!viewModel.isPart) 1 else 0)
                    putInt("status", viewModel.status)
                    putInt("user_type", viewModel.userType)
                }
                val logisticsIntent = Intent(this, OrderLogisticsActivity::class.java)
                logisticsIntent.putExtra("bundle", bundle)
                startActivity(logisticsIntent)
            }
    }

    override fun initViewObservable() {
        // Every load ends the pull-to-refresh animation through this event.
        viewModel?.finishTaskEvent?.observe(this, {
            findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        })

        // Builds the payment choices. The type codes here must match the listener below: 1 account
        // period, 2 Alipay, 3 WeChat, 100 quick bank card, 1000 offline.
        viewModel?.payHtmlIndexEntityEvent?.observe(this, {
            val list = mutableListOf<SelectPayEntity>()
            // apVerifyCode 200 adds an enabled, preselected account-period entry; 500008 and
            // 501002 add it with an explanatory title and enable left unset; any other code leaves
            // it out.
            when (it.apVerifyCode) {
                200L -> {
                    list.add(SelectPayEntity().apply {
                        type = 1
                        title = "账期支付"
                        enable = true
                        selected = true
                    })
                }
                500008L -> {
                    list.add(SelectPayEntity().apply {
                        type = 1
                        title = "您的账期逾期"
                    })
                }
                501002L -> {
                    list.add(SelectPayEntity().apply {
                        type = 1
                        title = "账期余额不足"
                    })
                }
            }

            list.add(SelectPayEntity().apply {
                type = 2
                title = "支付宝支付"
                enable = true
                // Exactly one entry starts selected: the account-period entry when apVerifyCode is
                // 200, Alipay otherwise.
                selected = it.apVerifyCode != 200L
            })
            list.add(SelectPayEntity().apply {
                type = 3
                title = "微信支付"
                enable = true
            })
            // Offline payment is offered only when ableLinePay is 1.
            if (it.ableLinePay == 1) {
                list.add(SelectPayEntity().apply {
                    type = 1000
                    title = "线下支付"
                    enable = true
                })
            }
            if (!it.qBankList.isNullOrEmpty()) {
                it.qBankList?.forEach { itChild ->
                    val (_, id, bankCard, bankName) = itChild
                    val bank = bankCard ?: ""
                    list.add(SelectPayEntity().apply {
                        type = 100
                        // Shows the bank name with the card's last four digits, e.g. a card ending
                        // 1234 gives "Name(1234)"; a null card shows empty parentheses and a
                        // shorter card shows in full.
                        title = "${bankName}(${bank.takeLast(4)})"
                        balance = -1.0
                        this.id = id
                        enable = true
                    })
                }
            }
            // The popup gets the price (0.0 when null), the built list, whether this is a
            // group-buy order (source 5), the end time (0 when null) and the rebate amount.
            selectPayPopup = SelectPayPopup(
                context,
                viewModel?.price ?: 0.0,
                list,
                viewModel?.source == 5,
                it.endTime ?: 0,
                it.useRebateTotalAmount,
                1
            )
            selectPayPopup?.setTrackOrderCode(viewModel?.settleCode)
            selectPayPopup?.setTrackPrice("${viewModel?.price}")
            selectPayPopup?.setOnSelectedListener { type, id ->
                when (type) {
                    2 -> {
                        viewModel?.createalipayurl()
                    }
                    3 -> {
                        // WeChat H5 payment sends the settle code and the device's IPv4 address
                        // (getIPAddress(true) asks for IPv4).
                        viewModel?.h5pay(
                            ReqH5Pay(
                                viewModel?.settleCode,
                                NetworkUtils.getIPAddress(true)
                            )
                        )
                    }
                    100 -> {
                        // The bank id is kept twice: as a string for the SMS-agreement request in
                        // the 500035 branch, and on reqPayQPay together with the settle code
                        // before qpay() runs.
                        viewModel?.qBankId = id.toString()
                        viewModel?.reqPayQPay?.qBankId = id
                        viewModel?.reqPayQPay?.code = viewModel?.settleCode
                        viewModel?.qpay()
                    }
                    1 -> {
                        // The account-period popup gets the stored main_account flag; its
                        // confirmation goes through AccountPeriodPayAction.
                        accountDialog = AccountPayPopup(
                            this,
                            sp().getInt("main_account"),
                            AccountPeriodPayAction(this)
                        )
                        accountDialog?.showPopupWindow()
                    }
                    1000 -> {
                        // The method list closes first, and the voucher popup cannot be closed by
                        // an outside tap or Back; linePayEvent dismisses it after the upload
                        // completes.
                        selectPayPopup?.dismiss()
                        payDialog = OfflinePayPopup(this, LinePayVoucherAction(this))
                        payDialog?.setOutSideDismiss(false)
                        payDialog?.setBackPressEnable(false)
                        payDialog?.showPopupWindow()
                    }
                }
            }
            selectPayPopup?.showPopupWindow()
        })
        viewModel?.aliPayEvent?.observe(this, {
            // The string must be an intent: URI. A malformed one, or one no app handles, is caught.
            try {
                // The string must be an intent: URI. A malformed one, or one no app handles, is
                // caught and only logged.
                val intent = Intent.parseUri(
                    it,
                    Intent.URI_INTENT_SCHEME
                )
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
        // Any WeChat result triggers a full refresh, and the tracking entry records 1 for success
        // and 0 otherwise.
        viewModel?.wxPayStatusEvent?.observe(this, { status ->
            viewModel?.refreshEvent?.value = true
            SensorsDataAPI.getInstance().orderBuy(
                TrackPayEntity(
                    "立即支付",
                    viewModel?.settleCode,
                    viewModel?.price.toString(),
                    4,
                    if (status) 1 else 0,
                    getString(R.string.pay_cancle_wxpay)
                )
            )
        })
        // 200 means success and refreshes; with source 5 it also shows the group share popup.
        // 530002 closes all payment popups and reloads, 500034 reports a wrong SMS code, and
        // 500035 requests SMS agreement. Other codes are ignored.
        viewModel?.payConfirmEvent?.observe(this, {
            when (it) {
                200 -> {
                    payPassDialog?.dismiss()
                    viewModel?.refreshEvent?.value = true
                    UMENGEvent(context, "Order-pay", orderPayType = 3)
                    if (viewModel?.source == 5) {
                        reqInfo(1, viewModel?.orderId!!)
                    }
                }
                530002 -> {
                    selectPayPopup?.dismiss()
                    accountDialog?.dismiss()
                    payPassDialog?.dismiss()
                    viewModel?.lookorderdetails()
                }
                500034 -> {
                    toast("短信验证码错误")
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
        // Only code 1999 is handled: a new password dialog is created and its pay click is routed
        // to PayPassClickListener.
        viewModel?.qpayEvent?.observe(this, {
            when (it) {
                1999 -> {
                    payPassDialog = PayPassDialog(context)
                    payPassDialog?.payViewPass?.apply {
                        setForgetText("")
                        setPayClickListener(PayPassClickListener(this@OrderDetailActivity))
                    }
                }
            }
        })
        viewModel?.wxPayEvent?.observe(this, { bean ->
            val api = WXAPIFactory.createWXAPI(context, null)
            api.registerApp("YOUR_WECHAT_APP_ID")
            val weChatPay = PayReq().apply {
                appId = bean.appid
                partnerId = bean.partnerid
                prepayId = bean.prepayid
                packageValue = bean.packageX
                nonceStr = bean.noncestr
                timeStamp = bean.timestamp
                sign = bean.sign
            }
            api.sendReq(weChatPay)
        })
        // Acts only while status is 1. It tracks the Alipay result, refreshes on status 1 and, for
        // group orders, asks for share info with type 3.
        viewModel?.payStatusEvent?.observe(this, { status ->
            KeyboardUtils.hideSoftInput(this)
            if (viewModel?.status == 1) {
                SensorsDataAPI.getInstance().orderBuy(
                    TrackPayEntity(
                        "立即支付",
                        viewModel?.settleCode,
                        viewModel?.price.toString(),
                        4,
                        if (status == 1) 1 else 0,
                        getString(R.string.pay_cancle_alipay)
                    )
                )
                if (status == 1) {
                    viewModel?.refreshEvent?.value = true
                    UMENGEvent(context, "Order-pay", orderPayType = 3)
                    if (viewModel?.source == 5) {
                        reqInfo(3, viewModel?.orderId!!)
                    }
                }
                // Resetting status to 0 stops onResume from polling the payment status again and
                // makes a repeated event a no-op.
                viewModel?.status = 0
            }
        })
        // Both lists are cleared first so repeated loads do not pile up. With more than three
        // items the first three are shown and the open icon appears; e.g. 5 items show 3 until
        // iv_open shows all 5. Three or fewer are shown directly with both icons hidden.
        viewModel.listEvent.observe(this, {
            // A null status defaults to 1 for the adapter.
            mAdapter.status = viewModel?.status ?: 1
            mAdapter.isPart = viewModel?.isPart!!
            viewModel?.partList?.clear()
            viewModel?.allList?.clear()
            if ((it?.size ?: 0) > 3) {
                viewModel?.showClose?.set(false)
                viewModel?.showOpen?.set(true)
                viewModel?.partList?.addAll(it?.take(3)!!)
                viewModel?.allList?.addAll(it!!)
                mAdapter.setNewData(viewModel?.partList)
            } else {
                viewModel?.showClose?.set(false)
                viewModel?.showOpen?.set(false)
                mAdapter.setNewData(it)
            }
        })

        // After any payment completion, dismisses the payment popups, reloads and posts
        // UpdateOrderEvent with success set. The hide-keyboard call is delayed one second and runs
        // even when the adapter is not ready.
        viewModel?.refreshEvent?.observe(this, {
            if (::mAdapter.isInitialized) {
                payPassDialog?.dismiss()
                selectPayPopup?.dismiss()
                // Focus is turned off before the account popup is dismissed; accountPayEvent turns
                // it back on.
                accountDialog?.popupWindow?.isFocusable = false
                accountDialog?.dismiss()
                onRefresh()
                Event.UpdateOrderEvent().apply {
                    success = true
                }._post()
            }
            Handler().postDelayed({
                KeyboardUtils.hideSoftInput(this)
            }, 1000)

        })
        // true means the seller changed the order, so a warning appears whose confirm reloads;
        // false goes straight to loading the payment methods for orderCodeGroup.
        viewModel?.changeEvent?.observe(this, {
            if (it) {
                showBasicDialog(
                    title = "温馨提示",
                    content = "卖家修改了订单信息，请确认后再支付！",
                    cancel = "取消",
                    cancelCallback = {},
                    confirmCallback = {
                        onRefresh()
                    }
                )
            } else {
                viewModel?.payhtmlindex(ReqPayHtmlIndex(viewModel?.orderCodeGroup))
            }
        })
        viewModel?.cancelAfterEvent?.observe(this, {
            showKnowDialog(
                "知道了",
                "您的退款申请已提交，等待卖家确认，退款金额：${String.format("¥%.2f", it.amount)}"
            )
        })
        // On success it logs the payment and, for group orders, shows share info; on failure it
        // closes every payment popup and reloads. Either way the account popup gets its focus
        // back.
        viewModel?.accountPayEvent?.observe(this, { status ->
            if (status) {
                UMENGEvent(context, "Order-pay", orderPayType = 3)
                if (viewModel?.source == 5) {
                    reqInfo(1, viewModel?.orderId!!)
                }
            } else {
                selectPayPopup?.dismiss()
                accountDialog?.dismiss()
                payPassDialog?.dismiss()
                viewModel?.lookorderdetails()
            }
            accountDialog?.popupWindow?.isFocusable = true
        })
        // Inserts the new entry just before the last one, e.g. [A, B, C] becomes [A, B, new, C].
        // Nothing happens without a popup or with fewer than two entries.
        viewModel?.selectPayEntityEvent?.observe(this, {
            val mutableList = selectPayPopup?.adapter?.data
            if (mutableList != null) {
                if (mutableList.size > 1) {
                    mutableList.add(mutableList.size - 1, it)
                    selectPayPopup?.adapter?.notifyDataSetChanged()
                }
            }
        })
        // A failed payment is logged, closes all payment popups and reloads the order.
        viewModel?.payErrorEvent?.observe(this, {
            UMENGEvent(this, "order-pay", status = "失败")
            selectPayPopup?.dismiss()
            accountDialog?.dismiss()
            payPassDialog?.dismiss()
            viewModel?.lookorderdetails()
        })
        viewModel?.linePayEvent?.observe(this, {
            // After an offline voucher is submitted, every payment popup, including the voucher
            // popup, is closed and the order reloads.
            payDialog?.dismiss()
            selectPayPopup?.dismiss()
            accountDialog?.dismiss()
            payPassDialog?.dismiss()
            viewModel?.lookorderdetails()
        })
        // An upload result only hides the progress dialog, on the UI thread.
        viewModel?.upImgEvent?.observe(this, {
            runOnUiThread {
                viewModel?.dismissDialog()
            }
        })
        viewModel?.endTimeEvent?.observe(this, {
            // The order countdown starts only for a positive time; a null or non-positive value
            // leaves it unchanged.
            if ((it ?: 0) > 0) {
                findViewById<CountdownView>(R.id.cv).start(it)
            }
        })
        viewModel?.cvTimeEvent?.observe(this, {
            // The group countdown starts even for null, using 0.
            findViewById<CountdownView>(R.id.cv_time).start(it ?: 0)
        })
        // With no reason list nothing is shown. For source 5 the reason with id 1 is removed and
        // CancelOrderAfterAction handles the choice; other orders get the full list and
        // CancelOrderAfterConfirmAction.
        viewModel?.sysEvent?.observe(this, { result ->
            if (result?.list != null) {
                if (viewModel?.source == 5) {
                    SelectNewReturnReasonPopup(
                        this,
                        viewModel.isPart,
                        viewModel?.source == 5,
                        result.list!!.filterNot { it.id == 1L }.toMutableList(),
                        listener = CancelOrderAfterAction(this)
                    ).showPopupWindow()
                } else {
                    SelectNewReturnReasonPopup(
                        this,
                        viewModel.isPart,
                        viewModel?.source == 5,
                        result.list!!,
                        listener = CancelOrderAfterConfirmAction(this)
                    ).showPopupWindow()
                }
            }
        })
        viewModel?.clearSuccessEvent?.observe(this, {
            onRefresh()
        })
        // Chooses the popup from the type set in reqInfo: 1 shows the open-group popup; 2 shows
        // the refund popup with the order's valid hours; other types branch on bpellgroupStatus.
        viewModel?.shareInfoEntityEvent?.observe(this, { entity ->
            if (viewModel?.type == 1) {
                OpenAssembleSuccessPopup(
                    this,
                    entity.surplusTime ?: 0,
                    "拼团信息",
                    entity.sucNum ?: 0,
                    entity.needPeopleSum ?: 0,
                    OpenAssembleSuccessShareAction(this, entity)
                ).showPopupWindow()
            } else {
                if (viewModel?.type == 2) {
                    AssemblePopup(
                        this,
                        AssembleType.REFUNE,
                        0,
                        "${entity?.promotionInfo?.orderValidHours}",
                        {}
                    ).also {
                        viewModel?.finishTaskEvent
                    }.showPopupWindow()
                } else {
                    when (entity.bpellgroupStatus) {
                        1 -> {
                        }
                        2 -> {
                            // The stored nick_name is compared with the first entry of
                            // orderUserList to decide between the creator's share popup and the
                            // participant popup.
                            val userName = sp().getString("nick_name")
                            val creatorName = entity.orderUserList?.get(0)?.userInfo?.nickname
                            if (userName == creatorName) {
                                // 创建者
                                OpenAssembleSuccessPopup(
                                    this,
                                    entity.surplusTime ?: 0,
                                    "拼团信息",
                                    entity.sucNum ?: 0,
                                    entity.needPeopleSum ?: 0,
                                    OpenAssembleSuccessShareConfirmAction(this, entity)
                                ).showPopupWindow()
                            } else {
                                // 参与者
                                MoreJoinAssembleSuccessPopup(
                                    this,
                                    entity.orderUserList ?: ArrayList(),
                                    entity.surplusTime ?: 0,
                                    entity.sucNum ?: 0,
                                    entity.needPeopleSum ?: 0,
                                    MoreJoinAssembleSuccessPopupAction(this, entity)
                                ).showPopupWindow()
                            }
                        }
                        3 -> {
                            // A joined and paid group shows the member list; its listener opens
                            // the user's own order (0 when missing).
                            JoinPayAssembleSuccessPopup(
                                this,
                                entity.orderUserList ?: ArrayList(),
                                listener = {
                                    ArouterCenter.launchOrderDetail(entity?.myOrder?.orderId ?: 0)
                                }
                            ).showPopupWindow()
                        }
                    }
                }
            }
        })
        viewModel?.targetIdEvent?.observe(this, {
            // Opens a private chat with the posted target id as a string.
            RongIM.getInstance()
                .startPrivateChat(context, it.toString(), null)
        })
        viewModel?.rebateOrderInfoEvent?.observe(this, {
        })
        viewModel?.preferentialResultListEvent?.observe(this, {
            // The discount container is cleared on each event and then gets one inflated row per
            // entry.
            findViewById<LinearLayout>(R.id.rl_dis).removeAllViews()
            it.forEach { bean ->
                val inflater = LayoutInflater.from(this)
                val rootView = inflater.inflate(R.layout.item_dis_view, null, false)
                val tvOther = rootView.findViewById<TextView>(R.id.tv_h_other)
                val tvOtherS = rootView.findViewById<TextView>(R.id.tv_other)
                val remark = bean.preferentialExplain
                // The label depends on preferentialType: 1 price change, 2 coupon, 3 to 7 shop
                // coupon kinds with the explanation, 9 and -1 other deductions. Type 8 hides the
                // label when the price is null or 0, and unknown types keep the layout's text.
                when (bean.preferentialType) {
                    1 -> {
                        tvOther.text = "客服改价 费用抵扣"
                    }
                    2 -> {
                        tvOther.text = "优惠券 费用抵扣"
                    }
                    3 -> {
                        tvOther.text = "店铺优惠 (新人券 $remark)"
                    }
                    4 -> {
                        tvOther.text = "店铺优惠 (首单券 $remark)"
                    }
                    5 -> {
                        tvOther.text = "店铺优惠 (店铺券 $remark)"
                    }
                    6 -> {
                        tvOther.text = "店铺优惠 (商品券 $remark)"
                    }
                    7 -> {
                        tvOther.text = "店铺优惠 (品牌券 $remark)"
                    }
                    8 -> {
                        if (bean.preferentialPrice != null && bean.preferentialPrice != 0.0) {
                            tvOther.text = "店铺优惠 ($remark)"
                        } else {
                            tvOther.visibility = View.GONE
                        }
                    }
                    9 -> {
                        tvOther.text = "智配金抵扣"
                    }
                    -1 -> {
                        tvOther.text = "返利抵扣 ($remark)"
                    }
                }
                // The amount shows only when positive, as a negative two-decimal figure, e.g. 3.5
                // gives "-¥3.50"; null, zero or negative amounts leave the row blank.
                bean.preferentialPrice?.takeIf {
                    it > 0
                }?.let {
                    tvOtherS.text = String.format(
                        "-¥%.2f",
                        bean.preferentialPrice ?: 0.0
                    )
                } ?: run {
                    tvOtherS.text = ""
                }
                findViewById<LinearLayout>(R.id.rl_dis).addView(rootView)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // While status is 1, for example after returning from the Alipay app, each resume asks the
        // server for the payment status; payStatusEvent clears the flag.
        if (viewModel?.status == 1) {
            viewModel?.getpaystatus()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results other than RESULT_OK are ignored. Request 1 is a camera capture into photoPath
        // and request 2 a Matisse pick.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1 -> {
                    if (photoPath.isNotBlank()) {
                        // The photo is compressed before upload; the result is uploaded and shown
                        // in the offline voucher popup if that popup exists.
                        luban(arrayListOf(photoPath))
                        ?.setCompressListener(object : OnCompressListener {
                            override fun onStart() {

                            }

                            override fun onSuccess(file: File?) {
                                if (file != null) {
                                    viewModel?.uploadImg(file.absolutePath)
                                    payDialog?.ivPay?.setImg(file.absolutePath)
                                }
                            }

                            override fun onError(e: Throwable?) {
                                // If compression fails, the uncompressed photo is uploaded through
                                // the same success path.
                                onSuccess(File(photoPath))
                            }
                        })?.launch()
                    }
                }
                2 -> {
                    if (data != null) {
                        val mList = Matisse.obtainPathResult(data)
                        // Only the first selected image is used.
                        luban(arrayListOf(mList[0]))
                            ?.setCompressListener(object : OnCompressListener {
                                override fun onStart() {

                                }

                                override fun onSuccess(file: File?) {
                                    if (file != null) {
                                        viewModel?.uploadImg(file.absolutePath)
                                        payDialog?.ivPay?.setImg(file.absolutePath)
                                    }
                                }

                                override fun onError(e: Throwable?) {
                                    onSuccess(File(mList[0]))
                                }
                            })?.launch()
                    }
                }
            }
        }
    }

}
