/*
 * Shows one tab of a paged order list, filtered by the order_state argument, and turns each row's
 * buttons into cancel, refund, confirm-receipt, after-sale, chat and payment flows. A row click
 * stores the tapped index in clickPosition and copies that order's code, price and source into the
 * view model. Later LiveData observers read the same index to update, re-status or remove the row
 * once the request answers. Payment runs as a chain: changeEvent leads to payhtmlindex, whose
 * result builds the pay-method popup, and each method then reports back through payConfirmEvent,
 * payStatusEvent or payEvent. Offline-payment vouchers picked by camera or gallery return through
 * onActivityResult, where they are compressed and uploaded.
 */
package com.obladex.order.ui.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.obladex.base.base.BaseLazyFragment
import com.obladex.base.entity.ReqH5Pay
import com.obladex.base.entity.ReqPayHtmlIndex
import com.obladex.base.entity.ReqPaySmsAgree
import com.obladex.base.entity.ReqShareInfo
import com.obladex.base.entity.SelectPayEntity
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
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.base.widget.dialog.SelectPayPopup
import com.obladex.order.BR
import com.obladex.order.R
import com.obladex.order.databinding.FragmentOrderListBinding
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.dialog.pay.PayPassDialog
import com.obladex.res.widget.dialog.pay.PayPassView
import com.obladex.res.widget.popup.AccountPayPopup
import com.obladex.res.widget.popup.OfflinePayPopup
import com.obladex.res.widget.popup.SelectImgPopup
import com.obladex.res.widget.popup.enums.SelectType
import com.obladex.third.matisse.Matisse
import io.rong.imkit.RongIM
import java.io.File
import java.util.ArrayList
import top.zibin.luban.OnCompressListener
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackPayEntity

class OrderListFragment : BaseLazyFragment<FragmentOrderListBinding, OrderListViewModel>() {

