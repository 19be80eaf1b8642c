/*
 * Drives a product listing screen whose rows are fetched page by page through AdvantageViewModel.
 * A right-hand DrawerLayout offers single-choice filters by car brand, product brand and category,
 * plus an alphabetically indexed car-brand list. Each filter tap writes the chosen name into both
 * viewModel.reqAdvantage and the matching view-model field, recomputes trackScope and calls
 * onRefresh, which restarts paging at page 1; the listEvent observer then replaces or appends rows
 * and advances the page. Filter lists longer than nine entries are kept whole in the filter*
 * fields, while the grids show a shorter slice that expandFilter and the drawer listener toggle.
 * Row buttons open the store, item detail or an OEM popup, or request an arrival notice, an
 * inquiry or an add-to-cart, and the cart badge and add animation follow view-model events and the
 * CartAnimatorListener callbacks.
 */
package com.obladex.home.ui.home.advantage

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obladex.base.base.BaseActivity
import com.obladex.base.dialog.ApplyStatusDialogUtil
import com.obladex.base.entity.ReqOrderSumbitData
import com.obladex.base.entity.SpLocation
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.ext.gson
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.adapter.BrandCarAdapter
import com.obladex.base.ui.behavior.CartAnimatorListener
import com.obladex.base.ui.behavior.CartAnimatorUtil
import com.obladex.base.ui.popup.ReplaceOemPopup
import com.obladex.base.utils.status.StatusBarUtils
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.ActivityAdvantageBinding
import com.obladex.home.entity.BrandNameContent
import com.obladex.home.entity.CarNameContent
import com.obladex.home.entity.CategoryNameContent
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.badge.QBadgeView
import com.obladex.res.widget.side.SideBarCallback
import com.obladex.res.widget.side.SortUtil
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackAddCartEntity
import java.util.concurrent.TimeUnit

/**
 * Implements CartAnimatorListener so drawCountText can start the add-to-cart animation from the
 * tapped icon; the view model receives this instance in initView.
 */
class AdvantageActivity : BaseActivity<ActivityAdvantageBinding, AdvantageViewModel>(), CartAnimatorListener {

