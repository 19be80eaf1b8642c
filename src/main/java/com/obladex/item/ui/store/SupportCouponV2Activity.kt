/*
 * Lists the products that one store coupon covers, lets the user set a quantity on each, and then
 * adds the selection to the cart or sends it to an order. Coupon details from the view model fill
 * the header through updateData. Search, three filter drawers and paging feed
 * SupportCouponV2Adapter through listEvent. Plus and minus first ask the view model for stock.
 * updateNumEvent then passes the accepted quantity to updateNumData, which keeps map and
 * selectedProducts in step before updateCount and updatePrice refresh the badges, the total and
 * the coupon hint. The buy button reads selectedProducts and the isUser flag that updatePrice
 * sets, so pricing must run before a purchase.
 */
package com.obladex.item.ui.store

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obladex.base.base.BaseActivity
import com.obladex.base.dialog.ApplyStatusDialogUtil
import com.obladex.base.entity.CouponGroupEntity
import com.obladex.base.entity.FormContent
import com.obladex.base.entity.GoodsIdNum
import com.obladex.base.entity.ReqAdd
import com.obladex.base.entity.ReqOrderSumbitData
import com.obladex.base.entity.SpLocation
import com.obladex.base.ext.gson
import com.obladex.base.ext.priceFormat
import com.obladex.base.ext.share
import com.obladex.base.ext.showBasicDialog
import com.obladex.base.ext.showKnowDialog
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.HttpConstants
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.behavior.CartAnimatorListener
import com.obladex.base.ui.behavior.CartAnimatorUtil
import com.obladex.base.ui.popup.ReplaceOemPopup
import com.obladex.base.ui.popup.UpdateNumPopupV2
import com.obladex.base.utils.status.StatusBarUtils
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.item.R
import com.obladex.item.databinding.ActivitySupportCouponV2Binding
import com.obladex.item.entity.ProductEsResult
import com.obladex.item.ui.popup.cart.SelectNewProductV2Popup
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.badge.QBadgeView
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import kotlin.math.floor
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackBuyEntity

