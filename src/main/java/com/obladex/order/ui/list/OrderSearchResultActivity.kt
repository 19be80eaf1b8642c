/*
 * Shows the orders that match a search DTO passed in the intent as a paged list with
 * pull-to-refresh and load-more, and handles each row's actions: cancel, confirm receipt, delay
 * receipt, refund, claim, chat and group-buy info. A button tap stores clickPosition, copies the
 * row's code, price and source into the view model and starts a view-model request. The results
 * come back through the LiveData observers set up in initViewObservable, which patch the row,
 * remove it or reload the list. Payment runs from changeEvent through payHtmlIndexEntityEvent,
 * which builds the pay-option popup, to a request for the chosen method, and ends in payEvent.
 * onResume polls the pay status while viewModel.status is 1, and onActivityResult compresses a
 * camera or gallery image and uploads it as offline-payment proof.
 */
package com.obladex.order.ui.list

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.obladex.base.base.BaseActivity
import com.obladex.base.entity.ReqH5Pay
import com.obladex.base.entity.ReqPayHtmlIndex
import com.obladex.base.entity.ReqPaySmsAgree
import com.obladex.base.entity.ReqShareInfo
import com.obladex.base.entity.SelectPayEntity
import com.obladex.base.ext.photoPath
import com.obladex.base.ext.showBasicDialog
import com.obladex.base.ext.showKnowDialog
import com.obladex.base.ext.setImg
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.popup.SelectNewReturnReasonPopup
import com.obladex.base.ui.popup.assemble.AssemblePopup
import com.obladex.base.ui.popup.assemble.AssembleType
import com.obladex.base.ui.popup.assemble.JoinPayAssembleSuccessPopup
import com.obladex.base.ui.popup.assemble.MoreJoinAssembleSuccessPopup
import com.obladex.base.ui.popup.assemble.OpenAssembleSuccessPopup
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.base.widget.dialog.SelectPayPopup
import com.obladex.order.BR
import com.obladex.order.R
import com.obladex.order.databinding.ActivityOrderSearchResultBinding
import com.obladex.order.entity.OrderSearchDTO
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.dialog.pay.PayPassDialog
import com.obladex.res.widget.popup.AccountPayPopup
import com.obladex.res.widget.popup.OfflinePayPopup
import com.obladex.res.widget.popup.SelectImgPopup
import com.obladex.res.widget.popup.enums.SelectType
import com.obladex.third.matisse.Matisse
import io.rong.imkit.RongIM
import java.io.File
import top.zibin.luban.OnCompressListener
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackPayEntity

/**
 * Pairs ActivityOrderSearchResultBinding with OrderSearchResultViewModel. viewModel is nullable
 * here, so most calls go through ?. and do nothing when it is absent, while the pay-status
 * observers use !! and throw instead.
 */
class OrderSearchResultActivity : BaseActivity<ActivityOrderSearchResultBinding, OrderSearchResultViewModel>() {
    /**
     * 账户支付框
     */
    var accountDialog: AccountPayPopup? = null
    /**
     * Offline-payment popup. It is created when option type 1000 is picked, its ivPay shows the
     * compressed proof image, and it is dismissed by linePayEvent.
     */
    var payDialog: OfflinePayPopup? = null
    /**
     * 支付密码框
     */
    var payPassDialog: PayPassDialog? = null

    /**
     * Built again on every payHtmlIndexEntityEvent. selectPayEntityEvent later inserts extra
     * options into its adapter data, and the success, error and confirm observers dismiss it.
     */
    private var selectPayPopup: SelectPayPopup? = null

    /**
     * 本地图片path
     */
    private var photoPath: String = ""
    /**
     * onActivityResult matches these codes: 0x01 is a camera result, read from the file at
     * photoPath, and 0x02 is a gallery pick, read through Matisse.
     */
    private val REQUEST_CAMERA_CODE = 0X01
    private val SELECT_CAMERA_CODE = 0X02

    /**
     * Created in initListener and used to choose between the camera and the photo album for
     * offline-payment proof.
     */
    var selectImgPopup: SelectImgPopup? = null

    override fun initVariableId() = BR.viewModel

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_order_search_result

    /**
     * Empty view shown when a search page comes back empty or the last row is removed after a
     * confirm, cancel or payment.
     */
    private lateinit var errorView: CustomerErrorView

    lateinit var mAdapter: OrderListAdapter

