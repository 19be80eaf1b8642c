/*
 * Drives an order confirmation screen. It reads goods, source and invoice extras from the
 * launching intent into the view model's load and submit requests, then shows the returned
 * LoadOrderEntity rows (each carrying a sellerId) in an OrderAdapter. Each row keeps its own state
 * on the adapter item: invoice choice, plain and tax coupons with their in-use flags, transport
 * and remark. The row total is recomputed whenever one of these changes, and the confirm button
 * reads the same state back to build the Orderform list. clickPosition and adapterItemView
 * remember the last tapped row and are shared by the tap handlers, updateInvoice and the
 * oneloadEvent observer. After submission, observers chain the pay-method popup, the chosen
 * payment channel and the success or unpaid screens, and onResume polls pay status while status is
 * 1.
 */
package com.obladex.order.ui.confirm

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.jakewharton.rxbinding3.view.clicks
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.obladex.base.base.BaseActivity
import com.obladex.base.dialog.CustomDialog
import com.obladex.base.entity.CouponResult
import com.obladex.base.entity.GoodsIdNum
import com.obladex.base.entity.InvoiceContent
import com.obladex.base.entity.LoadOrderEntity
import com.obladex.base.entity.ReqH5Pay
import com.obladex.base.entity.ReqLoadOrder
import com.obladex.base.entity.ReqPayCheckVerifyQBankPwd
import com.obladex.base.entity.ReqPayHtmlIndex
import com.obladex.base.entity.ReqPaySmsAgree
import com.obladex.base.entity.SelectPayEntity
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.ext.priceFormat
import com.obladex.base.ext.setLimit
import com.obladex.base.ext.showBasicDialog
import com.obladex.base.ext.showCustomDialog
import com.obladex.base.ext.showKnowDialog
import com.obladex.base.ext.sp
import com.obladex.base.ext.toMd5
import com.obladex.base.ext.toast
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.popup.assemble.AssemblePopup
import com.obladex.base.ui.popup.assemble.AssembleType
import com.obladex.base.ui.popup.assemble.OpenAssembleSuccessPopup
import com.obladex.base.utils.status.StatusBarUtils
import com.obladex.base.widget.dialog.SelectPayPopup
import com.obladex.order.BR
import com.obladex.order.R
import com.obladex.order.databinding.ActivityOrderV2Binding
import com.obladex.order.entity.Orderform
import com.obladex.order.entity.ReqOrderSumbitData
import com.obladex.order.ui.pay.PaySuccessActivity
import com.obladex.order.ui.pay.UnpaidActivity
import com.obladex.order.ui.popup.CouponV3Popup
import com.obladex.order.ui.popup.PopupDisV2Notice
import com.obladex.order.ui.popup.SelectLogisticsPopup
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.dialog.pay.PayPassDialog
import com.obladex.res.widget.dialog.pay.PayPassView
import com.obladex.res.widget.popup.AccountPayPopup
import com.obladex.res.widget.popup.OfflinePayPopup
import com.obladex.res.widget.popup.PopupDisNotice
import com.obladex.res.widget.popup.SelectImgPopup
import com.obladex.res.widget.popup.enums.SelectType
import com.obladex.third.matisse.Matisse
import java.io.File
import java.math.BigDecimal
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import top.zibin.luban.OnCompressListener
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackPayEntity

/**
 * 采购流程：提交订单页
 */
class OrderV2Activity : BaseActivity<ActivityOrderV2Binding, OrderV2ViewModel>() {

    override var title: String = "订单确认"

    /**
     * Popups and dialogs live in fields because observers reach them later: accountPayEvent
     * dismisses accountDialog, selectPayEntityEvent inserts into selectPayPopup's list, and the
     * ll_2 tap refills couponPopup.
     */
    var accountDialog: AccountPayPopup? = null
    var payDialog: OfflinePayPopup? = null
    var selectPayPopup: SelectPayPopup? = null
    var couponPopup: CouponV3Popup? = null
    var selectImgPopup: SelectImgPopup? = null
    /**
     * Created only when qpayEvent reports 1999 and dismissed when payConfirmEvent reports 200, so
     * it stays null until a card payment asks for a password.
     */
    var payPassDialog: PayPassDialog? = null
    /**
     * Path of the last camera capture; onActivityResult request 1 compresses it only when it is
     * not blank, so a result with no prior capture does nothing.
     */
    var photoPath = ""
    /**
     * Contact-entry dialog opened by companyEvent and closed by addContactEvent.
     */
    var dialog: CustomDialog? = null
    /**
     * View of the last tapped child; updateItemPrice changes needInvoiceCount only when it
     * receives a non-null view, and the logistics listener passes null on purpose.
     */
    var adapterItemView: View? = null
    /**
     * Installed as the adapter's empty view when listEvent delivers an empty list.
     */
    private lateinit var errorView: CustomerErrorView
    /**
     * Assigned in initAdapter; reading it before then throws UninitializedPropertyAccessException,
     * as would any handler or observer that fires earlier.
     */
    lateinit var mAdapter: OrderAdapter
    /**
     * Index of the last tapped row, 0 by default, so updateInvoice and the oneloadEvent observer
     * work on the first row when no tap has happened and no seller match moves it.
     */
    var clickPosition: Int = 0