class SupportCouponV2Activity :
    BaseActivity<ActivitySupportCouponV2Binding, SupportCouponV2ViewModel>(), CartAnimatorListener {

    /**
     * Holds this same instance once initView has run; it is null before that.
     */
    private var activity: SupportCouponV2Activity? = null
    /**
     * Built in initData on the window's content frame, with R.id.iv_cart_w passed as its view;
     * drawCountText starts its animation.
     */
    private lateinit var cartAnimatorUtil: CartAnimatorUtil
    /**
     * Built the same way as cartAnimatorUtil, but with R.id.coupon_img as its view.
     */
    private lateinit var cartAnimatorCouponUtil: CartAnimatorUtil
    /**
     * Badge bound to the cart icon R.id.iv_cart_w; the countEvent observer sets its number.
     */
    private lateinit var qbv: QBadgeView
    /**
     * Badge bound to R.id.rl_2 that shows the number of distinct selected products, which is the
     * size of map.
     */
    private lateinit var qbvCount: QBadgeView
    /**
     * Set to the plus button last pressed.
     */
    private var startImg: View? = null
    /**
     * Id of the row whose plus or minus was pressed last, or -1 when that row has no id. The
     * updateNumEvent observer looks the row up by this id, so a row that moved or left the loaded
     * pages is still handled.
     */
    var productId: Long = -1L
    /**
     * Quantity the row had when plus or minus was pressed. After the stock reply it holds the
     * quantity to apply, or the stock figure when the request was too high.
     */
    var currentNum = 1
    /**
     * Quantity requested, which is currentNum plus or minus one. For example, a row at 3 asks for
     * 4 on plus.
     */
    var updateNum = 1

    lateinit var mAdapter: SupportCouponV2Adapter
    /**
     * Adapter position of the last tapped row. noticeEvent marks this position, so it only reaches
     * the intended row while the list has not shifted.
     */
    var clickPosition = 0

    /**
     * Maps product id to selected quantity. Its keys define what is selected. An empty map blocks
     * the cart add, the purchase and the selection popup, and updateCount sums its values.
     */
    private val map: MutableMap<Long, Int> = mutableMapOf()

    /**
     * Copies of the selected products, keyed by id and kept by updateCacheList. Pricing and
     * ordering can then still see products whose rows have left the loaded pages. updateNumData
     * changes it together with map so both hold the same ids.
     */
    private val selectedProducts: MutableMap<Long, ProductEsResult> = mutableMapOf()

    /**
     * Drawer adapters for the brand, car and category filters. Each keeps position, the index
     * tapped last, with -1 meaning none.
     */
    private lateinit var mBrandAdapter: ScBrandAdapter
    private lateinit var mCarAdapter: ScCarAdapter
    private lateinit var mCategoryAdapter: ScCategoryAdapter
    var entity: CouponGroupEntity? = null
    lateinit var tv_info: TextView
    lateinit var tv_time: TextView
    lateinit var tv_store: TextView
    lateinit var tvPrice1: TextView
    lateinit var tvPrice: TextView
    lateinit var tvPrice2: TextView
    lateinit var tvDes: TextView
    lateinit var tvScope: TextView
    lateinit var tvType: TextView
    lateinit var tvTime: TextView
    /**
     * btUser calls manualGet when tapped. updateData hides it and shows btUser1 in its place when
     * no further claim is allowed or the status rules it out.
     */
    lateinit var btUser: Button
    lateinit var btUser1: Button
    /**
     * Created on the first tap on R.id.rl_2 and reused afterwards; updateNumData refreshes its
     * contents after every quantity change.
     */
    var selectNewProductPopup: SelectNewProductV2Popup? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_support_coupon_v2
    }

    override fun initVariableId(): Int {
        return com.obladex.item.BR.viewModel
    }

    override fun initView() {
        activity = this
        StatusBarUtils().setLightStatusBar(this, false)
        StatusBarUtils().initToolBar(this, findViewById(R.id.toolbar))
        // Both badges are bound here, so R.id.iv_cart_w and R.id.rl_2 must already be in the
        // inflated layout.
        initCount()
        findViewById<Toolbar>(R.id.toolbar).setContentInsetStartWithNavigation(0)
        super.initView()
        // The same hiddenPrice flag is read again in updatePrice to decide whether the discount
        // line may show.
        binding.hiddenPrice = ApplyStatusDialogUtil().hiddenPrice()
    }

    override fun initRefresh() {
        // Starts the header animation at once. The listener set below reloads only once
        // viewModel.init is true, so a pull before the view model is ready does nothing.
        findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh(0, 100, 1f, false)
        findViewById<SmartRefreshLayout>(R.id.refresh).autoRefreshAnimationOnly()
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener {
            if (viewModel.init) {
                onRefresh()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // count() runs every time the screen returns to the front; the countEvent observer puts
        // count results on qbv.
        viewModel?.count()
    }

    /// 缓存已选商品的副本，已存在时只更新数量
    private fun updateCacheList(isAdd: Boolean, entity: ProductEsResult) {
        // A new object is stored instead of the adapter row, so replacing the adapter data leaves
        // the cache entry in place. For a product that is already cached only num is refreshed,
        // and all other fields keep the values from the first copy.
        if (isAdd) {
            var isExits = false
            if (selectedProducts.containsKey(entity.id)) {
                isExits = true
                selectedProducts[entity.id]?.num = entity.num
            }
            if (!isExits) {
                // A product first cached from the fallback branch of updateNumData carries only id
                // and num, because that is all that caller sets.
                selectedProducts[entity.id!!] = ProductEsResult().apply {
                    this.num = entity.num
                    this.id = entity.id
                    name = entity.name
                    brandName = entity.brandName
                    brandSn = entity.brandSn
                    oems = entity.oems
                    storeName = entity.storeName
                    positionsName = entity.positionsName
                    positionsId = entity.positionsId
                    carNames = entity.carNames
                    price = entity.price
                    resultPrice = entity.resultPrice
                    originalPrice = entity.originalPrice
                    isTax = entity.isTax
                    isStock = entity.isStock
                    isArrival = entity.isArrival
                    servicelList = entity.servicelList
                    replaceOemsList = entity.replaceOemsList
                    replaceBrandSnList = entity.replaceBrandSnList
                    storeType = entity.storeType
                    activeId = entity.activeId
                    leastNum = entity.leastNum
                    startTime = entity.startTime
                    rebateGroupId = entity.rebateGroupId
                    isRebate = entity.isRebate
                    limit = entity.limit
                    baoYouAmount = entity.baoYouAmount
                    fullGiveInfo = entity.fullGiveInfo
                    haveSoldRate = entity.haveSoldRate
                    activeStatus = entity.activeStatus
                    assembleId = entity.assembleId
                    promotionStartTime = entity.promotionStartTime
                    promotionEndTime = entity.promotionEndTime
                    positionsList = entity.positionsList
                    coupons = entity.coupons
                    peopleCoupon = entity.peopleCoupon
                    firstCoupon = entity.firstCoupon
                }
            }
        } else {
            // Removal uses only the id; every other field of entity is ignored.
            selectedProducts.remove(entity.id)
        }
    }

    override fun initBarColor() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_transparent), true)
    }

    fun share() {
        val detailEntity = viewModel?.couponDetailEntityEvent?.value
        // The title and texts use the seller company name and viewModel.des, which updateData
        // fills with the threshold-and-reduction line. The link carries the coupon id, and turns
        // into the text null when no detail has loaded.
        share(
            "${detailEntity?.sellerCompanyName}优惠活动",
            "【${detailEntity?.sellerCompanyName}】我发现了一批优惠商品，${viewModel?.des},快来购买吧",
            "我发现了一批优惠商品，${viewModel?.des},快来购买吧",
            "${HttpConstants.API_WEB_TEST}/h5/store-coupon-goods-search?couponId=${detailEntity?.id ?: null}",
            null
        )
    }

    override fun initData() {
        (window?.decorView?.findViewById(android.R.id.content) as FrameLayout?)?.let {
            cartAnimatorUtil =
                CartAnimatorUtil(this, it, findViewById(R.id.iv_cart_w), this).apply {
                    isDecorView = true
                }
            viewModel.cartAnimalListener = this
            cartAnimatorCouponUtil =
                CartAnimatorUtil(this, it, findViewById(R.id.coupon_img), this).apply {
                    isDecorView = true
                }
        }
        // A saved location string is parsed as SpLocation JSON, and its city name goes into the
        // search request. cityName must be non-null here, because of the !!.
        val localCoordinate = sp().getString("location")
        if (!localCoordinate.isNullOrBlank()) {
            val spLocation = gson().fromJson(localCoordinate, SpLocation::class.java)
            viewModel?.reqStoreCenter?.address = spLocation.cityName!!
        }
        // The coupon id is -1 when the extra is absent.
        val couponId = intent?.getLongExtra("coupon_id", -1)
        // initHead binds the lateinit header views before the detail request, because updateData
        // writes to them once the detail arrives.
        initHead()
        viewModel?.couponId = couponId
        viewModel?.coupondetail()
    }

    fun updateAdapter(l: Long, num: Int) {
        // Sets num on every loaded row whose id equals l, duplicates included, then redraws the
        // whole list. Neither map nor selectedProducts is touched.
        for (entity in mAdapter.data) {
            if (entity.id != null && entity.id == l) {
                entity.num = num
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    fun buy() {
        val formContent = mutableListOf<FormContent>()
        // Resets each cached product's resultPrice to price. A promotion item (activeId set) falls
        // back to originalPrice when num is below leastNum (default 1) or above limit; for
        // example, leastNum 2 with num 1 uses originalPrice.
        for (entity in ArrayList(selectedProducts.values)) {
            entity.resultPrice = entity.price
            entity.activeId?.let {
                if (entity.num < (entity.leastNum ?: 1)) {
                    formContent.add(FormContent(entity.num, entity.originalPrice))
                    entity.resultPrice = entity.originalPrice
                } else if (entity.limit != null && entity.num > entity.limit!!) {
                    formContent.add(FormContent(entity.num, entity.originalPrice))
                    entity.resultPrice = entity.originalPrice
                }
            } ?: formContent.add(FormContent(entity.num, entity.resultPrice))
        }
        // Posting the success literal sends control straight to the success branch of the
        // submitEvent observer, which tracks the purchase and opens the order screen.
        viewModel?.submitEvent?.value = "成功"
    }

    override fun initListener() {
        // throttleFirst lets one click through every two seconds, so a double tap runs the action
        // only once. The same guard wraps the other buttons below.
        binding.toolbarCloseBtn.clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
            finish()
        }

        findViewById<ImageView>(R.id.iv_share_w).clicks().throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                share()
            }

        findViewById<RelativeLayout>(R.id.rl_2).clicks().throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                // The popup opens only when something is selected; it is created once and
                // refreshed with selectedProducts on each open.
                if (map.isEmpty()) return@subscribe
                if (selectNewProductPopup == null) {
                    selectNewProductPopup =
                        SelectNewProductV2Popup(this, SupportCouponV2CountListener(this))
                }
                selectNewProductPopup?.updateData(ArrayList(selectedProducts.values))
                selectNewProductPopup?.showPopupWindow()
            }

        binding.tvCart.clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
            // The empty then-branch lets a logged-in user fall through; anyone else is sent to
            // login and the click ends.
            if (sp().getBoolean("is_login")) else {
                ArouterCenter.launchLogin(1)
                return@subscribe
            }
            if (map.isEmpty()) {
                toast("暂未选择商品~")
                return@subscribe
            }
            // Only selected rows that are still loaded go in, through getSelectList. orderDataList
            // is appended to here and cleared only in the submitEvent observer.
            val list = ArrayList<ReqAdd>()
            for (entity in getSelectList()) {
                list.add(ReqAdd(entity.id, entity.num, entity.positionsList?.firstOrNull()?.id, entity.price))
                viewModel.orderDataList.add(
                    ReqOrderSumbitData(
                        product_id = entity.id,
                        position_id = entity.positionsList?.firstOrNull()?.id,
                        product_num = entity.num,
                        product_price = entity.price.toString()
                    )
                )
                // at receives the running count of requests built so far, which ends at the number
                // of selected loaded rows.
                viewModel?.at?.set(list.size)
            }
            // Sends one add request per product, and passes the cart button's current text with
            // each one.
            list.forEach { addEntity ->
                viewModel.add(
                    addEntity,
                    binding.tvCart.text.toString()
                )
            }
        }
        findViewById<TextView>(R.id.tv_buy).clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
            if (sp().getBoolean("is_login")) else {
                ArouterCenter.launchLogin(1)
                return@subscribe
            }
            if (map.isEmpty()) {
                toast("暂未选择商品~")
                return@subscribe
            }
            // A false result from showAddCartDialog ends the purchase before any request is built.
            if (!ApplyStatusDialogUtil().showAddCartDialog(this@SupportCouponV2Activity)) {
                return@subscribe
            }
            // Order lines are built from selectedProducts, each with its position id, product id,
            // quantity and promotion id.
            val goodsList: ArrayList<GoodsIdNum> = arrayListOf()
            val buyList = ArrayList(selectedProducts.values)
            buyList.forEach {
                goodsList.add(
                    GoodsIdNum(
                        positionsId = it.positionsId,
                        sellerProductId = it.id,
                        sellerProductNum = it.num,
                        promotionId = it.activeId
                    )
                )
            }

            // Source 1 and the stored transaction type go into the load-order request before
            // either settle path runs.
            viewModel.reqLoadOrder.source = 1
            viewModel.reqLoadOrder.transactionType =
                sp().getInt("transaction_type")
            // Order lines come from selectedProducts, so selections on pages no longer loaded are included.
            viewModel.reqLoadOrder.goodsIdNum = goodsList
            /// 判断优惠券的门槛
            if (viewModel?.isUser == 0) {
                // isUser 0 means updatePrice found the coupon threshold unmet. The dialog lets the
                // user carry on through SupportCouponV2SettleCheckAction or go back and add goods.
                showBasicDialog("继续购买",
                    "添加商品",
                    content = "未达到优惠券使用门槛",
                    callback = SupportCouponV2SettleCheckAction(this@SupportCouponV2Activity))
            } else {
                // The threshold is met, or isUser was never set to 0, so settlement is checked
                // directly.
                viewModel.settlecheck()
            }
        }
        findViewById<EditText>(R.id.tv_search_w).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The error text is set before the reload, so an empty result shows the no-match
                // message instead of the default one from initHead.
                findViewById<CustomerErrorView>(R.id.cev).setTvError(" 未查询到相关商品")
                KeyboardUtils.hideSoftInput(findViewById<View>(R.id.tv_search_w))
                val string = findViewById<EditText>(R.id.tv_search_w).text.toString()
                // Blank input clears the keyword rather than searching for spaces. The listener
                // returns false, so the IME event is not consumed.
                if (string.isBlank())
                    viewModel.reqStoreCenter.keyword = null
                else
                    viewModel.reqStoreCenter.keyword = string
                onRefresh()
            }
            false
        }
        findViewById<Button>(R.id.bt_reset).clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
            // Clears all three filters in the adapters, in the view model and in the search
            // request, then reloads page 1.
            mCategoryAdapter.position = -1
            viewModel?.categoryName = null
            mBrandAdapter.position = -1
            viewModel?.brandName = null
            mCarAdapter.position = -1
            viewModel?.carName = null
            viewModel?.reqStoreCenter?.categoryName = null
            viewModel?.reqStoreCenter?.brandName = null
            viewModel?.reqStoreCenter?.carName = null
            mCategoryAdapter.data.forEach { it.selected = false }
            mCategoryAdapter.notifyDataSetChanged()
            mBrandAdapter.data.forEach { it.selected = false }
            mBrandAdapter.notifyDataSetChanged()
            mCarAdapter.data.forEach { it.selected = false }
            mCarAdapter.notifyDataSetChanged()
            onRefresh()
        }
        findViewById<Button>(R.id.bt_confirm).clicks().throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                // Confirm only closes the drawer, because each filter tap has already triggered
                // its own reload.
                findViewById<DrawerLayout>(R.id.dl).closeDrawer(GravityCompat.END)
            }
        findViewById<ImageView>(R.id.iv_scan_w).setOnClickListener {
            // The keyboard is hidden first, then the filter drawer opens from the end side.
            KeyboardUtils.hideSoftInput(this)
            findViewById<DrawerLayout>(R.id.dl).openDrawer(GravityCompat.END)
        }
        findViewById<ImageView>(R.id.iv_cart_w).setOnClickListener {
            ArouterCenter.launchCart()
        }
    }

    private fun initCount() {
        // qbv uses the theme colour on white at the top-end corner of the cart icon. qbvCount sits
        // at the top-start corner of R.id.rl_2, shifted by a fixed offset.
        qbv = QBadgeView(this)
        qbv.bindTarget(findViewById(R.id.iv_cart_w))
        qbv.setBadgeTextSize(9f, true)
        qbv.setBadgeTextColor(ColorUtils.getColor(R.color.cl_theme_primary))
        qbv.setBadgeBackgroundColor(ColorUtils.getColor(R.color.cl_white))
        qbv.setBadgeGravity(Gravity.END or Gravity.TOP)

        qbvCount = QBadgeView(this)
        qbvCount.bindTarget(findViewById(R.id.rl_2))
        qbvCount.setBadgeTextSize(9f, true)
        qbvCount.setBadgeGravity(Gravity.START or Gravity.TOP)
        qbvCount.setGravityOffset(25f, 8f, true)
    }

    fun updateData() {
        val detailEntity = viewModel?.couponDetailEntityEvent?.value
        val userReceiveNum = detailEntity?.userReceiveNum ?: 0
        val receiveLimit = detailEntity?.receiveLimit ?: 0
        // When claims are used up, btUser is hidden and btUser1 shown. For example, userReceiveNum
        // 2 and receiveLimit 2 show btUser1. With no detail loaded both default to 0, which also
        // counts as used up.
        if (userReceiveNum >= receiveLimit) {
            btUser.visibility = View.GONE
            btUser1.visibility = View.VISIBLE
        } else {
            val userReceiveNum = detailEntity?.userReceiveNum ?: 0
            // An earlier claim switches the button to the continue label and sets haveCoupon.
            // updatePrice needs haveCoupon before it computes any discount.
            if (userReceiveNum > 0) {
                btUser.visibility = View.VISIBLE
                btUser1.visibility = View.GONE
                btUser.text = "继续领取"
                viewModel?.haveCoupon = 1
            } else {
                btUser.visibility = View.VISIBLE
                btUser1.visibility = View.GONE
                btUser.text = "立即领取"
            }
        }
        val userAvailableNum = detailEntity?.userAvailableNum ?: 0
        // Available coupons also set haveCoupon; nothing in this method sets it back to 0.
        if (userAvailableNum > 0) {
            viewModel?.haveCoupon = 1
        }
        val status = detailEntity?.status
        // Status 1, 3, 4 or 5 overrides the button choice above, even when claims remain.
        if (status == 1 || status == 3 || status == 4 || status == 5) {
            btUser.visibility = View.GONE
            btUser1.visibility = View.VISIBLE
        }
        btUser.setOnClickListener {
            viewModel?.manualGet()
        }
        val llHead = findViewById<RelativeLayout>(R.id.ll_1_head)
        detailEntity?.run {
            // The coupon id goes into the search request, so every later product search carries
            // it.
            viewModel.reqStoreCenter.couponId = id
            llHead.setOnClickListener {
                // Tapping the header opens the seller's store; sellerId must be non-null when
                // tapped.
                ArouterCenter.launchStoreCenter(detailEntity.sellerId!!, 1)
            }
            // couponType 2 and 3 get their own labels; any other value, null included, gets the
            // store label.
            tvType.text = when (couponType) {
                2 -> {
                    "商品券"
                }
                3 -> {
                    "品牌券"
                }
                else -> {
                    "店铺券"
                }
            }
            // Species 1 and 2 show tvPrice1 and any other species shows tvPrice2, each beside the
            // same formatted reducePrice.
            if (couponSpecies == 1 || couponSpecies == 2) {
                tvPrice1.visibility = View.VISIBLE
                tvPrice2.visibility = View.GONE
                tvPrice.text = reducePrice?.priceFormat()
            } else {
                tvPrice1.visibility = View.GONE
                tvPrice2.visibility = View.VISIBLE
                tvPrice.text = "${reducePrice?.priceFormat()}"
            }
            tvDes.text = conditionsDescribe ?: ""
            tvScope.text = if (useScopeText.isNullOrBlank()) "" else useScopeText
            // A null endTime prints as permanently valid. Otherwise the start and end print as
            // yyyy.MM.dd, and a missing start prints as 0 millis.
            if (endTime == null) {
                tvTime.text = "使用时间：永久有效"
            } else tvTime.text =
                "使用时间：${TimeUtils.millis2String(startTime ?: 0L, "yyyy.MM.dd")}-${
                    TimeUtils.millis2String(
                        endTime ?: 0L,
                        "yyyy.MM.dd"
                    )
                }"
            // timeMode 2 replaces the date range with the number of days the coupon stays valid
            // after claiming.
            if (timeMode == 2) {
                tvTime.text = "领取后${validDay}天有效"
            }
            var des = ""
            var des1 = ""
            // des becomes the tvDes text, and des1 goes to viewModel.des for sharing. For example,
            // species 1 with minPrice 100 and reducePrice 10 gives a threshold of 100 and a
            // reduction of 10. Species 3 with minPrice null or 0 prints 0 as its threshold.
            if (couponSpecies == 1) {
                des = "满${minPrice?.priceFormat()}元可用"
                des1 = "满${minPrice?.priceFormat()}元减${reducePrice?.priceFormat()}元"
            } else if (couponSpecies == 2) {
                des = "每满${minPrice?.priceFormat()}元可用"
                des1 = "每满${minPrice?.priceFormat()}元减${reducePrice?.priceFormat()}元"
            } else if (couponSpecies == 3) {
                if (minPrice != null && minPrice != 0.0) {
                    des = "满${minPrice?.priceFormat()}元可用"
                    des1 = "满${minPrice?.priceFormat()}元打${reducePrice?.priceFormat()}折"
                } else {
                    des = "满0元可用"
                    des1 = "满0元打${reducePrice?.priceFormat()}折"
                }
            }

            // This replaces the conditionsDescribe text set earlier, so tvDes ends up with des.
            // For a species outside 1 to 3 that is empty.
            tvDes.text = des
            viewModel?.des = des1
        }
    }

    private fun initHead() {
        // Default message for an empty list; the search handler and the status checks in listEvent
        // replace it later.
        findViewById<CustomerErrorView>(R.id.cev).setTvError("抱歉~适用于当前优惠券的商品已下架")
        tvPrice1 = findViewById(R.id.tv_price_1)
        tvPrice = findViewById<TextView>(R.id.tv_price)
        tvPrice2 = findViewById<TextView>(R.id.tv_price_2)
        tvDes = findViewById<TextView>(R.id.tv_des)
        tvScope = findViewById<TextView>(R.id.tv_scope)
        tvType = findViewById<TextView>(R.id.tv_type)
        tvTime = findViewById<TextView>(R.id.tv_time)
        btUser = findViewById<Button>(R.id.bt_use)
        btUser1 = findViewById<Button>(R.id.bt_use1)
    }

    fun updateCount() {
        var count = 0
        // count is the total number of units and the badge shows the number of distinct products.
        // For example, map {5: 2, 9: 3} gives count 5 and badge 2.
        for (entry in map) {
            count += entry.value
        }
        viewModel.count.set((count).toString())
        qbvCount.setBadgeNumber(map.size)
        // The coupon icon and the enabled state of the buttons follow whether any unit is
        // selected.
        if (count == 0) {
            findViewById<ImageView>(R.id.coupon_img).setBackgroundResource(R.mipmap.coupon_normal)
        } else {
            findViewById<ImageView>(R.id.coupon_img).setBackgroundResource(R.mipmap.coupon_select)
        }
        binding.setEnableButton(count != 0)
        // With nothing selected, updatePrice still runs and resets the total and the hint. The
        // discount line is hidden right after it.
        if (map.isEmpty()) updatePrice()
        if (map.isEmpty()) {
            viewModel?.showDiscount?.set(false)
        } else {
            // Same resultPrice pass as in buy(): promotion items outside the leastNum to limit
            // range fall back to originalPrice before pricing.
            val formContent = mutableListOf<FormContent>()
            for (entity in ArrayList(selectedProducts.values)) {
                entity.resultPrice = entity.price
                entity.activeId?.let {
                    if (entity.num < (entity.leastNum ?: 1)) {
                        formContent.add(FormContent(entity.num, entity.originalPrice))
                        entity.resultPrice = entity.originalPrice
                    } else if (entity.limit != null && entity.num > entity.limit!!) {
                        formContent.add(FormContent(entity.num, entity.originalPrice))
                        entity.resultPrice = entity.originalPrice
                    }
                } ?: formContent.add(FormContent(entity.num, entity.resultPrice))
            }

            updatePrice()
        }
    }

    private fun onRefresh() {
        // onRefresh can be reached before initAdapter has built mAdapter, hence the check.
        if (::mAdapter.isInitialized) {
            mAdapter.loadMoreComplete()
        }
        // Clears discount, resets paging to page 1 and marks refreshing. The listEvent observer
        // reads refreshing to decide whether to replace or append.
        viewModel?.discount = null
        viewModel?.reqStoreCenter?.currentPage = 1
        viewModel?.refreshing = true
        viewModel?.appUserSearch()
    }

    override fun initAdapter() {
        // Each drawer list is a three-column grid of toggle chips.
        findViewById<RecyclerView>(R.id.rv_brand)?.let { recyclerView ->
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
            recyclerView.setHasFixedSize(true)
            mBrandAdapter = ScBrandAdapter(ArrayList()).apply {
                // A tap toggles the chip. Turning a chip on clears the one chosen before, so at
                // most one brand stays selected.
                setOnItemChildClickListener { _, _, position ->
                    data[position].selected = !data[position].selected
                    mBrandAdapter.notifyItemChanged(position)
                    if (data[position].selected) {
                        // The brand name sent to the search is the Cn name alone, the En name
                        // alone, or Cn/En when both exist. For example, Cn A and En B give A/B.
                        val brandName = when {
                            data[position].brandNameCn.isNullOrBlank() -> {
                                data[position].brandNameEn!!
                            }
                            data[position].brandNameEn.isNullOrBlank() -> {
                                data[position].brandNameCn!!
                            }
                            else -> {
                                "${data[position].brandNameCn}/${data[position].brandNameEn}"
                            }
                        }
                        viewModel?.brandName = brandName
                    } else {
                        viewModel?.brandName = null
                    }
                    // position changes even when the chip is being deselected, so a later tap
                    // elsewhere only clears a chip that is already off.
                    if (mBrandAdapter.position != -1 && mBrandAdapter.position != position) {
                        data[mBrandAdapter.position].selected = false
                        mBrandAdapter.notifyItemChanged(mBrandAdapter.position)
                    }
                    // The chosen name, or null, goes into the request, and page 1 reloads with the
                    // new filter.
                    viewModel?.reqStoreCenter?.brandName = viewModel?.brandName
                    mBrandAdapter.position = position
                    onRefresh()
                }
            }
            recyclerView.adapter = mBrandAdapter
        }
        findViewById<RecyclerView>(R.id.rv_category)?.let { recyclerView ->
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
            recyclerView.setHasFixedSize(true)
            // Same single-choice toggle as the brands, keyed by categoryName.
            mCategoryAdapter = ScCategoryAdapter(ArrayList()).apply {
                setOnItemChildClickListener { _, _, position ->
                    data[position].selected = !data[position].selected
                    mCategoryAdapter.notifyItemChanged(position)
                    if (data[position].selected) {
                        viewModel?.categoryName = data[position].categoryName
                    } else {
                        viewModel?.categoryName = null
                    }
                    if (mCategoryAdapter.position != -1 && mCategoryAdapter.position != position) {
                        data[mCategoryAdapter.position].selected = false
                        mCategoryAdapter.notifyItemChanged(mCategoryAdapter.position)
                    }
                    viewModel?.reqStoreCenter?.categoryName = viewModel?.categoryName
                    mCategoryAdapter.position = position
                    onRefresh()
                }
            }
            recyclerView.adapter = mCategoryAdapter
        }
        findViewById<RecyclerView>(R.id.rv_car)?.let { recyclerView ->
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
            recyclerView.setHasFixedSize(true)
            // Same single-choice toggle as the brands, keyed by carName.
            mCarAdapter = ScCarAdapter(ArrayList()).apply {
                setOnItemChildClickListener { _, _, position ->
                    data[position].selected = !data[position].selected
                    mCarAdapter.notifyItemChanged(position)
                    if (data[position].selected) {
                        viewModel?.carName = data[position].carName
                    } else {
                        viewModel?.carName = null
                    }
                    if (mCarAdapter.position != -1 && mCarAdapter.position != position) {
                        data[mCarAdapter.position].selected = false
                        mCarAdapter.notifyItemChanged(mCarAdapter.position)
                    }
                    viewModel?.reqStoreCenter?.carName = viewModel?.carName
                    mCarAdapter.position = position
                    onRefresh()
                }
            }
            recyclerView.adapter = mCarAdapter
        }
        findViewById<RecyclerView>(R.id.recycler)?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.setHasFixedSize(true)
            mAdapter = SupportCouponV2Adapter(ArrayList()).apply {
                setLoadMoreView(CustomLoadMoreView())
                // clickPosition and productId are saved first, because the stock reply and
                // noticeEvent arrive later and need them.
                setOnItemChildClickListener { _, view, position ->
                    clickPosition = position
                    productId = mAdapter.data[position].id ?: -1L
                    when (view.id) {
                        R.id.bt_minus -> {
                            viewModel?.addType = 0
                            // Minus sets addType 0 and requests stock for the row, sending -1 for
                            // a missing id or positionsId. Nothing changes until updateNumEvent
                            // replies.
                            viewModel?.getcheckiventorynum(mAdapter.data[position].id
                                ?: -1, mAdapter.data[position].positionsId
                                ?: -1, mAdapter.data[position].activeId)
                            currentNum = mAdapter.data[position].num
                            // For example, a row at 1 asks for 0, which updateNumData treats as a
                            // removal.
                            updateNum = currentNum - 1
                        }
                        R.id.bt_plus -> {
                            // A product whose storeName equals the stored store_name cannot be
                            // added.
                            if (mAdapter.data[position].storeName == sp().getString("store_name")) {
                                toast("不能购买自己店铺的商品~")
                                return@setOnItemChildClickListener
                            }
                            viewModel?.addType = 1
                            viewModel?.getcheckiventorynum(mAdapter.data[position].id
                                ?: -1, mAdapter.data[position].positionsId
                                ?: -1, mAdapter.data[position].activeId)
                            currentNum = mAdapter.data[position].num
                            updateNum = currentNum + 1
                            startImg = view
                        }
                        // A typed edit sets addType 2. The popup gets the row's current num and a
                        // listener that holds this position.
                        R.id.tv_edit -> {
                            viewModel?.addType = 2
                            UpdateNumPopupV2(this@SupportCouponV2Activity,
                                mAdapter.data[position].num,
                                null,
                                null,
                                1,
                                SupportCouponV2ItemChangeListener(this@SupportCouponV2Activity,
                                    position)).showPopupWindow()
                        }
                        R.id.ll_root -> {
                            // sys_type 2 opens the seller detail screen. Other users get the item
                            // detail with the first position id and the activeId, each -1 when
                            // absent.
                            if (sp().getInt("sys_type") == 2) {
                                ArouterCenter.launchSellerItemDetail(mAdapter.data[position].id!!)
                            } else {
                                ArouterCenter.launchItemDetail(mAdapter.data[position].id!!,
                                    mAdapter.data[position].positionsList?.firstOrNull()?.id ?: -1L,
                                    activeId = mAdapter.data[position].activeId ?: -1L)
                            }
                        }
                        R.id.ll_drop -> {
                            // The replacement OEM popup opens only when the row has replacement
                            // entries, anchored to the tapped view.
                            if (!mAdapter.data[position].replaceOemsList.isNullOrEmpty()) {
                                ReplaceOemPopup(recyclerView.context,
                                    mAdapter.data[position].replaceOemsList ?: mutableListOf()).showPopupWindow(
                                    view)
                            }
                        }
                    }
                }
            }
            recyclerView.adapter = mAdapter
            // Load-more calls appUserSearch without resetting the page; the listEvent observer
            // advances currentPage after each non-empty page.
            mAdapter.setOnLoadMoreListener({
                viewModel?.appUserSearch()
            }, findViewById(R.id.recycler))
        }
    }

    /**
     * Returns only selected products that are still in the loaded adapter pages. A selection whose
     * row is no longer loaded is left out, unlike selectedProducts.values.
     */
    fun getSelectList(): MutableList<ProductEsResult> {
        // The result follows adapter order, and a product that appears in several rows is returned
        // once per row.
        val sl = mutableListOf<Long?>()
        for (entry in map) {
            sl.add(entry.key)
        }
        val result = mutableListOf<ProductEsResult>()
        val data = mAdapter.data
        for (d in data) {
            if (sl.contains(d.id)) {
                result.add(d)
            }
        }
        return result
    }

    /**
     * Recomputes the payable total from selectedProducts, the cached selection, not from the loaded list. It
     * also decides isUser, which the buy button reads.
     */
    fun updatePrice() {
        // price2 为按促销价计算的金额，不计入优惠券门槛
        var price2 = 0.0
        var price = 0.0
        for (entity in ArrayList(selectedProducts.values)) {
            entity.resultPrice = entity.price
            // Picks the unit price per product. Items without activeId use price. Promotion items
            // use originalPrice when num is below leastNum (default 1) or above limit; otherwise
            // they use price and also add num × price to price2.
            var finalPrice = if (entity.activeId != null) {
                if (entity.num < (entity.leastNum ?: 1)) {
                    entity.originalPrice ?: 0.0
                } else if (entity.limit == null) {
                    price2 =
                        BigDecimal(price2.toString()).add(BigDecimal(entity.num.toString()).multiply(BigDecimal((entity.price
                            ?: 0.0).toString()))).toDouble()
                    entity.price ?: 0.0
                } else if (entity.num > entity.limit!!) {
                    entity.originalPrice ?: 0.0
                } else {
                    price2 =
                        BigDecimal(price2.toString()).add(BigDecimal(entity.num.toString()).multiply(BigDecimal((entity.price
                            ?: 0.0).toString()))).toDouble()
                    entity.price ?: 0.0
                }
            } else
                entity.price ?: 0.0
            // Each line adds num × finalPrice. Values pass through toString, so BigDecimal keeps
            // the decimal digits as printed, for example 0.1 stays 0.1. A promotion line of 2 × 30
            // plus a plain line of 3 × 50 gives price 210 and price2 60.
            price = BigDecimal(price.toString()).add(BigDecimal((entity.num).toString()).multiply(
                BigDecimal(finalPrice.toString()))).toDouble()
        }

        var coupon: Double = 0.0

        // When no coupon detail has loaded, coupon stays 0 and the hint is left as it was.
        viewModel?.couponDetailEntityEvent?.value?.let {
            if (viewModel?.haveCoupon != 0) {
                var price1 = 0.0
                // price1 is the amount that counts toward the threshold: the total minus the lines
                // at promotion price. With the figures above, 210 − 60 = 150.
                price1 = if (price2 != 0.0) {
                    BigDecimal(price.toString()).subtract(BigDecimal(price2.toString()))
                        .toDouble()
                } else price

                LogUtils.dTag("price:", price2)
                LogUtils.dTag("price:", price1)
                coupon = when (it.couponSpecies) {
                    1 -> {
                        // Species 1 uses one threshold. Below minPrice, isUser becomes 0, the
                        // discount is 0 and the hint names the gap; for example, minPrice 200 with
                        // price1 150 leaves 50 to go. At or above it, reducePrice applies once.
                        if (price1 < (it.minPrice ?: 0.0)) {
                            viewModel.showDiscount.set(false)
                            if (selectedProducts.isNotEmpty()) {
                                viewModel.showDiscount.set(
                                    !ApplyStatusDialogUtil().hiddenPrice()
                                )
                                val minus = BigDecimal(it.minPrice?.toString()).subtract(BigDecimal(
                                    (price1).toString())).toDouble()
                                viewModel?.info?.set("再购买${minus.priceFormat()}元可减${it.reducePrice?.priceFormat()}元")
                            } else {
                                viewModel.showDiscount.set(false)
                            }
                            viewModel?.isUser = 0
                            viewModel?.infoPrice?.set("")
                            0.0
                        } else {
                            var reductionAmount = it.reducePrice ?: 0.0
                            viewModel.showDiscount.set(
                                !ApplyStatusDialogUtil().hiddenPrice()
                            )
                            viewModel?.info?.set("已满足优惠券使用条件，优惠金额：")
                            viewModel?.infoPrice?.set(String.format("¥%.2f", reductionAmount))
                            viewModel?.isUser = 1
                            reductionAmount
                        }
                    }
                    2 -> {
                        // Species 2 treats a shortfall exactly like species 1, including isUser 0
                        // and the gap in the hint.
                        if (price1 < (it.minPrice ?: 0.0)) {
                            viewModel.showDiscount.set(false)
                            if (selectedProducts.isNotEmpty()) {
                                viewModel.showDiscount.set(
                                    !ApplyStatusDialogUtil().hiddenPrice()
                                )
                                val minus = BigDecimal(it.minPrice?.toString()).subtract(BigDecimal(price1.toString())).toDouble()
                                viewModel?.info?.set("再购买${minus.priceFormat()}元可减${it.reducePrice?.priceFormat()}元")
                            } else {
                                viewModel.showDiscount.set(false)
                            }
                            viewModel?.isUser = 0
                            viewModel?.infoPrice?.set("")
                            0.0
                        } else {
                            // Per-threshold reduction: price1 / minPrice is rounded to two places,
                            // then floored. For example, 250 / 100 = 2.50, floored to 2, times
                            // reducePrice 20 gives 40.
                            val multiple = BigDecimal(price1.toString()).divide(BigDecimal(it.minPrice?.toString()), 2, BigDecimal.ROUND_HALF_DOWN).toDouble()
                            val integer = floor(multiple)
                            var reductionAmount = BigDecimal(integer.toString()).multiply(BigDecimal(it.reducePrice?.toString())).toDouble()
                            viewModel.showDiscount.set(
                                !ApplyStatusDialogUtil().hiddenPrice()
                            )
                            viewModel?.info?.set("已满足优惠券使用条件，优惠金额：")
                            viewModel?.infoPrice?.set(String.format("¥%.2f", reductionAmount))
                            viewModel?.isUser = 1
                            reductionAmount
                        }
                    }
                    3 -> {
                        // The species 3 shortfall hint prints the gap without priceFormat, unlike
                        // species 1 and 2.
                        if (price1 < (it.minPrice ?: 0.0)) {
                            viewModel.showDiscount.set(false)
                            if (selectedProducts.isNotEmpty()) {
                                viewModel.showDiscount.set(
                                    !ApplyStatusDialogUtil().hiddenPrice()
                                )
                                val minus = BigDecimal(it.minPrice?.toString()).subtract(BigDecimal(price1.toString())).toDouble()
                                viewModel?.info?.set("再购买${minus}元可享受${it.reducePrice?.priceFormat()}折优惠")
                            } else {
                                viewModel.showDiscount.set(false)
                            }
                            viewModel?.isUser = 0
                            viewModel?.infoPrice?.set("")
                            0.0
                        } else {
                            // Percentage-style reduction: price1 × (10 − reducePrice) / 10. For
                            // example, price1 200 and reducePrice 8 give 200 × 0.2 = 40.
                            var reductionAmount = BigDecimal(price1.toString()).multiply(BigDecimal("10").subtract(BigDecimal(it.reducePrice.toString())).divide(BigDecimal(10))).toDouble()
                            viewModel.showDiscount.set(
                                !ApplyStatusDialogUtil().hiddenPrice()
                            )
                            // A zero reduction, for example reducePrice 10, shows the zero-more
                            // hint instead of an amount, while isUser still becomes 1.
                            if (reductionAmount == 0.0) {
                                viewModel?.infoPrice?.set("")
                                viewModel?.info?.set("再购买0元可享受${it.reducePrice?.priceFormat()}折优惠")
                            } else {
                                viewModel?.info?.set("已满足优惠券使用条件，优惠金额：")
                                viewModel?.infoPrice?.set(String.format("¥%.2f", reductionAmount))
                            }
                            viewModel?.isUser = 1
                            reductionAmount
                        }
                    }
                    else -> 0.0
                }
            } else {
                // The user holds no coupon, so no discount line shows and nothing is subtracted.
                viewModel?.showDiscount?.set(false)
                coupon = 0.0
            }
        }

        // Final total is price − coupon. For example, 210 − 40 = 170, shown as ¥170.00.
        price = BigDecimal(price.toString()).subtract(BigDecimal(coupon.toString())).toDouble()

        viewModel?.price?.set(String.format("¥%.2f", price))
    }

    override fun initViewObservable() {
        // After a successful cart add the whole selection is cleared: row quantities, map, selectedProducts,
        // badges and the total. Clearing only one of the two maps would leave pricing and the
        // popup out of step.
        viewModel?.addEvent?.observe(this, Observer {
            // Quantities are zeroed only on rows that are still loaded; the two maps and the
            // badges are cleared completely.
            if (it) {
                for (s in getSelectList()) {
                    s.num = 0
                }
                map.clear()
                selectedProducts.clear()
                viewModel?.discount = null
                qbvCount.setBadgeNumber(0)
                viewModel.count.set("0")
                viewModel.price.set("¥00.00")
                findViewById<ImageView>(R.id.coupon_img).setBackgroundResource(R.mipmap.coupon_normal)
                mAdapter.notifyDataSetChanged()
                binding.setEnableButton(false)
            }
        })
        // formContent is built from selectedProducts, so the order screen gets every cached selection. The
        // tracked orderDataList is rebuilt only from rows still loaded.
        viewModel?.submitEvent?.observe(this, Observer { entityList ->
            val formContent = arrayListOf<GoodsIdNum>()
            for (entity in ArrayList(selectedProducts.values)) {
                formContent.add(GoodsIdNum(entity.positionsList?.firstOrNull()?.id,
                    entity.id,
                    null,
                    sellerProductNum = entity.num,
                    promotionId = entity.activeId))
            }
            // A null or blank message stops here, after formContent has already been built.
            if (entityList.isNullOrBlank()) return@Observer
            viewModel.orderDataList.clear()
            for (s in getSelectList()) {
                viewModel.orderDataList.add(ReqOrderSumbitData(product_id = s.id,
                    position_id = s.positionsList?.firstOrNull()?.id,
                    product_num = s.num,
                    product_price = s.price.toString()))
            }
            // The success literal posted by buy() sends the tracking event with orderDataList as
            // JSON, opens the order screen with formContent and closes this screen.
            when (entityList) {
                "成功" -> {
                    SensorsDataAPI.getInstance().buy(TrackBuyEntity(binding.tvBuy.text.toString(),
                        Gson().toJson(viewModel.orderDataList),
                        1,
                        null))
                    ArouterCenter.launchOrder(
                        formContent, 1, transactionType = sp().getInt(
                            "transaction_type"))
                    finish()
                }
                else -> {
                    // The promotion-failure marker is stripped and the rest of the message shown.
                    // Confirming goes on to the order through SupportCouponV2OrderLaunchA;
                    // cancelling runs SupportCouponV2PromoFailTrack.
                    if (entityList.contains("促销失败")) {
                        var replace = entityList.replace("促销失败", "")
                        showBasicDialog("继续购买",
                            title = "温馨提示",
                            content = replace,
                            confirmCallback = SupportCouponV2OrderLaunchA(this@SupportCouponV2Activity,
                                formContent,
                                1),
                            cancelCallback = SupportCouponV2PromoFailTrack(this@SupportCouponV2Activity))
                        return@Observer
                    } else if (entityList.contains("满赠失败")) {
                        // A gift-failure message gets the same treatment, with the add-goods
                        // label, SupportCouponV2GiftFailTrack on cancel and
                        // SupportCouponV2OrderLaunchB on confirm.
                        var replace = entityList.replace("满赠失败", "")
                        showBasicDialog("继续购买",
                            "添加商品",
                            title = "温馨提示",
                            content = replace,
                            cancelCallback = SupportCouponV2GiftFailTrack(this@SupportCouponV2Activity),
                            confirmCallback = SupportCouponV2OrderLaunchB(this@SupportCouponV2Activity,
                                formContent,
                                1)
                        )
                        return@Observer
                    } else {
                        // Any other message shows in a dialog the user only needs to acknowledge.
                        showKnowDialog("知道了", entityList)
                    }
                }
            }
        })
        viewModel?.noticeEvent?.observe(this, Observer {
            // Marks arrival on the last tapped row, found by position rather than by id.
            mAdapter.data[clickPosition].isArrival = 1
            mAdapter.notifyItemChanged(clickPosition)
        })
        viewModel?.listEvent?.observe(this, Observer {
            // Rows from a new page get their selected quantities back from map, so a reload keeps
            // the counts the user chose.
            if (!map.isEmpty()) for ((k, v) in map) {
                for (v1 in it) {
                    if (k == v1.id) v1.num = v
                }
            }
            // judge records that this response is for page 1, read before currentPage is advanced
            // below.
            val judge = viewModel?.reqStoreCenter?.currentPage == 1
            if (judge && it != null) {
                // An empty first page with nothing selected picks its message from status: 3 or 4
                // means ended, 2 sold out, 1 not started. Each of these also hides the bottom bar.
                if (it.isEmpty() && selectedProducts.isEmpty()) {
                    if (viewModel?.status == 3 || viewModel?.status == 4) {
                        findViewById<CustomerErrorView>(R.id.cev).setTvError("活动已结束，下次早点来哦~")
                        viewModel?.showBottom?.set(false)
                    } else if (viewModel?.status == 2) {
                        findViewById<CustomerErrorView>(R.id.cev).setTvError("商品已抢光，下次早点来哦~")
                        viewModel?.showBottom?.set(false)
                    }
                    if (viewModel?.status == 1) {
                        findViewById<CustomerErrorView>(R.id.cev).setTvError("活动还未开始哦~")
                        viewModel?.showBottom?.set(false)
                    }
                }
            }
            // The R.id.ll_w view is shown when the first page has five items or fewer.
            if (judge && it.size <= 5) {
                findViewById<LinearLayout>(R.id.ll_w).visibility = View.VISIBLE
            }
            if (it != null) {
                if (judge && it.size == 0) {
                    findViewById<CustomerErrorView>(R.id.cev).visibility = View.VISIBLE
                } else {
                    findViewById<CustomerErrorView>(R.id.cev).visibility = View.GONE
                    viewModel?.showBottom?.set(true)
                }
                when {
                    // Paging rules: an empty page clears the list only on page 1. A refresh
                    // replaces the data and advances the page. Page 1 without a refresh replaces
                    // it without advancing. Any other page is appended and advances.
                    it.isEmpty() -> {
                        if (viewModel?.reqStoreCenter?.currentPage == 1) mAdapter.setNewData(
                            mutableListOf())
                    }
                    viewModel?.refreshing!! -> {
                        viewModel?.reqStoreCenter?.currentPage =
                            viewModel?.reqStoreCenter?.currentPage!! + 1
                        mAdapter.setNewData(it)
                    }
                    viewModel?.reqStoreCenter?.currentPage == 1 -> {
                        mAdapter.setNewData(it)
                    }
                    else -> {
                        viewModel?.reqStoreCenter?.currentPage =
                            viewModel?.reqStoreCenter?.currentPage!! + 1
                        mAdapter.addData(it)
                    }
                }
                // A page shorter than pageSize ends load-more, with refreshing passed along; a
                // full page allows another load.
                if (it.size < viewModel?.reqStoreCenter?.pageSize!!) {
                    mAdapter.loadMoreEnd(viewModel?.refreshing!!)
                } else {
                    mAdapter.loadMoreComplete()
                }
            }
        })
        viewModel?.finishTaskEvent?.observe(this, Observer {
            // Stops the pull-to-refresh header once the view model reports the task finished.
            findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        })
        viewModel?.couponDetailEntityEvent?.observe(this, Observer {
            updateData()
        })
        viewModel?.categoryListEvent?.observe(this, Observer {
            // Each filter list resets its chosen index when new data arrives; an empty or null
            // list hides both its title and its grid.
            mCategoryAdapter.position = -1
            if (it == null || it.isEmpty()) {
                findViewById<TextView>(R.id.tv_category).visibility = View.GONE
                findViewById<RecyclerView>(R.id.rv_category).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tv_category).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.rv_category).visibility = View.VISIBLE
                mCategoryAdapter.setNewData(it)
            }
        })
        viewModel?.brandListEvent?.observe(this, Observer {
            mBrandAdapter.position = -1
            if (it == null || it.isEmpty()) {
                findViewById<TextView>(R.id.tv_brand).visibility = View.GONE
                findViewById<RecyclerView>(R.id.rv_brand).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tv_brand).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.rv_brand).visibility = View.VISIBLE
                mBrandAdapter.setNewData(it)
            }
        })
        viewModel?.countEvent?.observe(this, Observer {
            qbv.setBadgeNumber(it)
        })
        viewModel?.carListEvent?.observe(this, Observer {
            mCarAdapter.position = -1
            if (it == null || it.isEmpty()) {
                findViewById<TextView>(R.id.tv_car).visibility = View.GONE
                findViewById<RecyclerView>(R.id.rv_car).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tv_car).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.rv_car).visibility = View.VISIBLE
                mCarAdapter.setNewData(it)
            }
        })
        // it is the stock figure for productId. For example, updateNum 4 with stock 4 applies 4.
        // Stock 3 leaves the row unchanged, sets currentNum to 3 and warns. Stock 0 warns that
        // nothing is in stock.
        viewModel?.updateNumEvent?.observe(this, Observer {
            if (updateNum <= it) {
                currentNum = updateNum
                var position: Int = -1
                // The row is found by productId rather than clickPosition; -1 means the row is no
                // longer loaded.
                for ((index, ps) in mAdapter.data.withIndex()) {
                    if (ps.id != null && ps.id == productId) {
                        position = index
                        break
                    }
                }
                LogUtils.dTag("test5555", "$currentNum $position $productId $clickPosition")
                updateNumData(position)
            } else {
                currentNum = it
                if (it == 0) toast("该商品没有库存哦~")
                else toast("数量超出范围了哦~")
            }
        })
    }

    /**
     * Applies currentNum according to the add type set before the inventory request: 0 minus, 1
     * plus, 2 typed edit. A quantity of 0 removes the product from both map and selectedProducts.
     */
    private fun updateNumData(position: Int) {
        if (position != -1) {
            when (viewModel?.addType) {
                0 -> {
                    mAdapter.data[position].num = currentNum
                    mAdapter.notifyItemChanged(position)
                    // Minus changes only entries that are already in map, so a minus on an
                    // unselected row changes just the row. For example, a row going from 1 to 0 is
                    // removed from both map and selectedProducts.
                    if (mAdapter.data[position].num == 0) {
                        if (map[mAdapter.data[position].id] != null) {
                            map.remove(mAdapter.data[position].id)
                            updateCacheList(false, mAdapter.data[position])
                        }
                    } else if (map[mAdapter.data[position].id] != null) {
                        map[mAdapter.data[position].id!!] = mAdapter.data[position].num
                        updateCacheList(true, mAdapter.data[position])
                    }
                    updateCount()
                }
                1 -> {
                    // Plus always records the row, so a new product enters both map and
                    // selectedProducts.
                    mAdapter.data[position].num = currentNum
                    mAdapter.notifyItemChanged(position)
                    map[mAdapter.data[position].id!!] = mAdapter.data[position].num
                    updateCacheList(true, mAdapter.data[position])
                    updateCount()
                }
                2 -> {
                    mAdapter.data[position].num = currentNum
                    LogUtils.dTag("test1111", currentNum)
                    if (map[mAdapter.data[position].id] == null) 0
                    // A typed quantity that is non-zero is stored in map and in the cache; zero
                    // removes any existing entry from both.
                    if (currentNum != 0)
                        map[mAdapter.data[position].id!!] = currentNum
                    else if (map[mAdapter.data[position].id] != null) {
                        map.remove(mAdapter.data[position].id)
                        updateCacheList(false, mAdapter.data[position])
                    }
                    if (currentNum != 0) updateCacheList(true, mAdapter.data[position])
                    mAdapter.notifyItemChanged(position)
                    updateCount()
                }
            }
        } else {
            // The row is not loaded, so the work uses productId alone and hands updateCacheList a
            // bare product carrying only id and num.
            when (viewModel?.addType) {
                0 -> {
                    if (currentNum == 0) {
                        map.remove(productId)
                        updateCacheList(false, ProductEsResult().apply {
                            id = productId
                        })
                    } else if (map[productId] != null) {
                        map[productId] = currentNum
                        updateCacheList(true, ProductEsResult().apply {
                            id = productId
                            num = currentNum
                        })
                    }
                    updateCount()
                }
                1 -> {
                    // A plus for a row that is not loaded still adds it; its cache copy then
                    // carries only id and num.
                    map[productId] = currentNum
                    updateCacheList(true, ProductEsResult().apply {
                        id = productId
                        num = currentNum
                    })
                    updateCount()
                }
                2 -> {
                    // A typed quantity for a row that is not loaded follows the same
                    // store-or-remove rule as the loaded case above.
                    if (currentNum != 0)
                        map[productId] = currentNum
                    else if (map[productId] != null) {
                        map.remove(productId)
                        updateCacheList(false, ProductEsResult().apply { id = productId })
                    }
                    if (currentNum != 0) updateCacheList(true, ProductEsResult().apply {
                        id = productId
                        num = currentNum
                    })
                    updateCount()
                }
            }
        }
        // Keeps an already created selection popup showing the same products as selectedProducts.
        selectNewProductPopup?.updateData(ArrayList(selectedProducts.values))
    }

    override fun drawCountText(valueOf: String) {
        // Reached through CartAnimatorListener: starts the cartAnimatorUtil animation from the
        // coupon image and sets qbvCount to 0. The valueOf argument is not read.
        cartAnimatorUtil.addCartAnimator(binding.couponImg)
        qbvCount.setBadgeNumber(0)
    }

    override fun outOffCart(outOff: Boolean) {
    }
}