    /**
     * Index of the row whose button was tapped last. delayEvent, cancelAfterEvent, sysEvent and
     * the pay popup's tracking read this index as it stands. The confirm, cancel and pay results
     * find their row by order id or code instead.
     */
    var clickPosition = 0

    // Order ids of the confirm and cancel requests sent last, and the code of the order group
    // whose pay options were loaded last; their results find those rows by them.
    var confirmOrderId: Long? = null
    var cancelOrderId: Long? = null
    private var payCode: String? = null

    /**
     * Reads the Serializable "object" from the "bundle" extra. If it is missing or is not an
     * OrderSearchDTO, the view model's dto keeps its current value.
     */
    override fun initData() {
        (intent.getBundleExtra("bundle")?.getSerializable("object") as? OrderSearchDTO)?.let {
            viewModel?.dto = it
        }
    }

    override fun initView() {
        super.initView()
        setOverTitle()
    }


    /**
     * Builds the toolbar title from the search filters. Each non-null field is appended followed
     * by a comma; statusName is skipped when it is "全部", and startTime is followed by " - " so
     * that endTime completes a range. The last character is then dropped. Example: orderCode "A1"
     * and sellerName "S" give "A1,S,", shown as "A1,S". A string of one character or none shows
     * "搜索结果". A null dto leaves the title untouched.
     */
    fun setOverTitle() {
        if (viewModel?.dto != null) {
            var str = ""
            viewModel?.dto?.orderCode?.let {
                str = "$str$it,"
            }
            viewModel?.dto?.statusName?.let {
                if (it != "全部") {
                    str = "$str$it,"
                }
            }
            viewModel?.dto?.keywords?.let {
                str = "$str$it,"

            }
            viewModel?.dto?.sellerName?.let {
                str = "$str$it,"
            }
            viewModel?.dto?.startTime?.let {
                // Treats the stored time as epoch milliseconds and formats it as year, month and
                // day. The ?: 0 fallback applies only if the value turns null between the let and
                // this read.
                str = "$str${TimeUtils.millis2String(viewModel?.dto?.startTime?.toLong() ?: 0,"yyyy年MM月dd日")} - "

            }
            viewModel?.dto?.endTime?.let {
                str = "$str${TimeUtils.millis2String(viewModel?.dto?.endTime?.toLong() ?: 0,"yyyy年MM月dd日")},"
            }
            if (str.length > 1){
                setToolbarTitle(str.dropLast(1))
            }else{
                setToolbarTitle("搜索结果")
            }



        }
    }

    /**
     * Reuses this activity for a new search. It replaces the dto only when the new intent carries
     * one, reloads transaction_type from preferences into the request, rebuilds the title and
     * reloads from page 1.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        (intent?.getBundleExtra("bundle")?.getSerializable("object") as? OrderSearchDTO)?.let {
            viewModel?.dto = it

        }
        viewModel?.reqOrder?.transactionType  = sp().getInt("transaction_type")

        setOverTitle()
        onRefresh()
    }

    /**
     * The camera choice creates a fresh photoPath before launching the camera, because
     * onActivityResult later reads the captured image from that same path.
     */
    override fun initListener() {
        selectImgPopup = SelectImgPopup(this)
        selectImgPopup?.setOnSelectedListener {
            if (it == SelectType.CAMERA) {// 拍照
                selectImgPopup?.dismiss()
                photoPath = photoPath()
                camera(photoPath)
            } else if (it == SelectType.PHOTO) {// 选择相册
                selectImgPopup?.dismiss()
                phone()
            }
        }
    }

