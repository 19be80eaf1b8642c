/*
 * Shows a store's product search results for one landing page, with a pull-to-refresh list that
 * pages through results and a right-hand drawer holding filter fragments. Setup fills the view
 * model's `reqStoreCenter` request from the intent and the saved location, then calls
 * `getUserConfig`. Each `switchBtnEvent` rebuilds the RecyclerView adapter in list style (`switch
 * == 1`, `mListAdapter`) or detail style (`mAdapter`). `listEvent` then delivers pages into
 * whichever adapter matches `viewModel.switch`. The paging rules depend on `currentPage`,
 * `refreshing`, `isNet` and `inited`, which the observers and `onRefresh` share with the view
 * model. Row taps record `clickPosition` before any request, so `noticeEvent` can update that same
 * row.
 */
package com.obladex.item.ui.store

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obladex.base.base.BaseActivity
import com.obladex.base.dialog.ApplyStatusDialogUtil
import com.obladex.base.entity.SpLocation
import com.obladex.base.ext.gson
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.ext._post
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.behavior.CartAnimatorListener
import com.obladex.base.ui.behavior.CartAnimatorUtil
import com.obladex.base.ui.popup.ReplaceOemPopup
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.base.widget.TopSmoothScroller
import com.obladex.item.BR
import com.obladex.item.R
import com.obladex.item.databinding.ActivitySelfStoreCarArriveBinding
import com.obladex.item.event.Event
import com.obladex.res.widget.CustomViewPager
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.badge.QBadgeView

import java.util.concurrent.TimeUnit

/**
 * Activity that hosts the store product list and acts as the cart-animation listener the view
 * model calls back after an add.
 */
