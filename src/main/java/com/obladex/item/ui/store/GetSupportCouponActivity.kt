/*
 * Shows the products covered by one gift or discount activity, lets the user pick quantities, and
 * sends the picks to the cart or straight to ordering. The activity id arrives in the intent;
 * loading its detail fires fullgiveEvent, which draws the header and starts the paged product
 * search. Quantity taps first ask the view model for stock, and the answer comes back through
 * updateNumEvent, which writes the new quantity into the shared `map` (product id to quantity) and
 * the `cList` cache. Each change then calls updateCount, which asks for a discount quote;
 * discountEvent feeds the result to updatePrice for the displayed total. Filter drawers and search
 * only change reqStoreCenter fields and call onRefresh.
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
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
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
import com.obladex.base.entity.ReqDiscountInfo
import com.obladex.base.entity.ReqOrderSumbitData
import com.obladex.base.entity.ThreshouldsContent
import com.obladex.base.ext.gson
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
import com.obladex.item.BR
import com.obladex.item.R
import com.obladex.item.databinding.ActivityGetSupportCouponBinding
import com.obladex.item.entity.FullgiveDetailEntity
import com.obladex.item.entity.MultiCouponGroup
import com.obladex.item.entity.ProductEsResult
import com.obladex.item.ui.popup.cart.SelectNewProductPopup
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.badge.QBadgeView

import java.math.BigDecimal
import java.util.Locale
import java.util.concurrent.TimeUnit

import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackBuyEntity

/**
 * Implements CartAnimatorListener so the shared cart-fly animation can call back into
 * drawCountText when a product is added.
 */