    /**
     * The first callback opens the order detail for a whole-row tap, passing order_id and status,
     * with -1 when status is null. The second callback dispatches child-view taps by view id.
     */
    override fun initAdapter() {
        mAdapter = OrderListAdapter(arrayListOf(),
                { bean ->
                    val bundle = Bundle().apply {
                        putLong("order_id", bean.orderId!!)
                        putInt("status", bean.status ?: -1)
                    }
                    Intent(this, OrderDetailActivity::class.java).run {
                        putExtra("bundle", bundle)
                        startActivity(this)
                    }
                }, { id, pos ->
            clickPosition = pos
            viewModel?.orderCodeGroup = mAdapter.data[pos].code!!
            viewModel?.price = mAdapter.data[pos].actuallyPrice!!
            viewModel?.sourceType = mAdapter.data[pos].source!!
            // Requests share info with type 1. The shareInfoEntityEvent observer then shows the
            // opened-group popup.
            if (id == R.id.bt_5) {
                reqInfo(1, mAdapter.data[pos].orderId!!)
                return@OrderListAdapter
            } else if (id == R.id.iv_im) { //客服
                viewModel?.active(mAdapter.data[pos].sellerId!!)
                return@OrderListAdapter
            } else if (id == R.id.bt_1) { //取消订单 售后
                // Status 1 and 2 ask to confirm the cancellation. Status 3 requests a refund,
                // which is blocked while offline payment is under review (checkStatus 1). Status 4
                // and 5 open the after-sale category for the order, and status 7 opens the
                // after-sale list.
                when (mAdapter.data[pos].status) {
                    1 -> showBasicDialog(
                            title = "提示",
                            content = "您确定要取消此订单吗？",
                            callback = CancelOrderAction(this, pos)
                    )
                    2 -> showBasicDialog(
                            title = "提示",
                            content = "您确定要取消此订单吗？",
                            callback = CancelOrderAction(this, pos)
                    )
                    3 -> {
                        if (mAdapter.data[pos].checkStatus == 1) {
                            toast("线下支付审核中订单不支持退款申请")
                        } else {
                            // takeIf yields source only for a group order (source 5) with
                            // assembleType 0. Such orders get share info with type 2, a refund
                            // notice popup, and the return skips getSys. Every other order loads
                            // refund reasons, which are shown by the sysEvent observer.
                            mAdapter.data[pos].source.takeIf {
                                it == 5 && mAdapter.data[pos].assembleType == 0
                            }?.let {
                                reqInfo(2, mAdapter.data[pos].orderId!!)
                                return@OrderListAdapter
                            }
                            viewModel?.getSys()
                        }
                    }
                    4 -> ArouterCenter.launchAfterCategory(mAdapter.data[pos].orderId!!, mAdapter.data[pos].code ?: "")
                    5 -> ArouterCenter.launchAfterCategory(mAdapter.data[pos].orderId!!, mAdapter.data[pos].code ?: "")
                    7 -> ArouterCenter.launchAfter()
                }
                return@OrderListAdapter
            } else if (id == R.id.bt_2) { //售后
                if (mAdapter.data[pos].status == 4) {
                    ArouterCenter.launchAfter()
                }
            } else if (id == R.id.bt_3) { //延期收货 我要索赔
                // Delaying receipt is answered by delayEvent, which marks the row at
                // clickPosition. Status 6 opens the claim page instead.
                if (mAdapter.data[pos].status == 4) { //延期收货
                    viewModel?.delaydelivery(mAdapter.data[pos].orderId!!)
                } else if (mAdapter.data[pos].status == 6) {  //我要索赔
                    ArouterCenter.launchClaim()
                }
                return@OrderListAdapter
            } else if (id == R.id.bt_4) { //确认收货 我要索赔 查看售后
                // Status 2 asks the server whether the seller changed the order. The answer
                // arrives in changeEvent, which is the first step of the payment chain. Status 4
                // confirms receipt, status 6 applies for a claim, and status 3, 5 and 7 open the
                // after-sale list.
                when (mAdapter.data[pos].status) {
                    2 -> {
                        if (mAdapter.data[pos].checkStatus != 1) {
                            viewModel?.updatewhethertochange(mAdapter.data[pos].orderId!!)
                        } else {
                            toast("线下支付审核中订单不支持退款申请")
                        }
                    }
                    3 -> {
                        ArouterCenter.launchAfter()
                    }
                    4 -> {

                        // In a batch order (batchesType 1) where not every item has shipped
                        // (isAllSend 0), receipt cannot be confirmed, so the tap stops here with a
                        // notice.
                        if (mAdapter.data[pos].isAllSend == 0 && mAdapter.data[pos].batchesType == 1) {
                            //混合订单
                            showKnowDialog("知道了", "订单中包含未发货商品，不能确认收货~")
                            return@OrderListAdapter
                        }


                        // The result of the confirm request is matched later by confirmOrderId,
                        // not by pos, so it still finds the right row if the list has shifted.
                        showBasicDialog(
                                title = "温馨提示",
                                content = "您确定已经收到货了吗？",
                                callback = ConfirmDeliveryAction(this, pos)
                        )
                    }
                    5 -> {
                        ArouterCenter.launchAfter()
                    }
                    6 -> {
                        ArouterCenter.launchApplyClaim(mAdapter.data[pos].code!!)
                    }
                    7 -> {
                        ArouterCenter.launchAfter()
                    }
                }
                return@OrderListAdapter
            } else if (id == R.id.ll_root) { //订单详情
                val bundle = Bundle().apply {
                    putLong("order_id", mAdapter.data[pos].orderId!!)
                    putInt("status", mAdapter.data[pos].status!!)
                }
                Intent(this, OrderDetailActivity::class.java).run {
                    putExtra("bundle", bundle)
                    startActivity(this)
                }
                return@OrderListAdapter
            } else if (id == R.id.ll_more) {
                val bundle = Bundle().apply {
                    putLong("order_id", mAdapter.data[pos].orderId!!)
                    putInt("status", mAdapter.data[pos].status!!)
                }
                Intent(this, OrderDetailActivity::class.java).run {
                    putExtra("bundle", bundle)
                    startActivity(this)
                }
                return@OrderListAdapter
            }
        })
        // errorView carries the "no data found" message and is installed as the adapter's empty
        // view when nothing matches.
        errorView = CustomerErrorView(context)
        errorView.setTvError("未查询到相关数据~")
        mAdapter.setLoadMoreView(CustomLoadMoreView())
        findViewById<RecyclerView>(R.id.recycler)?.run {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }

        // Load-more requests the next page without changing currentPage. The page number is
        // advanced in the listEvent observer after each non-empty page arrives.
        mAdapter.setOnLoadMoreListener({
            viewModel?.myorderlist()
        }, findViewById(R.id.recycler))
    }