class SelfCarArriveActivity :
    BaseActivity<ActivitySelfStoreCarArriveBinding, SelfStoreAllViewModel>(),
    CartAnimatorListener {

    /**
     * Badge on the cart icon; it is lateinit, so it must be assigned before `countEvent` delivers
     * a count.
     */
    private lateinit var qbv: QBadgeView

    /**
     * The add icon tapped most recently; the cart animation starts from it in `drawCountText`.
     */
    private var startImg: ImageView? = null
    private var cartAnimatorUtil: CartAnimatorUtil? = null

    private lateinit var mAdapter: SelfAllAdapter

    private lateinit var mListAdapter: SelfAllListAdapter

    /**
     * Running sum of vertical scroll deltas, used to decide when the back-to-top button shows.
     */
    var totalScrollY = 0
    /**
     * Adapter position of the last tapped row; `noticeEvent` marks this row as having a reminder.
     */
    var clickPosition = 0

    /**
     * Kept so the previous listener can be removed when `change` builds a new adapter on the same
     * RecyclerView.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    private val fragments: MutableList<Fragment> = ArrayList()

    /**
     * Landing-page id from the intent, or -1 when absent; sent as `landingPageId` and forwarded to
     * the search screen.
     */
    var carArriveId = -1L

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_self_store_car_arrive
    }

    /**
     * Refreshes the cart count every time the screen returns to the foreground, e.g. after leaving
     * the cart.
     */
    override fun onResume() {
        super.onResume()
        viewModel.count()
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        // Creates the badge before the base setup runs, so `qbv` exists before anything can read
        // it.
        initCount()
        super.initView()
        initRightVp()
    }

    private fun initCount() {
        qbv = QBadgeView(this)
        // The badge is anchored to the top end corner of the cart icon, with text size 9 passed
        // with `true` as the second argument.
        qbv.bindTarget(findViewById(R.id.iv_cart_1))
        qbv.setBadgeTextSize(9F, true)
        qbv.setBadgeGravity(Gravity.END or Gravity.TOP)
    }


    /**
     * Builds the drawer's two-page pager: index 0 is `StoreSelectSelfFragment(1)` and index 1 is
     * `StoreBrandFragment`. These indexes match the positions posted by the sort and car-brand
     * buttons.
     */
    private fun initRightVp() {
        // Calls `setCanScroll(false)` on the pager; in this file pages change only by assigning
        // `currentItem` in the `positionEvent` observer.
        findViewById<CustomViewPager>(R.id.cvp).setCanScroll(false)

        // Clears the list first so a repeated call does not append duplicate fragments.
        fragments.clear()
        fragments.add(StoreSelectSelfFragment.newInstance(1))
        fragments.add(StoreBrandFragment())

        val cvp = findViewById<CustomViewPager>(R.id.cvp)
        cvp.adapter =
            RightFragmentAdapter(
                supportFragmentManager,
                fragments
            )
        cvp.currentItem = 0
        // With only two pages, a limit of 2 keeps both fragments attached while the drawer
        // switches between them.
        cvp.offscreenPageLimit = 2
    }

    /**
     * Rebuilds the RecyclerView for a layout mode: flag 1 uses `SelfAllListAdapter` (stored in
     * `mListAdapter`), any other value uses `SelfAllAdapter` (stored in `mAdapter`). Each call
     * creates a new empty adapter, so rows must be pushed again through `listEvent`.
     */
    private fun change(flag: Int) {
        LogUtils.e("SearchList", "flag = $flag")
        if (flag == 1) {
            // 列表
            findViewById<ImageView>(R.id.iv_list).setImageResource(R.mipmap.ic_store_list_2)

            findViewById<RecyclerView>(R.id.recycler)?.let {
                it.layoutManager = LinearLayoutManager(it.context)
                it.setHasFixedSize(true)
                val adapter = SelfAllListAdapter(ArrayList())
                adapter.setLoadMoreView(CustomLoadMoreView())
                // `clickPosition` is written before any branch so a later `noticeEvent` refers to
                // this row.
                adapter.setOnItemChildClickListener { _, view, position ->
                    clickPosition = position
                    when (view.id) {
                        R.id.ll_root -> {
                            // A `sys_type` of 2 in preferences opens the seller detail page;
                            // otherwise the item detail page gets the first position id and the
                            // active id, each falling back to -1.
                            if (sp().getInt("sys_type") == 2) {
                                ArouterCenter.launchSellerItemDetail(
                                    mListAdapter.data[position].id!!
                                )
                            } else {
                                ArouterCenter.launchItemDetail(
                                    mListAdapter.data[position].id!!,
                                    mListAdapter.data[position].positionsList?.firstOrNull()?.id
                                        ?: -1L,
                                    activeId = mListAdapter.data[position].activeId
                                        ?: -1L
                                )
                            }
                        }
                        R.id.ll_drop -> {
                            //替换OE号
                            val replaceOemsList = mListAdapter.data[position].replaceOemsList
                            // The popup of replacement OE numbers opens only when the row has at
                            // least one.
                            if (!replaceOemsList.isNullOrEmpty()) {
                                val popup = ReplaceOemPopup(it.context, replaceOemsList)
                                popup.showPopupWindow(view)
                            }
                        }
                        // Decision for the add icon. With a nonzero price: stock 1 adds one unit
                        // to the cart, and stock 0 with arrival 0 requests an arrival notice. With
                        // zero price: stock 0 with arrival 0 requests a notice, and any other
                        // stock value asks for an inquiry. Example: price 12.5 and isStock 1 adds
                        // to the cart, then stops at the `isStock != 0` check.
                        R.id.iv_add -> {
                            if (
                                mListAdapter.data[position].price != 0.0
                                && mListAdapter.data[position] != null
                            ) {
                                if (mListAdapter.data[position]?.isStock == 1) {
                                    // Items whose store name equals the saved `store_name` are
                                    // refused with a toast that says items from your own store
                                    // cannot go in the cart.
                                    if (mListAdapter.data[position].storeName == sp().getString("store_name")) {
                                        toast("自己店铺的商品不能加入购物车~")
                                        return@setOnItemChildClickListener
                                    }

                                    // The tapped icon is remembered so `drawCountText` can animate
                                    // from it once the add reports back.
                                    startImg = view as ImageView
                                    // One unit of this row's seller product and position is put
                                    // into the shared add request before `add()` sends it.
                                    viewModel.reqAdd.positionsId =
                                        mListAdapter.data[position].positionsId
                                    viewModel.reqAdd.sellerProductId =
                                        mListAdapter.data[position].id
                                    viewModel.reqAdd.num = 1
                                    viewModel.add()
                                }

                                // Rows that are not exactly out of stock (0) end here, including
                                // the stock-1 row just added.
                                if (mListAdapter.data[position]?.isStock != 0) return@setOnItemChildClickListener

                                // A nonzero `isArrival` means a reminder was already requested, so
                                // nothing more is done.
                                if (mListAdapter.data[position]?.isArrival != 0) return@setOnItemChildClickListener

                                if (mListAdapter.data[position].storeName == sp().getString("store_name")) {
                                    toast("自己店铺的商品不支持到货提醒~")
                                    return@setOnItemChildClickListener
                                }
                                // Requests the arrival reminder; `noticeEvent` later sets
                                // `isArrival` to 1 on `clickPosition`.
                                viewModel.notice(mListAdapter.data[position].id!!, mListAdapter.data[position].positionsId!!)
                                return@setOnItemChildClickListener
                            }

                            // Zero-price path: out-of-stock rows without a reminder get one, and a
                            // row with a reminder already set does nothing.
                            if (mListAdapter.data[position]?.isStock == 0) {
                                if (mListAdapter.data[position].isArrival == 0) {
                                    // 订货提醒
                                    if (mListAdapter.data[position].storeName == sp().getString("store_name")) {
                                        toast("自己店铺的商品不支持到货提醒~")
                                        return@setOnItemChildClickListener
                                    }
                                    viewModel.notice(mListAdapter.data[position].id!!, mListAdapter.data[position].positionsId!!)
                                }
                            } else {
                                // In-stock zero-price rows lead to an inquiry, but not for the
                                // user's own store.
                                if (mListAdapter.data[position].storeName == sp().getString("store_name")) {
                                    toast("不能对自己店铺的商品发起询价~")
                                    return@setOnItemChildClickListener
                                }

                                // The inquiry is saved only when `showInquiryDialog` returns true
                                // for this activity.
                                if (ApplyStatusDialogUtil().showInquiryDialog(this@SelfCarArriveActivity)) {
                                    viewModel.saveinquirybysellerproductid(
                                        mListAdapter.data[position].id!!
                                    )
                                }
                            }
                        }
                    }
                }

                it.adapter = adapter
                // Load-more asks the view model for the next page, which arrives through
                // `listEvent` and is appended there.
                adapter.setOnLoadMoreListener(
                    { viewModel.appUserSearch() },
                    findViewById(R.id.recycler)
                )
                // The field is assigned last, after the adapter is attached to the RecyclerView.
                mListAdapter = adapter
            }
        } else {
            // 详情
            findViewById<ImageView>(R.id.iv_list).setImageResource(R.mipmap.ic_store_list_1)

            findViewById<RecyclerView>(R.id.recycler)?.let {
                it.layoutManager = LinearLayoutManager(it.context)
                it.setHasFixedSize(true)
                val adapter = SelfAllAdapter(ArrayList())
                adapter.setLoadMoreView(CustomLoadMoreView())
                // Detail-mode handler with the same branches as list mode, reading rows from
                // `mAdapter`; the root view id here is `rl_root`.
                adapter.setOnItemChildClickListener { _, view, position ->
                    clickPosition = position
                    when (view.id) {
                        R.id.rl_root -> {
                            if (sp().getInt("sys_type") == 2) {
                                ArouterCenter.launchSellerItemDetail(mAdapter.data[position].id!!)
                            } else {
                                ArouterCenter.launchItemDetail(
                                    mAdapter.data[position].id!!,
                                    mAdapter.data[position].positionsList?.firstOrNull()?.id
                                        ?: -1L,
                                    activeId = mAdapter.data[position].activeId
                                        ?: -1L
                                )
                            }
                        }
                        // Same price, stock and arrival rules as the list-mode add icon, applied
                        // to `mAdapter` rows.
                        R.id.iv_add -> {
                            if (
                                mAdapter.data[position].price != 0.0
                                && mAdapter.data[position] != null
                            ) {
                                if (mAdapter.data[position]?.isStock == 1) {
                                    if (mAdapter.data[position].storeName == sp().getString("store_name")) {
                                        toast("自己店铺的商品不能加入购物车~")
                                        return@setOnItemChildClickListener
                                    }

                                    startImg = view as ImageView
                                    viewModel.reqAdd.positionsId =
                                        mAdapter.data[position].positionsId
                                    viewModel.reqAdd.sellerProductId =
                                        mAdapter.data[position].id
                                    viewModel.reqAdd.num = 1
                                    viewModel.add()
                                }

                                // Stock 1 was already handled above; any stock other than 0 stops
                                // here.
                                if (mAdapter.data[position]?.isStock != 0) return@setOnItemChildClickListener

                                if (mAdapter.data[position]?.isArrival != 0) return@setOnItemChildClickListener
                                if (mAdapter.data[position].storeName == sp().getString(
                                        "store_name"
                                    )
                                ) {
                                    toast("自己店铺的商品不支持到货提醒~")
                                    return@setOnItemChildClickListener
                                }
                                // Requests the arrival reminder for this product and position; the
                                // row is updated when `noticeEvent` fires.
                                viewModel.notice(mAdapter.data[position].id!!, mAdapter.data[position].positionsId!!)
                                return@setOnItemChildClickListener
                            }

                            // Zero-price path: a notice for out-of-stock rows, otherwise an
                            // inquiry behind the dialog.
                            if (mAdapter.data[position]?.isStock == 0) {
                                if (mAdapter.data[position].isArrival == 0) {
                                    // 订货提醒
                                    if (mAdapter.data[position].storeName == sp().getString("store_name")) {
                                        toast("自己店铺的商品不支持到货提醒~")
                                        return@setOnItemChildClickListener
                                    }
                                    viewModel.notice(mAdapter.data[position].id!!, mAdapter.data[position].positionsId!!)
                                }
                            } else {
                                if (mAdapter.data[position].storeName == sp().getString("store_name")) {
                                    toast("不能对自己店铺的商品发起询价~")
                                    return@setOnItemChildClickListener
                                }

                                if (ApplyStatusDialogUtil().showInquiryDialog(this@SelfCarArriveActivity)) {
                                    viewModel.saveinquirybysellerproductid(
                                        mAdapter.data[position].id!!
                                    )
                                }
                            }
                        }
                        // Shows replacement OE numbers for the row when its list is not empty.
                        R.id.ll_drop -> {
                            //替换OE号
                            val replaceOemsList = mAdapter.data[position].replaceOemsList
                            if (!replaceOemsList.isNullOrEmpty()) {
                                val popup = ReplaceOemPopup(it.context, replaceOemsList)
                                popup.showPopupWindow(view)
                            }
                        }
                    }
                }

                it.adapter = adapter
                adapter.setOnLoadMoreListener(
                    { viewModel.appUserSearch() },
                    findViewById(R.id.recycler)
                )

                mAdapter = adapter
            }
        }

        // Removes the listener from the earlier call so scroll deltas are not added twice to
        // `totalScrollY`.
        scrollListener?.let { findViewById<RecyclerView>(R.id.recycler).removeOnScrollListener(it) }
        scrollListener = object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Example: three scrolls of 400 px give 1200, which passes 1000 and shows the
                // back-to-top button; scrolling back to 0 or below hides it.
                totalScrollY += dy
                when {
                    totalScrollY <= 0 -> findViewById<ImageView>(R.id.iv_top).visibility =
                        View.GONE
                    totalScrollY > 1000 -> //选择scrollY值达到大于1000时ToTopBtn才显示
                        findViewById<ImageView>(R.id.iv_top).visibility = View.VISIBLE
                    totalScrollY <= 1000 -> findViewById<ImageView>(R.id.iv_top).visibility =
                        View.GONE
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Passes true to `animal` while the user drags and false once scrolling is idle;
                // other states are ignored.
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> animal(false)
                    RecyclerView.SCROLL_STATE_DRAGGING -> animal(true)
                }
            }
        }
        // `scrollListener` was assigned on the line above, so the non-null assertion holds here.
        findViewById<RecyclerView>(R.id.recycler).addOnScrollListener(scrollListener!!)
    }

    /**
     * Sets the car-brand label, highlights it in the theme color when a brand is chosen, and
     * switches the car icon's drawable between levels 2 and 1.
     */
    private fun updateCar(flag: Boolean, text: String) {
        findViewById<TextView>(R.id.tv_car).text = text
        when (flag) {
            true -> {
                findViewById<TextView>(R.id.tv_car)
                    .setTextColor(ColorUtils.getColor(R.color.cl_theme_primary))
                findViewById<ImageView>(R.id.iv_car).drawable.level = 2
            }
            false -> {
                findViewById<TextView>(R.id.tv_car)
                    .setTextColor(ColorUtils.getColor(R.color.fontColorPrimary))
                findViewById<ImageView>(R.id.iv_car).drawable.level = 1
            }
        }
    }

    /**
     * Highlights the sort control in the theme color and icon when any filter is active, and shows
     * it grey otherwise.
     */
    private fun updateSort(flag: Boolean) {
        when (flag) {
            true -> {
                findViewById<TextView>(R.id.tv_sort)
                    .setTextColor(ColorUtils.getColor(R.color.cl_theme_primary))
                findViewById<ImageView>(R.id.iv_sort).setImageResource(R.mipmap.ic_ps_search_theme)
            }
            false -> {
                findViewById<TextView>(R.id.tv_sort)
                    .setTextColor(ColorUtils.getColor(R.color.fontColorPrimary))
                findViewById<ImageView>(R.id.iv_sort).setImageResource(R.mipmap.ic_ps_search_gray)
            }
        }
    }


    /**
     * Wires the cart animation to the content frame and cart icon, then fills the search request
     * from intent extras and saved preferences before the first config request.
     */
    override fun initData() {
        cartAnimatorUtil =
            CartAnimatorUtil(this, (window.decorView
                .findViewById<View>(android.R.id.content) as FrameLayout), findViewById(R.id.iv_cart_1), this)
        (cartAnimatorUtil as CartAnimatorUtil).isDecorView = true

        // The view model reports adds through this listener, which triggers `drawCountText`.
        viewModel.cartAnimatorListener = this

        intent?.let {
            // `id` becomes the seller user id and defaults to -1 when missing; the proprietary id
            // always comes from preferences.
            viewModel.reqStoreCenter.sellerUserId = it.getLongExtra("id", -1L)
            viewModel.reqStoreCenter.proprietaryId = sp().getLong("proprietary_id")
            val title = it.getStringExtra("title")
            // The heading keeps its layout text unless a non-empty title is passed.
            if (!title.isNullOrEmpty()) {
                binding.ivProduct.text = title
            }

            carArriveId = it.getLongExtra("carArriveId", -1L)
            viewModel.reqStoreCenter.landingPageId = carArriveId
        }

        // The saved location is a JSON `SpLocation`; only its city name is sent, as an empty
        // string when the name is null.
        val location = sp().getString("location")
        if (!location.isNullOrBlank()) {
            val entity = gson().fromJson(location, SpLocation::class.java)
            viewModel.reqStoreCenter.address = entity.cityName ?: ""
        }
        // This is the first request after setup.
        viewModel.getUserConfig()
    }

    override fun initRefresh() {
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener { onRefresh() }
    }

    /**
     * Restarts the search from page 1. Any pending load-more footer is closed first on whichever
     * adapters exist, since either may not have been built yet.
     */
    private fun onRefresh() {
        if (this::mAdapter.isInitialized) {
            mAdapter.loadMoreComplete()
        }
        if (this::mListAdapter.isInitialized) {
            mListAdapter.loadMoreComplete()
        }

        viewModel.reqStoreCenter.currentPage = 1
        // `refreshing` makes the `listEvent` observer replace the rows instead of appending them.
        viewModel.refreshing = true
        viewModel.appUserSearch()
    }

    /**
     * Smoothly scrolls so the item at `index` is brought toward the top; the default is the first
     * item.
     */
    private fun smooth(index: Int = 0) {
        val scroller = TopSmoothScroller(this)
        scroller.targetPosition = index
        findViewById<RecyclerView>(R.id.recycler).layoutManager?.startSmoothScroll(scroller)
    }

    /**
     * Keeps the checkbox and its label color in step; both branches differ only in the color used.
     */
    private fun updateCb(flag: Boolean) {
        if (flag) {
            findViewById<CheckBox>(R.id.cb).isChecked = flag

            findViewById<TextView>(R.id.tv_need)?.setTextColor(ColorUtils.getColor(R.color.cl_theme_primary))
        } else {
            findViewById<CheckBox>(R.id.cb).isChecked = flag

            findViewById<TextView>(R.id.tv_need)?.setTextColor(ColorUtils.getColor(R.color.fontColorPrimary))
        }
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_back_2).setOnClickListener {
            finish()
        }

        // Search taps are throttled to one every 3 seconds. They open the search guide with this
        // seller, type 5 and the landing-page id in a `bundle` extra.
        findViewById<EditText>(R.id.et_search_2).clicks()
            .throttleFirst(3, TimeUnit.SECONDS)
            .subscribe {
                val intent = Intent(this, SearchGuideActivity::class.java)
                val bundle = Bundle()
                bundle.putLong("sellerUserId", viewModel.reqStoreCenter.sellerUserId ?: -1L)
                bundle.putInt("type", 5)
                bundle.putLong("carArriveId", carArriveId)
                intent.putExtra("bundle", bundle)
                startActivity(intent)

                LogUtils.e("CarArrive", "carArriveId = $carArriveId")
            }

        findViewById<ImageView>(R.id.iv_top).setOnClickListener {
            smooth(0)
        }

        // Toggles the filter: checking it sends `productDataEnum` 4 and unchecking it clears it,
        // and either way the list reloads from page 1.
        findViewById<LinearLayout>(R.id.ll_yh).setOnClickListener {
            if (!findViewById<CheckBox>(R.id.cb).isChecked) {
                updateCb(true)

                viewModel.reqStoreCenter.productDataEnum = 4
            } else {
                updateCb(false)

                viewModel.reqStoreCenter.productDataEnum = null
            }
            onRefresh()
        }

        findViewById<ImageView>(R.id.iv_list).setOnClickListener {
            // Flips between mode 1 (list) and mode 2 (detail); `updateSwitch` is called with the
            // new value already stored.
            viewModel.switch = if (viewModel.switch == 1) 2 else 1
            viewModel.updateSwitch()
        }

        // Sort taps, throttled to 2 seconds, post a `SelectPositionEvent` with position 0, the
        // index of `StoreSelectSelfFragment` in the drawer pager.
        findViewById<LinearLayout>(R.id.ll_sort).clicks()
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                _post(Event.SelectPositionEvent().apply { position = 0 })
            }

        findViewById<ImageView>(R.id.iv_cart_1).clicks()
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                ArouterCenter.launchCart()
            }

        // Car-brand taps post position 1, the index of `StoreBrandFragment` in the drawer pager.
        findViewById<LinearLayout>(R.id.ll_car).clicks()
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                _post(Event.SelectPositionEvent().apply { position = 1 })
            }
    }

    override fun initViewObservable() {
        // Marks the tapped row as having an arrival reminder in the adapter for the current mode
        // and redraws only that row.
        viewModel.noticeEvent.observe(this, Observer {
            if (viewModel.switch == 1) {
                mListAdapter.data[clickPosition].isArrival = 1
                mListAdapter.notifyItemChanged(clickPosition)
            } else {
                mAdapter.data[clickPosition].isArrival = 1
                mAdapter.notifyItemChanged(clickPosition)
            }
        })

        // A position of -1 closes the drawer; any other value selects that drawer page (null
        // becomes 0) and opens the drawer.
        viewModel.positionEvent.observe(this, {
            when (it) {
                -1 -> {
                    findViewById<DrawerLayout>(R.id.dl).closeDrawer(GravityCompat.END)
                }
                else -> {
                    findViewById<CustomViewPager>(R.id.cvp).currentItem = it ?: 0
                    findViewById<DrawerLayout>(R.id.dl).openDrawer(GravityCompat.END)
                }
            }
        })

        // After rebuilding the adapter, rows are carried over from the other mode's previous
        // adapter, once both adapters have been built at least once.
        viewModel.switchBtnEvent.observe(this, {
            change(it)

            if (this::mAdapter.isInitialized && this::mListAdapter.isInitialized) {
                if (viewModel.switch == 1) {
                    // `isNet` false marks the rows as local, so the `listEvent` observer does not
                    // advance `currentPage` for them.
                    viewModel.isNet = false

                    if (mAdapter.data.isNullOrEmpty()) {
                        viewModel.reqStoreCenter.currentPage = 1
                        viewModel.listEvent.value = ArrayList()
                    } else {
                        // `refreshing` is held true only while the value is set, so the observer
                        // replaces rows instead of appending them.
                        viewModel.refreshing = true
                        viewModel.listEvent.value = mAdapter.data
                        viewModel.refreshing = false
                    }
                } else {
                    viewModel.isNet = false

                    if (mListAdapter.data.isNullOrEmpty()) {
                        viewModel.listEvent.value = ArrayList()
                    } else {
                        viewModel.refreshing = true
                        viewModel.listEvent.value = mListAdapter.data
                        viewModel.refreshing = false
                    }
                }
            }
        })

        // 列表
        viewModel.listEvent.observe(this, {
            // Until the view model reports `inited`, an empty result clears the filter and returns
            // before any adapter is touched or the dialog is dismissed, while a non-empty result
            // checks the filter box.
            if (!viewModel.inited) {
                if (it.isNullOrEmpty()) {
                    updateCb(false)

                    viewModel.reqStoreCenter.productDataEnum = null
                    return@observe
                } else {
                    updateCb(true)

                    findViewById<TextView>(R.id.tv_need)?.setTextColor(ColorUtils.getColor(R.color.cl_theme_primary))
                }
            }

            // The checkbox then always follows the request: checked only when `productDataEnum` is
            // 4.
            updateCb(viewModel.reqStoreCenter.productDataEnum == 4)

            // The sort control is highlighted when any of start time, quality, brand or category
            // is set.
            if (viewModel.reqStoreCenter.startTime != null) {
                updateSort(true)
            } else if (!viewModel.reqStoreCenter.qualityName.isNullOrBlank()) {
                updateSort(true)
            } else if (!viewModel.reqStoreCenter.brandName.isNullOrBlank()) {
                updateSort(true)
            } else if (!viewModel.reqStoreCenter.categoryName.isNullOrBlank()) {
                updateSort(true)
            } else {
                updateSort(false)
            }

            LogUtils.e("SearchList", "switch = ${viewModel.switch}")

            if (it != null) {
                if (viewModel.switch == 1) {
                    // An empty page clears the rows only when it is the first page; an empty later
                    // page leaves the loaded rows in place.
                    if (it.size == 0) {
                        LogUtils.e("SearchList", "list size 0")
                        if (viewModel.reqStoreCenter.currentPage == 1) {
                            LogUtils.e("SearchList", "list size 0")
                            mListAdapter.setNewData(ArrayList())
                        }
                    } else {
                        // 刷新需要重置
                        if (viewModel.refreshing) {
                            // After a refresh from page 1, network data moves `currentPage` to 2
                            // so the next load-more asks for page 2.
                            if (viewModel.isNet) {
                                viewModel.reqStoreCenter.currentPage++
                            }

                            // A refresh result of fewer than 8 rows resets the scroll total and
                            // hides the back-to-top button.
                            if (it.size < 8) {
                                totalScrollY = 0
                                findViewById<ImageView>(R.id.iv_top).visibility =
                                    View.GONE
                            }

                            mListAdapter.setNewData(it)
                        } else if (!viewModel.refreshing) {
                            // When not refreshing, page 1 replaces the rows; any later page
                            // advances `currentPage` by one and appends. Example: page 3 arriving
                            // moves the counter to 4.
                            if (viewModel.reqStoreCenter.currentPage == 1) {
                                // 第一次加载，重置数据源
                                mListAdapter.setNewData(it)
                            } else {
                                // 把数据添加到适配器
                                viewModel.reqStoreCenter.currentPage = viewModel.reqStoreCenter.currentPage + 1
                                mListAdapter.addData(it)
                            }
                        }
                    }

                    // A page smaller than `pageSize` ends load-more, passing the `refreshing`
                    // flag; a full page keeps load-more enabled.
                    if (it.size < viewModel.reqStoreCenter.pageSize) {
                        // 如果不够一页，显示加载完毕，并且隐藏加载更多
                        mListAdapter.loadMoreEnd(viewModel.refreshing)
                    } else {
                        // 还有下一页，开启加载更多
                        mListAdapter.loadMoreComplete()
                    }
                } else {
                    // Detail mode follows the same paging rules as list mode, applied to
                    // `mAdapter`.
                    if (it.size == 0) {
                        LogUtils.e("SearchList", "list size 0")
                        if (viewModel.reqStoreCenter.currentPage == 1) {
                            mAdapter.setNewData(ArrayList())
                        }
                    } else {
                        // 刷新需要重置
                        if (viewModel.refreshing) {
                            // Only network results advance the page after a refresh, not rows
                            // carried over when the mode is switched.
                            if (viewModel.isNet) {
                                viewModel.reqStoreCenter.currentPage++
                            }

                            if (it.size < 8) {
                                totalScrollY = 0
                                findViewById<ImageView>(R.id.iv_top).visibility =
                                    View.GONE
                            }

                            mAdapter.setNewData(it)
                        } else if (!viewModel.refreshing) {
                            if (viewModel.reqStoreCenter.currentPage == 1) {
                                // 第一次加载，重置数据源
                                mAdapter.setNewData(it)
                            } else {
                                // 把数据添加到适配器
                                viewModel.reqStoreCenter.currentPage = viewModel.reqStoreCenter.currentPage + 1
                                mAdapter.addData(it)
                            }
                        }
                    }

                    // A short page ends load-more for the detail adapter; a full page keeps it
                    // enabled.
                    if (it.size < viewModel.reqStoreCenter.pageSize) {
                        // 如果不够一页，显示加载完毕，并且隐藏加载更多
                        mAdapter.loadMoreEnd(viewModel.refreshing)
                    } else {
                        // 还有下一页，开启加载更多
                        mAdapter.loadMoreComplete()
                    }
                }
            }

            // The loading dialog is dismissed when rows arrived or once `inited` is set.
            if (!it.isNullOrEmpty() || viewModel.inited)
                viewModel.dismissDialog()

            // Once `inited`, an empty adapter for the current mode shows an error view saying no
            // matching products were found.
            if (viewModel.switch == 1) {
                if (this::mListAdapter.isInitialized) {
                    if (mListAdapter.data.isNullOrEmpty() && viewModel.inited) {
                        val empty = CustomerErrorView(this)
                        empty.setTvError("未查询到相关商品数据~")
                        mListAdapter.setEmptyView(empty)
                    }
                }
            } else {
                if (this::mAdapter.isInitialized) {
                    if (mAdapter.data.isNullOrEmpty() && viewModel.inited) {
                        val empty = CustomerErrorView(this)
                        empty.setTvError("未查询到相关商品数据~")
                        mAdapter.setEmptyView(empty)
                    }
                }
            }
        })

        // Stops the pull-to-refresh indicator when the view model reports its task finished.
        viewModel.finishTaskEvent.observe(this, {
            findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        })

        // A blank brand name restores the default label "汽车品牌" without highlighting; otherwise the
        // name is shown highlighted.
        viewModel.carNameEvent.observe(this, {
            if (it.isNullOrBlank()) {
                updateCar(false, "汽车品牌")
            } else {
                updateCar(true, it)
            }
        })

        viewModel.countEvent.observe(this, { count ->
            qbv.setBadgeNumber(count)
        })
    }

    /**
     * Ignores the passed text and plays the fly-to-cart animation from the last tapped add icon,
     * if one was recorded.
     */
    override fun drawCountText(valueOf: String) {
        startImg?.let { img ->
            cartAnimatorUtil?.addCartAnimator(img)
        }
    }

    override fun outOffCart(outOff: Boolean) {}

    /**
     * Pager adapter over a fixed list of fragments; `getItem` returns the given instances rather
     * than creating new ones, and the count is the list size.
     */
    class RightFragmentAdapter(fm: FragmentManager, fragments: List<Fragment>) :
        FragmentPagerAdapter(fm) {
        var fragments: List<Fragment> = fragments

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }
}