    companion object {
        /**
         * Stores the tab state under "order_state", the same key initData reads back, so each tab
         * instance queries its own status.
         */
        fun newInstance(state: Int): OrderListFragment {
            val fragment = OrderListFragment()
            val bundle = Bundle()
            bundle.putInt("order_state", state)
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * Camera-or-gallery picker for the offline payment voucher; it is built in initListener and
     * only hidden, not recreated, when a choice is made.
     */
    var selectImgPopup: SelectImgPopup? = null

    /**
     * Path of the photo being taken; the camera branch sets it before launching, and request code
     * 1 in onActivityResult compresses the file at this path. A blank value makes that branch do
     * nothing.
     */
    private var photoPath = ""

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_order_list
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        // A missing argument makes status null, so the tab falls back to 0. The confirm, cancel
        // and pay observers treat 0 as the tab where rows change in place rather than being
        // removed.
        var status = arguments?.getInt("order_state")
        viewModel?.reqOrder?.status = status ?: 0
        // Transaction type is read from shared preferences and goes along with every list request
        // made through reqOrder.
        viewModel?.reqOrder?.transactionType = sp().getInt("transaction_type")


    }

    override fun initListener() {  //拍照照片


        selectImgPopup = SelectImgPopup(activity as Context)
        // For CAMERA the popup is dismissed, a fresh path is stored and only then is the camera
        // started, so onActivityResult finds the same path. PHOTO goes to the gallery, whose
        // result comes back as request code 2.
        selectImgPopup!!.setOnSelectedListener { selectType ->
            when (selectType) {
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

    }

    lateinit var mAdapter: OrderListAdapter
    private lateinit var errorView: CustomerErrorView

    override fun initAdapter() {
        // The first lambda opens the order detail with the order id and the status, using -1 when
        // the status is null. The second lambda handles the buttons inside a row.
        mAdapter = OrderListAdapter(ArrayList(), { content ->


            activity?.let {
                val bundle = Bundle()
                bundle.putLong("order_id", content.orderId!!)
                bundle.putInt("status", content.status
                        ?: -1)
                it.startActivity(
                        Intent(it, OrderDetailActivity::class.java)
                                .putExtra("bundle", bundle))
            }


        }) { viewId, position ->
            clickPosition = position
            // These values are stored before any branch runs because later observers read them
            // rather than the row itself. sysEvent and payEvent use clickPosition, and the pay
            // popup and tracking use the code, price and source.
            viewModel?.orderCodeGroup = mAdapter.data[position].code!!

            viewModel?.price = mAdapter.data[position].actuallyPrice!!

            viewModel?.sourceType = mAdapter.data[position].source!!
            when (viewId) {
                // Share info with type 1 makes shareInfoEntityEvent show the open-group popup.
                R.id.bt_5 -> {
                    reqInfo(1, mAdapter.data[position].orderId!!)


                }
                R.id.iv_im -> {//im    联系卖家

                    // active resolves the seller into a chat target, and targetIdEvent then opens
                    // a private chat with it.
                    viewModel?.active(mAdapter.data[position].sellerId!!)
                }
                // What bt_1 does depends on order status. Statuses 1 and 2 ask for a cancel
                // confirmation with different callback objects, 3 starts a refund, 4 and 5 open
                // the after-sale category page, and 7 opens the after-sale page.
                R.id.bt_1 -> {
                    when (mAdapter.data[position].status) {
                        1 -> {
                            activity?.let {
                                it.showBasicDialog(title = "提示", content = "您确定要取消此订单吗？", callback = CancelOrderAction(this, position))
                            }
                        }
                        2 -> {


                            activity?.let {
                                it.showBasicDialog(title = "提示", content = "您确定要取消此订单吗？", callback = CancelOrderSecondAction(this, position))
                            }


                        }
                        3 -> {

                            // An order whose offline payment is still being checked (checkStatus
                            // 1) cannot be refunded, so only a toast is shown.
                            if (mAdapter.data[position].checkStatus == 1) {
                                toast("线下支付审核中订单不支持退款申请")
                            } else {
                                // Group-buy orders (source 5) with assembleType 0 go through share
                                // info type 2, which shows the refund notice popup. All other
                                // orders load the return reasons with getSys, and sysEvent answers
                                // that with the reason popup.
                                if (mAdapter.data[position].source == 5 && mAdapter.data[position].assembleType == 0) {
                                    reqInfo(2, mAdapter.data[position].orderId!!)
                                } else {
                                    if (activity != null) {
                                        viewModel?.getSys()
                                    }
                                }
                            }
                        }
                        4 -> {

                            ArouterCenter.launchAfterCategory(mAdapter.data[position].orderId!!, mAdapter.data[position].code
                                    ?: "")
                        }
                        5 -> {

                            ArouterCenter.launchAfterCategory(mAdapter.data[position].orderId!!, mAdapter.data[position].code
                                    ?: "")
                        }
                        7 -> {

                            ArouterCenter.launchAfter(mAdapter.data[position].code
                                    ?: "")
                        }
                    }

                }
                // bt_2 acts only for status 4.
                R.id.bt_2 -> {
                    when (mAdapter.data[position].status) {
                        4 -> {

                            ArouterCenter.launchAfter(mAdapter.data[position].code
                                    ?: "")
                        }
                    }
                }
                // For status 4 the order's delivery is delayed, and delayEvent then marks the row
                // with delay = 1. For status 6 the claim page opens.
                R.id.bt_3 -> {
                    when (mAdapter.data[position].status) {
                        4 -> {

                            viewModel?.delaydelivery(mAdapter.data[position].orderId!!)
                        }
                        6 -> {

                            ArouterCenter.launchClaim()
                        }
                    }
                }
                // What bt_4 does depends on status. Status 2 checks whether the order changed
                // before payment, and changeEvent answers that. Statuses 3, 5 and 7 open
                // after-sale, 4 confirms receipt, and 6 applies for a claim.
                R.id.bt_4 -> {
                    when (mAdapter.data[position].status) {
                        2 -> {

                            if (mAdapter.data[position].checkStatus == 1) {
                                toast("线下支付审核中订单不支持退款申请")
                            } else {
                                // The result arrives in changeEvent: true warns that the seller
                                // edited the order, and false goes straight to loading the pay
                                // methods.
                                viewModel?.updatewhethertochange(mAdapter.data[position].orderId!!)
                            }
                        }
                        3 -> {

                            ArouterCenter.launchAfter(mAdapter.data[position].code
                                    ?: "")
                        }
                        4 -> {  // 确认收货

                            // Receipt cannot be confirmed for a batch-shipped order (batchesType
                            // 1) that is not fully shipped (isAllSend 0). A notice is shown
                            // instead of the confirmation.
                            if (mAdapter.data[position].isAllSend == 0 && mAdapter.data[position].batchesType == 1) {
                                activity?.showKnowDialog("知道了", "订单中包含未发货商品，不能确认收货~")
                            } else {
                                activity?.let {
                                    it.showBasicDialog(title = "温馨提示", content = "您确定已经收到货了吗？", callback = ConfirmDeliveryAction(this, position))
                                }
                            }
                        }
                        5 -> {

                            ArouterCenter.launchAfter(mAdapter.data[position].code
                                    ?: "")
                        }
                        6 -> {

                            ArouterCenter.launchApplyClaim(mAdapter.data[position].code!!)

                        }
                        7 -> {
                            ArouterCenter.launchAfter(mAdapter.data[position].code
                                    ?: "")
                        }
                    }
                }
                // The row body and the "more" area both open the detail screen. Unlike the first
                // lambda, a null status here is not replaced by -1.
                R.id.ll_root -> {
                    activity?.let {
                        val bundle = Bundle()
                        bundle.putLong("order_id", mAdapter.data[position].orderId!!)
                        bundle.putInt("status", mAdapter.data[position].status!!)
                        it.startActivity(
                                Intent(it, OrderDetailActivity::class.java)
                                        .putExtra("bundle", bundle))
                    }

                }
                R.id.ll_more -> {
                    activity?.let {
                        val bundle = Bundle()
                        bundle.putLong("order_id", mAdapter.data[position].orderId!!)
                        bundle.putInt("status", mAdapter.data[position].status!!)
                        it.startActivity(
                                Intent(it, OrderDetailActivity::class.java)
                                        .putExtra("bundle", bundle))
                    }
                }
            }
        }

        // One error view is kept and reused as the empty view every time the list turns out empty.
        errorView = CustomerErrorView(context)
        mAdapter.setLoadMoreView(CustomLoadMoreView())
        requireView().findViewById<RecyclerView>(R.id.recycler)?.run {
            layoutManager = LinearLayoutManager(this.context)
            setHasFixedSize(true)
            adapter = mAdapter
        }
        // Load-more asks for the page that listEvent last advanced reqOrder.currentPage to.
        mAdapter.setOnLoadMoreListener({ viewModel?.myorderlist() }, requireView().findViewById<RecyclerView>(R.id.recycler))
    }

    override fun initRefresh() {
        //自动刷新
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh(0, 100, 1f, false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener {
            onRefresh()
        }
    }


    /**
     * The type is saved on the view model because shareInfoEntityEvent chooses its popup from it:
     * 1 for open group, 2 for refund notice, and anything else, such as 3 after payment, by group
     * status.
     */
    fun reqInfo(type: Int, orderId: Long) {
        viewModel?.type = type
        viewModel?.info(ReqShareInfo(orderId = orderId))
    }


    /**
     * loadMoreComplete runs first to clear any ended load-more state, so paging works again after
     * the reset. Setting refreshing makes listEvent replace the rows instead of appending to them.
     */
    private fun onRefresh() {

        mAdapter.loadMoreComplete()
        viewModel?.refreshing = true
        viewModel?.reqOrder?.currentPage = 1
        viewModel?.myorderlist()
    }

    override fun initViewObservable() {

        // Share-info results are shown as a popup chosen by the type that reqInfo stored. The soft
        // keyboard is hidden first so it does not cover the popup.
        viewModel?.shareInfoEntityEvent?.observe(this, Observer { shareInfoEntity ->
            KeyboardUtils.hideSoftInput(activity)

            when {

                viewModel?.type == 1 -> {

                    OpenAssembleSuccessPopup(requireActivity(), shareInfoEntity.surplusTime
                            ?: 0, "拼团信息", shareInfoEntity.sucNum ?: 0, shareInfoEntity.needPeopleSum
                            ?: 0, OpenAssembleSuccessHandler(this, shareInfoEntity)).showPopupWindow()


                }
                viewModel?.type == 2 -> {

                    // Refund notice for group-buy orders, showing the promotion's valid hours as
                    // text.
                    AssemblePopup(requireActivity(), AssembleType.REFUNE, 0, shareInfoEntity?.promotionInfo?.orderValidHours.toString(), { }).showPopupWindow()

                }
                else -> {
                    // For types other than 1 and 2, group status 2 shows a progress popup, 3 shows
                    // the joined popup with a jump to the order detail, and 1 and any other value
                    // show nothing.
                    when (shareInfoEntity.bpellgroupStatus) {

                        2 -> {


                            // The saved nickname is compared with the first participant's
                            // nickname. On a match the user is treated as the opener and sees the
                            // open-group popup, otherwise the joiner's popup with the member list.
                            when (sp().getString("nick_name")) {

                                shareInfoEntity.orderUserList?.get(0)?.userInfo?.nickname -> {
                                    OpenAssembleSuccessPopup(requireActivity(), shareInfoEntity.surplusTime
                                            ?: 0, "拼团信息", shareInfoEntity.sucNum ?: 0, shareInfoEntity.needPeopleSum
                                            ?: 0, OpenAssembleSuccessAltHandler(this, shareInfoEntity)).showPopupWindow()
                                }

                                else -> {
                                    MoreJoinAssembleSuccessPopup(requireActivity(), shareInfoEntity.orderUserList
                                            ?: arrayListOf(), shareInfoEntity.surplusTime
                                            ?: 0, shareInfoEntity.sucNum ?: 0, shareInfoEntity.needPeopleSum
                                            ?: 0, MoreJoinAssembleSuccessHandler(this, shareInfoEntity)).showPopupWindow()
                                }
                            }


                        }
                        3 -> {


                            JoinPayAssembleSuccessPopup(requireActivity(), shareInfoEntity.orderUserList
                                    ?: arrayListOf()) {


                                ArouterCenter.launchOrderDetail(shareInfoEntity?.myOrder?.orderId
                                        ?: 0L)

                            }
                                    .showPopupWindow()
                        }
                        1 -> {

                        }
                        else -> {

                        }
                    }
                }


            }
        })
        viewModel?.targetIdEvent?.observe(this, Observer { targetId ->

            RongIM.getInstance().startPrivateChat(context, targetId.toString(), null)
        })


        // On an empty page, the rows are cleared only when it is page 1, and the empty view is
        // set. On a non-empty page, currentPage goes up in both branches, and refreshing decides
        // between replacing and appending. With pageSize 10, a refresh returning 10 rows sets page
        // 2 and lets loading continue. A later page of 4 rows is appended, sets page 3 and ends
        // loading.
        viewModel?.listEvent?.observe(this, Observer { list ->
            if (list.size == 0) {
                if (viewModel?.reqOrder?.currentPage == 1) {
                    mAdapter.setNewData(arrayListOf())
                }
                mAdapter.setEmptyView(errorView)
            } else {
                //设置数据
                if (viewModel?.refreshing!!) {
                    viewModel?.reqOrder?.let { it.currentPage = viewModel?.reqOrder?.currentPage!! + 1 }
                    mAdapter.setNewData(list)

                } else if (!viewModel?.refreshing!!) {
                    viewModel?.reqOrder?.let { it.currentPage = viewModel?.reqOrder?.currentPage!! + 1 }
                    mAdapter.addData(list)

                }
            }
            // A short page, meaning fewer rows than pageSize, means no more data, so load-more is
            // ended instead of being completed.
            if (list.size < viewModel?.reqOrder?.pageSize!!) {
                mAdapter.loadMoreEnd(viewModel?.refreshing!!)
            } else {
                mAdapter.loadMoreComplete()
            }
        })

        // Stops the pull-to-refresh header once the view model reports that the request finished.
        viewModel?.finishTaskEvent?.observe(this, Observer {
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        })

        // If the seller changed the order, a dialog offers either viewing the detail of the tapped
        // row or paying anyway. Both payment paths call payhtmlindex with the stored order code
        // group.
        viewModel?.changeEvent?.observe(this, Observer {
            if (it) {
                activity?.let {
                    it.showBasicDialog(cancel = "查看详情", title = "温馨提示",
                            content = "卖家修改了订单信息，请确认后再支付！", cancelCallback = {
                        ArouterCenter.launchOrderDetail(mAdapter.data[clickPosition].orderId ?: 0L)
                    }, confirmCallback = {
                        viewModel?.payhtmlindex(ReqPayHtmlIndex(viewModel?.orderCodeGroup))
                    })


                }

            } else {

                viewModel?.payhtmlindex(ReqPayHtmlIndex(viewModel?.orderCodeGroup))
            }
        })

        // Builds the pay-method list from the server answer. apVerifyCode decides the
        // account-period entry: 200 adds it enabled and preselected, 501002 and 500008 add it only
        // as a labelled entry without the enabled flag, and 500007 adds nothing.
        viewModel?.payHtmlIndexEntityEvent?.observe(this, Observer { payHtmlIndexEntity ->
            val selectPayList = ArrayList<SelectPayEntity>()

            //状态 200 账期支付
            when (payHtmlIndexEntity.apVerifyCode) {
                200L -> {
                    val bean = SelectPayEntity()
                    bean.apply {
                        type = 1
                        title = "账期支付"
                        enable = true
                        selected = true
                    }
                    selectPayList.add(bean)
                }
                501002L -> {
                    val bean = SelectPayEntity()
                    bean.apply {
                        type = 1
                        title = "账期余额不足"
                    }
                    selectPayList.add(bean)
                }
                500008L -> {
                    val bean = SelectPayEntity()
                    bean.apply {
                        type = 1
                        title = "您的账期逾期"
                    }
                    selectPayList.add(bean)
                }
                500007L -> {

                }
            }

            // Alipay is preselected only when the account period was not. With code 200, the
            // account period starts selected and Alipay does not.
            val bean200 = SelectPayEntity()
            bean200.apply {
                type = 2
                title = "支付宝支付"
                enable = true
                if (payHtmlIndexEntity.apVerifyCode == 200L) {
                    selected = false
                } else {
                    selected = true
                }

            }
            selectPayList.add(bean200)
            val bean202 = SelectPayEntity()
            bean202.apply {
                type = 3
                title = "微信支付"
                enable = true
            }
            selectPayList.add(bean202)
            // Offline payment is offered only when ableLinePay is 1.
            if (payHtmlIndexEntity.ableLinePay == 1) {
                val bean = SelectPayEntity()
                bean.apply {
                    type = 1000
                    title = "线下支付"
                    enable = true
                }
                selectPayList.add(bean)
            }

            // Each quick-pay card becomes a type-100 entry whose id is passed back on selection.
            // The title keeps only the last four characters of the account number, so
            // "6222000012345678" shows as "(5678)" after the bank name.
            if (payHtmlIndexEntity.qBankList != null && payHtmlIndexEntity.qBankList?.isNotEmpty() == true) {
                payHtmlIndexEntity.qBankList?.forEach {
                    val code = it.acctno ?: ""
                    val bean = SelectPayEntity()
                    bean.apply {
                        type = 100
                        title = it.bankname + "(" + code.takeLast(4) + ")"
                        balance = -1.0
                        id = it.id
                        enable = true
                    }
                    selectPayList.add(bean)
                }
            }


            // A popup is created each time with the stored price, a group-buy flag for source 5,
            // an end time defaulting to 0 and the usable rebate amount. The field keeps it so
            // later observers can dismiss it.
            selectPayPopup = SelectPayPopup(context, viewModel?.price, selectPayList,
                    viewModel?.sourceType == 5,
                    payHtmlIndexEntity.endTime ?: 0L,
                    payHtmlIndexEntity.useRebateTotalAmount, 1)
            selectPayPopup?.setTrackOrderCode(mAdapter.data[clickPosition].code)
            selectPayPopup?.setTrackPrice(viewModel?.price!!.toString())
            // Type 1 opens the account-period password popup. Types 2 and 3 set status to 1 before
            // launching an external payment, which lets onResume and payStatusEvent follow up.
            // Type 1000 opens the offline voucher popup, which cannot be closed by an outside tap
            // or back press. Type 100 starts quick pay with the chosen card id.
            selectPayPopup?.setOnSelectedListener { type, id ->
                when (type) {
                    -1 -> {
                        activity
                    }
                    1 -> {
                        accountDialog = AccountPayPopup(requireActivity(), sp().getInt("main_account"), AccountPayChoiceHandler(this))
                        accountDialog?.showPopupWindow()
                    }
                    2 -> {
                        //支付宝传状态

                        viewModel?.status = 1
                        viewModel?.createalipayurl()
                    }
                    3 -> {
                        //微信
                        viewModel?.status = 1
                        viewModel?.h5pay(ReqH5Pay(viewModel?.settleCode, NetworkUtils.getIPAddress(true)))
                    }
                    1000 -> {
                        selectPayPopup?.dismiss()
                        payDialog = OfflinePayPopup(requireActivity(), LinePayVoucherHandler(this))
                        payDialog!!.setOutSideDismiss(false)
                        payDialog?.setBackPressEnable(false)

                        payDialog?.showPopupWindow()
                    }
                    100 -> {
                        viewModel?.qBankId = id.toString()
                        viewModel?.reqPayQPay?.qBankId = id
                        viewModel?.reqPayQPay?.code = viewModel?.settleCode
                        viewModel?.qpay()
                    }
                }

            }
            selectPayPopup?.showPopupWindow()

        })


        viewModel?.aliPayEvent?.observe(this, Observer { url ->
            try {
                // The Alipay URL is opened as an intent URI. Any failure to parse or start it is
                // only printed.
                startActivity(Intent.parseUri(url, Intent.URI_INTENT_SCHEME))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        })
        // Payment confirmation codes: 200 closes the password dialog and posts success to
        // payEvent, and 530002 closes all pay dialogs and reloads. 500034 reports a wrong SMS
        // code, and 500035 requests the SMS agreement again with the settle code, card id and
        // thpinfo.
        viewModel?.payConfirmEvent?.observe(this, Observer {
            when (it) {
                200 -> {
                    payPassDialog?.dismiss()
                    viewModel?.payEvent?.value = true
                }
                530002 -> {
                    selectPayPopup?.dismiss()

                    accountDialog?.dismiss()
                    payPassDialog?.dismiss()
                    onRefresh()

                }
                500034 -> {
                    toast("短信验证码错误")
                }
                500035 -> {

                    viewModel?.paysmsagree(ReqPaySmsAgree(viewModel?.settleCode,
                            viewModel?.qBankId,
                            viewModel?.thpinfo))
                }
            }

        })
        // Code 1999 from quick pay builds a fresh password dialog with the forget text cleared,
        // and its entry is handled by PayPassClickListener.
        viewModel?.qpayEvent?.observe(this, Observer {
            if (1999 == it) {
                payPassDialog = PayPassDialog(context)
                payPassDialog!!.payViewPass?.apply {
                    setForgetText("")
                    setPayClickListener(PayPassClickListener(this@OrderListFragment))
                }
            }


        })
        // The WeChat pay request is filled field by field from the server entity and handed to the
        // WeChat API. The outcome arrives later through wxPayStatusEvent.
        viewModel?.wxPayEvent?.observe(this, Observer { entity ->
            val msgApi = WXAPIFactory.createWXAPI(context, null)
            msgApi.registerApp("YOUR_WECHAT_APP_ID")
            val request = PayReq()
            request.appId = entity.appid
            request.partnerId = entity.partnerid
            request.prepayId = entity.prepayid
            request.packageValue = entity.packageX
            request.nonceStr = entity.noncestr
            request.timeStamp = entity.timestamp
            request.sign = entity.sign
            msgApi.sendReq(request)
        })

        // Acts only while status is 1, meaning an Alipay or WeChat launch is pending. The attempt
        // is tracked with result 1 or 0, and success closes the popup and posts to payEvent.
        // Status is reset to 0 so onResume does not poll again.
        viewModel?.payStatusEvent?.observe(this, Observer {
            if (viewModel?.status == 1) {
                val trackPayEntity = TrackPayEntity("立即支付", viewModel?.settleCode, viewModel?.price.toString(), 3, if (it == 1) 1 else 0, getString(R.string.pay_cancle_alipay))
                SensorsDataAPI.getInstance().orderBuy(trackPayEntity)
                if (it == 1) {
                    selectPayPopup?.dismiss()
                    viewModel?.payEvent?.value = true
                }

                viewModel?.status = 0
            }
        })

        // WeChat results are only tracked here, with 1 for success and 0 otherwise.
        viewModel?.wxPayStatusEvent?.observe(this, Observer {
            val trackPayEntity = TrackPayEntity("立即支付", viewModel?.settleCode, viewModel?.price.toString(), 4, if (it) 1 else 0, getString(R.string.pay_cancle_wxpay))
            SensorsDataAPI.getInstance().orderBuy(trackPayEntity)
        })

        // A successful delay marks the tapped row delayed and redraws just that row.
        viewModel?.delayEvent?.observe(this, Observer {
            if (it) {
                if (clickPosition != -1) {
                    mAdapter.data[clickPosition].delay = 1
                    mAdapter.notifyItemChanged(clickPosition)
                }
            }
        })
        // After receipt is confirmed, the status-0 tab keeps the row and shows it as status 5.
        // Other tabs drop the row because it no longer matches their filter, and the empty view is
        // set once nothing is left.
        viewModel?.confirmEvent?.observe(this, Observer {
            if (it) {
                if (clickPosition != -1) {
                    if (viewModel?.reqOrder?.status == 0) {
                        mAdapter.data[clickPosition].status = 5
                        mAdapter.notifyItemChanged(clickPosition)
                    } else {
                        mAdapter.data.removeAt(clickPosition)
                        mAdapter.notifyItemRemoved(clickPosition)
                    }
                }
            }

            if (mAdapter.data.size == 0) {
                mAdapter.setEmptyView(errorView)
            }

        })

        // On success, a group-buy order (source 5) asks for share info with type 3 so the group
        // popup follows. All pay dialogs close, and the status-0 tab reloads while other tabs
        // remove the paid row. On failure the dialogs close and the list reloads.
        viewModel?.payEvent?.observe(this, Observer {


            if (true == it) {
                if (mAdapter.data[clickPosition].source == 5) {
                    reqInfo(3, mAdapter.data[clickPosition].orderId!!)
                }
                selectPayPopup?.dismiss()
                accountDialog?.dismiss()
                payPassDialog?.dismiss()
                accountDialog?.popupWindow?.isFocusable = false
                if (it) {
                    if (clickPosition != -1) {
                        if (viewModel?.reqOrder?.status == 0) {
                            onRefresh()
                        } else {
                            mAdapter.data.removeAt(clickPosition)
                            mAdapter.notifyItemRemoved(clickPosition)
                        }
                    }
                }
                if (mAdapter.data.size == 0) {
                    mAdapter.setEmptyView(errorView)
                }
                KeyboardUtils.hideSoftInput(activity)
            } else {
                selectPayPopup?.dismiss()
                accountDialog?.dismiss()
                payPassDialog?.dismiss()
                onRefresh()
            }

        })


        // A cancelled order becomes status 7 in place on the status-0 tab and is removed on other
        // tabs. The empty view is set if no rows remain.
        viewModel?.cancelEvent?.observe(this, Observer {

            if (it) {
                if (clickPosition != -1) {
                    if (viewModel?.reqOrder?.status == 0) {
                        mAdapter.data[clickPosition].status = 7
                        mAdapter.notifyItemChanged(clickPosition)
                    } else {
                        mAdapter.data.removeAt(clickPosition)
                        mAdapter.notifyItemRemoved(clickPosition)
                    }
                }
            }
            if (mAdapter.data.size == 0) {
                mAdapter.setEmptyView(errorView)
            }

        })
        // Shows the submitted refund amount with two decimals, so 12.5 appears as ¥12.50. The
        // row's flags then switch from applying for a refund to viewing it.
        viewModel?.cancelAfterEvent?.observe(this, Observer { entity ->
            activity?.let {
                it.showKnowDialog("知道了", "您的退款申请已提交，等待卖家确认，退款金额：" + String.format("¥%.2f", entity.amount))
            }

            if (entity != null) {
                if (clickPosition != -1) {
                    mAdapter.data[clickPosition].orderDoReturnedStatus?.ableApplyQReturned = 0
                    mAdapter.data[clickPosition].orderDoReturnedStatus?.ableLookQReturned = 1
                    mAdapter.notifyItemChanged(clickPosition)

                }
            }

        })
        viewModel?.refreshEvent?.observe(this, Observer {
            if (it) {
                // refreshEvent can arrive before initAdapter has run, so the refresh is skipped
                // until the adapter exists.
                if (this::mAdapter.isInitialized) {
                    //自动刷新
                    onRefresh()
                }
            }
        })
        // An extra pay method is inserted before the last entry, and only when the open popup
        // already has more than one. For example, with [Alipay, WeChat, Offline] it lands before
        // Offline.
        viewModel?.selectPayEntityEvent?.observe(this, Observer { it ->
            var data = selectPayPopup?.adapter?.data
            if (data != null) {
                if (data.size > 1) {
                    data.add(data.size - 1, it)
                    selectPayPopup?.adapter?.notifyDataSetChanged()
                }
            }
        })

        // Any payment error closes every pay dialog and reloads the list from page 1.
        viewModel?.payErrorEvent?.observe(this, Observer {
            selectPayPopup?.dismiss()
            accountDialog?.dismiss()
            payPassDialog?.dismiss()
            onRefresh()


        })
        // Once the offline voucher is submitted, the voucher popup and the other pay dialogs close
        // and the list reloads.
        viewModel?.linePayEvent?.observe(this, Observer {
            payDialog?.dismiss()
            selectPayPopup?.dismiss()
            accountDialog?.dismiss()
            payPassDialog?.dismiss()
            onRefresh()

        })
        viewModel?.upImgEvent?.observe(this, Observer {

            activity?.let {
                // The upload result may arrive off the main thread, so the loading dialog is
                // dismissed on the UI thread.
                it.runOnUiThread { viewModel?.dismissDialog() }
            }


        })
        // Return reasons open the reason popup for the tapped row, passing a flag for partly
        // shipped batch orders. Group-buy orders (source 5) get the list without reason id 1 and a
        // different listener.
        viewModel?.sysEvent?.observe(this, Observer { config ->

            if (config?.list != null) {
                when {
                    mAdapter.data[clickPosition].source != 5 -> {

                        SelectNewReturnReasonPopup(requireActivity(), mAdapter.data[clickPosition].isAllSend == 0 && mAdapter.data[clickPosition].batchesType == 1, mAdapter.data[clickPosition].source == 5, config.list!!, CancelOrderAfterListener(this)).showPopupWindow()


                    }
                    else -> {

                        SelectNewReturnReasonPopup(requireActivity(), mAdapter.data[clickPosition].isAllSend == 0 && mAdapter.data[clickPosition].batchesType == 1, mAdapter.data[clickPosition].source == 5, config.list!!.filter {


                            it.id != 1L
                        }.toMutableList(), CancelOrderAfterSecondListener(this)).showPopupWindow()


                    }
                }
            }
        })


    }

    /**
     * Only successful results are handled. Request code 1 uses the camera file at photoPath, and 2
     * uses the first path picked in the gallery.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> {

                    if (photoPath.isNotBlank()) {

                        // The photo is compressed before upload, and the result is also shown as
                        // the preview in the offline pay popup. If compression fails, onError
                        // passes the uncompressed original to onSuccess, so the upload still
                        // happens.
                        luban(arrayListOf(photoPath))
                                ?.setCompressListener(object : OnCompressListener {
                                    override fun onSuccess(file: File?) {
                                        file?.let {
                                            viewModel?.uploadImg(it.absolutePath)
                                            payDialog?.ivPay?.setImg(file.absolutePath)
                                        }


                                    }

                                    override fun onStart() {

                                    }

                                    override fun onError(e: Throwable) {
                                        onSuccess(File(photoPath))
                                    }

                                })?.launch()

                    }
                }

                2 -> {
                    if (data != null) {
                        val pathResult = Matisse.obtainPathResult(data)
                        // Same flow as the camera case, for the first gallery path. A compression
                        // error falls back to the original file.
                        luban(arrayListOf(pathResult.get(0)))
                                ?.setCompressListener(object : OnCompressListener {

                                    override fun onSuccess(file: File?) {

                                        file?.let {
                                            viewModel?.uploadImg(it.absolutePath)
                                            payDialog?.ivPay?.setImg(file.absolutePath)

                                        }


                                    }

                                    override fun onStart() {

                                    }

                                    override fun onError(e: Throwable) {
                                        onSuccess(File(pathResult.get(0)))
                                    }

                                })?.launch()

                    }
                }

            }

        }

    }


    /**
     * Index of the last row whose button was tapped. Each observer above that updates or removes a
     * row reads it, so it must match the row the pending request was made for.
     */
    var clickPosition = 0
    private var selectPayPopup: SelectPayPopup? = null
    var accountDialog: AccountPayPopup? = null
    var payDialog: OfflinePayPopup? = null

    var payPassDialog: PayPassDialog? = null


    /**
     * Status 1 means an external Alipay or WeChat payment was started. Coming back to the screen
     * polls its result, and payStatusEvent answers it.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel?.status == 1) {
            viewModel?.getpaystatus()
        }
    }


}