    override fun initRefresh() {
        // Starts a refresh as soon as the screen opens, with no delay. The listener below sends
        // later pull gestures to onRefresh.
        findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh(0, 100, 1f, false)
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener { onRefresh() }

    }

    /**
     * 获取分享信息
     */
    fun reqInfo(type: Int, orderId: Long) {
        // The type must be stored before the request, because shareInfoEntityEvent reads
        // viewModel.type to pick the popup. 1 means an opened group, 2 means a refund notice, and
        // any other value, such as 3 after a payment, is decided by bpellgroupStatus.
        viewModel?.type = type
        viewModel?.info(ReqShareInfo(orderId = orderId))
    }

    /**
     * Clears the load-more state, marks the load as a refresh and resets to page 1 before
     * requesting. The listEvent observer then replaces the rows instead of appending.
     */
    private fun onRefresh() {
        mAdapter.loadMoreComplete()
        viewModel?.refreshing = true
        viewModel?.reqOrder?.currentPage = 1
        viewModel?.myorderlist()
    }

    override fun initViewObservable() {
        viewModel?.shareInfoEntityEvent?.observe(this, Observer {
            KeyboardUtils.hideSoftInput(this)
            if (viewModel?.type == 1) { //已开团
                OpenAssembleSuccessPopup(
                    this, it.surplusTime ?: 0,
                    "拼团信息", it.sucNum ?: 0, it.needPeopleSum ?: 0,
                    OpenAssembleShareHandler(this, it)
                ).showPopupWindow()
            } else if (viewModel?.type == 2) {
                AssemblePopup(
                    this, AssembleType.REFUNE, 0,
                    it.promotionInfo?.orderValidHours.toString()
                ) {
                }.showPopupWindow()
            } else {
                when (it.bpellgroupStatus) {
                    1 -> {
                    }
                    2 -> {
                        // Compares the stored nick_name with the first member of orderUserList. A
                        // match means the current user opened the group and gets the opener popup.
                        // Anyone else gets the joined-members popup.
                        if (sp().getString("nick_name") == it.orderUserList?.get(
                                0
                            )?.userInfo?.nickname
                        ) {
                            //团长
                            OpenAssembleSuccessPopup(
                                this, it.surplusTime ?: 0,
                                "拼团信息", it.sucNum ?: 0, it.needPeopleSum ?: 0,
                                OpenAssembleShareHandler(this, it)
                            ).showPopupWindow()
                        } else {
                            MoreJoinAssembleSuccessPopup(
                                this,
                                orderUserList = it.orderUserList ?: arrayListOf(),
                                time = it.surplusTime ?: 0,
                                goodsNumTotal = it.sucNum ?: 0,
                                needPeopleSum = it.needPeopleSum ?: 0,
                                listener = MoreJoinAssembleSuccessHandler(this, it)
                            ).showPopupWindow()
                        }

                    }
                    3 -> {
                        //拼团成功
                        JoinPayAssembleSuccessPopup(
                            this, orderUserList = it.orderUserList ?: arrayListOf()
                        ) {
                            ArouterCenter.launchOrderDetail(
                                it.myOrder?.orderId ?: 0
                            )
                        }.showPopupWindow()
                    }
                    4 -> {
                    }
                }
            }
        })

        viewModel?.targetIdEvent?.observe(this, Observer {
            RongIM.getInstance().startPrivateChat(context, it.toString(), null)
        })

        // A non-empty page advances currentPage and either replaces the rows (refresh) or appends
        // them (load-more). Example with pageSize 10: a refresh returning 10 rows sets them, moves
        // to page 2 and calls loadMoreComplete. A page of 4 rows then calls loadMoreEnd.
        viewModel?.listEvent?.observe(this, Observer {
            if (it.size == 0) {
                // Only a page-1 load clears the existing rows. An empty load-more page keeps the
                // rows already shown.
                if (viewModel?.reqOrder?.currentPage == 1) {
                    mAdapter.setNewData(arrayListOf())
                }
                mAdapter.setEmptyView(errorView)
            } else {
                if (viewModel?.refreshing!!) {
                    viewModel?.reqOrder?.currentPage = viewModel?.reqOrder?.currentPage!! + 1
                    mAdapter.setNewData(it)
                } else {
                    if (!viewModel?.refreshing!!) {
                        viewModel?.reqOrder?.currentPage = viewModel?.reqOrder?.currentPage!! + 1
                        mAdapter.addData(it)
                    }
                }
            }
            // A page shorter than pageSize means there are no more pages, so load-more is ended. A
            // full page leaves load-more available.
            if (it.size < viewModel?.reqOrder?.pageSize!!) {
                mAdapter.loadMoreEnd(viewModel?.refreshing!!)
            } else {
                mAdapter.loadMoreComplete()
            }
        })

        viewModel?.finishTaskEvent?.observe(this, Observer {
            findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        })
        // true means the seller changed the order. The dialog lets the user open the detail or
        // continue to the pay options through PayHtmlIndexAction. false requests the pay options
        // for orderCodeGroup directly.
        viewModel?.changeEvent?.observe(this, Observer {
            if (it) {
                showBasicDialog(
                    cancel = "查看详情",
                    title = "温馨提示",
                    content = "卖家修改了订单信息，请确认后再支付！",
                    cancelCallback = OpenOrderDetailAction(this),
                    confirmCallback = PayHtmlIndexAction(this)
                )
            } else {
                viewModel?.payhtmlindex(ReqPayHtmlIndex(viewModel?.orderCodeGroup))
            }

        })
        viewModel?.payHtmlIndexEntityEvent?.observe(this, Observer {

            // Builds the pay options. apVerifyCode 200 adds a credit-term entry that is enabled
            // and preselected. Codes 500008 and 501002 add a disabled entry whose title gives the
            // reason, and any other code adds none. Alipay is preselected unless the code is 200.
            // WeChat is always listed, and the offline option appears only when ableLinePay is 1.
            val list = arrayListOf<SelectPayEntity>()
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
                selected = it.apVerifyCode != 200L
            })
            list.add(SelectPayEntity().apply {
                type = 3
                title = "微信支付"
                enable = true
            })
            if (it.ableLinePay == 1) {
                list.add(SelectPayEntity().apply {
                    type = 1000
                    title = "线下支付"
                    enable = true
                })
            }
            // Each saved bank card becomes a type 100 option titled with its bank name and the
            // last four digits of acctno, for example "bankname(1234)". A null acctno gives empty
            // parentheses.
            it.qBankList?.let {
                it.forEach { bank ->
                    list.add(SelectPayEntity().apply {
                        type = 100
                        val numCardNo = (bank.acctno ?: "")
                        title = "${bank.bankname}(${numCardNo.takeLast(4)})"
                        balance =  -1.0
                        id = bank.id
                        enable = true
                    })
                }
            }
            // Passes the order price and options, a group-buy flag (source 5), endTime with a
            // default of 0, and the rebate amount. The order code used for tracking is read from
            // the row at clickPosition.
            selectPayPopup = SelectPayPopup(
                context, viewModel!!.price, list, viewModel?.sourceType == 5, it.endTime
                    ?: 0, it.useRebateTotalAmount
            )
            selectPayPopup?.setTrackPrice(viewModel!!.price.toString())
            selectPayPopup?.setTrackOrderCode(mAdapter.data[clickPosition].code)
            // Records which order group this popup is paying for, so payEvent can find that row
            // even if another row is tapped later.
            payCode = viewModel?.orderCodeGroup
            // 1 opens the account-pay popup. 2 and 3 set status to 1 so that onResume polls
            // getpaystatus after the user returns from the external payment app. 100 starts
            // bank-card quick pay with the card id and settleCode. 1000 opens the offline popup,
            // which cannot be closed by an outside touch or the back key.
            selectPayPopup?.setOnSelectedListener { type, id ->
                when (type) {
                    1 -> accountDialog = AccountPayPopup(
                        this, sp().getInt("main_account"),
                        AccountPayChoiceHandler(this)
                    ).apply { showPopupWindow() }
                    3 -> {
                        viewModel?.status = 1
                        viewModel?.h5pay(ReqH5Pay(viewModel?.settleCode, NetworkUtils.getIPAddress(true)))
                    }
                    100 -> {
                        viewModel?.qBankId = id.toString()
                        viewModel?.reqPayQPay?.qBankId = id
                        viewModel?.reqPayQPay?.code = viewModel?.settleCode
                        viewModel?.qpay()
                    }
                    2 -> {
                        viewModel?.status = 1
                        viewModel?.createalipayurl()
                    }
                    1000 -> {
                        payDialog = OfflinePayPopup(this,SelectPayOptionHandler(this))
                        payDialog?.setOutSideDismiss(false)
                        payDialog?.setBackPressEnable(false)
                        payDialog?.showPopupWindow()

                    }
                }
            }
            selectPayPopup?.showPopupWindow()
        })

        // Parses the returned string as an intent-scheme URI and launches it. A parse or launch
        // failure is only printed to the stack trace.
        viewModel?.aliPayEvent?.observe(this, Observer {
            try {
                val intent = Intent.parseUri(it, Intent.URI_INTENT_SCHEME)
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
        viewModel?.payConfirmEvent?.observe(this, Observer {
            // 530002 closes every pay dialog and reloads. 500035 sends an SMS signing request with
            // settleCode, qBankId and thpinfo. 500034 reports a wrong SMS code. 200 closes the
            // password dialog and posts a successful payEvent.
            when (it) {
                530002 -> {
                    selectPayPopup?.dismiss()
                    accountDialog?.dismiss()
                    payPassDialog?.dismiss()
                    onRefresh()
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
                500034 -> {
                    toast("短信验证码错误")
                }
                200 -> {
                    payPassDialog?.dismiss()
                    viewModel?.payEvent?.value = true
                }
            }

        })
        viewModel?.qpayEvent?.observe(this, Observer {
            // Code 1999 creates the pay-password dialog with the forgot-password text blanked. Its
            // click listener continues the quick payment.
            if (it == 1999) {
                payPassDialog = PayPassDialog(context)
                payPassDialog?.payViewPass?.run {
                    setForgetText("")
                    setPayClickListener(PayPassClickListener(this@OrderSearchResultActivity))
                }
            }
        })

        // Copies the server's prepay fields into a PayReq and sends it through the WXAPI instance
        // after registering the app id. The outcome is reported later through wxPayStatusEvent.
        viewModel!!.wxPayEvent.observe(this, Observer {
            val msgApi =
                    WXAPIFactory.createWXAPI(context, null)
            msgApi.registerApp("YOUR_WECHAT_APP_ID")
            val req = PayReq()
            req.appId = it.appid
            req.partnerId = it.partnerid
            req.prepayId = it.prepayid
            req.packageValue = it.packageX
            req.nonceStr = it.noncestr
            req.timeStamp = it.timestamp
            req.sign = it.sign
            msgApi.sendReq(req)
        })

        viewModel!!.payStatusEvent.observe(this, Observer {
            // Acts only while status is 1, meaning an external payment is pending. It records the
            // result with channel 3 and a 1 or 0 success flag, and resetting status to 0 stops
            // onResume from polling again.
            if (viewModel!!.status == 1) {
                SensorsDataAPI.getInstance().orderBuy(
                        TrackPayEntity(
                                "立即支付",
                                viewModel!!.settleCode,
                                viewModel!!.price.toString(),
                                3,
                                if (it == 1) 1 else 0,
                                getString((R.string.pay_cancle_alipay))
                        )
                )
                if (it == 1) {
                    selectPayPopup?.dismiss()
                    viewModel!!.payEvent.value = true
                }
                viewModel!!.status = 0
            }
        })
        // Unlike the branch above, this does not check status. It posts success when the result is
        // true and always records the attempt with channel 4.
        viewModel!!.wxPayStatusEvent.observe(this, Observer {
            if (it) {
                viewModel!!.payEvent.value = true
            }
            SensorsDataAPI.getInstance().orderBuy(
                    TrackPayEntity(
                            "立即支付",
                            viewModel!!.settleCode,
                            viewModel!!.price.toString(),
                            4,
                            if (it) 1 else 0,
                            getString((R.string.pay_cancle_wxpay))
                    )
            )
        })

        //延期收货结果
        viewModel?.delayEvent?.observe(this, Observer {
            // A successful delay marks the row at clickPosition with delay 1 and redraws only that
            // row.
            if (it == true && clickPosition != -1) {
                mAdapter.data[clickPosition].delay = 1
                mAdapter.notifyItemChanged(clickPosition)
            }
        })

        //确认收货结果
        viewModel?.confirmEvent?.observe(this, Observer {
            // Finds the row by confirmOrderId. If the list filter reqOrder.status is 0, the row
            // stays and shows status 5. Under any other filter it is removed. An empty list then
            // shows errorView.
            val index = mAdapter.data.indexOfFirst { item -> item.orderId == confirmOrderId }
            if (it == true && index != -1) {
                if (viewModel?.reqOrder?.status == 0) {
                    mAdapter.data[index].status = 5
                    mAdapter.notifyItemChanged(index)
                } else {
                    mAdapter.data.removeAt(index)
                    mAdapter.notifyItemRemoved(index)
                }
            }
            if (mAdapter.data.size == 0) {
                mAdapter.setEmptyView(errorView)
            }
        })

        //成功支付
        viewModel?.payEvent?.observe(this, Observer {
            // On success, a group-buy row (source 5) triggers share info with type 3. All pay
            // dialogs close, and the row either reloads under filter 0 or is removed. A false
            // value closes the dialogs and reloads the whole list.
            if (it == true) {
                val index = mAdapter.data.indexOfFirst { item -> item.code == payCode }
                if (index != -1 && mAdapter.data[index].source == 5) {
                    reqInfo(3, mAdapter.data[index].orderId!!)
                }
                selectPayPopup?.dismiss()
                accountDialog?.dismiss()
                payPassDialog?.dismiss()
                accountDialog?.popupWindow?.isFocusable = false

                if (index != -1) {
                    if (viewModel?.reqOrder?.status == 0) {
                        onRefresh()
                    } else {
                        mAdapter.data.removeAt(index)
                        mAdapter.notifyItemRemoved(index)
                    }
                }
                if (mAdapter.data.size == 0) {
                    mAdapter.setEmptyView(errorView)
                }
                KeyboardUtils.hideSoftInput(this)
            } else {
                selectPayPopup?.dismiss()
                accountDialog?.dismiss()
                payPassDialog?.dismiss()
                onRefresh()
            }
        })

        //取消订单结果
        viewModel?.cancelEvent?.observe(this, Observer {
            // Works like the confirm result but uses cancelOrderId, and under filter 0 it sets the
            // row to status 7.
            val index = mAdapter.data.indexOfFirst { item -> item.orderId == cancelOrderId }
            if (it == true && index != -1) {
                if (viewModel?.reqOrder?.status == 0) {
                    mAdapter.data[index].status = 7
                    mAdapter.notifyItemChanged(index)

                } else {
                    mAdapter.data.removeAt(index)
                    mAdapter.notifyItemRemoved(index)
                }
            }
            if (mAdapter.data.size == 0) {
                mAdapter.setEmptyView(errorView)
            }
        })

        //去退款
        viewModel?.cancelAfterEvent?.observe(this, Observer {
            // Shows the refund amount with two decimals (12.5 becomes "12.50"). The row at
            // clickPosition is then set to no longer allow a new refund request
            // (ableApplyQReturned 0) and to allow viewing it (ableLookQReturned 1).
            showKnowDialog("知道了", "您的退款申请已提交，等待卖家确认，退款金额：¥" + String.format("%.2f", it.amount))
            if (it != null && clickPosition != -1) {
                mAdapter.data[clickPosition].orderDoReturnedStatus?.ableApplyQReturned = 0
                mAdapter.data[clickPosition].orderDoReturnedStatus?.ableLookQReturned = 1
                mAdapter.notifyItemChanged(clickPosition)

            }
        })
        viewModel?.refreshEvent?.observe(this, Observer {
            // The isInitialized check guards the lateinit mAdapter, because onRefresh reads it and
            // would throw before initAdapter has run.
            if (it && ::mAdapter.isInitialized) {
                onRefresh()
            }
        })

        // Inserts the new option just before the last entry, and only when the popup already holds
        // at least two options.
        viewModel?.selectPayEntityEvent?.observe(this, Observer {
            selectPayPopup?.adapter?.data?.run {
                if (size > 1) {
                    add(size - 1, it)
                    selectPayPopup?.adapter?.notifyDataSetChanged()
                }
            }
        })

        viewModel?.payErrorEvent?.observe(this, Observer {
            selectPayPopup?.dismiss()
            accountDialog?.dismiss()
            payPassDialog?.dismiss()
            onRefresh()
        })
        viewModel?.linePayEvent?.observe(this, Observer {
            payDialog?.dismiss()
            selectPayPopup?.dismiss()
            accountDialog?.dismiss()
            payPassDialog?.dismiss()
            onRefresh()
        })

        viewModel?.upImgEvent?.observe(this, Observer {
            // Closes the loading dialog on the UI thread once the proof image upload has answered.
            runOnUiThread {
                viewModel?.dismissDialog()
            }
        })

        // Shows the refund reasons for the row at clickPosition. It passes whether the row is a
        // batch order with unshipped items and whether it is a group order.
        viewModel?.sysEvent?.observe(this, Observer {
            it?.list?.let {
                if (mAdapter.data[clickPosition].source == 5) {
                    // 拼团订单不展示 id 为 1 的退款原因
                    SelectNewReturnReasonPopup(
                        context,
                        mAdapter.data[clickPosition].isAllSend == 0 && mAdapter.data[clickPosition].batchesType == 1,
                        mAdapter.data[clickPosition].source == 5,
                        it.filter { reason -> reason.id != 1L }.toMutableList(),
                        CancelOrderAfterHandler(this)
                    ).showPopupWindow()
                } else {
                    SelectNewReturnReasonPopup(
                            context,
                            mAdapter.data[clickPosition].isAllSend == 0 && mAdapter.data[clickPosition].batchesType == 1,
                            mAdapter.data[clickPosition].source == 5, it,
                            CancelOrderAfterHandler(this)
                    ).showPopupWindow()
                }
            }

        })

    }

    /**
     * status is 1 only after Alipay or WeChat was chosen. Coming back to the screen then asks the
     * server for the payment result, which arrives in payStatusEvent.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel != null && viewModel!!.status == 1) {
            viewModel!!.getpaystatus()
        }
    }


    /**
     * Only RESULT_OK results are handled. A camera photo is compressed from photoPath, uploaded
     * and shown in the offline popup. If compression fails, onError passes the uncompressed
     * original to the same upload path.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_CAMERA_CODE -> {
                    if (photoPath.isNotBlank()) {
                        luban(arrayListOf(photoPath))?.setCompressListener(object : OnCompressListener {
                            override fun onSuccess(file: File?) {
                                file?.run {
                                    viewModel?.uploadImg(absolutePath)
                                    payDialog?.ivPay?.setImg(absolutePath)
                                }
                            }

                            override fun onStart() {

                            }

                            override fun onError(e: Throwable?) {
                                onSuccess(File(photoPath))
                            }

                        })?.launch()
                    }
                }
                // For a gallery pick only the first path is compressed. CompressResultListener
                // receives the full result list and this activity.
                SELECT_CAMERA_CODE -> {
                    data?.run {
                        val result = Matisse.obtainPathResult(data)
                        luban(arrayListOf(result[0]))?.setCompressListener(CompressResultListener(
                            result,
                            this@OrderSearchResultActivity
                        ))?.launch()
                    }

                }
            }
        }
    }
}
