/*
 * Shows a searchable product list with sales and price sort tabs, a region filter popup and a
 * condition fragment in a drawer, all backed by OriginalViewModel. User actions such as a keyboard
 * search, a tab click, a popup confirm or a pull to refresh change viewModel.reqSearch and then
 * call onRefresh or search. The view model answers through esEvent, whose observer replaces or
 * appends rows in mAdapter and advances currentPage. addressFlag, priceFlag and sellFlag record
 * which tab is highlighted and decide what the next click does. clickPosition and startImg carry
 * the last tapped row into later callbacks: noticeEvent for arrival reminders and drawCountText
 * for the cart animation.
 */
package com.obladex.home.ui.home.original

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.google.gson.Gson
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.base.BaseActivity
import com.obladex.base.dialog.ApplyStatusDialogUtil
import com.obladex.base.entity.ReqOrderSumbitData
import com.obladex.base.entity.SpLocation
import com.obladex.base.ext.gson
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.behavior.CartAnimatorListener
import com.obladex.base.ui.behavior.CartAnimatorUtil
import com.obladex.base.utils.status.StatusBarUtils
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.HomeActivityOriginalBinding
import com.obladex.home.ui.popup.SelectAddressV2Popup
import com.obladex.home.ui.search.v2.ProductSearchV2Adapter
import com.obladex.res.widget.badge.QBadgeView

import java.util.concurrent.TimeUnit

import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackAddCartEntity

/**
 * The activity is also the CartAnimatorListener handed to the view model, so a successful add to
 * cart comes back here through drawCountText.
 */