    /**
     * Holds the letter_text view found in initData; it is passed to sortUtil on every brand-list
     * scroll and shown or hidden by the letterList observer, and every use goes through ?.
     */
    @JvmField
    var tvLetter: TextView? = null
    /**
     * Index of the last product row whose child view was tapped; the noticeEvent observer marks
     * that row, so it relies on no other row being tapped between the notice request and its
     * result.
     */
    private var clickPosition: Int = 0
    private lateinit var mAdapter: AdvantageAdapter
    private lateinit var mCarAdapter: AdvantageCarAdapter
    /**
     * Nullable, unlike the other adapters, so every use goes through ?.; it shows the sorted car
     * brands next to the letter side bar, and tapping an entry filters by that brand.
     */
    private var mCarListAdapter: BrandCarAdapter? = null
    /**
     * Receives sortBeans and map from itemsEvent, plus the brand list's scroll events and side-bar
     * letter changes; one instance is reused across all updates.
     */
    private var sortUtil: SortUtil = SortUtil()
    private lateinit var mBrandAdapter: AdvantageBrandAdapter
    private lateinit var mCategoryAdapter: AdvantageCategoryAdapter
    private lateinit var errorView: CustomerErrorView
    private lateinit var errorViewLetter: CustomerErrorView
    private lateinit var qbv: QBadgeView
    lateinit var backTop: ImageView
    /**
     * Full, uncut filter lists from the latest list events; the grids may hold only the first nine
     * (or eight plus a marker), so expanding and collapsing re-slice from these.
     */
    private var filterProductBrandList: List<BrandNameContent>? = null
    private var filterCategoryList: List<CategoryNameContent>? = null
    private var filterBrandList: List<CarNameContent>? = null
    private lateinit var cartAnimatorUtil: CartAnimatorUtil
    /**
     * Add icon of the row last sent to the cart; drawCountText animates from it, and it stays null
     * until the first add.
     */
    private var startImg: ImageView? = null

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_advantage
    }

    /**
     * 角标
     */
    private fun initCount() {
        // The badge sits at the top-end corner of iv_cart, with white fill, primary-coloured text
        // and no shadow; only the countEvent observer sets its number, so qbv must exist before
        // that event arrives.
        qbv = QBadgeView(context)
        qbv.bindTarget(findViewById(R.id.iv_cart))
        qbv.badgeGravity = Gravity.TOP or Gravity.END
        qbv.setShowShadow(false)
        qbv.setBadgeTextSize(10F, true)
        qbv.setBadgeTextColor(ContextCompat.getColor(qbv.context, R.color.colorPrimary))
        qbv.setBadgeBackgroundColor(Color.WHITE)
        qbv.setBadgePadding(3F, true)
    }

    override fun initBarColor() {
        // Only the status bar colour is set here; the gradient behind the header is chosen
        // separately in initData.
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_transparent), true)
    }


    override fun initView() {
        StatusBarUtils().initToolBar(this, binding.toolbarLayout)
        // Locked closed, so the drawer cannot be swiped open; it opens only through openDrawer in
        // the iv_sort handler, which first checks that the list has rows.
        binding.dl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        initCount()
        // Uses the same iv_cart view as the badge, together with the content FrameLayout and this
        // activity as listener.
        cartAnimatorUtil = CartAnimatorUtil(this, window.decorView.findViewById<View>(android.R.id.content) as FrameLayout, findViewById(R.id.iv_cart), this)
        cartAnimatorUtil.isDecorView = true
        // Lets the view model reach outOffCart and drawCountText on this activity.
        viewModel.cartAnimatorListener = this
        super.initView()
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // The cast runs once, when this listener object is created, so binding.recycler must
            // already hold its LinearLayoutManager from initAdapter at this point, or the cast
            // fails.
            val layoutManager: LinearLayoutManager = binding.recycler.layoutManager as LinearLayoutManager
            // Running sum of vertical scroll deltas; nothing resets it, so it stays correct only
            // while every scroll is reported here.
            var total: Int = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val p = layoutManager.findFirstVisibleItemPosition()
                total += dy
                LogUtils.e("OnScrollListener", "total = $total", "dy = $dy", "position = $p")
                // binding.perfect moves only while the first row is visible: its top margin
                // follows -total. For example, scrolling down 40 px and then 30 px gives total 70
                // and a margin of -70, so the header slides up with the list. Once row 0 leaves
                // the view, the margin keeps its last value.
                if (p == 0) {
                    val v = binding.perfect
                    val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.topMargin = -total
                    // Clears any translation so that the margin alone places the header.
                    binding.perfect.translationY = 0f
                    // A margin change takes effect only after a new layout pass.
                    v.requestLayout()
                }
            }
        })
        // Both "all" toggles start hidden; the category and brand list events show them when a
        // list has more than nine entries.
        binding.allProductBrand.visibility = View.GONE
        binding.allCategory.visibility = View.GONE
        binding.setExpandBrand(false)
    }

    override fun onResume() {
        // Re-reads the cart count each time the screen returns to the front; the result arrives
        // through countEvent and the badge.
        super.onResume()
        viewModel?.count()
    }

    override fun initRefresh() {
        // Starts a refresh as soon as the screen opens; onRefresh, set as the refresh listener,
        // resets the page and requests rows.
        findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh(0, 100, 1F, false)
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener { onRefresh() }
    }

    /**
     * Every click stream here keeps only the first click in each two-second window, so quick
     * repeated taps cannot launch a screen or send a request twice. backTop is a lateinit assigned
     * in initData, so initData must run before this method.
     */
    override fun initListener() {

        // 购物车
        findViewById<ImageView>(R.id.iv_cart).clicks().throttleFirst(2L, TimeUnit.SECONDS)
            .subscribe { ArouterCenter.launchCart() }

        // 搜索
        findViewById<TextView>(R.id.tv_search).clicks()
            .throttleFirst(2L, TimeUnit.SECONDS).subscribe {
                // Passes the view model's type, already mapped from 3 to 2 in initData, inside a
                // nested Bundle under the "bundle" key.
                startActivity(Intent(this, AdvantageGuideActivity::class.java).putExtra("bundle", Bundle().apply {
                    putInt("type", viewModel.type)
                }))
            }

        // 筛选
        findViewById<ImageView>(R.id.iv_sort).clicks().throttleFirst(2L, TimeUnit.SECONDS)
            .subscribe {
                // With no rows there is nothing to narrow down, so only a toast is shown.
                if (this.mAdapter.data.isEmpty()) toast("这里暂时还没有内容哦~")
                else findViewById<DrawerLayout>(R.id.dl).openDrawer(GravityCompat.END)
            }

        // 重置筛选
        findViewById<Button>(R.id.bt_reset).clicks().throttleFirst(2L, TimeUnit.SECONDS)
            .subscribe {
                // Clears both the request fields and the view model's own copies; trackScope then
                // finds all three request filters null and sets scope 2 before the list reloads
                // from page 1.
                viewModel.reqAdvantage.brandName = null
                viewModel.reqAdvantage.carName = null
                viewModel.reqAdvantage.categoryName = null
                viewModel.brandName = null
                viewModel.carName = null
                viewModel.categoryName = null
                trackScope()
                onRefresh()
            }

        // 确定
        findViewById<Button>(R.id.bt_confirm).clicks().throttleFirst(2L, TimeUnit.SECONDS)
            .subscribe { findViewById<DrawerLayout>(R.id.dl).closeDrawer(GravityCompat.END) }

        // 回到顶部
        backTop.clicks().throttleFirst(2L, TimeUnit.SECONDS)
            .subscribe { binding.recycler.smoothScrollToPosition(0) }

        // 侧边筛选栏打开/关闭时同步"全部"按钮状态
        binding.dl.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
            override fun onDrawerStateChanged(newState: Int) {}

            // On opening, the toggle is shown for each filter list longer than nine entries;
            // shorter lists leave their toggle unchanged.
            @SuppressLint("UseCompatLoadingForDrawables")
            override fun onDrawerOpened(drawerView: View) {
                if (filterProductBrandList != null && filterProductBrandList!!.size > 9) {
                    if (binding.allProductBrand.visibility != View.VISIBLE) binding.allProductBrand.visibility = View.VISIBLE
                }
                if (filterCategoryList != null && filterCategoryList!!.size > 9) {
                    if (binding.allCategory.visibility != View.VISIBLE) binding.allCategory.visibility = View.VISIBLE
                }
            }

            // On closing, expandBrand is cleared and every list over nine entries is cut back to
            // nine with the drop-down icon, so the drawer reopens collapsed; return@let skips a
            // list whose toggle is hidden.
            @SuppressLint("UseCompatLoadingForDrawables")
            override fun onDrawerClosed(drawerView: View) {
                binding.setExpandBrand(false)
                filterProductBrandList?.let {
                    if (it.size > 9) {
                        if (binding.allProductBrand.visibility != View.VISIBLE) return@let
                        binding.setExpandProductBrand(true)
                        binding.allProductBrand.visibility = View.VISIBLE
                        // take(9) gives only the first nine; the full list stays in
                        // filterProductBrandList for the next expand.
                        mBrandAdapter.setNewData(it.take(9))
                        val drawable: Drawable = this@AdvantageActivity.resources.getDrawable(R.mipmap.icon_xiala_14_nor)
                        // setCompoundDrawables, unlike the WithIntrinsicBounds variant, draws
                        // nothing without bounds, so setBounds must come first.
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        binding.allProductBrand.setCompoundDrawables(null, null, drawable, null)
                    }
                }
                filterCategoryList?.let {
                    if (it.size > 9) {
                        if (binding.allCategory.visibility != View.VISIBLE) return@let
                        binding.setExpandCategory(true)
                        binding.allCategory.visibility = View.VISIBLE
                        mCategoryAdapter.setNewData(it.take(9))
                        val drawable: Drawable = this@AdvantageActivity.resources.getDrawable(R.mipmap.icon_xiala_14_nor)
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        binding.allCategory.setCompoundDrawables(null, null, drawable, null)
                    }
                }
            }
        })

    }

    /**
     * Every fresh load goes through here. loadMoreComplete resets the load-more footer, refreshing
     * tells the listEvent observer to replace rows rather than append them, and page 1 restarts
     * paging; filters already set on reqAdvantage go out with the request.
     */
    private fun onRefresh() {
        mAdapter.loadMoreComplete()
        viewModel?.refreshing = true
        viewModel?.reqAdvantage?.page = 1
        viewModel?.advantage()
    }

    /**
     * All adapters start empty and are filled only by the events in initViewObservable. The three
     * filter grids share one single-choice pattern, in which each adapter's position records the
     * selected cell and -1 means none.
     */
    override fun initAdapter() {

        // Two separate empty views, because one view can have only one parent and two adapters use
        // them.
        errorView = CustomerErrorView(this)
        errorViewLetter = CustomerErrorView(this)

        // 筛选-车型品牌
        mCarAdapter = AdvantageCarAdapter(arrayListOf())
        findViewById<RecyclerView>(R.id.rv_car).run {
            // Three columns, so a list capped at nine fills a 3 × 3 grid.
            layoutManager = GridLayoutManager(context, 3)
            setHasFixedSize(false)
            adapter = mCarAdapter
            // The marker cell added by carListEvent has isExpandDate set; tapping it only sets
            // expandBrand and selects nothing.
            mCarAdapter.setOnItemChildClickListener { adapter, _, i ->
                if (mCarAdapter.data[i].isExpandDate) {
                    binding.setExpandBrand(true)
                    return@setOnItemChildClickListener
                }
                // Toggles the selection. For example, with cell 2 selected (position 2), tapping
                // cell 5 selects 5, clears cell 2 below and stores 5. Tapping 5 again deselects it
                // and sets carName to null.
                mCarAdapter.data[i].selected = !mCarAdapter.data[i].selected
                mCarAdapter.notifyItemChanged(i)
                if (mCarAdapter.data[i].selected) {
                    viewModel?.reqAdvantage?.carName = mCarAdapter.data[i].carBrand
                    viewModel?.carName = mCarAdapter.data[i].carBrand
                } else {
                    viewModel?.reqAdvantage?.carName = null
                    viewModel?.carName = null
                }
                // position is -1 after each new list, so the first tap has no earlier cell to
                // clear.
                if (mCarAdapter.position != -1 && mCarAdapter.position != i) {
                    mCarAdapter.data[mCarAdapter.position].selected = false
                    mCarAdapter.notifyItemChanged(mCarAdapter.position)
                }
                mCarAdapter.position = i
                // The current search text goes into the request, so the filter is applied together
                // with that keyword.
                viewModel.reqAdvantage.keyword = this@AdvantageActivity.findViewById<TextView>(R.id.tv_search).text.toString()
                trackScope()
                onRefresh()
            }
        }
        // Taps in the alphabetical list set the car filter directly from brandName, without
        // touching the grid's selection state.
        mCarListAdapter = BrandCarAdapter(this, arrayListOf(), {
            val carName = it.brandName
            val carId = it.brandId
            viewModel?.reqAdvantage?.carName = carName
            viewModel?.carName = carName
            viewModel.reqAdvantage.keyword = findViewById<TextView>(R.id.tv_search).text.toString()
            trackScope()
            onRefresh()
        })
        binding.brandListRecycler.run {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(false)
            adapter = mCarListAdapter
        }
        binding.brandListRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            // On each scroll, sortUtil gets the list, the letter view and a new
            // AdvantageSideBarCallback bound to this activity.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                sortUtil.onScrolled(recyclerView, tvLetter, AdvantageSideBarCallback(this@AdvantageActivity))
            }
        })

        // 筛选-品牌
        mBrandAdapter = AdvantageBrandAdapter(arrayListOf())
        // Same three-column single-choice pattern as the car grid, without a marker cell; it sets
        // brandName.
        findViewById<RecyclerView>(R.id.rv_brand).run {
            layoutManager = GridLayoutManager(context, 3)
            setHasFixedSize(false)
            adapter = mBrandAdapter
            mBrandAdapter.setOnItemChildClickListener { adapter, _, i ->
                mBrandAdapter.data[i].selected = !mBrandAdapter.data[i].selected
                mBrandAdapter.notifyItemChanged(i)
                if (mBrandAdapter.data[i].selected) {
                    viewModel?.reqAdvantage?.brandName = mBrandAdapter.data[i].brandName
                    viewModel?.brandName = mBrandAdapter.data[i].brandName
                } else {
                    viewModel?.reqAdvantage?.brandName = null
                    viewModel?.brandName = null
                }
                if (mBrandAdapter.position != -1 && mBrandAdapter.position != i) {
                    mBrandAdapter.data[mBrandAdapter.position].selected = false
                    mBrandAdapter.notifyItemChanged(mBrandAdapter.position)
                }
                mBrandAdapter.position = i
                viewModel.reqAdvantage.keyword = this@AdvantageActivity.findViewById<TextView>(R.id.tv_search).text.toString()
                trackScope()
                onRefresh()
            }
        }

        // 筛选-分类
        mCategoryAdapter = AdvantageCategoryAdapter(arrayListOf())
        // Same pattern for categories, writing categoryName.
        findViewById<RecyclerView>(R.id.rv_category).run {
            layoutManager = GridLayoutManager(context, 3)
            setHasFixedSize(false)
            adapter = mCategoryAdapter
            mCategoryAdapter.setOnItemChildClickListener { adapter, _, i ->
                mCategoryAdapter.data[i].selected = !mCategoryAdapter.data[i].selected
                mCategoryAdapter.notifyItemChanged(i)
                if (mCategoryAdapter.data[i].selected) {
                    viewModel?.reqAdvantage?.categoryName = mCategoryAdapter.data[i].categoryName
                    viewModel?.categoryName = mCategoryAdapter.data[i].categoryName
                } else {
                    viewModel?.reqAdvantage?.categoryName = null
                    viewModel?.categoryName = null
                }
                if (mCategoryAdapter.position != -1 && mCategoryAdapter.position != i) {
                    mCategoryAdapter.data[mCategoryAdapter.position].selected = false
                    mCategoryAdapter.notifyItemChanged(mCategoryAdapter.position)
                }
                mCategoryAdapter.position = i
                viewModel.reqAdvantage.keyword = this@AdvantageActivity.findViewById<TextView>(R.id.tv_search).text.toString()
                trackScope()
                onRefresh()
            }
        }

        // 商品列表
        mAdapter = AdvantageAdapter(arrayListOf())
        findViewById<RecyclerView>(R.id.recycler).run {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(false)
            adapter = mAdapter
            mAdapter.setLoadMoreView(CustomLoadMoreView())
            // Load-more calls advantage() without resetting the page, so it requests the
            // reqAdvantage.page that listEvent advanced after the previous batch.
            mAdapter.setOnLoadMoreListener({ viewModel?.advantage() }, this@AdvantageActivity.findViewById<RecyclerView>(R.id.recycler))
            // clickPosition is recorded for every child tap before the branch, so later events
            // such as noticeEvent refer to this row.
            mAdapter.setOnItemChildClickListener { adapter, view, i ->
                clickPosition = i
                when (view.id) {
                    R.id.ll_store -> { ArouterCenter.launchStoreCenter(mAdapter.data[i].userId!!, 1) }
                    // The outcome depends on the price and on the first position's stock flags.
                    // Price 0.0, out of stock and not yet subscribed asks for an arrival notice;
                    // price 0.0 with isStock not 0 starts an inquiry. A priced row that is out of
                    // stock and not subscribed asks for a notice, a priced row with isStock 1 goes
                    // to the cart, and anything else does nothing. Rows whose storeName matches
                    // the stored store_name get a toast instead.
                    R.id.iv_add -> {
                        // 价格为0：无货时到货提醒，有货时询价
                        if (mAdapter.data[i].price == 0.0) {
                            if (mAdapter.data[i].positionsList?.get(0)?.isStock == 0) {
                                val isStock = mAdapter.data[i].positionsList?.get(0)?.isStock
                                val isArrival = mAdapter.data[i].positionsList?.get(0)?.isArrival
                                if (isStock == 0 && isArrival == 0) {
                                    if (mAdapter.data[i].storeName == sp().getString("store_name")) {
                                        toast("自己店铺的商品不支持到货提醒~")
                                        return@setOnItemChildClickListener
                                    }
                                    viewModel?.notice(mAdapter.data[i].id!!, mAdapter.data[i].positionsList?.get(0)?.id!!)
                                }
                            } else {
                                if (mAdapter.data[i].storeName == sp().getString("store_name")) {
                                    toast("不能对自己店铺的商品发起询价~")
                                    return@setOnItemChildClickListener
                                }
                                // showInquiryDialog returns a flag, and only a true result sends
                                // the inquiry for this row's id.
                                val authFlag = ApplyStatusDialogUtil().showInquiryDialog(this@AdvantageActivity)
                                if (authFlag) {
                                    viewModel?.saveinquirybysellerproductid(mAdapter.data[i].id!!)
                                }
                            }
                            // Zero-priced rows never reach the cart path below.
                            return@setOnItemChildClickListener
                        }
                        if (mAdapter.data[i].positionsList?.get(0)?.isStock == 0 && mAdapter.data[i].positionsList?.get(0)?.isArrival == 0) {
                            if (mAdapter.data[i].storeName == sp().getString("store_name")) {
                                toast("自己店铺的商品不支持到货提醒~")
                                return@setOnItemChildClickListener
                            }
                            viewModel?.notice(mAdapter.data[i].id!!, mAdapter.data[i].positionsList?.get(0)?.id!!)
                            return@setOnItemChildClickListener
                        }
                        // Only rows whose first position has isStock 1 get past here. Their order
                        // entry's page is ceil((i + 1) / 20) and its index is i + 1: i = 0 or i =
                        // 19 gives page 1, and i = 20 gives page 2 with index 21.
                        if (mAdapter.data[i].positionsList?.get(0)?.isStock != 1) return@setOnItemChildClickListener
                        // 每页20条，最后两项为所在页码和序号
                        val productList = arrayListOf(
                            ReqOrderSumbitData(mAdapter.data[i].id, mAdapter.data[i].userId, 1, mAdapter.data[i].price.toString(), (i + 1) / 20 + if ((i + 1) % 20 != 0) 1 else 0, i + 1)
                        )
                        // The blocked add is still tracked, with 0 and the toast text as
                        // arguments.
                        if (mAdapter.data[i].storeName == sp().getString("store_name")) {
                            toast("自己店铺的商品不能加入购物车~")
                            SensorsDataAPI.getInstance().addToCart(TrackAddCartEntity("图标", Gson().toJson(productList), 0, "自己店铺的商品不能加入购物车~"))
                            return@setOnItemChildClickListener
                        }
                        // The icon is kept for the animation in drawCountText. reqAdd is filled
                        // before add(), so the call sends this row's first position, seller
                        // product id and a quantity of 1.
                        startImg = view as ImageView
                        viewModel?.reqAdd?.positionsId = mAdapter.data[i].positionsList?.get(0)?.id
                        viewModel?.reqAdd?.sellerProductId = mAdapter.data[i].id
                        viewModel?.reqAdd?.num = 1
                        viewModel?.add("图标", Gson().toJson(productList))
                    }
                    R.id.ll_drop -> {
                        view?.let {
                            // The popup opens only when the row has replacement OEM entries.
                            if (mAdapter.data[i].replaceOemsList.isNullOrEmpty()) return@let
                            ReplaceOemPopup(this@AdvantageActivity, mAdapter.data[i].replaceOemsList ?: arrayListOf()).showPopupWindow(view)
                        }
                    }
                    R.id.rl_root -> {
                        mAdapter.data[i].let {
                            // Joins the non-blank fields in the order brand, name, brandSn, oems,
                            // storeName, each followed by a space. For example, brandName "A",
                            // name "B" and the rest blank give "A B " with a trailing space.
                            val keyword = (if (it.brandName.isNullOrBlank().not()) "${it.brandName} " else "") +
                                    (if (it.name.isNullOrBlank().not()) "${it.name} " else "") +
                                    (if (it.brandSn.isNullOrBlank().not()) "${it.brandSn} " else "") +
                                    (if (it.oems.isNullOrBlank().not()) "${it.oems} " else "") +
                                    (if (it.storeName.isNullOrBlank().not()) "${it.storeName} " else "")
                            // The event label is one of two fixed strings: one for viewModel.type
                            // 2 and the other for any other type.
                            val className = if (viewModel.type == 2) "国货爆品" else "大牌特惠"
                            UMENGEvent(this@AdvantageActivity.context!!, "Product-details", productDetailsType = className, productName = keyword)
                        }
                        // A row without positions passes 0L as the position id, and a missing
                        // activeId becomes -1L.
                        ArouterCenter.launchItemDetail(
                            mAdapter.data[i].id!!,
                            mAdapter.data[i].positionsList?.firstOrNull()?.id ?: 0L,
                            -1,
                            mAdapter.data[i].activeId ?: -1L
                        )
                    }
                }
            }
        }
    }

    /**
     * Reads the launch type, which is 1 when the extra is missing. Type 3 uses type 2's colours
     * and is stored as 2, so the view model only sees the mapped value while setPageType gets the
     * raw one.
     */
    override fun initData() {
        tvLetter = findViewById(R.id.letter_text)
        backTop = binding.root.findViewById<View>(R.id.back_top) as ImageView
        val type = intent?.getIntExtra("type", 1) ?: 1
        binding.setPageType(type)
        var colorDp = ContextCompat.getColor(this, R.color.home_start_color_dp)
        var colorEd = ContextCompat.getColor(this, R.color.home_end_color_dp)
        if (type == 2 || type == 3) {
            colorDp = ContextCompat.getColor(this, R.color.home_start_color_bk)
            colorEd = ContextCompat.getColor(this, R.color.home_end_color_bk)
        }
        binding.perfect.setColor(colorDp, colorEd)
        viewModel?.type = if (type == 3) 2 else type
        // For type 2, and therefore for launch type 3, the request gets the cityCode from the
        // stored location JSON; a blank or absent value leaves locationCode unchanged.
        if (viewModel.type == 2) {
            val location = sp().getString("location")
            if (location.isNullOrBlank().not()) {
                val spLocation = gson().fromJson(location, SpLocation::class.java)
                viewModel.reqAdvantage.locationCode = spLocation.cityCode?.toString()
            }
        }
        // Copies the mapped type into the request.
        viewModel.reqAdvantage.type = viewModel.type
    }

    /**
     * All observers are bound to this activity's lifecycle. Several of them use the adapters and
     * qbv, which must already be created when an event is delivered.
     */
    override fun initViewObservable() {
        // 清空筛选选中状态
        viewModel.clearAdapterSelected.observe(this) {
            if (it) {
                viewModel.brandName = null
                viewModel.carName = null
                viewModel.categoryName = null
            }
        }
        // 购物车数量
        viewModel.countEvent.observe(this) { count -> qbv.setBadgeNumber(count) }
        // Ends the refresh animation whenever the view model reports a finished task.
        viewModel.finishTaskEvent.observe(this) { findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh() }
        // 到货提醒成功后刷新该项
        viewModel.noticeEvent.observe(this) { notice ->
            if (!notice) return@observe
            // Both the row and its first position are marked as subscribed, so the redrawn row
            // shows the notice as set.
            mAdapter.data[clickPosition].isArrival = 1
            mAdapter.data[clickPosition].positionsList?.get(0)?.isArrival = 1
            // Setting the value back to false makes any re-delivery return early instead of
            // marking clickPosition again.
            viewModel.noticeEvent.value = false
            mAdapter.notifyItemChanged(clickPosition)
        }
        // 商品列表
        viewModel.listEvent.observe(this) { lists ->
            if (lists == null) return@observe
            // An empty result on page 1 clears the rows, while on a later page the existing rows
            // stay; either way errorView becomes the empty view. A non-empty batch advances the
            // page once and then replaces the rows when refreshing is set, or appends them
            // otherwise.
            when {
                lists.isEmpty() ->  {
                    if (viewModel.reqAdvantage.page == 1) mAdapter.setNewData(arrayListOf())
                    mAdapter.setEmptyView(errorView)
                }
                viewModel.refreshing -> { viewModel.reqAdvantage.page++; mAdapter.setNewData(lists) }
                !viewModel.refreshing -> { viewModel.reqAdvantage.page++; mAdapter.addData(lists) }
            }
            // A short batch ends paging. If reqAdvantage.size is 20, a batch of 7 (or an empty
            // one) calls loadMoreEnd, while a full batch of 20 lets load-more fire again.
            if (lists.size < viewModel.reqAdvantage.size) mAdapter.loadMoreEnd(viewModel.refreshing)
            else mAdapter.loadMoreComplete()
        }
        // 筛选-分类
        viewModel.categoryListEvent.observe(this) {
            // A new list clears the tracked selection. More than nine entries are cut to nine and
            // the toggle is shown; nine or fewer are shown whole and the toggle is hidden. For
            // example, 12 categories show 9 with the toggle.
            mCategoryAdapter.position = -1
            this.filterCategoryList = it
            if (it.size > 9) mCategoryAdapter.setNewData(it.take(9))
            else mCategoryAdapter.setNewData(it)
            binding.setExpandCategory(it.size > 9)
            binding.allCategory.visibility = if (it.size <= 9) View.GONE else View.VISIBLE
        }
        // 筛选-车型品牌
        viewModel.carListEvent.observe(this) {
            // More than nine car brands become the first eight plus the marker cell, so 12 brands
            // fill the 3 × 3 grid with 8 real cells and the marker. Nine or fewer are shown whole
            // and expandBrand is cleared.
            mCarAdapter.position = -1
            this.filterBrandList = it
            if (it.size > 9) {
                val last = CarNameContent().apply {
                    carBrand = "全部品牌..."
                    selected = false
                    isExpandDate = true
                }
                val lists = it.take(8).toMutableList()
                lists.add(last)
                mCarAdapter.setNewData(lists)
            } else mCarAdapter.setNewData(it)
            if (it.size <= 9) binding.setExpandBrand(false)
        }
        // 筛选-品牌
        viewModel.brandListEvent.observe(this) {
            // Same nine-entry rule as for categories.
            mBrandAdapter.position = -1
            this.filterProductBrandList = it
            if (it.size > 9) mBrandAdapter.setNewData(it.take(9))
            else mBrandAdapter.setNewData(it)
            binding.setExpandProductBrand(it.size > 9)
            binding.allProductBrand.visibility = if (it.size <= 9) View.GONE else View.VISIBLE
        }
        // 品牌列表字母索引
        viewModel.letterList.observe(this) {
            // A non-empty letter list resets the side bar, shows the letter view and links letter
            // changes to scrolling through sortUtil. An empty one clears the brand list and side
            // bar and hides the letter view.
            if (!it.isNullOrEmpty()) {
                binding.brandListSide.reset(it)
                tvLetter?.visibility = View.VISIBLE
                binding.brandListSide.setOnLetterChangedListener { position, letter ->
                    sortUtil?.onChange(position, letter, binding.brandListRecycler)
                }
                mCarListAdapter?.setEmptyView(errorViewLetter)
            } else {
                mCarListAdapter?.setNewData(arrayListOf())
                binding.brandListSide.reset(arrayListOf())
                tvLetter?.visibility = View.GONE
            }
        }
        viewModel.itemsEvent.observe(this) {
            // sortUtil gets the beans and their map before the adapter shows the same beans, so
            // side-bar lookups match what is on screen.
            sortUtil.setDatas(it.sortBeans, it.map)
            mCarListAdapter?.setNewData(it.sortBeans)
        }
    }

    override fun outOffCart(outOff: Boolean) {
        // Only logs; nothing else depends on this value.
        Log.e("cartanimator", "outOffCart = $outOff")
    }

    override fun drawCountText(valueOf: String) {
        // valueOf is only logged; the animation starts from startImg and does nothing before the
        // first add.
        Log.e("DEV#cartanimator", "drawCountText = $valueOf")
        startImg?.let { cartAnimatorUtil.addCartAnimator(it) }
    }

    /**
     * Handles taps on the two "all" toggles and on close_brand_list_img, told apart by view id.
     */
    @Suppress("DEPRECATION")
    @SuppressLint("UseCompatLoadingForDrawables")
    fun expandFilter(view: View) {
        when (view.id) {
            R.id.all_product_brand -> {
                // The adapter's current size is the expand state. More than nine rows means
                // expanded, so a tap collapses to nine with the drop-down icon; otherwise the
                // whole list is shown with the collapse icon. For example, with 14 brands the
                // first tap shows 14 and the second shows 9.
                binding.setExpandProductBrand(mBrandAdapter.data.size > 9)
                if (mBrandAdapter.data.size > 9) {
                    mBrandAdapter.setNewData(this.filterProductBrandList?.take(9))
                    val drawable1: Drawable = resources.getDrawable(R.mipmap.icon_xiala_14_nor)
                    drawable1.setBounds(0, 0, drawable1.minimumWidth, drawable1.minimumHeight)
                    binding.allProductBrand.setCompoundDrawables(null, null, drawable1, null)
                } else {
                    mBrandAdapter.setNewData(this.filterProductBrandList)
                    val drawable1: Drawable = resources.getDrawable(R.mipmap.icon_shouqi_14_nor)
                    drawable1.setBounds(0, 0, drawable1.minimumWidth, drawable1.minimumHeight)
                    binding.allProductBrand.setCompoundDrawables(null, null, drawable1, null)
                }
            }
            R.id.all_category -> {
                // Same toggle for categories, sliced from filterCategoryList.
                binding.setExpandCategory(mCategoryAdapter.data.size > 9)
                if (mCategoryAdapter.data.size > 9) {
                    mCategoryAdapter.setNewData(this.filterCategoryList?.take(9))
                    val drawable1: Drawable = resources.getDrawable(R.mipmap.icon_xiala_14_nor)
                    drawable1.setBounds(0, 0, drawable1.minimumWidth, drawable1.minimumHeight)
                    binding.allCategory.setCompoundDrawables(null, null, drawable1, null)
                } else {
                    mCategoryAdapter.setNewData(this.filterCategoryList)
                    val drawable1: Drawable = resources.getDrawable(R.mipmap.icon_shouqi_14_nor)
                    drawable1.setBounds(0, 0, drawable1.minimumWidth, drawable1.minimumHeight)
                    binding.allCategory.setCompoundDrawables(null, null, drawable1, null)
                }
            }
            R.id.close_brand_list_img -> {
                // Clears the expandBrand flag that the marker cell set.
                binding.setExpandBrand(false)
            }
        }
    }

    private fun trackScope() {
        // Scope is 2 when no car, brand or category filter is set in the request and 3 when at
        // least one is; callers run this after changing filters and before onRefresh.
        if (viewModel.reqAdvantage.carName == null && viewModel.reqAdvantage.brandName == null && viewModel.reqAdvantage.categoryName == null) {
            viewModel.reqAdvantage.keyword?.length
            viewModel.trackScope = 2
        } else {
            viewModel.trackScope = 3
        }
    }

}