class GetSupportCouponActivity :
    BaseActivity<ActivityGetSupportCouponBinding, GetSupportCouponViewModel>(), CartAnimatorListener {

    lateinit var tv_info: TextView
    lateinit var tv_store: TextView
    lateinit var tv_name: TextView
    lateinit var tv_time: TextView
    lateinit var rv: RecyclerView
    var entity: CouponGroupEntity? = null
    /**
     * Quantity of the clicked row before a change; overwritten with the accepted quantity once a
     * stock check or edit succeeds.
     */
    var currentNum = 1
    /**
     * Adapter index of the row whose child was last clicked; the updateNumEvent, noticeEvent and
     * edit-popup callbacks all act on this row, so it must not change between the click and the
     * async reply.
     */
    var clickPosition: Int = 0
    /**
     * Clicked view kept on plus and edit clicks.
     */
    private var startImg: View? = null
    var selectNewProductPopup: SelectNewProductPopup? = null
    private lateinit var mBrandAdapter: ScBrandAdapter
    private lateinit var mCategoryAdapter: ScCategoryAdapter
    private lateinit var mCarAdapter: ScCarAdapter
    private lateinit var qbv: QBadgeView
    private lateinit var cartAnimatorUtil: CartAnimatorUtil
    private lateinit var cartAnimatorCouponUtil: CartAnimatorUtil
    lateinit var mAdapter: GetSupportCouponAdapter
    private var popEntity: ProductEsResult? = null
    var updateNum = 1
    /**
     * Selected quantity per product id for every chosen product, including ones not on the loaded
     * page. An empty map means nothing is selected, and several buttons return early on it.
     */
    var map = mutableMapOf<Long, Int>()
    /**
     * Copies of the selected products, kept in step with `map` through updateCacheList. Unlike the
     * adapter rows, they stay when filters or a refresh replace the list, so totals and orders are
     * built from here.
     */
    var cList = mutableListOf<ProductEsResult>()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_get_support_coupon
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Sets the hide-price flag on the binding and builds the cart badge before the base class runs
     * its own view setup.
     */
    override fun initView() {
        binding.hiddenPrice = ApplyStatusDialogUtil().hiddenPrice()
        initCount()
        StatusBarUtils().setLightStatusBar(this, false)
        StatusBarUtils().initToolBar(this, findViewById(R.id.toolbar))
        findViewById<Toolbar>(R.id.toolbar).setContentInsetStartWithNavigation(0)
        super.initView()
    }

    /**
     * Called from the fullgiveEvent observer, so the list starts loading only after the activity
     * detail has arrived. Each pull-to-refresh goes through onRefresh, which restarts paging at
     * page 1.
     */
    fun initRefreshing() {
        findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh(0, 100, 1.0f, false)
        findViewById<SmartRefreshLayout>(R.id.refresh).autoRefreshAnimationOnly()
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener { _ ->
            onRefresh()
        }
    }

    /**
     * Asks the view model to recount each time the screen returns to the foreground, so the cart
     * badge reflects items added elsewhere.
     */
    override fun onResume() {
        super.onResume()
        viewModel?.count()
    }

    /**
     * Keeps cList matching a quantity change. On add, an existing entry with the same id only
     * takes the new num; otherwise a new ProductEsResult is built with the listed fields copied,
     * so later edits to the adapter row do not reach it. On remove, every entry with that id is
     * dropped through the iterator, which avoids a ConcurrentModificationException.
     */
    fun updateCacheList(isAdd: Boolean, entity: ProductEsResult) {
        if (isAdd) {
            // Set when the id is already cached, so a second add for the same product updates num
            // instead of making a duplicate row.
            var flag = false
            cList.forEach {
                if (it.id == entity.id) {
                    flag = true
                    it.num = entity.num
                }
            }
            if (!flag) {
                cList.add(
                    ProductEsResult().apply {
                        num = entity.num
                        id = entity.id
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
                        isProprietary = entity.isProprietary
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
                )
            }
        } else {
            // Iterator removal is used because removing from the list while forEach-ing it would
            // throw.
            cList.listIterator().let {
                while (it.hasNext()) {
                    if (it.next().id == entity.id) {
                        it.remove()
                    }
                }
            }
        }
    }

    override fun initBarColor() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_transparent), true)
    }

    /**
     * Builds share text for the two entry types. Type 0 uses the store name and the list text
     * passed in the intent. Other types reuse the message title, content and image path from the
     * intent. The timestamp parameter makes each shared link differ.
     */
    fun share() {
        val entity = viewModel?.fullgiveEvent?.value
        if (viewModel?.type == 0) {
            val title = "${entity?.storeName}优惠活动"
            val content = "【${entity?.storeName}】我发现了一批优惠商品，${viewModel?.listText},快来购买吧"
            val msg = "我发现了一批优惠商品，${viewModel?.listText},快来购买吧"
            val url =
                "${HttpConstants.API_WEB_TEST}/h5/give-gifts-goods-list?id=${viewModel?.id}&t=${System.currentTimeMillis()}"
            this.share(title, content, msg, url, viewModel?.img)
        } else {
            val title: String = viewModel?.msgTitle.toString()
            val msg: String = viewModel?.msgContent.toString()
            val content: String = "${viewModel?.msgTitle} ${viewModel?.msgContent}"
            // The activeId parameter is added only when a non-zero active id came in the intent; 0
            // is the default for a missing extra.
            val url =
                if (viewModel?.activeId != null && viewModel?.activeId != 0L) {
                    "${HttpConstants.API_WEB_TEST}/h5/give-gifts-goods-list?id=${viewModel?.id}&activeId=${viewModel?.activeId}&t=${System.currentTimeMillis()}"
                } else {
                    "${HttpConstants.API_WEB_TEST}/h5/give-gifts-goods-list?id=${viewModel?.id}&t=${System.currentTimeMillis()}"
                }
            this.share(title, content, msg, url, "http://fileservers.example${viewModel?.msgUrl}")
        }
    }

    override fun initData() {
        // Fly-to-cart animation whose target is the cart icon. The second util targets the
        // selected-kinds counter instead. Both draw on the window content FrameLayout, so the
        // image can cross the whole screen.
        cartAnimatorUtil = CartAnimatorUtil(
            this,
            window.decorView.findViewById<FrameLayout>(android.R.id.content),
            findViewById<ImageView>(R.id.iv_cart_w),
            this
        ).apply { isDecorView = true }
        viewModel?.cartAnimalListener = this
        cartAnimatorCouponUtil = CartAnimatorUtil(
            this,
            window.decorView.findViewById<FrameLayout>(android.R.id.content),
            binding.categoryCountText,
            this
        ).apply { isDecorView = true }
        // The id must be set, and copied into both request objects, before fullgivedetail runs,
        // because the detail and the product search both use it as giftId. A missing extra gives
        // 0.
        viewModel?.id = intent?.getLongExtra("id", 0L) ?: 0L
        viewModel?.reqLoadOrder?.giftId = viewModel?.id
        viewModel?.reqStoreCenter?.giftId = viewModel?.id
        viewModel?.activeId = intent?.getLongExtra("active_id", 0L) ?: 0L
        viewModel?.img = intent?.getStringExtra("img_url") ?: ""
        viewModel?.msgContent = intent?.getStringExtra("msg_content") ?: ""
        viewModel?.msgTitle = intent?.getStringExtra("msg_title") ?: ""
        viewModel?.msgUrl = intent?.getStringExtra("msg_url") ?: ""
        // Starts the chain: the detail reply triggers fullgiveEvent, which runs initRefreshing and
        // initHead.
        viewModel?.fullgivedetail()
    }

    /**
     * Sets `num` on every loaded row whose id equals l, then redraws the whole list; rows with a
     * null id are skipped.
     */
    fun updateAdapter(l: Long, num: Int) {
        mAdapter.let {
            val responses = it.data
            for (entity in responses) {
                if (entity.id != null && entity.id!!.toLong() == l) {
                    entity.num = num
                }
            }
        }
        mAdapter.notifyDataSetChanged()
    }


    override fun initListener() {
        // Every button below is throttled to one click per two seconds, so double taps do not send
        // duplicate requests or open two popups.
        findViewById<ImageView>(R.id.btn_back).clicks().throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                finish()
            }
        findViewById<ImageView>(R.id.iv_share_w).clicks().throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                share()
            }
        // Opens the selected-items popup, created once and reused. It is refreshed from cList each
        // time, so it also lists picks that are not on the current page.
        findViewById<LinearLayoutCompat>(R.id.rl_2).clicks().throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                if (map.isEmpty()) return@subscribe
                if (selectNewProductPopup == null) {
                    selectNewProductPopup =
                        SelectNewProductPopup(this@GetSupportCouponActivity, viewModel, GetSupportCouponCountCallback(this@GetSupportCouponActivity))
                }
                selectNewProductPopup?.updateData(cList)
                selectNewProductPopup?.showPopupWindow(findViewById<View>(R.id.v_2))
            }

        // Add-to-cart: requires login, a non-empty selection and a seller other than the user's
        // own store (compared by store name). It then sends one ReqAdd per selected product on the
        // loaded page, using the first shelf position of each.
        binding.tvCart.clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
            val b = sp().getBoolean("is_login")
            if (!b) {
                ArouterCenter.launchLogin(1)
                return@subscribe
            }
            if (map.isEmpty()) {
                toast("暂未选择商品~")
                return@subscribe
            }
            if (viewModel?.fullgiveEvent?.value?.storeName == sp().getString("store_name")) {
                toast("自己店铺的商品不能加入购物车~")
                return@subscribe
            }
            val list = arrayListOf<ReqAdd>()
            getSelectList().forEach {
                list.add(
                    ReqAdd(
                        it.id,
                        it.num,
                        it.positionsList?.get(0)?.id
                    )
                )
                viewModel.orderDataList.add(
                    ReqOrderSumbitData(
                        product_id = it.id,
                        position_id = it.positionsList?.get(0)?.id,
                        product_num = it.num,
                        product_price = it.price.toString()
                    )
                )
                viewModel.at.set(list.size)
            }
            // One add request is sent per product; the button text is passed along with each
            // request.
            list.forEach {
                viewModel.add(it, binding.tvCart.text.toString())
            }
        }
        // Buy now: same login and empty checks as the cart, plus the apply-status dialog, which
        // can cancel. orderDataList is rebuilt from the selection so analytics record exactly what
        // is being bought, including the own-store failure, which is tracked with status 0.
        findViewById<TextView>(R.id.tv_buy).clicks().throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                val b = sp().getBoolean("is_login")
                if (!b) {
                    ArouterCenter.launchLogin(1)
                    return@subscribe
                }
                if (map.isEmpty()) {
                    toast("暂未选择商品~")
                    return@subscribe
                }
                if (!ApplyStatusDialogUtil().showAddCartDialog(this@GetSupportCouponActivity)) {
                    return@subscribe
                }
                viewModel.orderDataList.clear()
                getSelectList().forEach {
                    viewModel.orderDataList.add(
                        ReqOrderSumbitData(
                            product_id = it.id,
                            position_id = it.positionsList?.get(0)?.id,
                            product_num = it.num,
                            product_price = it.price.toString()
                        )
                    )
                }
                if (viewModel?.fullgiveEvent?.value?.storeName == sp().getString("store_name")) {
                    toast("不能购买自己店铺的商品~")
                    SensorsDataAPI.getInstance()
                        .buy(
                            TrackBuyEntity(
                                binding.tvBuy.text.toString(),
                                Gson().toJson(viewModel.orderDataList),
                                0,
                                "不能购买自己店铺的商品哦~"
                            )
                        )
                    return@subscribe
                }
                // Same pricing rule as updateCount. A promoted item (activeId set) falls back to
                // originalPrice and is sent only when num is below leastNum (default 1) or above
                // limit. With leastNum 2 and limit 5, quantities 1 and 6 are sent at original
                // price, and 3 is left out. Unpromoted items are always sent at price.
                val givesList: MutableList<FormContent> = mutableListOf<FormContent>()
                cList.forEach {
                    it.resultPrice = it.price
                    if (it.activeId != null) {
                        if (it.num < (it.leastNum ?: 1)) {
                            givesList.add(FormContent(it.num, it.originalPrice))
                            it.resultPrice = it.originalPrice
                        } else if (it.limit != null && it.num > it.limit!!) {
                            givesList.add(FormContent(it.num, it.originalPrice))
                            it.resultPrice = it.originalPrice
                        }
                    } else {
                        givesList.add(FormContent(it.num, it.resultPrice))
                    }
                }

                // infoType 1 marks this discount request as coming from the buy button;
                // updateCount uses 0 for a plain price quote.
                viewModel?.infoType = 1

                // Condition 2 (any-combination activities) needs a server check before ordering.
                // For the other conditions, "成功" is posted straight to submitEvent, whose observer
                // opens the order screen.
                when (viewModel?.condition) {
                    2 -> viewModel?.getDiscountInfo(
                        ReqDiscountInfo(
                            viewModel?.id,
                            givesList
                        )
                    )
                    else -> viewModel?.submitEvent?.value = "成功"
                }
            }
        // Clears every filter: deselects all chips, resets each adapter's remembered position to
        // -1 so the next tap has nothing to unselect, clears the names on both the view model and
        // the search request, then reloads page 1.
        findViewById<Button>(R.id.bt_reset).clicks().throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                mCategoryAdapter.data?.forEach { item -> item.selected = false }
                mCategoryAdapter.notifyDataSetChanged()
                mBrandAdapter.data?.forEach { item -> item.selected = false }
                mBrandAdapter.notifyDataSetChanged()
                mCarAdapter.data?.forEach { item -> item.selected = false }
                mCarAdapter.notifyDataSetChanged()
                mCategoryAdapter.position = -1
                viewModel?.categoryName = null
                mBrandAdapter.position = -1
                viewModel?.brandName = null
                mCarAdapter.position = -1
                viewModel?.carName = null
                viewModel?.reqStoreCenter?.categoryName = null
                viewModel?.reqStoreCenter?.brandName = null
                viewModel?.reqStoreCenter?.carName = null
                onRefresh()
            }
        findViewById<Button>(R.id.bt_confirm).clicks().throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                findViewById<DrawerLayout>(R.id.dl).closeDrawer(Gravity.END)
            }

        // On the keyboard search action, a blank query clears the keyword instead of searching for
        // spaces. The empty-result message is switched to the search wording first, so an empty
        // result shows it. Returning false lets the default editor handling continue.
        findViewById<EditText>(R.id.tv_search_w).setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    findViewById<CustomerErrorView>(R.id.cev).setTvError(" 未查询到相关商品")
                    KeyboardUtils.hideSoftInput(findViewById<EditText>(R.id.tv_search_w))
                    val text =
                        findViewById<EditText>(R.id.tv_search_w).text.toString()
                    if (text.isBlank()) viewModel?.reqStoreCenter?.keyword =
                        null else viewModel?.reqStoreCenter?.keyword = text
                    onRefresh()
                }
            }
            false
        }
        // The scan icon opens the end-side filter drawer, with the keyboard hidden first so it
        // does not cover the drawer.
        findViewById<ImageView>(R.id.iv_scan_w).setOnClickListener {
            KeyboardUtils.hideSoftInput(this@GetSupportCouponActivity)
            findViewById<DrawerLayout>(R.id.dl).openDrawer(GravityCompat.END)
        }
        findViewById<ImageView>(R.id.iv_cart_w)
            .setOnClickListener { ArouterCenter.launchCart() }
    }

    /**
     * Badge on the cart icon, top-right, styled here once; countEvent later sets only its number.
     */
    private fun initCount() {
        qbv = QBadgeView(this);
        qbv.bindTarget(findViewById<ImageView>(R.id.iv_cart_w));
        qbv.setBadgeTextSize(10f, true)
        qbv.setBadgeTextColor(ColorUtils.getColor(R.color.colorPrimary))
        qbv.setBadgeBackgroundColor(ColorUtils.getColor(R.color.cl_white))
        qbv.setBadgeGravity(Gravity.END or Gravity.TOP)
        qbv.setBadgePadding(3f, true)
        qbv.setShowShadow(false)
    }

    /**
     * Fills the header from the activity detail and copies the gift id and seller user id into the
     * search request. The type and list text come from the intent here rather than in initData, so
     * share only has them after the detail loads.
     */
    private fun initHead(it: FullgiveDetailEntity) {
        LogUtils.e(
            "content.threshoulds",
            "size = ${it.threshoulds?.size ?: 0}",
            gson().toJson(it.threshoulds)
        )
        // Default empty-list message for this activity; the search action and listEvent status
        // checks may replace it later.
        findViewById<CustomerErrorView>(R.id.cev).setTvError("抱歉~适用于当前优惠券的商品已下架")
        viewModel?.reqStoreCenter?.giftId = it?.id
        viewModel?.type = intent?.getIntExtra("type", 0) ?: 0
        viewModel?.listText = intent?.getStringExtra("content") ?: ""
        viewModel.reqStoreCenter?.sellerUserId = it?.userId
        tv_name =
            findViewById(R.id.tv_name)
        tv_info =
            findViewById(R.id.tv_info)
        tv_store =
            findViewById(R.id.tv_store)
        tv_store.setOnClickListener {
            ArouterCenter.launchStoreCenter(viewModel.sellerId, 1)
        }
        tv_time =
            findViewById(R.id.tv_time)
        rv =
            findViewById(R.id.recycler_head)

        // Condition 2 means any combination of the listed products counts toward the threshold;
        // condition 1 means each product must meet it alone. Missing condition defaults to 1.
        viewModel?.discountType = it?.discountType
        viewModel?.condition = it.condition ?: 1
        if (it?.condition == 2) {
            tv_name.text = "以下商品任意组合即可享受优惠"
        }
        if (it?.condition == 1) {
            tv_name.text = "以下商品单个购买满足条件可享\n受优惠组合购买满足条件无效"
        }
        if (it?.discountType == 2) {
            tv_info.visibility = View.VISIBLE
        } else {
            tv_info.visibility = View.GONE
        }
        tv_time.text = "活动时间：${TimeUtils.millis2String(
            it?.startTime ?: 0L,
            "yyyy.MM.dd"
        )} - ${TimeUtils.millis2String(
            it?.endTime ?: 0L,
            "yyyy.MM.dd"
        )}"
        tv_store.text = "店铺名称：${it?.storeName}"
        // Discount type 1 uses a simple two-column grid of thresholds; any other type builds a
        // mixed list of header, gift and coupon rows. That list is shown only when thresholds
        // exist, so an empty list leaves the header grid without an adapter.
        if (it.discountType == 1) {
            val adapter = GetSupportCouponAdapter1(
                it.discountCondition ?: 1,
                it.isStandByOverlay ?: 0,
                it.threshoulds?.toMutableList() ?: arrayListOf()
            )
            rv.layoutManager = GridLayoutManager(rv.context, 2)
            rv.setHasFixedSize(true)
            rv.adapter = adapter
        } else {
            val list = arrayListOf<ThreshouldsContent>()
            it.threshoulds?.forEach {
                list.add(it)
            }
            if (list.isNotEmpty()) {
                var list1 = arrayListOf<MultiCouponGroup>()
                // For a non-coupon tier, adds a full-width "满N" header, with 件 when
                // discountCondition is 1 and 元 otherwise, then one half-width cell per gift. For
                // example, threshold 3 with two gifts gives the header and then both gifts side by
                // side. A coupon tier (giftType 2) is one full-width row holding the threshold and
                // giftNum.
                list.forEach { content ->
                    LogUtils.e("content.threshoulds", "giftType = ${content.giftType}", "threshould = ${content.threshould}")
                    if (content.giftType != 2) {
                        list1.add(
                            MultiCouponGroup().apply {// 头部
                                setItemType(MultiCouponGroup.TYPE_HEAD)
                                // Here `it` is still the FullgiveDetailEntity, not the threshold,
                                // because the inner lambda names its parameter content.
                                isStandByOverlay = it.isStandByOverlay ?: 0
                                head =
                                    "满${content.threshould}${
                                        if (it.discountCondition == 1) {
                                            "件"
                                        } else {
                                            "元"
                                        }
                                    }"
                                spanSize = 2
                            }
                        )
                        content.gifts?.forEach {
                            // 入赠品
                            list1.add(
                                MultiCouponGroup().apply {
                                    setItemType(MultiCouponGroup.TYPE_CONTENT)
                                    spanSize = 1
                                    this.content = it
                                }
                            )
                        }
                    } else {
                        //优惠券形式
                        list1.add(
                            MultiCouponGroup().apply {
                                setItemType(MultiCouponGroup.TYPE_CONTENT_COUPON)
                                isStandByOverlay = it.isStandByOverlay ?: 0
                                head =
                                    content.threshould.toString()
                                giftNum = content.giftNum
                                spanSize = 2
                            }
                        )
                    }
                }
                val adapter = GetSupportCouponAdapter2(list1)
                // Span sizes stored on each row drive the two-column grid: 2 fills a row, 1 takes
                // half. A missing value counts as 1.
                adapter.setSpanSizeLookup { gridLayoutManager, position ->
                    adapter.data[position].spanSize ?: 1
                }
                rv.layoutManager = GridLayoutManager(rv.context, 2)
                rv.setHasFixedSize(true)
                rv.adapter = adapter
            }
        }
    }

    /**
     * Recomputes the footer from `map`: kinds = map.size and pieces = the sum of quantities. For
     * {101:2, 205:3}, this gives 2 kinds and 5 pieces, and the buttons are enabled. An empty
     * selection resets the price and hides the discount without a request. Otherwise a discount
     * quote is requested, and discountEvent finishes the total.
     */
    fun updateCount() {
        var count = 0
        map.forEach {
            count += it.value
        }
        viewModel?.category?.set(map.size.toString())
        viewModel?.count?.set(count.toString())
        binding.enableButton = count != 0
        binding.categoryCountText.text = map.size.toString()
        if (map.isEmpty()) updatePrice()
        if (map.isEmpty()) {
            viewModel?.showDiscount?.set(false)
            return
        }
        // Same per-item rule as the buy button: promoted items are sent at originalPrice only when
        // outside leastNum..limit, and unpromoted items at price.
        val givesList: MutableList<FormContent> = mutableListOf<FormContent>()
        cList.forEach {
            it.resultPrice = it.price
            if (it.activeId != null) {
                if (it.num < (it.leastNum ?: 1)) {
                    givesList.add(FormContent(it.num, it.originalPrice))
                    it.resultPrice = it.originalPrice
                } else if (it.limit != null && it.num > it.limit!!) {
                    givesList.add(FormContent(it.num, it.originalPrice))
                    it.resultPrice = it.originalPrice
                }
            } else {
                givesList.add(FormContent(it.num, it.resultPrice))
            }
        }
        viewModel?.infoType = 0
        viewModel?.getDiscountInfo(
            ReqDiscountInfo(
                viewModel?.id,
                givesList
            )
        )
    }

    /**
     * Restarts the product list. Clearing the discount and setting page 1 with refreshing=true
     * makes the next listEvent replace, not append. The isInitialized check covers a refresh fired
     * before initAdapter has built mAdapter.
     */
    private fun onRefresh() {
        if (::mAdapter.isInitialized) {
            mAdapter.loadMoreComplete()
        }
        viewModel?.discount = null
        viewModel?.reqStoreCenter?.currentPage = 1
        viewModel?.refreshing = true
        viewModel?.appUserSearch()
        LogUtils.e("GetSupportCouponActivity", "appUserSearch#onRefresh")
    }

    override fun initAdapter() {
        // The three filter grids share one toggle scheme: a tap flips that chip, records or clears
        // its name, unselects the previously remembered chip if it differs, remembers the tapped
        // index, then reloads. Example: chip 0 is on and chip 2 is tapped, so 2 turns on, 0 turns
        // off and position becomes 2; tapping 2 again turns it off and the name becomes null.
        findViewById<RecyclerView>(R.id.rv_brand)?.let {
            it.layoutManager = GridLayoutManager(it.context, 3)
            it.setHasFixedSize(true)
            mBrandAdapter = ScBrandAdapter(arrayListOf())
            mBrandAdapter.setOnItemChildClickListener { _, _, position ->
                mBrandAdapter.let {
                    it.data!![position].selected = !it.data!![position].selected
                    mBrandAdapter.notifyItemChanged(position)
                    if (mBrandAdapter.data!![position].selected) {
                        // The brand name sent to search joins the Chinese and English names with a
                        // slash when both exist; otherwise it is whichever one is present.
                        viewModel?.brandName =
                            if (!mBrandAdapter.data!![position].brandNameCn.isNullOrBlank()) {
                                if (!mBrandAdapter.data!![position].brandNameEn.isNullOrBlank()) {
                                    "${mBrandAdapter.data!![position].brandNameCn}/${mBrandAdapter.data!![position].brandNameEn}"
                                } else {
                                    mBrandAdapter.data!![position].brandNameCn!!
                                }
                            } else {
                                mBrandAdapter.data!![position].brandNameEn!!
                            }
                    } else {
                        viewModel?.brandName = null
                    }
                    if (mBrandAdapter.position != -1 && mBrandAdapter.position != position) {
                        mBrandAdapter.data!![mBrandAdapter.position].selected =
                            false
                        mBrandAdapter.notifyItemChanged(mBrandAdapter.position)
                    }
                    viewModel?.reqStoreCenter?.brandName = viewModel?.brandName
                    mBrandAdapter.position = position
                    onRefresh()
                }
            }
            it.adapter = mBrandAdapter
        }
        findViewById<RecyclerView>(R.id.rv_category)?.let {
            it.layoutManager = GridLayoutManager(it.context, 3)
            it.setHasFixedSize(true)
            mCategoryAdapter = ScCategoryAdapter(arrayListOf())
            mCategoryAdapter.setOnItemChildClickListener { _, _, position ->
                mCategoryAdapter.let {
                    it.data!![position].selected = !it.data!![position].selected
                    mCategoryAdapter.notifyItemChanged(position)
                    if (mCategoryAdapter.data!![position].selected) {
                        viewModel?.categoryName = mCategoryAdapter.data!![position].categoryName
                    } else {
                        viewModel?.categoryName = null
                    }
                    if (mCategoryAdapter.position != -1 && mCategoryAdapter.position != position) {
                        mCategoryAdapter.data!![mCategoryAdapter.position].selected =
                            false
                        mCategoryAdapter.notifyItemChanged(mCategoryAdapter.position)
                    }
                    viewModel?.reqStoreCenter?.categoryName = viewModel?.categoryName
                    mCategoryAdapter.position = position
                    onRefresh()
                }
            }
            it.adapter = mCategoryAdapter
        }
        findViewById<RecyclerView>(R.id.rv_car)?.let {
            it.layoutManager = GridLayoutManager(it.context, 3)
            it.setHasFixedSize(true)
            mCarAdapter = ScCarAdapter(arrayListOf())
            mCarAdapter.setOnItemChildClickListener { _, _, position ->
                mCarAdapter.let {
                    it.data!![position].selected = !it.data!![position].selected
                    mCarAdapter.notifyItemChanged(position)
                    if (mCarAdapter.data!![position].selected) {
                        viewModel?.carName = mCarAdapter.data!![position].carName
                    } else {
                        viewModel?.carName = null
                    }
                    if (mCarAdapter.position != -1 && mCarAdapter.position != position) {
                        mCarAdapter.data!![mCarAdapter.position].selected =
                            false
                        mCarAdapter.notifyItemChanged(mCarAdapter.position)
                    }
                    viewModel?.reqStoreCenter?.carName = viewModel?.carName
                    mCarAdapter.position = position
                    onRefresh()
                }
            }
            it.adapter = mCarAdapter
        }
        findViewById<RecyclerView>(R.id.recycler)?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.setHasFixedSize(true)
            mAdapter = GetSupportCouponAdapter(arrayListOf())
            mAdapter.setLoadMoreView(CustomLoadMoreView())
            // Row actions. Minus and plus do not change the count directly: they request the stock
            // for the product, position and activity, store the target in updateNum, and the
            // updateNumEvent observer applies it. addType tells that observer which action was
            // taken.
            mAdapter.setOnItemChildClickListener { _, v, position ->
                clickPosition = position
                when (v.id) {
                    R.id.bt_minus -> {
                        viewModel?.addType = 0
                        viewModel?.getcheckiventorynum(
                            mAdapter.data[clickPosition].id ?: -1,
                            mAdapter.data[clickPosition].positionsId ?: -1,
                            mAdapter.data[clickPosition].activeId
                        )
                        currentNum = mAdapter.data[clickPosition].num
                        // Target quantity for the stock check; for example, num 1 gives 0, which
                        // removes the product from the selection once stock confirms.
                        updateNum = currentNum - 1
                    }
                    R.id.bt_plus -> {
                        startImg = v
                        viewModel?.addType = 1
                        viewModel?.getcheckiventorynum(
                            mAdapter.data[clickPosition].id ?: -1,
                            mAdapter.data[clickPosition].positionsId ?: -1,
                            mAdapter.data[clickPosition].activeId
                        )
                        currentNum = mAdapter.data[clickPosition].num
                        updateNum = currentNum + 1
                    }
                    R.id.tv_edit -> {
                        startImg = v
                        viewModel?.addType = 2
                        //点击编辑输入，获取更新后的数量
                        UpdateNumPopupV2(
                            this@GetSupportCouponActivity,
                            mAdapter.data[clickPosition].num,
                            null,
                            null,
                            1
                        ) {
                            if (it > 0) {
                                currentNum = it
                                if (viewModel?.addType == 0) {
                                    mAdapter.data[clickPosition].num = currentNum
                                    if (mAdapter.data[clickPosition].num == 0) {
                                        if (map[mAdapter.data[clickPosition].id] != null) {
                                            map.remove(mAdapter.data[clickPosition].id)
                                            val y = mAdapter.data[clickPosition]
                                            updateCacheList(false, y)
                                        }
                                    } else {
                                        if (map[mAdapter.data[clickPosition].id] != null) {
                                            map[mAdapter.data[clickPosition].id!!] = mAdapter.data[clickPosition].num
                                            val y = mAdapter.data[clickPosition]
                                            updateCacheList(true, y)
                                        }
                                    }
                                    mAdapter.notifyItemChanged(clickPosition)
                                    updateCount()
                                } else {
                                    if (viewModel?.addType == 1) {
                                        mAdapter.data[clickPosition].num = currentNum
                                        mAdapter.notifyItemChanged(clickPosition)
                                        map[mAdapter.data[clickPosition].id!!] = mAdapter.data[clickPosition].num
                                        val y = mAdapter.data[clickPosition]
                                        updateCacheList(true, y)
                                        updateCount()
                                    } else if (viewModel?.addType == 2) {
                                        mAdapter.data[clickPosition].num = currentNum
                                        if (currentNum == 0) {
                                            if (map[mAdapter.data[clickPosition].id] != null) {
                                                map.remove(mAdapter.data[clickPosition].id)
                                                val y = mAdapter.data[clickPosition]
                                                updateCacheList(false, y)
                                            }
                                        } else {
                                            if (map[mAdapter.data[clickPosition].id] != null) {
                                                map[mAdapter.data[clickPosition].id!!] = mAdapter.data[clickPosition].num
                                                val y = mAdapter.data[clickPosition]
                                                updateCacheList(true, y)
                                            }
                                        }
                                        mAdapter.notifyItemChanged(clickPosition)
                                        updateCount()
                                    }
                                }
                            }
                        }.showPopupWindow()
                    }
                    // Row tap opens the seller-side detail when sys_type is 2, otherwise the buyer
                    // detail with the first shelf position and the active id, using -1 for either
                    // when missing.
                    R.id.ll_root -> {
                        if (sp().getInt("sys_type") == 2) {
                            ArouterCenter.launchSellerItemDetail(mAdapter.data[clickPosition].id!!)
                        } else {
                            ArouterCenter.launchItemDetail(
                                mAdapter.data[clickPosition].id!!,
                                mAdapter.data[clickPosition].positionsList?.firstOrNull()?.id ?: -1,
                                activeId = mAdapter.data[clickPosition].activeId ?: -1
                            )
                        }
                    }
                    R.id.ll_drop -> {
                        if (!mAdapter.data[clickPosition].replaceOemsList.isNullOrEmpty()) {
                            ReplaceOemPopup(
                                it.context,
                                mAdapter.data[clickPosition].replaceOemsList ?: arrayListOf()
                            ).showPopupWindow(v)
                        }
                    }
                }
            }
            it.adapter = mAdapter
            // Load-more calls the search without touching the page number; listEvent has already
            // moved currentPage to the next page after the previous load.
            mAdapter.setOnLoadMoreListener({
                LogUtils.e("GetSupportCouponActivity", "appUserSearch")
                viewModel?.appUserSearch()
            }, findViewById<RecyclerView>(R.id.recycler))
        }
    }

    /**
     * Returns loaded adapter rows whose id is in `map`. A selected product that is not on the
     * current page (for example hidden by a filter) is not included; cList is the source that
     * keeps those.
     */
    private fun getSelectList(): MutableList<ProductEsResult> {
        val ids = arrayListOf<Long?>().apply {
            map.forEach {
                this.add(it.key)
            }
        }
        return mAdapter.data.filter { it.id in ids }.toMutableList()
    }

    /**
     * Sums num × unit price over cList with BigDecimal to avoid float drift, then subtracts min,
     * the discount amount. The unit price follows the same rule as the quote: originalPrice below
     * leastNum or above limit for promoted items, else price, with null as 0. Example: 2×10.5 +
     * 1×8 = 29.0, minus 5 gives 24.0, shown as "¥24" and ".00".
     */
    private fun updatePrice(min: Double = 0.0) {
        var price = 0.0
        cList.forEach {
            it.resultPrice = it.price
            price = BigDecimal("$price")
                .add(BigDecimal("${it.num}").multiply(
                    BigDecimal(
                        "${if (it.activeId != null) {
                            if (it.num < (it.leastNum ?: 1)) {
                                it.originalPrice ?: 0f
                            } else if (it.limit != null && it.num > it.limit!!) {
                                it.originalPrice ?: 0f
                            } else {it.price ?: 0f}
                        } else {
                            it.price ?: 0f
                        }}"
                    )
                ))
                .toDouble()
        }
        price = BigDecimal("$price").subtract(BigDecimal("$min")).toDouble()
        // Formatted with a dot whatever the device locale. "¥20.00" becomes "¥20" and ".00".
        val priceString = String.format(Locale.US, "¥%.2f", price)
        val priceAndDot = priceString.split(".")
        viewModel.price.set(priceAndDot[0])
        viewModel.priceDot.set(".${priceAndDot[1]}")
    }

    /**
     * Observers that finish each async step started by the click handlers and refresh code.
     */
    override fun initViewObservable() {
        // After a successful cart add, clears every selection: loaded rows go back to 0, map and
        // cList are emptied, and the footer, price and buttons are reset.
        viewModel?.addEvent?.observe(this, Observer {
            if (it) {
                viewModel?.count?.set("0")
                viewModel?.category?.set("0")
                getSelectList().forEach { entity ->
                    entity.num = 0
                }
                map.clear()
                cList.clear()
                viewModel.discount = null
                viewModel.price.set("¥00.00")
                viewModel.price.set("¥00")
                viewModel.priceDot.set(".00")
                mAdapter.notifyDataSetChanged()
                binding.categoryCountText.text = "0"
                binding.enableButton = false
            }
        })
        viewModel?.fullgiveEvent?.observe(this, Observer {
            initRefreshing()
            initHead(it)
        })
        // Handles the outcome string of an order attempt, and a blank value does nothing. The
        // order screen gets cList entries, so off-page picks are included, while analytics get the
        // loaded selection. "成功" proceeds to the order. Messages containing a promotion or gift
        // failure marker show a continue dialog with the marker stripped, and any other text is
        // shown as a plain notice.
        viewModel?.submitEvent?.observe(
            this,
            Observer {
                val list = arrayListOf<GoodsIdNum>()
                cList.forEach {
                    list.add(
                        GoodsIdNum(
                            positionsId = it.positionsList?.get(0)?.id,
                            sellerProductId = it.id,
                            sellerProductNum = it.num,
                            promotionId = it.activeId
                        )
                    )
                }
                if (!it.isNullOrBlank()) {
                    viewModel.orderDataList.clear()
                    getSelectList().forEach {
                        viewModel.orderDataList.add(
                            ReqOrderSumbitData(
                                product_id = it.id,
                                position_id = it.positionsList?.get(0)?.id,
                                product_num = it.num,
                                product_price = it.price.toString()
                            )
                        )
                    }
                    if (it == "成功") {
                        SensorsDataAPI.getInstance()
                            .buy(
                                TrackBuyEntity(
                                    binding.tvBuy.text.toString(),
                                    Gson().toJson(viewModel.orderDataList),
                                    1,
                                    null
                                )
                            )
                        ArouterCenter.launchOrder(list, 1, transactionType = sp().getInt("transaction_type"))
                    } else if (it.contains("促销失败")) {
                        showBasicDialog(
                            "继续购买",
                            title = "温馨提示",
                            content = it.replace("促销失败", ""),
                            cancelCallback = PromotionFailTrackAction(this),
                            confirmCallback = PromotionOrderAction(this, list, 1)
                        )
                    } else if (it.contains("满赠失败")) {
                        showBasicDialog(
                            "继续购买",
                            "添加商品",
                            title = "温馨提示",
                            content = it.replace("满赠失败", ""),
                            cancelCallback = GiftFailTrackAction(this),
                            confirmCallback = GiftOrderAction(this, list, 1)
                        )
                    } else {
                        showKnowDialog("知道了", it)
                    }
                }
            })
        // The discount quote has arrived; the total is recalculated minus its amount, or 0 when
        // none was returned.
        viewModel?.discountEvent?.observe(this, Observer {
            updatePrice(viewModel?.discount?.discountAmount ?: 0.0)
        })
        // Marks the clicked row as having an arrival notice, since clickPosition still points at
        // the row that asked for it.
        viewModel?.noticeEvent?.observe(this, Observer {
            mAdapter.data[clickPosition].isArrival = 1
            mAdapter.notifyItemChanged(clickPosition)
        })
        // Handles each page of search results. The server sends fresh objects, so quantities are
        // first copied back from `map` onto matching rows, or selected items would show 0 after a
        // reload.
        viewModel?.listEvent?.observe(this, Observer {
            //恢复已选商品的数量
            if (map.isNotEmpty()) {
                map.forEach { x ->
                    it.forEach { y ->
                        if (x.key == y.id) {
                            y.num = x.value
                        }
                    }
                }
            }
            //初始化错误布局
            if (viewModel?.reqStoreCenter?.currentPage == 1 && it?.size == 0 && cList.isEmpty()) {
                when {
                    viewModel?.status == 3 || viewModel?.status == 4 -> {
                        findViewById<CustomerErrorView>(R.id.cev).setTvError("活动已结束，下次早点来哦~")
                        viewModel?.showBottom?.set(false)
                    }
                    viewModel?.status == 2 -> {
                        findViewById<CustomerErrorView>(R.id.cev).setTvError("商品已抢光，下次早点来哦~")
                        viewModel?.showBottom?.set(false)
                    }
                }
                if (viewModel?.status == 1) {
                    findViewById<CustomerErrorView>(R.id.cev).setTvError("活动还未开始哦~")
                    viewModel?.showBottom?.set(false)
                }
            }
            //获取列表
            it?.let {
                if (viewModel?.reqStoreCenter?.currentPage == 1 && (it == null || it.isEmpty()) && cList.isEmpty()) {
                    findViewById<CustomerErrorView>(R.id.cev).visibility = View.VISIBLE
                } else {
                    findViewById<CustomerErrorView>(R.id.cev).visibility = View.GONE
                    viewModel?.showBottom?.set(true)
                }
                // After a load, currentPage points at the next page to fetch. Example: a refresh
                // fetches page 1, and 20 rows replace the list and move the page to 2; load-more
                // fetches 2, appends, and moves to 3. An empty reply clears the list only on page
                // 1.
                if (it.size == 0) {
                    if (viewModel?.reqStoreCenter?.currentPage == 1) {
                        mAdapter.setNewData(arrayListOf())
                    }
                } else {
                    when {
                        viewModel?.refreshing!! -> {
                            viewModel?.reqStoreCenter?.currentPage = viewModel?.reqStoreCenter?.currentPage?.plus(
                                1
                            ) ?: 1
                            mAdapter.setNewData(it)
                        }
                        !viewModel?.refreshing!! -> {
                            if (viewModel?.reqStoreCenter?.currentPage == 1) {
                                mAdapter.setNewData(it)
                            } else {
                                viewModel?.reqStoreCenter?.currentPage = viewModel?.reqStoreCenter?.currentPage?.plus(
                                    1
                                ) ?: 1
                                mAdapter.addData(it)
                            }
                        }
                    }
                }
            }
            it?.let {
                LogUtils.e(
                    "GetSupportCouponActivity#size",
                    "size = ${it.size}",
                    "pageSize = ${viewModel?.reqStoreCenter?.pageSize!!}"
                )
                // A page shorter than pageSize means there is no more data, so load-more is ended
                // and refreshing is passed as the argument. A full page keeps load-more active.
                if (it.size < viewModel?.reqStoreCenter?.pageSize!!) {
                    mAdapter.loadMoreEnd(viewModel?.refreshing!!)
                } else {
                    mAdapter.loadMoreComplete()
                }
            }
        })

        viewModel?.finishTaskEvent?.observe(this, Observer {
            findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        })
        // Filter sections hide their title and grid when the server returns no options. The
        // remembered position resets to -1 because it would point into the old list.
        viewModel?.categoryListEvent?.observe(this, Observer {
            mCategoryAdapter.position = -1
            if (it.isNullOrEmpty()) {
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
            if (it.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_brand).visibility = View.GONE
                findViewById<RecyclerView>(R.id.rv_brand).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tv_brand).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.rv_brand).visibility = View.VISIBLE
                mBrandAdapter.setNewData(it)
            }
        })


        viewModel?.countEvent?.observe(this, Observer { qbv.badgeNumber = it })
        viewModel?.carListEvent?.observe(this, Observer {
            mCarAdapter.position = -1
            if (it.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_car).visibility = View.GONE
                findViewById<RecyclerView>(R.id.rv_car).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tv_car).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.rv_car).visibility = View.VISIBLE
                mCarAdapter.setNewData(it)
            }
        })

        // Applies the result of a stock check, where `it` is the quantity available. When
        // updateNum fits, it is applied according to addType: 0 is minus, 1 is plus, which also
        // adds a new product to `map`, and 2 is edit. Otherwise nothing changes and a toast
        // explains why. Example: num 3, plus gives updateNum 4, and with stock 5 the row and map
        // become 4.
        viewModel?.updateNumEvent?.observe(this, Observer {
            var y: ProductEsResult
            if (updateNum <= it!!) {
                currentNum = updateNum
                when (viewModel?.addType) {
                    0 -> {
                        mAdapter.data[clickPosition].num = currentNum
                        mAdapter.notifyItemChanged(clickPosition)
                        if (mAdapter.data[clickPosition].num == 0) {
                            // Minus only edits `map` when the product is already selected;
                            // reaching 0 removes it from `map` and cList.
                            if (map[mAdapter.data[clickPosition].id] != null) {
                                map.remove(mAdapter.data[clickPosition].id)
                                y = mAdapter.data[clickPosition]
                                updateCacheList(false, y)
                            }
                        } else {
                            if (map[mAdapter.data[clickPosition].id] != null) {
                                map[mAdapter.data[clickPosition].id!!] = mAdapter.data[clickPosition].num
                                y = mAdapter.data[clickPosition]
                                updateCacheList(true, y)
                            }
                        }
                        updateCount()
                    }
                    1 -> {
                        mAdapter.data[clickPosition].num = currentNum
                        mAdapter.notifyItemChanged(clickPosition)
                        //根据商品ID保存至Map中
                        map[mAdapter.data[clickPosition].id!!] = mAdapter.data[clickPosition].num
                        y = mAdapter.data[clickPosition]
                        updateCacheList(true, y)
                        updateCount()
                    }
                    2 -> {
                        //点击编辑输入，获取更新后的数量
                        mAdapter.data[clickPosition].num = currentNum
                        if (currentNum == 0) {
                            if (map[mAdapter.data[clickPosition].id] != null) {
                                map.remove(mAdapter.data[clickPosition].id)
                                y = mAdapter.data[clickPosition]
                                updateCacheList(false, y)
                            }
                        } else {
                            map[mAdapter.data[clickPosition].id!!] = currentNum
                            y = mAdapter.data[clickPosition]
                            updateCacheList(true, y)
                        }
                        mAdapter.notifyItemChanged(clickPosition)
                        updateCount()
                    }
                }
            } else {
                // The quantity is left as-is; an available count of 0 gets the no-stock message,
                // and any other count means the request exceeded it.
                currentNum = if (it != 0) it else 0
                if (it == 0) {
                    toast("该商品没有库存哦~")
                } else {
                    toast("数量超出范围了哦~")
                }
            }
        })
    }

    /**
     * Called back by the cart animator; flies an image to the selected-kinds counter, then shows 0
     * on it.
     */
    override fun drawCountText(valueOf: String) {
        cartAnimatorUtil.addCartAnimator(binding.categoryCountText)
        binding.categoryCountText.text = "0"
    }

    override fun outOffCart(outOff: Boolean) {

    }
}