    override fun initBarColor() {
        super.initBarColor()
        // After the base styling, the status bar takes the cl_transparent colour.
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_transparent), true)
    }

    override fun initVariableId(): Int {
        return BR.viewModel   //初始化ViewModel的ID
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_order_v2
    }

    /**
     * The coupon popup is built once and reused for every row; the ll_2 tap refills it through
     * updateData before each show.
     */
    override fun initView() {
        super.initView()
        StatusBarUtils().initToolBar(this, binding.root.findViewById<Toolbar>(R.id.tool_bar))
        couponPopup = CouponV3Popup(this, CouponResultHandler(this))
    }

    /**
     * Recomputes one row's total and feeds the change into the view model's order total. It then
     * refreshes coupon visibility and the hideZp flags on all rows, and when itemView is non-null
     * it also updates the invoice counter. selected picks the price column:
     * sellerTaxChangeProductPrice when the row is invoicing, sellerProductPrice otherwise. Every
     * BigDecimal is built from toString, so each sum keeps the decimal digits shown rather than
     * the double's binary expansion.
     */
    fun updateItemPrice(position: Int, selected: Boolean, itemView: View?) {
        LogUtils.e("updateItemPrice", "updateItemPrice")
        // A null product list leaves countPrice at 0, so the row total becomes just delivery minus
        // coupon.
        val productDetailsList = mAdapter.data[position].productDetailsList
        var countPrice = 0.0
        productDetailsList?.forEach {
            // Pricing also marks every product's isNeed with the row's invoice choice.
            it.isNeed = selected
            LogUtils.e(
                "setAmountUser",
                "sellerProductNum = ${it.sellerProductNum}",
                "sellerTaxChangeProductPrice = ${it.sellerTaxChangeProductPrice}",
                "sellerProductPrice = ${it.sellerProductPrice}",
                "productNailingPrice = ${it.productNailingPrice}",
                "countPrice = $countPrice"
            )
            // Each product adds quantity × chosen price + productNailingPrice to the running sum,
            // with null values read as 0. For example, 2 × 10 + 1 followed by 1 × 1 + 0 gives 22.
            countPrice = ((BigDecimal(it.sellerProductNum?.toString() ?: "0.0")).multiply(BigDecimal((if (selected) it.sellerTaxChangeProductPrice?.toString() ?: "0.0" else it.sellerProductPrice?.toString() ?: "0.0")))).add(
                BigDecimal(it.productNailingPrice?.toString() ?: "0.0")
            ).add(BigDecimal(countPrice.toString())).toDouble()

        }
        val couponResult = mAdapter.data[position].couponResult
        // Rows with invoiceType 1 use the plain coupon object in both modes; other rows use
        // taxCouponResult while invoicing.
        val taxCouponResult =
            if (mAdapter.data[position].invoiceType == 1) couponResult else mAdapter.data[position].taxCouponResult
        // The discount is discountTaxPrice when invoicing and discountPrice otherwise; a missing
        // coupon counts as 0.
        val couponValue = (if (selected) taxCouponResult?.discountTaxPrice
            ?: 0.0 else couponResult?.discountPrice ?: 0.0)
        // countPrice1 is subtotal plus delivery minus the coupon for the current invoice mode. For
        // example, subtotal 22, delivery 5 and coupon 3 give 24. Goods picked up (transport 2) pay no delivery.
        val delivery = if (mAdapter.data[position].transport == 1) mAdapter.data[position].deliveryAmount else null
        val countPrice1 =
            (((BigDecimal(countPrice.toString())).add(BigDecimal(delivery?.toString() ?: "0.0"))).subtract(
                BigDecimal(
                    couponValue.toString()
                )
            ).toDouble())
        // countPrice2 adds the coupon back, which gives the undiscounted total. With the 22
        // subtotal, 5 delivery and 3 coupon it is 27, against 24 for countPrice1.
        val countPrice2 =
            (countPrice1.toString()).toBigDecimal().add(BigDecimal(couponValue.toString()))
                .toDouble()
        // An invoicing row with invoiceType other than 1 picks its total by isTaxUseCoupon. Every
        // other case, including invoicing rows of invoiceType 1, picks by isUseCoupon. An unused
        // coupon therefore takes no discount off the total.
        if (selected && mAdapter.data[position].invoiceType != 1) {
            if (mAdapter.data[position].isTaxUseCoupon) {
                // updateCountPrice gets the row's previous count, and count is overwritten only on
                // the next line; swapping the two would pass the new total as the old one.
                viewModel?.updateCountPrice((mAdapter.data[position].count), countPrice1, mAdapter.data)
                mAdapter.data[position].count = (countPrice1)
                LogUtils.e("setAmountUser", "newPrice = $countPrice1")
            } else {
                viewModel?.updateCountPrice((mAdapter.data[position].count), countPrice2, mAdapter.data)
                mAdapter.data[position].count = (countPrice2)
                LogUtils.e("setAmountUser", "newPrice = $countPrice2")
            }
        } else if (mAdapter.data[position].isUseCoupon) {
            viewModel?.updateCountPrice((mAdapter.data[position].count), countPrice1, mAdapter.data)
            mAdapter.data[position].count = (countPrice1)
            LogUtils.e("setAmountUser", "newPrice = $countPrice1")
        } else {
            viewModel?.updateCountPrice((mAdapter.data[position].count), countPrice2, mAdapter.data)
            mAdapter.data[position].count = (countPrice2)
            LogUtils.e("setAmountUser", "newPrice = $countPrice2")
        }
        // Coupon visibility depends on the in-use flags and results, so it is recomputed after
        // every repricing.
        isUseCoupon()
        LogUtils.e("OrderLog", "设置 ${viewModel!!.selectCoupon}")
        // hideZp on every product of every row, not only this one, mirrors viewModel.selectCoupon,
        // which is why the whole list is refreshed below.
        mAdapter.data.forEach { entity ->
            entity.productDetailsList?.forEach {
                it.hideZp = viewModel!!.selectCoupon
            }
        }
        mAdapter.notifyDataSetChanged()
        // Calls without an item view, such as a change of delivery mode, stop here and leave
        // needInvoiceCount and the invoice section untouched.
        if (itemView == null) return
        // This reads the row at clickPosition; both callers that pass a view (updateInvoice and
        // the oneloadEvent observer) also pass clickPosition as position.
        if (mAdapter.data[clickPosition].selected) {
            // A row switching to invoicing raises needInvoiceCount by one, shows the invoice
            // section and attaches the view model's invoiceId to the submit request.
            viewModel?.needInvoiceCount = viewModel?.needInvoiceCount!! + 1
            if (viewModel?.needInvoiceCount!! > 0) {
                viewModel?.showInvoiceView?.set(true)
                if (viewModel!!.showInvoiceView.get()) {
                    viewModel?.reqOrderSubmit?.invoiceId = viewModel?.invoiceId
                } else {
                    viewModel?.reqOrderSubmit?.invoiceId = null
                }
            }
        } else {
            // A row leaving invoicing lowers the counter by one. The section hides and the
            // request's invoiceId clears only when no row remains selected, judged from the rows
            // themselves.
            viewModel?.needInvoiceCount = viewModel?.needInvoiceCount!! - 1
            if (mAdapter.data.none { it.selected }) {
                viewModel?.showInvoiceView?.set(false)
                viewModel?.reqOrderSubmit?.invoiceId = null
            }
            when (viewModel?.needInvoiceCount!!) {
                0 -> {
                }
            }
        }
    }

    /**
     * showCoupon turns true when any row has its active coupon applied with type 0, where active
     * means the tax coupon for invoicing rows and the plain coupon otherwise. An empty list gives
     * false.
     */
    fun isUseCoupon() {
        viewModel?.showCoupon?.set(mAdapter.data.any {
            if (it.selected) {
                it.isTaxUseCoupon && it.taxCouponResult != null && it.taxCouponResult?.type == 0
            } else {
                it.isUseCoupon && it.couponResult != null && it.couponResult?.type == 0
            }

        })
    }

    override fun initAdapter() {
        // The adapter starts empty; listEvent fills it through setNewData.
        mAdapter = OrderAdapter(viewModel?.sourceType ?: 0, arrayListOf())
        errorView = CustomerErrorView(context)
        findViewById<RecyclerView>(R.id.recycler)?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.setHasFixedSize(true)
            it.adapter = mAdapter
            // A zero change duration removes the cross-fade the default animator would play on
            // each notifyItemChanged after an invoice toggle.
            it.itemAnimator?.changeDuration = 0
        }
        // Every tap records its row and view first, so anything that later reads clickPosition or
        // adapterItemView refers to this row.
        mAdapter.setOnItemChildClickListener { _, view, pos ->
            clickPosition = pos
            adapterItemView = view
            when (view.id) {
                R.id.ll_2 -> {

                    // Coupon candidates depend on the row. invoiceType 1 or 2 always lists plain
                    // coupons; any other type lists tax coupons while invoicing and plain coupons
                    // otherwise. The list is rebuilt on each tap.
                    val data: ArrayList<CouponResult> = arrayListOf()
                    when (mAdapter.data[pos].invoiceType) {
                        1, 2 -> {
                            LogUtils.e("OrderLog", "Come#1")
                            // Only the candidate matching the applied coupon is marked, and only
                            // when that coupon is in use, so the popup opens on the current
                            // choice.
                            mAdapter.data[pos].tempCouponResults?.forEach { temp ->
                                temp.selected = temp.couponId == mAdapter.data[pos].couponResult?.couponId && mAdapter.data[pos].isUseCoupon
                            }
                            data.addAll(mAdapter.data[pos].tempCouponResults ?: arrayListOf())
                            // A 'no discount' entry with id -1 is appended only after at least one
                            // real coupon; it is preselected when the row's coupon is not in use.
                            // A row with no candidates opens the popup with an empty list.
                            if (data.isNotEmpty()) {
                                data.add(
                                    CouponResult(
                                        -1L,
                                        "不使用优惠",
                                        selected = !mAdapter.data[pos].isUseCoupon
                                    )
                                )
                            }
                        }
                        else -> {
                            if (mAdapter.data[pos].selected) {
                                LogUtils.e("OrderLog", "Come#2")
                                mAdapter.data[pos].tempTaxCouponResults?.forEach { temp ->
                                    temp.selected =
                                        (temp.couponId == mAdapter.data[pos].taxCouponResult?.couponId && mAdapter.data[pos].isTaxUseCoupon)
                                }
                                data.addAll(mAdapter.data[pos].tempTaxCouponResults ?: arrayListOf())
                                if (data.isNotEmpty()) {
                                    data.add(
                                        CouponResult(
                                            -1L,
                                            "不使用优惠",
                                            selected = !mAdapter.data[pos].isTaxUseCoupon
                                        )
                                    )
                                }
                            } else {
                                LogUtils.e("OrderLog", "Come#3")
                                mAdapter.data[pos].tempCouponResults?.forEach { temp ->
                                    temp.selected = (temp.couponId == mAdapter.data[pos].couponResult?.couponId && mAdapter.data[pos].isUseCoupon)
                                }
                                data.addAll(mAdapter.data[pos].tempCouponResults ?: arrayListOf())
                                if (data.isNotEmpty()) {
                                    data.add(
                                        CouponResult(
                                            -1L,
                                            "不使用优惠",
                                            selected = !mAdapter.data[pos].isUseCoupon
                                        )
                                    )
                                }
                            }
                        }
                    }
                    // The popup receives 1 for an invoicing row and 0 otherwise, together with the
                    // freshly built candidates.
                    couponPopup?.updateData(if (mAdapter.data[pos].selected) 1 else 0, data)
                    couponPopup?.showPopupWindow()
                }
                R.id.ll_1 -> {
                    // The popup works with a zero-based index, while transport is stored one-based
                    // (updateItemPrice adds deliveryAmount only for transport 1). The value is
                    // therefore shifted down here and back up in the listener.
                    val logisticsPopup = SelectLogisticsPopup(
                        context,
                        (mAdapter.data[pos].transport - 1)
                    )
                    logisticsPopup.showPopupWindow()
                    logisticsPopup.setOnSelectedListener {
                        mAdapter.data[pos].transport = it + 1
                        // The row's total and the order's follow the delivery the choice adds or drops.
                        updateItemPrice(pos, mAdapter.data[pos].selected, null)
                    }
                }
                R.id.ll_need -> {
                    // Builds a reload request for this seller alone. It copies type, source,
                    // handle, invoice flag and recommended cost from the shared load request, but
                    // gets its own goods and invoice lists.
                    val reqLoadOrder = ReqLoadOrder()
                    reqLoadOrder.transactionType = viewModel?.reqLoadOrder?.transactionType
                    reqLoadOrder.source = viewModel?.reqLoadOrder?.source
                    reqLoadOrder.handleId = viewModel?.reqLoadOrder?.handleId
                    reqLoadOrder.isNeedInvoice = viewModel?.reqLoadOrder?.isNeedInvoice
                    reqLoadOrder.recommendCost = viewModel?.reqLoadOrder?.recommendCost
                    reqLoadOrder.goodsIdNum = arrayListOf()
                    reqLoadOrder.invoiceList = arrayListOf()
                    // clickPosition was set to pos at the top of this handler, so this is the
                    // tapped row.
                    val data = mAdapter.data[clickPosition]
                    val invoiceRequests = arrayListOf<GoodsIdNum>()
                    val invoiceList = arrayListOf<InvoiceContent>()
                    data.productDetailsList?.forEach {
                        // Gift lines, meaning any isGift other than 0 or null, are kept out of the
                        // reload request.
                        if (it.isGift == 0 || it.isGift == null) {
                            LogUtils.e("OrderLog", "come#log#1 = ${it.sellerProductName}")
                            invoiceRequests.add(
                                GoodsIdNum(
                                    it.positionsId,
                                    it.sellerProductId,
                                    it.cartId?.toLong(),
                                    it.offerId?.toLong(),
                                    it.sellerProductNum,
                                    it.promotionId
                                )
                            )
                        }
                    }
                    reqLoadOrder.goodsIdNum?.addAll(invoiceRequests)
                    // The invoice flag is taken before data.selected flips below: 0 when the row
                    // is currently invoicing and 1 when it is not.
                    invoiceList.add(
                        InvoiceContent(
                            data.sellerId,
                            if (data.selected) 0 else 1
                        )
                    )
                    reqLoadOrder.invoiceList?.addAll(invoiceList)
                    // A proprietary-zone row about to start invoicing first sums price × quantity
                    // of its taxType 2 goods. For example, 2 units at 15.5 give 31.0, which the
                    // dialog shows as the amount that cannot be invoiced.
                    if (!data.selected && data.isProprietaryZone == 1) {
                        var userPrice = 0.0
                        data.productDetailsList?.forEach {
                            if (it.taxType == 2) {
                                val price = BigDecimal(
                                    it.sellerProductPrice!!.toString()
                                ).multiply(
                                    BigDecimal(it.sellerProductNum.toString())
                                ).toString()
                                userPrice = BigDecimal(userPrice.toString()).add(BigDecimal(price)).toDouble()
                            }
                        }
                        // With a nonzero amount, the toggle, reload and refresh run only in the
                        // confirm callback; returning here leaves the row unchanged if the user
                        // cancels.
                        if (userPrice != 0.0) {
                            showBasicDialog(
                                confirm = "开票",
                                cancel = "取消",
                                content = " 订单中包含${userPrice.priceFormat()}元的商品不支持开票，是否继续选择开票？",
                                title = "温馨提示",
                                confirmCallback = {
                                    data.selected = !data.selected
                                    viewModel?.oneorderformload(reqLoadOrder)
                                    LogUtils.e("OrderLog", "设置")
                                    mAdapter.data.forEach { entity ->
                                        entity.productDetailsList?.forEach {
                                            it.hideZp = viewModel!!.selectCoupon
                                        }
                                    }
                                    mAdapter.notifyItemChanged(clickPosition)
                                }
                            )
                            return@setOnItemChildClickListener
                        }
                        LogUtils.e("OrderLog", "kaipiao ${viewModel!!.selectCoupon}")
                        // A zero amount toggles at once, following the same steps as the confirm
                        // callback.
                        data.selected = !data.selected
                        viewModel?.oneorderformload(reqLoadOrder)
                        LogUtils.e("OrderLog", "设置")
                        mAdapter.data.forEach { entity ->
                            entity.productDetailsList?.forEach {
                                it.hideZp = viewModel!!.selectCoupon
                            }
                        }
                        mAdapter.notifyItemChanged(clickPosition)
                        return@setOnItemChildClickListener
                    }
                    LogUtils.e("OrderLog", "kaipiao")
                    // Toggling does not reprice the row here; the oneloadEvent observer does that
                    // through updateInvoice or updateItemPrice once the reload returns its lists.
                    data.selected = !data.selected
                    viewModel?.oneorderformload(reqLoadOrder)
                    LogUtils.e("OrderLog", "设置")
                    mAdapter.data.forEach { entity ->
                        entity.productDetailsList?.forEach {
                            it.hideZp = viewModel!!.selectCoupon
                        }
                    }
                    mAdapter.notifyItemChanged(clickPosition)
                }
                R.id.tv_msg -> {
                    // Refs hold the dialog and field so the remark actions can reach them.
                    val etMsg = Ref.ObjectRef<EditText>()
                    val customDialog = Ref.ObjectRef<CustomDialog>()
                    // The confirm and cancel actions receive empty Refs because the field exists
                    // only after the dialog is built; both Refs are filled right after the dialog
                    // returns.
                    customDialog.element = showCustomDialog(
                        getString(R.string.dialog_confirm_message),
                        R.layout.dialog_input_msg,
                        RemarkConfirmAction(etMsg, customDialog, this, pos), RemarkCancelAction(etMsg, customDialog))
                    customDialog.element?.setCanceledOnTouchOutside(false)
                    etMsg.element = customDialog.element?.customView?.findViewById(R.id.et_msg)
                    etMsg.element?.setHint(R.string.order_dialog_message)
                    etMsg.element?.setLimit(50)
                    KeyboardUtils.showSoftInput(etMsg.element)
                    // An existing remark is loaded into the field for editing; a null or blank one
                    // leaves the hint showing.
                    if (!mAdapter.data[pos].postscript.isNullOrBlank()) {
                        etMsg.element?.setText(mAdapter.data[pos].postscript)
                    }
                }
                R.id.tv_invoice -> {
                    // supportInvoiceType 1 says the shop issues only ordinary VAT invoices, 2 only
                    // special VAT invoices, and 3 both; any other value shows nothing.
                    when (mAdapter.data[pos].supportInvoiceType) {
                        1 -> {
                            showKnowDialog(msg = "该店铺仅支持增值税普通发票")
                        }
                        2 -> {
                            showKnowDialog(msg = "该店铺仅支持增值税专用发票")
                        }
                        3 -> {
                            showKnowDialog(
                                msg = "该店铺支持增值税普票和专票"
                            )
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun initListener() {
        // Each tap flips checked between 0 and 1 and keeps the checkbox in step, then recomputes
        // amounts over all rows; the confirm button later reads checked for isSupportZpCoin.
        findViewById<RelativeLayout>(R.id.rl_coin).setOnClickListener {
            if (viewModel?.checked == 1) {
                findViewById<CheckBox>(R.id.cb_2).isChecked = false
                viewModel?.checked = 0
            } else {
                findViewById<CheckBox>(R.id.cb_2).isChecked = true
                viewModel?.checked = 1
            }
            viewModel?.setAmountUser(mAdapter.data)
        }
        selectImgPopup = SelectImgPopup(this)
        selectImgPopup?.setOnSelectedListener {
            when (it) {
                SelectType.CAMERA -> {
                    selectImgPopup?.dismiss()
                    val photoPath = com.obladex.base.ext.photoPath()//相片路径自定义
                    // The path is kept on the activity because the capture result comes back
                    // through onActivityResult, which finds the file only through this field.
                    this.photoPath = photoPath
                    camera(photoPath)//拍照
                }
                SelectType.PHOTO -> {
                    selectImgPopup?.dismiss()
                    phone()//相册
                }
                else -> {}
            }
        }
        findViewById<RelativeLayout>(R.id.rl_invoice).setOnClickListener { ArouterCenter.launchInvoicePopup(1) }
        findViewById<TextView>(R.id.ll_1).setOnClickListener { ArouterCenter.launchNewAddress(1) }
        val scroll = 0
        // While the address view is enabled, scrolling back to the top shows the inline address
        // and hides the bottom bar. Scrolling down swaps the two, and INVISIBLE keeps the inline
        // block's space. Scrolling up anywhere else changes nothing.
        findViewById<NestedScrollView>(R.id.nsc).setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            LogUtils.e("setOnScrollChangeListener", "scrollY = $scrollY", "oldScrollY = $oldScrollY")
            if (viewModel!!.isShowAddressView.get()) {
                if (scrollY == scroll) {
                    findViewById<RelativeLayout>(R.id.rl_bottom_address).visibility = View.GONE
                    binding.rlAddress.visibility = View.VISIBLE
                } else if (scrollY > oldScrollY) {
                    findViewById<RelativeLayout>(R.id.rl_bottom_address).visibility = View.VISIBLE
                    binding.rlAddress.visibility = View.INVISIBLE
                }
            }
        }
        // throttleFirst drops further taps for three seconds after one that gets through, so a
        // double tap cannot submit twice.
        findViewById<Button>(R.id.bt_confirm).clicks().throttleFirst(3, TimeUnit.SECONDS).subscribe {
            // atomicCount is set to 3 or 4 in getData; while it stays above 0, taps are ignored.
            if (viewModel!!.atomicCount.get() > 0) return@subscribe
            // The list is cleared first because the loop below appends one entry per product on
            // every press.
            viewModel!!.orderDataList.clear()
            val orderforms = arrayListOf<Orderform>()
            mAdapter.data.forEach { entity ->
                var couponId: Long? = null
                var couponIdTemp: Long? = null
                // The coupon id goes by couponType: 1 or 2 fills couponIdTemp and 3, 4 or 5 fills
                // couponId. Other types, including gift type 100, set neither. invoiceType 3 picks
                // the tax or plain coupon by the invoice choice, 1 and 2 always use the plain
                // coupon, and other invoiceType values attach no coupon.
                when (entity.invoiceType) {
                    1, 2 -> if (entity.couponResult != null && entity.isUseCoupon) {
                        when (entity.couponResult?.couponType) {
                            1, 2 -> couponIdTemp = entity.couponResult?.couponId
                            3, 4, 5 -> couponId = entity.couponResult?.couponId
                        }
                    }
                    3 -> {
                        if (entity.selected) {
                            if (entity.taxCouponResult != null && entity.isTaxUseCoupon) {
                                when (entity.taxCouponResult?.couponType) {
                                    1, 2 -> couponIdTemp = entity.taxCouponResult?.couponId
                                    3, 4, 5 -> couponId = entity.taxCouponResult?.couponId
                                }
                            }
                        } else {
                            if (entity.couponResult != null && entity.isUseCoupon) {
                                when (entity.couponResult?.couponType) {
                                    1, 2 -> couponIdTemp = entity.couponResult?.couponId
                                    3, 4, 5 -> couponId = entity.couponResult?.couponId
                                }
                            }
                        }
                    }
                }
                // Invoicing rows send 1 and others 0; the last argument is true only for
                // isProprietaryZone 1. The order's goodsIdNum list is filled per product below.
                val orderForm = Orderform(
                    entity.transport,
                    couponIdTemp,
                    couponId,
                    null,
                    entity.sellerId,
                    entity.sellerName,
                    if (entity.selected) 1 else 0,
                    entity.postscript,
                    arrayListOf(),
                    null,
                    entity.isProprietaryZone == 1
                )
                // Becomes true when any product of this row is added under an applied coupon of
                // couponType 100.
                var haveGift = false
                entity.productDetailsList?.forEach { productDetails ->
                    val goodsIdNum = GoodsIdNum(
                        productDetails.positionsId,
                        productDetails.sellerProductId,
                        productDetails.cartId?.toLong(),
                        productDetails.offerId?.toLong(),
                        productDetails.sellerProductNum,
                        productDetails.promotionId
                    )
                    // Each product, gift or not, adds a submit entry carrying its tax-inclusive
                    // price as text, whatever the invoice choice.
                    val orderData = ReqOrderSumbitData(
                        productDetails.sellerProductId,
                        productDetails.positionsId,
                        productDetails.sellerProductNum,
                        productDetails.sellerTaxChangeProductPrice.toString()
                    )
                    // Goods follow the same branches as the coupons. Under an applied type-100
                    // coupon every product is sent, with giftId and an isGift flag; otherwise gift
                    // products are dropped. For example, one paid and one gift product send both
                    // with a type-100 coupon and only the paid one otherwise.
                    when (entity.invoiceType) {
                        1, 2 -> {
                            if (entity.couponResult != null && entity.isUseCoupon) {
                                val giftFlag =
                                    (entity.couponResult?.couponType) == 100
                                if (giftFlag) {
                                    goodsIdNum.giftId = productDetails.giftId
                                    goodsIdNum.isGift = productDetails.isGift == 1
                                    orderForm.goodsIdNum?.add(goodsIdNum)
                                    haveGift = true
                                } else {
                                    if (productDetails.isGift == 0
                                        || productDetails.isGift == null
                                    ) {
                                        orderForm.goodsIdNum?.add(goodsIdNum)
                                    }
                                }
                            } else {
                                if (productDetails.isGift == 0 || productDetails.isGift == null) {
                                    orderForm.goodsIdNum?.add(goodsIdNum)
                                }
                            }
                        }
                        3 -> {
                            if (entity.selected) {
                                if (entity.taxCouponResult != null && entity.isTaxUseCoupon) {
                                    val giftFlag =
                                        (entity.taxCouponResult?.couponType) == 100
                                    if (giftFlag) {
                                        goodsIdNum.giftId = productDetails.giftId
                                        goodsIdNum.isGift = productDetails.isGift == 1
                                        orderForm.goodsIdNum?.add(goodsIdNum)
                                        haveGift = true
                                    } else {
                                        if (productDetails.isGift == 0
                                            || productDetails.isGift == null
                                        ) {
                                            orderForm.goodsIdNum?.add(goodsIdNum)
                                        }
                                    }
                                } else {
                                    if (productDetails.isGift == 0
                                        || productDetails.isGift == null
                                    ) {
                                        orderForm.goodsIdNum?.add(goodsIdNum)
                                    }
                                }
                            } else {
                                if (entity.couponResult != null && entity.isUseCoupon) {
                                    val giftFlag =
                                        (entity.couponResult?.couponType) == 100
                                    if (giftFlag) {
                                        goodsIdNum.giftId = productDetails.giftId
                                        goodsIdNum.isGift = productDetails.isGift == 1
                                        orderForm.goodsIdNum?.add(goodsIdNum)
                                        haveGift = true
                                    } else {
                                        if (productDetails.isGift == 0
                                            || productDetails.isGift == null
                                        ) {
                                            orderForm.goodsIdNum?.add(goodsIdNum)
                                        }
                                    }
                                } else {
                                    if (productDetails.isGift == 0
                                        || productDetails.isGift == null
                                    ) {
                                        orderForm.goodsIdNum?.add(goodsIdNum)
                                    }
                                }
                            }
                        }
                    }
                    viewModel!!.orderDataList.add(orderData)
                }
                orderForm.isHaveGift = haveGift
                orderforms.add(orderForm)
            }
            // The coin deduction is requested only when the toggle is on and showAmount is true; a
            // null showAmount counts as false.
            viewModel?.reqOrderSubmit?.orderform = orderforms
            viewModel?.reqOrderSubmit?.isSupportZpCoin =
                ((viewModel?.checked == 1) && viewModel?.showAmount?.get() ?: false)
            // Checks run in order and stop at the first match. First a missing address, then a
            // shown invoice section without an invoice. Next, when sp() gives user_type 2 or 3
            // with main_account 1 and no company info, getcontact2 runs instead of submitting.
            // Otherwise checkPromotion continues the submission.
            when {
                viewModel?.reqOrderSubmit?.orderAddressId == null -> {
                    toast("收货地址不能为空")
                }
                viewModel?.showInvoiceView?.get()!! &&
                        viewModel?.reqOrderSubmit?.invoiceId == null -> {
                    toast("请选择发票信息")
                }
                ((sp().getInt("user_type") == 3 || (sp().getInt(
                    "user_type"
                ) == 2)) && sp().getInt("main_account") == 1) && !viewModel!!.hasCompanyInfo -> {
                    viewModel?.getcontact2()
                }
                else -> viewModel?.checkPromotion()
            }
        }
    }

    /**
     * A reused activity receiving a new intent reruns the whole load with the new extras.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        getData(intent)
    }

    /**
     * A null intent does nothing. Otherwise atomicCount is set to 4 in the branch that also calls
     * getcontact and to 3 in the other; the confirm button waits until it reaches 0.
     */
    private fun getData(intent: Intent?) {
        intent?.let {
            viewModel?.showDialog()
            if ((sp().getInt("user_type") == 3 || (sp().getInt(
                    "user_type"
                ) == 2))
                && sp().getInt("main_account") == 1
            ) {
                viewModel?.atomicCount?.set(4)
                viewModel?.getcontact()
            } else {
                viewModel?.atomicCount?.set(3)
            }
            viewModel?.list()
            viewModel?.get()
            // A missing transaction_type extra falls back to the value sp() holds under the same
            // key.
            var transactionType = it.getIntExtra("transaction_type", -1)
            if (transactionType == -1) {
                transactionType = sp().getInt("transaction_type")
            }
            viewModel?.tractionType = transactionType
            val goods = it.getSerializableExtra("goods_id_num")
            // Extras that are not ArrayList become null and are skipped by the emptiness checks
            // below.
            val goodsList = if (goods is ArrayList<*>) goods else null
            // sourceType is -1 when absent. Values 1, 2 and 3 log different confirm-order types, 2
            // and 3 also carry handle_id, and 5 stores handle_id on the view model.
            val sourceType = it.getIntExtra("source_type", -1)
            val invoiceList = it.getSerializableExtra("invoice_list")
            val invListObj = if (invoiceList is ArrayList<*>) invoiceList else null
            viewModel?.sourceType = sourceType
            if (sourceType == 1) {
                UMENGEvent(context, "Confirm-order", confirmOrderType = 2)
            }
            if (sourceType == 2) {
                UMENGEvent(context, "Confirm-order", confirmOrderType = 3)
                val handleId = it.getStringExtra("handle_id")
                // The boolean extra, false when absent, is stored as 1 or 0 on both the load
                // request and the view model.
                val needInvoice = if (it.getBooleanExtra("is_needin_voice", false)) 1
                else 0
                viewModel?.reqLoadOrder?.isNeedInvoice = if (needInvoice != 0) 1 else 0
                viewModel?.reqLoadOrder?.handleId = handleId
                viewModel?.reqOrderSubmit?.handleId = handleId
                viewModel?.isNeedInvoice = needInvoice
            }
            if (sourceType == 3) {
                UMENGEvent(context, "Confirm-order", confirmOrderType = 1)
                val handleId = it.getStringExtra("handle_id")
                // Source 3 takes recommend_cost (0.0 when absent) and clears the invoice flag to
                // null.
                viewModel?.reqLoadOrder?.recommendCost =
                    it.getDoubleExtra("recommend_cost", 0.0)
                viewModel?.reqLoadOrder?.isNeedInvoice = null
                viewModel?.reqLoadOrder?.handleId = handleId
                viewModel?.reqOrderSubmit?.handleId = handleId
            }
            if (sourceType == 5) {
                viewModel?.handleId = it.getStringExtra("handle_id")
                viewModel?.reqOrderSubmit?.handleId = viewModel?.handleId
                viewModel?.reqLoadOrder?.handleId = viewModel?.handleId
            }
            // Goods, source, transaction type and the coin-amount request are set only for a
            // non-empty goods list.
            if (!goodsList.isNullOrEmpty()) {
                viewModel?.reqLoadOrder?.goodsIdNum = goodsList as ArrayList<GoodsIdNum>
                viewModel?.reqLoadOrder?.source = sourceType
                viewModel?.reqLoadOrder?.transactionType = transactionType
                viewModel?.getZpAmountInfo()
            }
            if (!invListObj.isNullOrEmpty()) {
                viewModel?.reqLoadOrder?.invoiceList = invListObj as ArrayList<InvoiceContent>
            }
            // The submit request's source, transaction type and channel 1 are set on every load,
            // whatever the source.
            viewModel?.reqOrderSubmit?.source = sourceType
            viewModel?.reqOrderSubmit?.transactionType = transactionType
            viewModel?.reqOrderSubmit?.orderChannel = 1
        }
    }

    override fun initData() {
        getData(intent)
    }

    /**
     * With selectCoupon on, carries the row's coupon across an invoice toggle, from the side being
     * left to the side now active. If the old side's coupon was not in use, the new side is
     * disabled and every product's hideZp is set. If it was in use, a candidate with the same id
     * gets a copy of that coupon, provided the new side has a default. With no match, the new
     * side's default (uTaxCouponResult or uCouponResult) is applied. Last, the row at
     * clickPosition is repriced.
     */
    fun updateInvoice() {
        val data = mAdapter.data[clickPosition]
        if (viewModel!!.selectCoupon) {
            if (data.selected) {
                if (data.couponResult != null) {
                    if (!data.isUseCoupon) {
                        data.isTaxUseCoupon = false
                        mAdapter.data.forEach { entity ->
                            entity.productDetailsList?.forEach {
                                it.hideZp = true
                            }
                        }
                    } else {
                        var matched = false
                        data.tempTaxCouponResults?.forEach {
                            if (data.couponResult?.couponId == it.couponId && data.couponResult?.type == data.couponResult?.type) {
                                if (data.uTaxCouponResult != null) {
                                    data.isTaxUseCoupon = true
                                    // copy() gives the tax side its own CouponResult object, so
                                    // later changes to one side's fields do not show up on the
                                    // other.
                                    data.taxCouponResult =
                                        data.couponResult?.copy()
                                }
                                matched = true
                            }
                        }
                        // With no matching candidate and no default, the tax side keeps whatever
                        // it had before.
                        if (!matched && data.uTaxCouponResult != null) {
                            data.isTaxUseCoupon = true
                            data.taxCouponResult =
                                data.uTaxCouponResult?.copy()
                        }
                    }
                }
            } else {
                if (data.taxCouponResult != null) {
                    if (!data.isTaxUseCoupon) {
                        data.isUseCoupon = false
                        mAdapter.data.forEach { entity ->
                            entity.productDetailsList?.forEach {
                                it.hideZp = true
                            }
                        }
                    } else {
                        var matched = false
                        data.tempCouponResults?.forEach {
                            if (data.taxCouponResult?.couponId == it.couponId && data.couponResult?.type == data.couponResult?.type) {
                                if (data.uCouponResult != null) {
                                    data.isUseCoupon = true
                                    data.couponResult = data.taxCouponResult?.copy()
                                }
                                matched = true
                            }
                        }
                        // Same fallback for the plain side: the default uCouponResult is applied
                        // only when no candidate matched and a default exists.
                        if (!matched && data.uCouponResult != null) {
                            data.isUseCoupon = true
                            data.couponResult = data.uCouponResult?.copy()
                        }
                    }
                }
            }
        }
        LogUtils.e("updateItemPrice", "updateItemPrice#updateInvoice")
        // adapterItemView is non-null after any child tap, which lets updateItemPrice adjust
        // needInvoiceCount; after a reload with no prior tap it is null and the counter is left
        // alone.
        updateItemPrice(clickPosition, mAdapter.data[clickPosition].selected, adapterItemView)

    }

    override fun initViewObservable() {
        // A false companyEvent opens the contact dialog. The Refs passed to ContactSubmitAction
        // are filled just after showCustomDialog returns.
        viewModel?.companyEvent?.observe(this) {
            if (!it) {
                val etPhone = Ref.ObjectRef<EditText>()
                val etName = Ref.ObjectRef<EditText>()
                dialog = showCustomDialog(
                    "请输入采购联系人信息", R.layout.dialog_input_contact, ContactSubmitAction(etName, etPhone, this), DialogDismissAction(this))
                val customView = dialog?.customView
                etPhone.element = customView?.findViewById<EditText>(R.id.et_phone)
                etName.element = customView?.findViewById<EditText>(R.id.et_name)
            }
        }
        // The reloaded lists are written into the row of the reply's seller, which clickPosition
        // is moved to first, since invoicePopup reloads every seller at once.
        viewModel!!.oneloadEvent.observe(this) {
            val row = mAdapter.data.indexOfFirst { entity -> entity.sellerId == it.sellerId }
            if (row != -1) clickPosition = row
            // If no row has the reply's seller, the previous clickPosition is used as it is.
            val data = mAdapter.data[clickPosition]
            data.tempCouponResults = it.tempCouponResults
            data.tempTaxCouponResults = it.tempTaxCouponResults
            data.uCouponResult = it.uCouponResult
            data.uTaxCouponResult = it.uTaxCouponResult
            // The reloaded products replace the row's own, so the repricing below uses the prices
            // that match the new invoice choice.
            data.productDetailsList = it.productDetailsList
            LogUtils.dTag("test666", data.selected)
            // Without selectCoupon, the default for the row's current side is applied and marked
            // in use when it exists. A null default clears that side's coupon but leaves its
            // in-use flag as it was.
            if (viewModel!!.selectCoupon) {
                updateInvoice()
            } else {
                if (data.selected) {
                    data.taxCouponResult = data.uTaxCouponResult
                    if (data.taxCouponResult != null) {
                        data.isTaxUseCoupon = true
                    }
                } else {
                    data.couponResult = data.uCouponResult
                    if (data.couponResult != null) {
                        data.isUseCoupon = true
                    }
                }
                LogUtils.e("updateItemPrice", "updateItemPrice#oneloadEvent")
                updateItemPrice(clickPosition, data.selected, adapterItemView)
            }
        }
        viewModel?.shareInfoEntityEvent?.observe(this) {
            // Missing time, count or people figures are shown as 0.
            OpenAssembleSuccessPopup(this,
                time = it.surplusTime ?: 0,
                head = "拼团信息",
                goodsNumTotal = it.sucNum ?: 0,
                needPeopleSum = it.needPeopleSum ?: 0,
                listener = AssembleSuccessShare(this, it)
            ).showPopupWindow()
        }
        viewModel?.upImgEvent?.observe(this) {
            // The loading dialog is dismissed on the UI thread after an image upload event.
            runOnUiThread {
                viewModel?.dismissDialog()
            }
        }
        // An empty list only installs the empty view. A non-empty list replaces the data, and for
        // sources other than 2 and 3 it triggers invoicePopup, which reloads each seller. Coupon
        // visibility is refreshed in both cases.
        viewModel?.listEvent?.observe(this) {
            when {
                it.isEmpty() -> {
                    mAdapter.setEmptyView(errorView)
                }
                else -> {
                    mAdapter.setNewData(it)
                    if (!(viewModel?.reqOrderSubmit?.source == 2 || viewModel?.reqOrderSubmit?.source == 3)) {
                        invoicePopup(it)
                    }
                }
            }
            isUseCoupon()                   //判断是否需要显示优惠券
        }
        viewModel?.submitEntityEvent?.observe(this) {
            // For transaction type 1 the flow continues in F2BOrderActivity and this screen
            // closes; for any other type the pay methods for orderCodeGroup are requested.
            if (viewModel != null && viewModel!!.tractionType == 1) {
                startActivity(Intent(this, F2BOrderActivity::class.java))
                finish()
            } else {
                viewModel?.payhtmlindex(ReqPayHtmlIndex(it.orderCodeGroup))
            }

        }
        viewModel?.payHtmlIndexEntityEvent?.observe(this) {
            // The credit-term entry depends on apVerifyCode. 200 adds it enabled and preselected,
            // 500008 adds an overdue entry and 501002 an insufficient-balance entry, neither of
            // them setting enable. Any other code adds no credit-term entry.
            val qBankList = arrayListOf<SelectPayEntity>()
            when (it.apVerifyCode?.toLong()) {
                200L -> {
                    qBankList.add(SelectPayEntity().apply {
                        type = 1
                        title = "账期支付"
                        enable = true
                        selected = true
                    })
                }
                500008L -> {
                    qBankList.add(SelectPayEntity().apply {
                        type = 1
                        title = "您的账期逾期"
                    })
                }
                501002L -> {
                    qBankList.add(SelectPayEntity().apply {
                        type = 1
                        title = "账期余额不足"
                    })
                }
            }
            qBankList.add(SelectPayEntity().apply {
                type = 2
                title = "支付宝支付"
                enable = true
                // Alipay is preselected whenever the credit-term entry is not the preselected 200
                // case.
                selected = (it.apVerifyCode?.toLong() != 200L)
            })
            qBankList.add(SelectPayEntity().apply {
                type = 3
                title = "微信支付"
                enable = true
            })
            // Offline payment (type 1000) is offered only when ableLinePay is 1.
            if (it.ableLinePay == 1) {
                qBankList.add(SelectPayEntity().apply {
                    type = 1000
                    title = "线下支付"
                    enable = true
                })
            }
            if (!it.qBankList.isNullOrEmpty()) {
                it.qBankList!!.forEach { qBank ->
                    val (_, id, cardNumber, realName) = qBank
                    val number = cardNumber ?: ""
                    qBankList.add(SelectPayEntity().apply {
                        type = 100
                        // Each quick-pay card shows the holder's name followed by the last four
                        // digits, e.g. a number ending 5678 gives name(5678); a null number gives
                        // empty brackets.
                        title = "${realName}(${number.takeLast(4)})"
                        balance = -1.0
                        this.id = id
                        enable = true
                    })
                }
            }
            // The popup gets the payable price, the built list, a flag for source 5, an end time
            // defaulting to 0 and the rebate amount.
            selectPayPopup = SelectPayPopup(
                context,
                viewModel?.resultPrice,
                qBankList,
                viewModel?.sourceType == 5,
                it.endTime ?: 0L,
                it.useRebateTotalAmount
            )
            selectPayPopup!!.setTrackOrderCode(viewModel!!.orderCode)
            selectPayPopup!!.setTrackPrice(viewModel!!.countPrice.get())
            // Dispatch by entry type. 1 opens the credit-term password popup, 2 requests an Alipay
            // URL and 3 starts the WeChat H5 payment with the device IP. 1000 opens an offline
            // payment popup that neither outside taps nor back can close. 100 starts a quick card
            // payment and -1 goes to the unpaid screen.
            selectPayPopup?.setOnSelectedListener { type, id ->
                when (type) {
                    1 -> {
                        accountDialog = AccountPayPopup(
                            this,
                            sp().getInt("main_account"),
                            AccountPayCallback(this)
                        )
                        accountDialog!!.showPopupWindow()
                    }
                    2 -> {
                        viewModel?.createalipayurl()
                    }
                    3 -> {
                        viewModel?.h5pay(ReqH5Pay(viewModel?.settleCode, NetworkUtils.getIPAddress(true)))
                    }
                    1000 -> {
                        selectPayPopup?.dismiss()
                        payDialog = OfflinePayPopup(this, OfflinePayCallback(this))
                        payDialog?.setOutSideDismiss(false)
                        payDialog?.setBackPressEnable(false)
                        payDialog?.showPopupWindow()
                    }
                    100 -> {
                        // The card id is kept as text for the SMS agreement call on
                        // payConfirmEvent 500035 and as the id on the quick-pay request.
                        viewModel?.qBankId = id.toString()
                        viewModel?.reqPayQPay?.qBankId = id
                        viewModel?.reqPayQPay?.code = viewModel?.settleCode
                        viewModel?.qpay()
                    }
                    -1 -> {
                        val intent = Intent(context, UnpaidActivity::class.java)
                        startActivity(intent)
                        finish()
                    }
                }
            }
            selectPayPopup?.showPopupWindow()
        }
        viewModel?.aliPayEvent?.observe(this) {
            try {
                // The returned string is parsed as an intent URI. A malformed URI or a missing
                // handling app throws, and the exception is only printed, which leaves the user on
                // this screen.
                val intent = Intent.parseUri(it, Intent.URI_INTENT_SCHEME)
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        viewModel?.payConfirmEvent?.observe(this) {
            // Code 200 closes the password dialog and 500034 reports a wrong SMS code. 500035
            // requests the SMS agreement with the stored card and settle codes. 530002 records a
            // cancelled quick payment and moves to the unpaid screen.
            when (it) {
                200 -> {
                    payPassDialog?.dismiss()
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
                530002 -> {
                    SensorsDataAPI.getInstance().orderBuy(
                        TrackPayEntity(
                            "立即支付",
                            viewModel!!.orderCode,
                            viewModel!!.countPrice.get(),
                            2,
                            0,
                            "取消订单快捷支付"
                        )
                    )
                    val intent = Intent(context, UnpaidActivity::class.java)
                    startActivity(intent)
                    finish()
                }
            }
        }
        viewModel?.checkPromotionEvent?.observe(this) {
            // Branch order matters: a message is handled by the first match. Blank or exactly '成功'
            // does nothing; text holding '促销失败' asks whether to keep buying, with that marker
            // removed. Messages tagged 500001 or 688688 are split on '&' and their second part is
            // shown.
            when {
                it.isNullOrBlank() || it == "成功" -> {
                }
                it.contains("促销失败") -> {    //提醒
                    showBasicDialog(
                        confirm = "继续购买",
                        content = it.replace("促销失败", ""),
                        title = "温馨提示",
                        confirmCallback = OrderFormReloadAction(this))
                }
                // A 500001 or 688688 message without an '&' has no second part, and split[1] then
                // throws IndexOutOfBoundsException.
                it.contains("500001") -> {
                    val split = it.split("&")
                    PopupDisNotice(this, split[1], PopupDisNoticeReload1(this)).showPopupWindow()
                }
                it.contains("688688") -> {
                    val split = it.split("&")
                    PopupDisV2Notice(this, split[1], PopupDisNoticeReload1(this)).showPopupWindow()
                }
                it.contains("900010") -> {      //拼团已结束
                    AssemblePopup(this,
                        AssembleType.ORDER_END, listener = AssembleHandleResetAction(this)).showPopupWindow()
                }
                // These group-buy codes are accepted without any dialog.
                it.contains("900020") || it.contains("900040") || it.contains("900041") -> {

                }
                it.contains("900050") -> {      //开团成功
                    AssemblePopup(this,
                        AssembleType.OPEN, listener = ShareInfoAction(this)).showPopupWindow()
                }
                it.contains("900051") -> {
                    AssemblePopup(this,
                        AssembleType.OTHER, listener = ShareInfoRetryAction(this)).showPopupWindow()
                }
                it.contains("900060") -> {      //确认购买
                    AssemblePopup(this,
                        AssembleType.CONFIRM, listener = AssembleTypeHandler(this)).showPopupWindow()
                }
                it.contains("555555") -> {
                    showKnowDialog("知道了", "抱歉！该商品拼团活动已结束")
                }
                else -> {
                    showKnowDialog("知道了", it)
                }
            }
        }
        viewModel?.qpayEvent?.observe(this) {
            // Only code 1999 builds the password dialog, with its forget link text emptied and
            // input passed to PayPassListener.
            if (it == 1999) {
                payPassDialog = PayPassDialog(context)
                val payViewPass: PayPassView? = payPassDialog?.payViewPass
                payViewPass?.setForgetText("")
                payViewPass?.setPayClickListener(PayPassListener(this))
            }
        }
        viewModel!!.wxPayEvent.observe(this) {
            // The app id is registered before sendReq, and every PayReq field is copied as-is from
            // the server's prepay reply.
            val wxapi = WXAPIFactory.createWXAPI(context, null)
            wxapi.registerApp("YOUR_WECHAT_APP_ID")
            val req = PayReq()
            req.appId = it.appid
            req.partnerId = it.partnerid
            req.prepayId = it.prepayid
            req.packageValue = it.packageX
            req.nonceStr = it.noncestr
            req.timeStamp = it.timestamp
            req.sign = it.sign
            wxapi.sendReq(req)
        }
        viewModel?.payStatusEvent?.observe(this) {
            KeyboardUtils.hideSoftInput(this)
            // Only acts while status is 1, then resets it to 0 so onResume stops polling. Result 1
            // opens the success page without closing this screen; any other result opens the
            // unpaid screen, closes this one and records a cancelled payment.
            if (viewModel?.status == 1) {
                if (it == 1) {
                    SensorsDataAPI.getInstance().orderBuy(
                        TrackPayEntity(
                            "立即支付",
                            viewModel!!.orderCode, viewModel!!.countPrice.get(), 3, 1, null
                        )
                    )
                    val bundle = Bundle()
                    bundle.putString("code", viewModel?.orderCode)
                    val intent = Intent(context, PaySuccessActivity::class.java)
                    intent.putExtra("bundle", bundle)
                    startActivity(intent)
                } else {
                    val intent = Intent(context, UnpaidActivity::class.java)
                    startActivity(intent)
                    finish()
                    SensorsDataAPI.getInstance().orderBuy(
                        TrackPayEntity(
                            "立即支付",
                            viewModel!!.orderCode,
                            viewModel!!.countPrice.get(),
                            3,
                            0,
                            getString(R.string.pay_cancle_alipay)
                        )
                    )
                }
                viewModel?.status = 0
            }
        }
        viewModel?.wxPayStatusEvent?.observe(this) {
            // false means the WeChat payment did not complete: the unpaid screen opens and a
            // cancel is recorded; true opens the success page. This screen closes either way.
            if (!it) {
                val intent = Intent(context, UnpaidActivity::class.java)
                startActivity(intent)
                finish()
                SensorsDataAPI.getInstance().orderBuy(
                    TrackPayEntity(
                        "立即支付",
                        viewModel!!.orderCode,
                        viewModel!!.countPrice.get(),
                        4,
                        0,
                        getString(R.string.pay_cancle_wxpay)
                    )
                )
            } else {
                val bundle = Bundle()
                bundle.putString("code", viewModel?.orderCode)
                val intent = Intent(context, PaySuccessActivity::class.java)
                intent.putExtra("bundle", bundle)
                startActivity(intent)
                finish()
                SensorsDataAPI.getInstance().orderBuy(
                    TrackPayEntity(
                        "立即支付",
                        viewModel!!.orderCode,
                        viewModel!!.countPrice.get(),
                        4,
                        1,
                        null
                    )
                )
            }
        }
        viewModel?.accountPayEvent?.observe(this) {
            if (it) {
                KeyboardUtils.hideSoftInput(this)
                accountDialog?.dismiss()
            }
        }
        viewModel?.addContactEvent?.observe(this) {
            dialog?.dismiss()
        }
        viewModel?.selectPayEntityEvent?.observe(this) {
            // A new pay entry is inserted just before the last one, and only when the popup
            // already holds more than one entry; with one entry or no popup it is dropped.
            val adapter = selectPayPopup?.adapter?.data
            if (adapter != null) {
                val size = adapter.size
                if (size > 1) {
                    adapter.add(size - 1, it)
                    selectPayPopup?.adapter?.notifyDataSetChanged()
                }
            }
        }
        viewModel?.submitEvent?.observe(this) {
            when {
                // A blank message shows nothing; a message about an ended group buy shows the
                // ended popup; anything else is shown as is.
                it.isNullOrBlank() -> {
                }
                it.contains("拼团活动已结束") -> {
                    AssemblePopup(this,
                        AssembleType.ORDER_END) {
                    }.showPopupWindow()
                }
                else -> {
                    showKnowDialog("知道了", it)
                }
            }
        }
        // Any payment error is reported and ends on the unpaid screen.
        viewModel?.payErrorEvent?.observe(this) {
            UMENGEvent(this, "order-pay", status = "失败")
            val intent = Intent(context, UnpaidActivity::class.java)
            startActivity(intent)
            finish()
        }
        viewModel?.linePayEvent?.observe(this) {
            // The offline payment result closes this screen either way, opening the success page
            // with the order code on true and the unpaid screen on false.
            if (it) {
                val bundle = Bundle()
                bundle.putString("code", viewModel?.orderCode)
                val intent = Intent(context, PaySuccessActivity::class.java)
                intent.putExtra("bundle", bundle)
                startActivity(intent)
                finish()
            } else {
                val intent = Intent(context, UnpaidActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Runs only when at least one row arrives already invoicing. It then sends one reload per row,
     * selected or not, each built like the ll_need request, and shows OrderInvoicePopup naming the
     * invoicing sellers. For example, sellers A and B become 'A、B' once the leading separator is
     * cut.
     */
    private fun invoicePopup(it: List<LoadOrderEntity>) {
        val collection = it.filter {
            it.selected
        }
        if (collection.isNotEmpty()) {
            it.forEachIndexed { index, loadOrderEntity ->
                val data = it[index]
                val reqLoadOrder = ReqLoadOrder()
                reqLoadOrder.transactionType = viewModel?.reqLoadOrder?.transactionType
                reqLoadOrder.source = viewModel?.reqLoadOrder?.source
                reqLoadOrder.handleId = viewModel?.reqLoadOrder?.handleId
                reqLoadOrder.isNeedInvoice = viewModel?.reqLoadOrder?.isNeedInvoice
                reqLoadOrder.recommendCost = viewModel?.reqLoadOrder?.recommendCost
                reqLoadOrder.goodsIdNum = arrayListOf()
                reqLoadOrder.invoiceList = arrayListOf()
                val invoiceRequests = arrayListOf<GoodsIdNum>()
                val invoiceList = arrayListOf<InvoiceContent>()
                data.productDetailsList?.forEach {
                    if (it.isGift == 0 || it.isGift == null) {
                        invoiceRequests.add(
                            GoodsIdNum(
                                it.positionsId,
                                it.sellerProductId,
                                it.cartId?.toLong(),
                                it.offerId?.toLong(),
                                it.sellerProductNum,
                                it.promotionId
                            )
                        )
                    }
                }
                reqLoadOrder.goodsIdNum?.addAll(invoiceRequests)
                invoiceList.add(InvoiceContent(data.sellerId, if (data.selected) 0 else 1))
                reqLoadOrder.invoiceList?.addAll(invoiceList)
                // The replies are matched to rows by sellerId in the oneloadEvent observer, so the
                // order of arrival does not matter.
                viewModel?.oneorderformload(reqLoadOrder)
            }
            var sellerNameList = ""
            collection.forEach {
                sellerNameList += "、${it.sellerName}"
            }
            if (collection.isNotEmpty()) {
                if (sellerNameList.startsWith("、")) {
                    sellerNameList = sellerNameList.substring(1)
                }
                OrderInvoicePopup(this, sellerNameList).showPopupWindow()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // While status is 1, coming back to this screen asks for the payment status;
        // payStatusEvent resets status to 0 once it has handled a result.
        if (viewModel?.status == 1) {
            viewModel?.getpaystatus()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are handled: request 1 compresses the stored capture and request
        // 2 compresses the first picked path. A null compressor from luban skips the launch.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> {  //拍照
                    if (photoPath.isNotBlank()) {
                        luban(arrayListOf(photoPath))?.setCompressListener(PhotoCompressListener(this))
                            ?.launch()
                    }
                }
                2 -> {   //选择图片

                    data?.let {
                        val list = Matisse.obtainPathResult(it)
                        luban(arrayListOf(list[0] as String))?.setCompressListener(PhotoListCompressListener(list, this))
                            ?.launch()
                    }
                }
            }
        }
    }
}
