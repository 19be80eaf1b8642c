/*
 * Runs a store product search screen: it reads search parameters from the launching intent, pages
 * results from the view model into a list, and narrows them with a locked side drawer of
 * single-choice quality, brand, category and car filters plus a start and end date. Every filter,
 * date or pull-to-refresh change goes through onRefresh, which resets the request to page 1 and
 * asks the view model to search again. The results observer then replaces or appends rows and
 * advances currentPage, so later load-more calls fetch the next page. List clicks open item
 * details, show OEM replacement popups, add to cart, start an inquiry or request an arrival
 * notice. A badge and counter show the cart count.
 */
package com.obladex.item.ui.store

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obladex.base.base.BaseActivity
import com.obladex.base.entity.SpLocation
import com.obladex.base.ext.gson
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.popup.ReplaceOemPopup
import com.obladex.base.utils.AppManager
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.item.R
import com.obladex.item.databinding.ActivityStoreCenterSearchV2Binding
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.badge.QBadgeView
import com.obladex.third.pickerview.builder.TimePickerBuilder

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class StoreCenterSearchV2Activity : BaseActivity<ActivityStoreCenterSearchV2Binding, StoreCenterSearchV2ViewModel>() {
    /**
     * Main results adapter; rows are read by index in the click handlers and in the notice
     * observer.
     */
    private lateinit var mAdapter: StoreCenterSearchAdapter
    /**
     * Row index of the last child click. The noticeEvent observer uses it to mark that row as
     * notified, so it must be set before any view model call is made.
     */
    private var clickPosition = 0
    private lateinit var errorView: CustomerErrorView
    /**
     * Cart badge; stays null unless initCount ran, and every use is a safe call, so screens
     * without the badge skip it.
     */
    private var qbv: QBadgeView? = null
    private lateinit var mQualityAdapter: ScQualityAdapter
    private lateinit var mBrandAdapter: ScBrandAdapter
    private lateinit var mCategoryAdapter: ScCategoryAdapter
    private lateinit var mCarAdapter: ScCarAdapter


    /**
     * Layout bound to ActivityStoreCenterSearchV2Binding by the base activity.
     */
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_store_center_search_v2
    }

    /**
     * Binding variable id under which the view model is exposed to the layout.
     */
    override fun initVariableId(): Int {
        return com.obladex.item.BR.viewModel
    }

    /**
     * Attaches a number badge to the top-end corner of the iv_carts icon. The countEvent observer
     * later feeds it the cart count.
     */
    private fun initCount() {
        val view = QBadgeView(this)
        view.bindTarget(findViewById<View>(R.id.iv_carts))
        view.setBadgeGravity(Gravity.END or Gravity.TOP)
        qbv = view
    }

    /**
     * Asks for the cart count again each time the screen returns to the foreground, so the badge
     * reflects changes made on other screens.
     */
    override fun onResume() {
        super.onResume()
        viewModel?.count()
    }

    override fun initData() {
        // Every parameter comes from a nested Bundle under the "bundle" extra. Without it the
        // request keeps its defaults.
        val bundle = intent.getBundleExtra("bundle")
        if (bundle != null) {
            viewModel?.reqStoreCenter?.sellerUserId = bundle.getLong("sellerUserId")
            viewModel?.reqStoreCenter?.keyword = bundle.getString("search_shop_center_key")
            // -1 marks a missing alias, which the request stores as null. For example, an alias_id
            // of 7 is sent as 7, and no alias_id is sent as null.
            viewModel?.reqStoreCenter?.aliasId = if (bundle.getLong("alias_id", -1) == -1L) null else bundle.getLong("alias_id", -1)
            val id = bundle.getInt("searchtype")
            viewModel?.type = bundle.getInt("type")
            // Maps the caller's searchtype onto the request: 0 gives 1, 1 gives 2, and any other
            // value, including a missing one read as 0, gives 1.
            viewModel?.reqStoreCenter?.searchType = when (id) {
                0 -> {
                    1
                }
                1 -> {
                    2
                }
                else -> {
                    1
                }
            }
        }
        // Copies a non-blank incoming keyword into the observable key so the search field shows
        // it.
        if (!viewModel?.reqStoreCenter?.keyword.isNullOrBlank()) {
            viewModel?.key?.set(viewModel?.reqStoreCenter?.keyword)
        }
        // A saved location is stored as JSON. When present, its city name becomes the request's
        // address.
        val location = sp().getString("location")
        if (!location.isNullOrBlank()) {
            val spLocation = gson().fromJson(location, SpLocation::class.java)
            viewModel?.reqStoreCenter?.run {
                address = spLocation.cityName!!
            }
        }
        // Loads the cart count once during setup as well, alongside the onResume call.
        viewModel?.count()
    }

    override fun initView() {
        super.initView()
        // The filter drawer is locked closed so it cannot be swiped open. It opens only through
        // the iv_sort click in initListener.
        val dl = findViewById<DrawerLayout>(R.id.dl)
        dl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // Chooses header icons from the stored sys_type and the view model's type. When sys_type
        // is 2, the cart bar and cart icon are hidden, and the sort icon shows only for type 1.
        // Otherwise type 1 shows the cart bar and sort icon, and any other type shows only the
        // cart icon with its badge.
        if (sp().getInt("sys_type") == 2) {
            findViewById<RelativeLayout>(R.id.ll_cart).visibility = View.GONE
            if (viewModel?.type == 1) {
                findViewById<View>(R.id.iv_sort).visibility = View.VISIBLE
                findViewById<View>(R.id.iv_carts).visibility = View.GONE
            } else {
                findViewById<View>(R.id.iv_sort).visibility = View.GONE
                findViewById<View>(R.id.iv_carts).visibility = View.GONE
            }
        } else {
            if (viewModel?.type == 1) {
                findViewById<RelativeLayout>(R.id.ll_cart).visibility = View.VISIBLE
                findViewById<View>(R.id.iv_sort).visibility = View.VISIBLE
                findViewById<View>(R.id.iv_carts).visibility = View.GONE
            } else {
                findViewById<View>(R.id.iv_sort).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.ll_cart).visibility = View.GONE
                findViewById<View>(R.id.iv_carts).visibility = View.VISIBLE
                initCount()
            }
        }
    }

    override fun initAdapter() {
        // Shared empty view, attached by the results observer whenever the list ends up empty.
        errorView = CustomerErrorView(context)
        findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(this@StoreCenterSearchV2Activity)
            setHasFixedSize(true)
            mAdapter = StoreCenterSearchAdapter(ArrayList())
            mAdapter.setLoadMoreView(CustomLoadMoreView())
            errorView.setTvError("未检索到相关商品信息哦~")
            // Load-more calls appUserSearch with the request's current page, which the results
            // observer has already advanced past the last page received.
            mAdapter.setOnLoadMoreListener({ viewModel?.appUserSearch() }, this)
            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                clickPosition = position
                when (view.id) {
                    // Tapping a row opens the seller-side detail when sys_type is 2. Otherwise it
                    // opens the buyer detail with the first position id and the active id, each
                    // falling back to -1 when missing.
                    R.id.rl_root -> {
                        if (sp().getInt("sys_type") == 2) {
                            ArouterCenter.launchSellerItemDetail(mAdapter.data[position]!!.id!!)
                        } else {
                            ArouterCenter.launchItemDetail(mAdapter.data[position]!!.id!!, mAdapter.data[position]?.positionsList?.firstOrNull()?.id
                                    ?: -1L, activeId = mAdapter.data[position]?.activeId ?: -1L)
                        }
                    }
                    R.id.ll_drop -> {
                        // The replacement-OEM popup is shown only when the row has a non-empty
                        // replaceOemsList.
                        if (!mAdapter.data[position]?.replaceOemsList.isNullOrEmpty()) {
                            val replaceOemPopup = ReplaceOemPopup(this@StoreCenterSearchV2Activity, mAdapter.data[position]?.replaceOemsList
                                    ?: ArrayList())
                            replaceOemPopup.showPopupWindow(view)
                        }
                    }
                    // The add button's action depends on price, stock and arrival flags. A priced
                    // item in stock is added to the cart with quantity 1. A priced item with
                    // isStock 0 and isArrival 0 gets an arrival notice. An unpriced item whose
                    // isStock is not 0 starts an inquiry. An unpriced item with both flags at 0
                    // gets an arrival notice. Each path first stops with a toast when the row's
                    // storeName equals the saved store_name.
                    R.id.iv_add -> {
                        //是否有价格
                        if (mAdapter.data[position]!!.price != 0.0 && mAdapter.data[position] != null) {
                            if (mAdapter.data[position]?.isStock == 1) {
                                if (mAdapter.data[position]?.storeName == sp().getString("store_name")) {
                                    toast("自己店铺的商品不能加入购物车~")
                                    return@setOnItemChildClickListener
                                }
                                // reqAdd is filled field by field just before add(), so it always
                                // carries the clicked row's position and product ids.
                                viewModel?.reqAdd?.positionsId = mAdapter.data[position]!!.positionsId
                                viewModel?.reqAdd?.sellerProductId = mAdapter.data[position]?.id
                                viewModel?.reqAdd?.num = 1
                                viewModel?.add()
                            }
                            if (mAdapter.data[position]?.isStock == 0 && mAdapter.data[position]?.isArrival == 0) {
                                if (mAdapter.data[position]?.storeName == sp().getString("store_name")) {
                                    toast("自己店铺的商品不支持到货提醒~")
                                    return@setOnItemChildClickListener
                                }
                                viewModel?.notice(mAdapter.data[position]!!.id!!, mAdapter.data[position]!!.positionsId!!)
                            }
                        } else {
                            when {
                                mAdapter.data[position]?.isStock != 0 -> {
                                    if (mAdapter.data[position]?.storeName == sp().getString("store_name")) {
                                        toast("不能对自己店铺的商品发起询价~")
                                        return@setOnItemChildClickListener
                                    }
                                    viewModel?.sellerProductId = mAdapter.data[position]!!.id!!
                                    viewModel?.saveinquirybysellerproductid()
                                }
                                else -> {
                                    if (mAdapter.data[position]?.isArrival == 0 && mAdapter.data[position]?.isStock == 0) {
                                        if (mAdapter.data[position]?.storeName == sp().getString("store_name")) {
                                            toast("自己店铺的商品不支持到货提醒~")
                                            return@setOnItemChildClickListener
                                        }
                                        viewModel?.notice(mAdapter.data[position]!!.id!!, mAdapter.data[position]!!.positionsId!!)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            adapter = mAdapter
        }

        // Quality filter grid with two columns; the brand, category and car grids below use three.
        findViewById<RecyclerView>(R.id.rv_quality)?.apply {
            layoutManager = GridLayoutManager(context, 2)
            setHasFixedSize(true)
            mQualityAdapter = ScQualityAdapter(ArrayList())
            // Single-choice toggle, the same for all four filter grids. The adapter's position
            // holds the last clicked index, or -1 when none. Clicking an item flips it and sets or
            // clears the matching view model name. It then clears any other previously selected
            // item, copies the name into the request and searches again. For example, clicking
            // index 2 and then index 5 leaves only 5 selected. Clicking 5 again clears the filter
            // while position stays 5.
            mQualityAdapter.setOnItemChildClickListener { adapter, view, position ->
                mQualityAdapter.data[position]?.selected = !mQualityAdapter.data[position]?.selected!!
                mQualityAdapter.notifyItemChanged(position)
                if (mQualityAdapter.data[position]?.selected!!) {
                    viewModel?.qualityName = mQualityAdapter.data[position]?.qualityName
                } else {
                    viewModel?.qualityName = null
                }
                if (mQualityAdapter.position != -1&&mQualityAdapter.position!=position) {
                    mQualityAdapter.data[mQualityAdapter.position].selected=false
                    mQualityAdapter.notifyItemChanged(mQualityAdapter.position)
                }
                viewModel?.reqStoreCenter?.qualityName = viewModel?.qualityName
                mQualityAdapter.position = position
                onRefresh()
            }
            adapter = mQualityAdapter
        }

        findViewById<RecyclerView>(R.id.rv_brand)?.apply {
            layoutManager = GridLayoutManager(context, 3)
            setHasFixedSize(true)
            mBrandAdapter = ScBrandAdapter(ArrayList())
            mBrandAdapter.setOnItemChildClickListener { adapter, view, position ->
                mBrandAdapter.data[position]?.selected = !mBrandAdapter.data[position]?.selected!!
                mBrandAdapter.notifyItemChanged(position)
                if (mBrandAdapter.data[position]?.selected!!) {
                    // Builds the brand filter from both names. A blank Chinese name uses the
                    // English name, a blank English name uses the Chinese name, and when both are
                    // set they are joined as "Cn/En".
                    viewModel?.brandName = if (mBrandAdapter.data[position]?.brandNameCn.isNullOrBlank()) {
                        mBrandAdapter.data[position]?.brandNameEn!!
                    } else {
                        if (mBrandAdapter.data[position]?.brandNameEn.isNullOrBlank()) {
                            mBrandAdapter.data[position]?.brandNameCn!!
                        } else {
                            mBrandAdapter.data[position]?.brandNameCn + "/" + mBrandAdapter.data[position]?.brandNameEn
                        }
                    }
                } else {
                    viewModel?.brandName = null
                }
                if (mBrandAdapter.position != -1&&mBrandAdapter.position!=position) {
                    mBrandAdapter.data[mBrandAdapter.position].selected=false
                    mBrandAdapter.notifyItemChanged(mBrandAdapter.position)
                }
                viewModel?.reqStoreCenter?.brandName = viewModel?.brandName
                mBrandAdapter.position = position
                onRefresh()
            }
            adapter = mBrandAdapter
        }



        findViewById<RecyclerView>(R.id.rv_category)?.apply {
            layoutManager = GridLayoutManager(context, 3)
            setHasFixedSize(true)
            mCategoryAdapter = ScCategoryAdapter(ArrayList())
            mCategoryAdapter.setOnItemChildClickListener { adapter, view, position ->
                mCategoryAdapter.data[position]?.selected = !mCategoryAdapter.data[position]?.selected!!
                mCategoryAdapter.notifyItemChanged(position)
                if (mCategoryAdapter.data[position]?.selected!!) {
                    viewModel?.categoryName = mCategoryAdapter.data[position]?.categoryName
                } else {
                    viewModel?.categoryName = null
                }
                if (mCategoryAdapter.position != -1&&mCategoryAdapter.position!=position) {
                    mCategoryAdapter.data[mCategoryAdapter.position].selected=false
                    mCategoryAdapter.notifyItemChanged(mCategoryAdapter.position)
                }
                viewModel?.reqStoreCenter?.categoryName = viewModel?.categoryName
                mCategoryAdapter.position = position
                onRefresh()
            }
            adapter = mCategoryAdapter
        }

        findViewById<RecyclerView>(R.id.rv_car)?.apply {
            layoutManager = GridLayoutManager(context, 3)
            setHasFixedSize(true)
            mCarAdapter = ScCarAdapter(ArrayList())
            mCarAdapter.setOnItemChildClickListener { adapter, view, position ->
                mCarAdapter.data[position]?.selected = !mCarAdapter.data[position]?.selected!!
                mCarAdapter.notifyItemChanged(position)
                if (mCarAdapter.data[position]?.selected!!) {
                    viewModel?.carName = mCarAdapter.data[position]?.carName
                } else {
                    viewModel?.carName = null
                }
                if (mCarAdapter.position != -1&&mCarAdapter.position!=position) {
                    mCarAdapter.data[mCarAdapter.position].selected=false
                    mCarAdapter.notifyItemChanged(mCarAdapter.position)
                }
                viewModel?.reqStoreCenter?.carName = viewModel?.carName
                mCarAdapter.position = position
                onRefresh()
            }
            adapter = mCarAdapter
        }
    }

    override fun initListener() {

        // Each button subscription uses throttleFirst, so repeated taps within the window, here
        // three seconds, fire only once.
        findViewById<View>(R.id.iv_carts).clicks()
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe { ArouterCenter.launchCart() }

        findViewById<View>(R.id.iv_back_1).setOnClickListener { finish() }

        findViewById<View>(R.id.iv_sort).clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { findViewById<DrawerLayout>(R.id.dl).openDrawer(Gravity.END) }

        // Picking a new start date clears the shown end date first. The end date is then always
        // chosen again against the new start, which limits its range in showTimePicker.
        findViewById<View>(R.id.tv_start).clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe({
                    findViewById<TextView>(R.id.tv_end).text = ""
                    showTimePicker(1)
                })

        findViewById<View>(R.id.tv_end).clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe({
                    // The end picker needs a start date, because its range is computed from
                    // tv_start's text.
                    if (findViewById<TextView>(R.id.tv_start).text.isNullOrBlank()) {
                        toast("请选择开始时间")
                        return@subscribe
                    }
                    showTimePicker(2)
                })

        findViewById<View>(R.id.bt_reset).clicks()
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe {
                    // Reset clears every filter grid's selection, the view model names, the
                    // request's filter fields and both dates, then searches again. Setting
                    // position to -1 stops the next click from deselecting a stale index.
                    mQualityAdapter.position = -1
                    mQualityAdapter.data.forEach { it?.selected = false }
                    mQualityAdapter.notifyDataSetChanged()
                    viewModel?.qualityName = null
                    mCategoryAdapter.position = -1
                    mCategoryAdapter.data.forEach { it?.selected = false }
                    mCategoryAdapter.notifyDataSetChanged()
                    viewModel?.categoryName = null
                    mBrandAdapter.position = -1
                    mBrandAdapter.data.forEach { it?.selected = false }
                    mBrandAdapter.notifyDataSetChanged()
                    viewModel?.brandName = null
                    mCarAdapter.position = -1
                    mCarAdapter.data.forEach { it?.selected = false }
                    mCarAdapter.notifyDataSetChanged()
                    viewModel?.carName = null
                    viewModel?.reqStoreCenter?.qualityName=null
                    viewModel?.reqStoreCenter?.categoryName=null
                    viewModel?.reqStoreCenter?.brandName=null
                    viewModel?.reqStoreCenter?.carName=null
                    viewModel?.reqStoreCenter?.startTime = null
                    viewModel?.reqStoreCenter?.endTime = null
                    findViewById<TextView>(R.id.tv_start).text = ""
                    findViewById<TextView>(R.id.tv_end).text = ""
                    onRefresh()
                }

        // Confirm only closes the drawer; each filter has already run its search when it was
        // picked.
        findViewById<View>(R.id.bt_confirm).clicks()
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe { findViewById<DrawerLayout>(R.id.dl).closeDrawer(Gravity.END) }

        findViewById<EditText>(R.id.et_search).setOnClickListener {

            // If SearchGuideActivity is still in the app's activity stack, finishing this screen
            // returns to it. Otherwise a new one is started with the current sellerUserId, -1 when
            // null, and this screen finishes too.
            if (AppManager.getAppManager().getActivity(SearchGuideActivity::class.java) != null) {
                finish()
            } else {
                startActivity(Intent(context, SearchGuideActivity::class.java).apply {
                    putExtra("bundle", Bundle().apply {
                        putLong("sellerUserId", viewModel?.reqStoreCenter?.sellerUserId
                                ?: -1)
                    })
                })
                finish()
            }
        }
        findViewById<View>(R.id.iv_all).setOnClickListener { ArouterCenter.launchCart() }

    }

    override fun initRefresh() {
        // Starts a refresh with no delay and a 100 ms animation to load the first page.
        // Pull-to-refresh then goes through onRefresh.
        findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh(0, 100, 1f, false)
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener { onRefresh() }

    }

    private fun onRefresh() {
        // Ends any pending load-more state, marks the request as a refresh and rewinds to page 1,
        // so the results observer replaces the list instead of appending.
        mAdapter.loadMoreComplete()
        viewModel?.refreshing = true
        viewModel?.reqStoreCenter?.currentPage = 1
        viewModel?.appUserSearch()
    }

    override fun initViewObservable() {
        // A successful arrival notice marks the last clicked row as notified and redraws only that
        // row.
        viewModel?.noticeEvent?.observe(this, Observer {
            if (it) {
                mAdapter.data[clickPosition]!!.isArrival = 1
                mAdapter.notifyItemChanged(clickPosition)
            }
        })
        // Handles each page of results. An empty page clears the list only when it was page 1. A
        // non-empty page advances currentPage, then replaces the data when refreshing and appends
        // it otherwise.
        viewModel?.productEsResultListEvent?.observe(this, Observer { t ->
            if (t != null) {
                when {
                    t.size == 0 -> {
                        if (viewModel?.reqStoreCenter?.currentPage == 1) {
                            mAdapter.setNewData(ArrayList())
                        }
                    }
                    viewModel?.refreshing!! -> {
                        viewModel?.reqStoreCenter?.run {
                            currentPage = viewModel?.reqStoreCenter?.currentPage!! + 1
                        }
                        mAdapter.setNewData(t)
                    }
                    !viewModel?.refreshing!! -> {
                        viewModel?.reqStoreCenter?.run {
                            currentPage = viewModel?.reqStoreCenter?.currentPage!! + 1
                        }
                        mAdapter.addData(t)
                    }
                }
                // A page shorter than pageSize, including an empty one, ends load-more and passes
                // the refreshing flag. A full page keeps it open. For example, with pageSize 20, 7
                // rows end paging and 20 rows allow another load.
                when (t.size) {
                    in 0 until viewModel?.reqStoreCenter?.pageSize!! -> {
                        mAdapter.loadMoreEnd(viewModel?.refreshing!!)
                    }
                    else -> {
                        mAdapter.loadMoreComplete()
                    }
                }
            }
            // Runs even when the event is null, so an empty list always shows the error view.
            if (mAdapter.data.isNullOrEmpty()) {
                mAdapter.setEmptyView(errorView)
            }
        })

        // Any finishTaskEvent stops the pull-to-refresh animation.
        viewModel?.finishTaskEvent?.observe(this, Observer { findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh() })


        // A new list of quality options resets the selected index. An empty or null list hides
        // both the heading and the grid. The category, brand and car observers below follow the
        // same pattern.
        viewModel?.qualityListEvent?.observe(this, Observer {
            mQualityAdapter.position = -1
            if (it.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_quality).visibility = View.GONE
                findViewById<RecyclerView>(R.id.rv_quality).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tv_quality).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.rv_quality).visibility = View.VISIBLE
                mQualityAdapter.setNewData(it)
            }
        })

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

        // A null or zero count hides tv_count. Counts above 99 show "99+", for example 150 shows
        // "99+" and 42 shows "42". The badge, when present, always gets the raw value.
        viewModel?.countEvent?.observe(this, Observer {
            if (it == null || it == 0) {
                findViewById<TextView>(R.id.tv_count).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tv_count).visibility = View.VISIBLE
                if (it > 99) {
                    findViewById<TextView>(R.id.tv_count).text = "99+"
                } else {
                    findViewById<TextView>(R.id.tv_count).text = it.toString()
                }
            }
            qbv?.setBadgeNumber(it)
        })//购物车数量
    }

    /**
     * type 1 picks the start date and any other value picks the end date. Either choice writes the
     * day into its text view, sets the request time and searches again.
     */
    private fun showTimePicker(type: Int) {
        val pvTime = TimePickerBuilder(this) { date, v ->
            val currentTimeMillis = TimeUtils.date2Millis(date)
            if (type == 1) {
                findViewById<TextView>(R.id.tv_start).text = TimeUtils.millis2String(currentTimeMillis, "yyyy年MM月dd日")
                // The picked day is rebuilt from the shown text with a midnight suffix, so
                // startTime lands at the start of that day rather than at the picker's time.
                val start = findViewById<TextView>(R.id.tv_start).text.toString() + " 00时00分00秒"
                viewModel?.reqStoreCenter?.run {
                    startTime = TimeUtils.string2Millis(start, "yyyy年MM月dd日 00时00分00秒")
                    // tv_end was cleared when tv_start was tapped, so the old end goes too.
                    endTime = null
                }

            } else {
                findViewById<TextView>(R.id.tv_end).text = TimeUtils.millis2String(currentTimeMillis, "yyyy年MM月dd日")
                val end = findViewById<TextView>(R.id.tv_end).text.toString() + " 23时59分59秒"
                viewModel?.reqStoreCenter?.run {
                    // Like startTime, endTime is normalised to the day, here to the last second
                    // of the picked day.
                    endTime = TimeUtils.string2Millis(end, "yyyy年MM月dd日 HH时mm分ss秒")
                }
            }
            onRefresh()
        }.setTitleText("")
                .setCancelColor(ColorUtils.getColor(R.color.cl_font_07AFF))
                .setSubmitColor(ColorUtils.getColor(R.color.cl_font_07AFF))
                .setLabel("", "", "", "时", "分", "秒")
                .setContentTextSize(16)
        // The start date can range from 1 January 2000 to now and opens on today.
        if (type == 1) {
            val startDate = Calendar.getInstance()
            startDate[2000, 0] = 1
            val endDate = Calendar.getInstance()
            endDate.time = Date()
            pvTime.setDate(Calendar.getInstance())
            pvTime.setRangDate(startDate, endDate)
        } else {
            // The end range starts on the chosen start day, parsed back from tv_start, and ends 30
            // days later or now, whichever comes first.
            val texttime = findViewById<TextView>(R.id.tv_start).text.toString()
            val cuTime = TimeUtils.string2Date(texttime, "yyyy年MM月dd日")
            val startDate = Calendar.getInstance()
            startDate.time = cuTime
            val endDate = Calendar.getInstance()
            val needD = Calendar.getInstance()
            needD.time = cuTime
            // Adding 30 to DAY_OF_YEAR relies on Calendar's lenient rollover, so 15 December
            // becomes 14 January of the next year.
            needD[Calendar.DAY_OF_YEAR] = needD[Calendar.DAY_OF_YEAR] + 30
            val limitDate = needD.time
            val currentTime = Date()
            // When now is past the 30-day limit, the limit is the upper bound; otherwise now is.
            // For example, a start 40 days ago caps the range at 10 days ago, and a start 10 days
            // ago caps it at now.
            val comparison = currentTime.compareTo(limitDate)
            if (comparison >= 1) {
                endDate.time = limitDate
            }
            if (comparison < 1) {
                endDate.time = currentTime
            }
            pvTime.setRangDate(startDate, endDate)
        }
        // The picker is only built and shown after its range is set.
        pvTime.build().show()
    }
}