class OriginalActivity : BaseActivity<HomeActivityOriginalBinding, OriginalViewModel>(),CartAnimatorListener {
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.home_activity_original
    }

    /**
     * Created in initAdapter; onRefresh, search and every observer read it, so none of them may
     * run before initAdapter.
     */
    private lateinit var mAdapter: ProductSearchV2Adapter
    private lateinit var ivCount: ImageView
    /**
     * Inflated once in initView and reused as the adapter's empty view; tvMsg and tvError live
     * inside it.
     */
    private lateinit var errorView: View
    private lateinit var tvMsg: TextView
    private lateinit var tvError: TextView

    private var selectAddressPopup: SelectAddressV2Popup? = null
    /**
     * 1 while the address tab is highlighted and its popup is open, 0 otherwise; clicks on the
     * address tab only open the popup when it is 0.
     */
    private var addressFlag = 0
    /**
     * Price tab state: 1 is not selected, and 2 and 3 are the two price orders that clicks
     * alternate between.
     */
    private var priceFlag = 1
    /**
     * 1 while the sales tab is selected; a second click on an already selected sales tab does
     * nothing.
     */
    private var sellFlag = 0


    override fun initRefresh() {
        // Starts a refresh as soon as the page opens, so the first result page loads without a
        // user pull.
        binding.refresh.autoRefresh(0,100, 1.0f,false)
        binding.refresh.setOnRefreshListener {
            // A pull to refresh drops the brand and category filters and resets the condition
            // fragment. The keyword, region and sort order stay as they are.
            viewModel.reqSearch.oemBrand = null
            viewModel.reqSearch.categoryName = null
            fragment?.reset()
            fragment?.resetAdapter()
            onRefresh()
        }
    }

    override fun initBarColor() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_transparent), true)
    }

    override fun initView() {
        StatusBarUtils().initToolBar(this, binding.toolbarLayout)
        initPopup()
        // Hides the keyboard for the search box, which could otherwise open straight away.
        KeyboardUtils.hideSoftInput(findViewById<View>(R.id.et_search))
        super.initView()

        findViewById<EditText>(R.id.et_search).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val et = findViewById<EditText>(R.id.et_search)
                val keyword = et.text.toString()
                // The tracking scope depends on whether the box is empty: an empty box counts as a
                // cancel (1) and any text counts as typed input (2). A whitespace-only entry
                // therefore gets scope 2 but still goes down the blank branch below.
                if(keyword.isEmpty()){
                    //选择 取消
                    viewModel.trackScope = 1
                }else{
                    //选择 录入
                    viewModel.trackScope = 2
                }
                // A new keyword search resets the region to the "全国" label with code -1, clears
                // the brand and category filters and sets productDataEnum to 4.
                viewModel.name = "全国"
                viewModel.code = -1L
                findViewById<TextView>(R.id.tv_address).text="全国"
                viewModel.reqSearch?.code = -1L
                viewModel.reqSearch?.oemBrand = null
                viewModel.reqSearch?.categoryName = null
                viewModel.reqSearch?.productDataEnum = 4
                viewModel.brandName = null
                viewModel.categoryName = null
                // updatePrice(1) clears the price highlight. updateSell(true) then sets sortType
                // 2, so every keyword search starts sorted by sales.
                updatePrice(1)
                updateSell(true)
                selectAddressPopup?.reset()
                fragment?.reset()
                viewModel.searchParams = keyword
                // A non-blank keyword is searched from page count 1 and consumes the IME action by
                // returning true. A blank keyword searches with an empty string, asks for car
                // brands and returns false.
                if (keyword.isNotBlank()) {
                    viewModel.reqSearch?.count = 1
                    KeyboardUtils.hideSoftInput(findViewById<View>(R.id.et_search))
                    viewModel.reqSearch?.keyword = keyword
                    onRefresh()
                    return@setOnEditorActionListener true
                } else {
                    viewModel.reqSearch?.keyword = ""
                    onRefresh()
                    viewModel.carbrand()
                }
            }
            false
        }


        ivCount = findViewById(R.id.iv_carts)
        errorView = LayoutInflater.from(this).inflate(R.layout.layout_error, null, false)
        tvMsg = errorView.findViewById(R.id.tv_msg)
        tvError = errorView.findViewById(R.id.tv_error)
        // The error view's link passes the current search label, or an empty string, to the quick
        // publish screen.
        tvError.setOnClickListener {
            ArouterCenter.launchPublishFast(10,viewModel.searchParams?:"")
        }
        initCount()
        // The condition fragment is created here and shared with the refresh listener and the
        // keyword search, which both reset it through the nullable field.
        fragment = OriginalConditionFragment()
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragment?.let { fragmentTransaction.replace(R.id.fl_right,it).commit() }
    }

    fun reset(){

    }



    var fragment: OriginalConditionFragment? = null

    private var clickPosition = 0

    /**
     * Closes any pending load more before refreshing. If the list is empty while productDataEnum
     * is 1, it falls back to 4 before the request.
     */
    private fun onRefresh() {
        mAdapter.loadMoreComplete()

        if(mAdapter.data.size==0&&viewModel.reqSearch?.productDataEnum == 1){
            viewModel.reqSearch?.productDataEnum = 4
        }
        viewModel.refresh()
    }


    private lateinit var qbv: QBadgeView

    /**
     * The badge is bound to the cart icon. countEvent sets its number, and initData and onResume
     * both request a fresh count.
     */
    private fun initCount() {
        qbv = QBadgeView(context)
        qbv.bindTarget(ivCount)
        qbv.setBadgeGravity(Gravity.END or Gravity.TOP)
        qbv.setShowShadow(false)
        qbv.setBadgeTextSize(10F, true)
        qbv.setBadgeTextColor(ContextCompat.getColor(qbv.context, R.color.colorPrimary))
        qbv.setBadgeBackgroundColor(Color.WHITE)
        qbv.setBadgePadding(3f, true)

    }


    /**
     * Runs a filtered search from page 1 with refreshing set, so the esEvent observer replaces the
     * list instead of appending. A region code of -1 is turned into null, so the nationwide choice
     * is sent as no region.
     */
    fun search(categoryName: String?) {
        mAdapter.loadMoreComplete()
        viewModel.refreshing = true
        viewModel.reqSearch?.currentPage = 1
        if (viewModel.reqSearch?.code == -1L) viewModel.reqSearch?.code = null
        viewModel.reqSearch?.categoryName = categoryName
        viewModel.searchParams = ""
        // Builds the label shown in the no-data message. Brand "A" with category "B" gives "A/B",
        // brand alone gives "A", category alone gives "B", and neither leaves an empty string.
        if (viewModel.reqSearch?.oemBrand.isNullOrEmpty()) {
            if (!categoryName.isNullOrEmpty()) {
                viewModel.searchParams = categoryName
            }
        } else {
            if (!categoryName.isNullOrEmpty()) {
                viewModel.searchParams = viewModel.reqSearch?.oemBrand + "/" + categoryName
            } else {
                viewModel.searchParams = viewModel.reqSearch?.oemBrand ?: ""
            }
        }
        LogUtils.e("searchParams", "searchParams = ${viewModel.searchParams} ${viewModel.reqSearch?.oemBrand} $categoryName")

        // Car brands are requested again only when a keyword is present. The force unwrap means
        // keyword must not be null when this runs.
        if (!viewModel.reqSearch?.keyword!!.isNullOrEmpty()) {
            viewModel.carbrand()
        }
        viewModel.search()
    }


    private var startImg: ImageView? = null
    private lateinit var cartAnimatorUtil: CartAnimatorUtil

    override fun initData() {
        // Animates from a tapped add icon to the cart icon across the window's content view. The
        // activity itself receives the animator's callbacks.
        cartAnimatorUtil = CartAnimatorUtil(this, window.decorView.findViewById(android.R.id.content), findViewById(R.id.iv_carts), this)
        cartAnimatorUtil.isDecorView = true
        viewModel.cartAnimatorListener = this
        // The initial sort is by sales, which sets sortType 2 before the first request.
        updateSell(true)
        // Restores the saved location JSON and sends its city code as a string. With no saved
        // location, locationCode is left unset.
        val json = sp().getString("location")
        if(!json.isNullOrBlank()){
            val spLocation = gson().fromJson(json, SpLocation::class.java)
            viewModel.reqSearch?.locationCode = spLocation.cityCode?.toString()
        }
        viewModel.count()
    }

    override fun initAdapter() {
        mAdapter = ProductSearchV2Adapter(this, mutableListOf())
        mAdapter.setLoadMoreView(CustomLoadMoreView())
        findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(this@OriginalActivity)
            setHasFixedSize(true)
            adapter = mAdapter
        }


        // Load more reuses viewModel.search. refreshing is not set here, so the esEvent observer
        // appends the new page.
        mAdapter.setOnLoadMoreListener({
            viewModel.search()
        }, findViewById(R.id.recycler))
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            clickPosition = position
            when (view.id) {
                R.id.rl_root -> {
                    val entity = mAdapter.data[position]
                    // Joins the non-blank brand, name, brand number, OEM and store fields, each
                    // followed by a space, into the analytics description. For example, brand "X"
                    // and name "Y" give "X Y ".
                    var description = ""
                    if (!entity.brandName.isNullOrBlank()) {
                        description += entity.brandName + " "
                    }
                    if (!entity.name.isNullOrBlank()) {
                        description += entity.name + " "
                    }
                    if (!entity.brandSn.isNullOrBlank()) {
                        description += entity.brandSn + " "
                    }
                    if (!entity.oems.isNullOrBlank()) {
                        description += entity.oems + " "
                    }
                    if (!entity.storeName.isNullOrBlank()) {
                        description += entity.storeName + " "
                    }
                    UMENGEvent(context, "Product-details", null, null, null, "原厂直供", null, null, null, null, null, null, null, description)
                    ArouterCenter.launchItemDetail(mAdapter.data[position].id!!,mAdapter.data[position].positionsId?:0,-1,mAdapter.data[position].activeId?:-1)
                }
                R.id.ll_store -> {
                    ArouterCenter.launchStoreCenter(mAdapter.data[position].sellerUserId!!,1)
                }
                R.id.iv_add -> {
                    // A row with a price can be added to the cart when in stock. Out of stock, it
                    // gets an arrival reminder unless one is already set. A row with price 0.0
                    // falls through to the inquiry or reminder logic further down.
                    if (mAdapter.data[position].price != 0.0) {// 有价格
                        if (mAdapter.data[position] != null) {
                            if (mAdapter.data[position].isStock == 1) { // 有货的时候加入购物车
                                var entity = mAdapter.data[position]
                                val proposals = arrayListOf<ReqOrderSumbitData>()
                                proposals.add(
                                    ReqOrderSumbitData(
                                        entity.id,
                                        entity.userId,
                                        1,
                                        "${entity.price}",
                                        if ((position + 1) % 20 != 0) (position + 1) / 20 + 1 else (position + 1) / 20,
                                        position + 1
                                    )
                                )
                                // Products from the user's own store, matched by store_name in
                                // preferences, are refused. The refusal is still sent to the
                                // tracker with status 0 and the message text.
                                if(mAdapter.data[position].storeName==sp().getString("store_name")){
                                    toast("自己店铺的商品不能加入购物车~")
                                    SensorsDataAPI.getInstance().addToCart(
                                        TrackAddCartEntity(
                                            "图标",
                                            Gson().toJson(proposals),
                                            0,
                                            "自己店铺的商品不能加入购物车~"
                                        )
                                    )
                                    return@setOnItemChildClickListener
                                }

                                // Kept so that drawCountText can start the fly-to-cart animation
                                // from this icon after the add succeeds.
                                startImg = view as ImageView

                                viewModel.reqAdd?.positionsId = mAdapter.data[position].positionsId
                                viewModel.reqAdd?.sellerProductId = mAdapter.data[position].id
                                viewModel.reqAdd?.num = 1
                                viewModel.add("图标",Gson().toJson(proposals))
                            }
                            // After an in-stock add, or when a reminder already exists, nothing
                            // more is done. Only rows with both isStock and isArrival at 0 reach
                            // the reminder request.
                            if (mAdapter.data[position].isStock != 0
                                || mAdapter.data[position].isArrival != 0
                            ) {
                                return@setOnItemChildClickListener
                            }
                            // 无货且未设置到货提醒
                            if(mAdapter.data[position].storeName==sp().getString("store_name")){
                                toast("自己店铺的商品不支持到货提醒~")
                                return@setOnItemChildClickListener
                            }
                            viewModel.notice(
                                mAdapter.data[position].id!!,
                                mAdapter.data[position].positionsId?:0
                            )
                            return@setOnItemChildClickListener
                        }
                    }
                    // 没有价格：有货走询价，无货走到货提醒
                    if (mAdapter.data[position].isStock != 0) {
                        if(mAdapter.data[position].storeName==sp().getString("store_name")){
                            toast("不能对自己店铺的商品发起询价~")
                            return@setOnItemChildClickListener
                        }
                        viewModel.sellerProductId = mAdapter.data[position]?.id!!
                        if(ApplyStatusDialogUtil().showInquiryDialog(this)){
                            viewModel?.saveinquirybysellerproductid()
                        }
                    } else {
                        // With no price and no stock, a reminder is requested only if none is set
                        // yet. This matches the priced branch above.
                        if (mAdapter.data[position].isArrival == 0) {
                            if(mAdapter.data[position].storeName==sp().getString("store_name")){
                                toast("自己店铺的商品不支持到货提醒~")
                                return@setOnItemChildClickListener
                            }
                            viewModel.notice(
                                mAdapter.data[position].id!!,
                                mAdapter.data[position].positionsId?:0
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Highlights the condition tab when a brand or category filter is active. The esEvent observer
     * calls it with that result.
     */
    private fun updateSort(flag: Boolean) {
        binding.tvSort.setTextColor(ColorUtils.getColor(if (flag) R.color.colorPrimary else R.color.fontColorPrimary))
        binding.ivSort.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, if (flag) R.color.colorPrimary else R.color.fontColorPrimary)))

    }

    private fun updateAddress(flag: Boolean) {
        // The arrow drawable switches between levels 3 and 1 along with the highlight state.
        val iv = findViewById<ImageView>(R.id.iv_address).drawable
        if (flag) {
            addressFlag = 1
            findViewById<TextView>(R.id.tv_address).setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            iv.level = 3
        } else {
            addressFlag = 0
            findViewById<TextView>(R.id.tv_address).setTextColor(ColorUtils.getColor(R.color.fontColorPrimary))
            iv.level = 1
        }
    }

    /**
     * Only the selected state writes sortType, as 2. Deselecting just clears the colour, so the
     * caller must set the next sort itself, as the price click does.
     */
    private fun updateSell(flag: Boolean) {
        if (flag) {
            sellFlag = 1
            viewModel.reqSearch?.sortType = 2
            findViewById<TextView>(R.id.tv_sell).setTextColor(ColorUtils.getColor(R.color.colorPrimary))
        } else {
            sellFlag = 0
            findViewById<TextView>(R.id.tv_sell).setTextColor(ColorUtils.getColor(R.color.fontColorPrimary))
        }
    }

    /**
     * Flag 2 sets sortType 4 and flag 3 sets sortType 3, and both show the matching drawable
     * level. Any other value resets the tab to 1 and leaves sortType as it was.
     */
    private fun updatePrice(flag: Int) {
        val iv = findViewById<ImageView>(R.id.iv_price).drawable
        when (flag) {
            2 -> {
                priceFlag = 2
                viewModel.reqSearch?.sortType = 4
                iv.level = 2
                findViewById<TextView>(R.id.tv_price).setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            }
            3 -> {
                priceFlag = 3
                viewModel.reqSearch?.sortType = 3
                iv.level = 3
                findViewById<TextView>(R.id.tv_price).setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            }
            else -> {
                priceFlag = 1
                iv.level = 1
                findViewById<TextView>(R.id.tv_price).setTextColor(ColorUtils.getColor(R.color.fontColorPrimary))
            }
        }
    }

    private fun initPopup() {
        // On confirm, code "-1" means no region: the code is stored as null with the "全国" label.
        // Any other code is parsed to Long, so it must be numeric. The request count is then reset
        // to 0 and the list refreshed.
        selectAddressPopup = SelectAddressV2Popup(context, confirmListener = { code, value ->
            updateAddress(false)
            if (code == "-1") {
                viewModel.code = null
                viewModel.name = "全国"
            } else {
                viewModel.name = value
                viewModel.code = code.toLong()
            }
            viewModel.reqSearch?.code = viewModel.code
            viewModel.reqSearch?.count = 0
            onRefresh()
        }, provinceListener = {
            viewModel.getCity(it)
        }, clickProvinceListener = {
            viewModel.oldProvince = it
        }, clickCityListener = {
            viewModel.oldCity = it
        }, clickListener = {
            findViewById<TextView>(R.id.tv_address).text = it
        }, dismissListener = {
            updateAddress(false)
        })
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the cart badge each time the page comes back, for example after the cart
        // screen changes it.
        viewModel.count()
    }

    override fun initListener() {
        // Clicks are throttled so that repeated taps within the window are ignored. The popup only
        // opens from the unhighlighted state, and dismiss or confirm clears the highlight again.
        binding.llAddress.clicks().throttleFirst(3, TimeUnit.SECONDS)
            .subscribe {
                if (addressFlag == 0) selectAddressPopup?.showPopupWindow(findViewById(R.id.ll_1))
                updateAddress(true)
            }
        binding.llSell.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (sellFlag == 0) {
                    updateSell(true)
                    updatePrice(1)
                    viewModel.reqSearch?.count = 0
                    onRefresh()
                }
            }
        binding.llPrice.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                updateSell(false)
                // Price clicks cycle 1→2→3→2→3, so the first click always gives sortType 4 and
                // later clicks toggle between 4 and 3. Each change resets count to 0 and
                // refreshes.
                if (priceFlag == 1) {
                    updatePrice(2)
                    viewModel.reqSearch?.count = 0
                    onRefresh()
                } else if (priceFlag == 2) {
                    updatePrice(3)
                    viewModel.reqSearch?.count = 0
                    onRefresh()
                } else if (priceFlag == 3) {
                    updatePrice(2)
                    viewModel.reqSearch?.count = 0
                    onRefresh()
                }
            }
        binding.llSort.clicks().throttleFirst(3, TimeUnit.SECONDS)
            .subscribe {
                KeyboardUtils.hideSoftInput(findViewById<View>(R.id.et_search))
                binding.dl.openDrawer(GravityCompat.END)
            }
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivCarts.clicks().throttleFirst(3, TimeUnit.SECONDS)
            .subscribe {
                ArouterCenter.launchCart()
            }
        binding.backTop.clicks().throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                binding.recycler.smoothScrollToPosition(0)
            }
    }

    /**
     * Left empty; this activity does not react to the cart's out-of-stock callback.
     */
    override fun outOffCart(outOff: Boolean) {
    }

    /**
     * The count text is ignored. The callback only starts the animation from the last add icon, if
     * one was tapped.
     */
    override fun drawCountText(valueOf: String) {
        startImg?.let {
            cartAnimatorUtil.addCartAnimator(it)
        }
    }

    /**
     * Writes "no results for <searchParams>" into the error view, with the search label in a
     * different colour from the text around it.
     */
    private fun showNoData() {
        SpanUtils.with(tvMsg)
            .append("抱歉！没有找到")
            .setForegroundColor(ColorUtils.getColor(R.color.cl_font_error))
            .append(viewModel.searchParams)
            .setForegroundColor(ColorUtils.getColor(R.color.cl_font_0A88E7))
            .append("相关的商品，您可以尝试发布询价>>")
            .setForegroundColor(ColorUtils.getColor(R.color.cl_font_error))
            .create()
    }


    override fun initViewObservable() {
        viewModel.countEvent?.observe(this, Observer {
            qbv.setBadgeNumber(it)
        })
        // Any finish event ends the pull-to-refresh spinner, whether it came from a refresh or
        // from load more.
        viewModel.finishTaskEvent?.observe(this, Observer {//刷新或者加载更多完成事件
            binding.refresh.finishRefresh()
        })
        // Only a true result marks the row at clickPosition as reminded. That row's add button
        // then no longer sends a reminder request.
        viewModel.noticeEvent?.observe(this, Observer {
            if (it) {
                mAdapter.data[clickPosition].isArrival = 1
                mAdapter.notifyItemChanged(clickPosition)
            }
        })
        viewModel.esEvent?.observe(this, Observer {
            if(viewModel.reqSearch?.oemBrand.isNullOrBlank()){
                if(viewModel.reqSearch?.categoryName.isNullOrBlank()){
                    updateSort(false)
                }else{
                    updateSort(true)
                }
            }else{
                updateSort(true)
            }
            // A non-empty page replaces the list when refreshing and is appended otherwise, and
            // both cases advance currentPage. An empty first page clears the list and shows the
            // no-data text.
            it?.productEsResult?.let { result ->
                if (result.size == 0) {
                    if (viewModel.reqSearch?.currentPage == 1) {
                        mAdapter.setNewData(mutableListOf())
                        showNoData()
                    }
                    mAdapter.setEmptyView(errorView)

                } else {
                    if (viewModel.refreshing!!) {
                        viewModel.reqSearch?.currentPage = viewModel.reqSearch?.currentPage!! + 1
                        mAdapter.setNewData(result)
                    } else if (!viewModel.refreshing!!) {
                        viewModel.reqSearch?.currentPage = viewModel.reqSearch?.currentPage!! + 1
                        mAdapter.addData(result)
                    }
                }

                // A page shorter than pageSize ends load more. Passing refreshing hides the end
                // footer after a refresh. For example, 7 rows with pageSize 20 ends paging.
                if (result.size < viewModel.reqSearch?.pageSize!!) {
                    mAdapter.loadMoreEnd(viewModel.refreshing!!)
                } else {
                    mAdapter.loadMoreComplete()
                }
            }
            // A null or empty result clears the rows on a refresh. The no-data message is shown on
            // page 1 only when a search label exists, and the error view is set as the empty view.
            if(it == null||it.productEsResult.isNullOrEmpty()){
                if(viewModel.refreshing!!){
                    mAdapter.data.clear()
                    mAdapter.notifyDataSetChanged()
                }
                if(viewModel.reqSearch?.currentPage == 1&&!viewModel.searchParams.isNullOrBlank()){
                    if(!viewModel.searchParams.isNullOrBlank()) showNoData()
                }
                mAdapter.setEmptyView(errorView)
            }
        })
        viewModel.listProvinceEvent?.observe(this, Observer {
            // The saved selection positions are applied before the new lists are set, so the popup
            // highlights the previously chosen province and city.
            selectAddressPopup?.mProvinceAdapter?.position = viewModel.currentProvincePosition
            selectAddressPopup?.setProvinceData(it.toMutableList())
        })
        viewModel.listCityEvent?.observe(this, Observer {
            selectAddressPopup?.mCityAdapter?.position = viewModel.currentCityPosition
            if (it != null) selectAddressPopup?.setCityData(it.toMutableList())
        })
        // The close event from the view model shuts the condition drawer on the end side.
        viewModel.closeEvent?.observe(this, Observer {
            binding.dl.closeDrawer(GravityCompat.END)
        })
    }

}
