/*
 * Drives a product search results screen for one store center: it reads search parameters from the
 * launching Intent into the ViewModel's request, shows the results in one of two RecyclerView
 * layouts, and offers filter drawers, a cart badge and per-item cart, inquiry and arrival-notice
 * actions. The ViewModel's switch value picks the layout: 1 is the row list backed by
 * mListAdapter, and 2 is the card layout backed by mAdapter. change() rebuilds the RecyclerView
 * for the chosen mode. The productEsResultListEvent observer then either replaces or appends
 * pages, and it advances reqStoreCenter.currentPage. onRefresh resets paging to page 1 and sets
 * refreshing, so the next results replace the list rather than append to it. clickPosition,
 * startImg and the two lateinit adapters are shared between the click handlers and the observers
 * that react after the ViewModel's network calls.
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
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obladex.base.base.BaseActivity
import com.obladex.base.dialog.ApplyStatusDialogUtil
import com.obladex.base.entity.SpLocation
import com.obladex.base.ext.gson
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.behavior.CartAnimatorListener
import com.obladex.base.ui.behavior.CartAnimatorUtil
import com.obladex.base.ui.popup.ReplaceOemPopup
import com.obladex.base.utils.AppManager
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.item.BR
import com.obladex.item.R
import com.obladex.item.databinding.ActivityStoreCenterSearchV3Binding
import com.obladex.res.widget.CustomViewPager
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.badge.QBadgeView
import java.util.concurrent.TimeUnit

/**
 * Also acts as the CartAnimatorListener, so a successful add-to-cart can start the fly-to-cart
 * animation from the tapped button.
 */
class StoreCenterSearchV3Activity : BaseActivity<ActivityStoreCenterSearchV3Binding, StoreCenterSearchV3ViewModel>(), CartAnimatorListener {

    /**
     * Adapter position of the last item whose child view was tapped; the noticeEvent observer uses
     * it to mark that row once an arrival notice succeeds.
     */
    private var clickPosition = 0

    /**
     * Drawer ViewPager holding the filter fragments; positionEvent and the car/brand buttons move
     * it between its pages.
     */
    private lateinit var vp: CustomViewPager

    /**
     * Badge on the main cart icon; qbv1 below is the second badge, which is only updated for type
     * 3 or 4 screens.
     */
    private var qbv: QBadgeView? = null

    private var qbv1: QBadgeView? = null

    /**
     * Drawer pages in adapter order: index 0 is the product layer fragment (opened by the brand
     * button) and index 1 is the brand fragment (opened by the car button).
     */
    private var fragments: MutableList<Fragment> = arrayListOf()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_store_center_search_v3
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Attaches count badges to both cart icons, anchored top-right; countEvent later writes the
     * cart count into them.
     */
    private fun initCount() {
        qbv = QBadgeView(this).apply {
            bindTarget(findViewById<ImageView>(R.id.iv_carts))
            setBadgeGravity(Gravity.END or Gravity.TOP)
        }

        qbv1 = QBadgeView(this).apply {
            bindTarget(findViewById<ImageView>(R.id.iv_cart_1))
            setBadgeGravity(Gravity.END or Gravity.TOP)
        }
    }

    /**
     * Reloads the cart count every time the screen returns, so the badge reflects items added or
     * removed elsewhere.
     */
    override fun onResume() {
        super.onResume()
        viewModel?.count()
    }

    /**
     * 辅助加入购物车的小动画,x,y模拟用
     */
    private lateinit var cartAnimatorUtil: CartAnimatorUtil

    /**
     * 图片对象
     */
    private var startImg: ImageView? = null

    /**
     * Builds the animation helper, reads launch extras into the request, toggles the header
     * variant by type, and fires the first count and user-config requests.
     */
    override fun initData() {
        //动画助手类
        cartAnimatorUtil = CartAnimatorUtil(
                this, window.decorView.findViewById<View>(android.R.id.content) as FrameLayout,
                findViewById(R.id.iv_carts),
                this
        )
        // The overlay is the window's content FrameLayout, so the flying image can cross the whole
        // screen toward iv_carts.
        cartAnimatorUtil.isDecorView = true

        // Lets the ViewModel reach drawCountText/outOffCart on this activity after cart
        // operations.
        viewModel.cartAnimatorListener = this

        // The drawer pager is built before the extras are read, because it does not depend on
        // them.
        initVp()

        // Every field below comes from the optional "bundle" extra; without it the request keeps
        // the ViewModel's defaults.
        intent.getBundleExtra("bundle")?.let {
            viewModel?.reqStoreCenter?.sellerUserId = it.getLong("sellerUserId")
            viewModel?.reqStoreCenter?.keyword = it.getString("search_shop_center_key")
            // -1 is the "absent" sentinel for alias_id and becomes null in the request, for
            // example a missing key gives null and 57 gives 57.
            viewModel?.reqStoreCenter?.aliasId = if (it.getLong("alias_id", -1) == -1L) null else it.getLong("alias_id", -1)
            // searchtype 0 maps to 1 in both fields; 1 maps to trackSearchType 2 and searchType 2;
            // any other value, for example 5, gives trackSearchType 2 but searchType 1.
            val i = it.getInt("searchtype")
            viewModel.trackSearchType = if (i == 0) 1 else 2
            viewModel?.type = it.getInt("type")
            viewModel?.reqStoreCenter?.searchType = if (i == 0) 1 else if (i == 1) 2 else 1
        }
        // Type 3 shows the rl_a2 header (with et_search_2, iv_back_2 and the second cart badge)
        // instead of the ll_a1 header.
        if (viewModel?.type == 3) {
            findViewById<RelativeLayout>(R.id.rl_a2).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_a1).visibility = View.GONE
        } else {
            findViewById<RelativeLayout>(R.id.rl_a2).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_a1).visibility = View.VISIBLE
        }
        // Type 4 hides the ll_1 bar; every other type shows it.
        if (viewModel?.type == 4) {
            findViewById<LinearLayout>(R.id.ll_1).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_1).visibility = View.VISIBLE
        }
        // Copies the incoming keyword into the search box field only when it has visible text.
        if (!viewModel?.reqStoreCenter?.keyword.isNullOrBlank())
            viewModel?.key?.set(viewModel?.reqStoreCenter?.keyword)

        // The saved location is a JSON string; when present, its cityName becomes the request
        // address, and a location without cityName throws here.
        val location = sp().getString("location")
        if (!location.isNullOrBlank()) {
            val spLocation = gson().fromJson(location, SpLocation::class.java)
            viewModel?.reqStoreCenter?.address = spLocation.cityName!!
        }
        // The count is also requested in onResume; this call covers the data set up above.
        viewModel?.count()
        viewModel?.getUserConfig()
    }

    /**
     * The fragment list is cleared first, so calling this again rebuilds exactly the two pages
     * rather than appending duplicates.
     */
    fun initVp() {
        vp = findViewById(R.id.cvp)
        findViewById<CustomViewPager>(R.id.cvp).setCanScroll(false)
        fragments.clear()
        fragments.add(ProductSearchLayer1Fragment.newInstance(""))
        fragments.add(StoreSearchBrandFragment())

        findViewById<CustomViewPager>(R.id.cvp).adapter = RightFragmentAdapter(supportFragmentManager, fragments)
        findViewById<CustomViewPager>(R.id.cvp).currentItem = 0
        // A limit of 8 exceeds the two pages, so both fragments stay attached and keep their state
        // while the drawer switches pages.
        findViewById<CustomViewPager>(R.id.cvp).offscreenPageLimit = 8
    }

    /**
     * Serves the pre-built fragment instances by index; its count is the size of the list it was
     * given.
     */
    class RightFragmentAdapter(fm: FragmentManager, var fragments: List<Fragment>) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

    }

    /**
     * sys_type 2 hides the cart icon before the base setup runs; the same sys_type also routes
     * item taps to the seller detail page.
     */
    override fun initView() {
        if (sp().getInt("sys_type") == 2) findViewById<ImageView>(R.id.iv_carts).visibility = View.GONE
        super.initView()
        initCount()
    }

    /**
     * Shows the car filter state: the default label and level 1 when nothing is chosen, or the
     * ViewModel's carName in the theme colour with level 2 when a car is chosen.
     */
    private fun updateCar(flag: Boolean) {
        if (!flag) {
            findViewById<TextView>(R.id.tv_car).setTextColor(ColorUtils.getColor(R.color.fontColorPrimary))
            findViewById<TextView>(R.id.tv_car).text = "汽车品牌"
            findViewById<ImageView>(R.id.iv_car).drawable.level = 1
        } else {
            findViewById<TextView>(R.id.tv_car).setTextColor(ColorUtils.getColor(R.color.cl_theme_primary))
            findViewById<TextView>(R.id.tv_car).text = viewModel?.carName
            findViewById<ImageView>(R.id.iv_car).drawable.level = 2
        }
    }

    /**
     * Shows the brand filter state; a chosen brandName is split on "/" and only the first part is
     * shown, for example "A/B" shows "A".
     */
    private fun updateBrand(flag: Boolean) {
        if (!flag) {
            findViewById<TextView>(R.id.tv_brand).setTextColor(ColorUtils.getColor(R.color.fontColorPrimary))
            findViewById<TextView>(R.id.tv_brand).text = "品牌"
            findViewById<ImageView>(R.id.iv_brand).drawable.level = 1
        } else {
            findViewById<TextView>(R.id.tv_brand).setTextColor(ColorUtils.getColor(R.color.cl_theme_primary))
            // A null brandName leaves split null, so the label is set to null text.
            val split = viewModel?.brandName?.split("/")
            findViewById<TextView>(R.id.tv_brand).text = split?.get(0)
            findViewById<ImageView>(R.id.iv_brand).drawable.level = 2
        }
    }

    /**
     * Keeps the checkbox and its label colour in step; the results observer calls this with
     * productDataEnum == 4, so the UI follows the request.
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

    /**
     * The car, brand and cart buttons are throttled to their first click in each 3-second window,
     * and the sort button to 1 second, so repeated taps do not reopen the drawer or relaunch the
     * cart.
     */
    override fun initListener() {
        findViewById<ImageView>(R.id.iv_back_2).setOnClickListener {
            finish()
        }
        // Flips switch between 1 (list) and 2 (card); updateSwitch lets the ViewModel publish the
        // new mode, which the switchBtnEvent observer turns into a rebuilt RecyclerView.
        findViewById<ImageView>(R.id.iv_list).setOnClickListener {

            viewModel?.apply {
                switch = if (switch == 1) 2 else 1
            }
            viewModel?.updateSwitch()
        }
        // Toggles the filter stored as productDataEnum 4, then reloads from page 1 so the filtered
        // results replace the current ones.
        findViewById<LinearLayout>(R.id.ll_yh).setOnClickListener {
            if (!findViewById<CheckBox>(R.id.cb).isChecked) {
                updateCb(true)
                viewModel?.reqStoreCenter?.productDataEnum = 4
            } else {
                updateCb(false)
                viewModel?.reqStoreCenter?.productDataEnum = null
            }
            onRefresh()
        }
        // Car filter: opens the end drawer on pager page 1.
        findViewById<LinearLayout>(R.id.ll_car).clicks()
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe {
                    findViewById<DrawerLayout>(R.id.dl).openDrawer(Gravity.END)
                    findViewById<CustomViewPager>(R.id.cvp).currentItem = 1
                }
        findViewById<LinearLayout>(R.id.ll_brand).clicks()
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe {
                    findViewById<DrawerLayout>(R.id.dl).openDrawer(Gravity.END)
                    findViewById<CustomViewPager>(R.id.cvp).currentItem = 0

                }
        // Opens the cart through the router.
        findViewById<ImageView>(R.id.iv_carts).clicks()
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe {
                    ArouterCenter.launchCart()
                }
        findViewById<ImageView>(R.id.iv_back_1).setOnClickListener {
            finish()
        }
        // Opens the drawer on whichever pager page is current.
        findViewById<ImageView>(R.id.iv_sort).clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    findViewById<DrawerLayout>(R.id.dl).openDrawer(Gravity.END)
                }
        // If a SearchGuideActivity is already in the activity stack, this screen just closes to
        // reveal it; otherwise it starts one with the seller id (-1 when absent) and closes.
        findViewById<EditText>(R.id.et_search)
                .setOnClickListener {
                    if (AppManager.getAppManager().getActivity(SearchGuideActivity::class.java) != null) {
                        finish()
                        return@setOnClickListener
                    }
                    startActivity(Intent(context, SearchGuideActivity::class.java).apply {
                        putExtra("bundle", Bundle().apply {
                            putLong("sellerUserId", viewModel?.reqStoreCenter?.sellerUserId
                                    ?: -1)
                        })
                    })
                    finish()
                }
        // Same as et_search, but it also passes type 3 so the guide screen matches this header
        // variant.
        findViewById<EditText>(R.id.et_search_2)
                .setOnClickListener {
                    if (AppManager.getAppManager().getActivity(SearchGuideActivity::class.java) != null) {
                        finish()
                        return@setOnClickListener
                    }
                    startActivity(Intent(context, SearchGuideActivity::class.java).apply {
                        putExtra("bundle", Bundle().apply {
                            putLong("sellerUserId", viewModel?.reqStoreCenter?.sellerUserId
                                    ?: -1)
                            putInt("type", 3)
                        })
                    })
                    finish()
                }

        findViewById<ImageView>(R.id.iv_carts).setOnClickListener {
            ArouterCenter.launchCart()
        }
        // Scroll state 0 is idle and 1 is dragging: animal(true) runs while the user drags and
        // animal(false) runs once scrolling stops; state 2 (settling) changes nothing.
        findViewById<RecyclerView>(R.id.recycler).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    0 -> {
                        animal(false)
                    }
                    1 -> {
                        animal(true)
                    }
                }
            }
        })
    }

    /**
     * Pull-to-refresh goes through the same reload path as the filter checkbox; finishTaskEvent
     * later stops the spinner.
     */
    override fun initRefresh() {
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener {
            onRefresh()
        }
    }

    /**
     * Reloads the search: it ends any pending load-more, resets the page to 1 and sets refreshing,
     * so the next results replace the list.
     */
    private fun onRefresh() {
        // The isInitialized guards are needed because a mode's adapter only exists after change()
        // has built it once.
        if (::mAdapter.isInitialized) mAdapter.loadMoreComplete()
        if (::mListAdapter.isInitialized) mListAdapter.loadMoreComplete()

        // refreshing makes the results observer call setNewData instead of addData.
        viewModel?.refreshing = true
        viewModel?.reqStoreCenter?.currentPage = 1

        // Reloads the car/brand filter data and the product list together.
        viewModel?.storecarbrandsearch()
        viewModel?.appUserSearch()
    }

    /**
     * Callback after a cart add succeeds: animates a copy of the tapped add button (startImg)
     * toward the cart icon; the count text itself is not used here.
     */
    override fun drawCountText(valueOf: String) {
        startImg?.let {
            cartAnimatorUtil.addCartAnimator(it)
        }
    }

    /**
     * Does nothing when the cart reports out-of-stock.
     */
    override fun outOffCart(outOff: Boolean) {
    }

    /**
     * Card-mode adapter (switch 2); it is set only by change() with a non-1 flag.
     */
    private lateinit var mAdapter: StoreCenterSearchAdapter

    /**
     * List-mode adapter (switch 1); it is set only by change(1).
     */
    private lateinit var mListAdapter: StoreCenterListV3Adapter

    /**
     * Rebuilds the RecyclerView for a mode: flag 1 gives the list layout and any other value gives
     * cards. Each call creates a fresh, empty adapter, and the switch observer then refills it.
     */
    private fun change(flag: Int) {
        if (flag == 1) {
            findViewById<ImageView>(R.id.iv_list).setImageResource(R.mipmap.ic_store_list_2)
            findViewById<RecyclerView>(R.id.recycler)?.apply {
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(true)
                // The new adapter starts empty and the recycler's previous adapter is replaced;
                // its data survives only through the switch observer's copy.
                val mStoreCenterListV3Adapter = StoreCenterListV3Adapter(arrayListOf())
                mStoreCenterListV3Adapter.setLoadMoreView(CustomLoadMoreView())
                mStoreCenterListV3Adapter.setOnItemChildClickListener { _, view, position ->
                    //点击条目
                    clickPosition = position

                    // Child views dispatch here: ll_root opens the detail page, ll_drop lists the
                    // replacement parts, and iv_add runs the cart, inquiry or notice logic.
                    when (view.id) {
                        R.id.ll_root -> {
                            // Sellers (sys_type 2) see the seller detail page; others get the
                            // buyer detail with the first position id and activeId, each
                            // defaulting to -1.
                            if (sp().getInt("sys_type") == 2)
                                ArouterCenter.launchSellerItemDetail(mListAdapter.data[position].id!!)
                            else
                                ArouterCenter.launchItemDetail(mListAdapter.data[position].id!!, mListAdapter.data[position].positionsList?.firstOrNull()?.id
                                        ?: -1, activeId = mListAdapter.data[position].activeId ?: -1)
                        }

                        // The popup is only shown when the item has replacement entries; it opens
                        // below and to the left of the tapped view.
                        R.id.ll_drop -> {
                            //混淆件
                            if (mListAdapter.data[position].replaceOemsList?.isNotEmpty() == true) {
                                ReplaceOemPopup(this@StoreCenterSearchV3Activity, mListAdapter.data[position].replaceOemsList
                                        ?: arrayListOf()).apply {
                                    popupGravity = Gravity.BOTTOM or Gravity.LEFT
                                }.showPopupWindow(view)
                            }
                        }

                        // Decision order: a zero price means inquiry when stock is non-zero, or an
                        // arrival notice when out of stock and not yet noticed. A priced item in
                        // stock (isStock 1) is added to the cart. A priced item out of stock with
                        // isArrival 0 gets an arrival notice. For example, price 12.5 with isStock
                        // 0 and isArrival 1 does nothing.
                        R.id.iv_add -> {
                            //加购物车／查询价格发起询价／到货提醒
                            if (mListAdapter.data[position].price == 0.0 || mListAdapter.data[position] == null) {
                                // For items without a price, own-store products are refused by
                                // comparing storeName with the saved store_name.
                                if (mListAdapter.data[position].isStock != 0) {
                                    //询价
                                    if (mListAdapter.data[position].storeName == sp().getString("store_name")) {
                                        "不能对自己店铺的商品发起询价~".toast()
                                        return@setOnItemChildClickListener
                                    }
                                    // sellerProductId must be set before the dialog check, because
                                    // saveinquirybysellerproductid reads it from the ViewModel.
                                    viewModel?.apply {
                                        sellerProductId = mListAdapter.data[position].id!!
                                    }
                                    // The inquiry is only sent when the dialog check returns true.
                                    if (ApplyStatusDialogUtil().showInquiryDialog(this@StoreCenterSearchV3Activity))
                                        viewModel?.saveinquirybysellerproductid()
                                } else if (mListAdapter.data[position].isArrival == 0) {

                                    //到货提醒
                                    if (mListAdapter.data[position].storeName == sp().getString("store_name")) {
                                        "自己店铺的商品不支持到货提醒~".toast()
                                        return@setOnItemChildClickListener
                                    }
                                    viewModel?.apply {
                                        val id = mListAdapter.data[position].id!!
                                        val splName = mListAdapter.data[position].positionsId!!
                                        notice(id, splName)
                                    }
                                }
                                // Priced-item rules below are skipped for zero-price items
                                // whichever branch ran.
                                return@setOnItemChildClickListener
                            }
                            if (mListAdapter.data[position].isStock == 1) {

                                //不对自己店铺
                                if (mListAdapter.data[position].storeName != sp().getString("store_name")) {
                                    // The tapped button is remembered so drawCountText can animate
                                    // from it once add() succeeds.
                                    startImg = view as ImageView
                                    viewModel.apply {
                                        reqAdd.positionsId = mListAdapter.data[position].positionsId
                                        reqAdd.sellerProductId = mListAdapter.data[position].id
                                        // Each tap adds exactly one unit of the item's position
                                        // and seller product.
                                        reqAdd.num = 1
                                        add()
                                    }
                                } else "自己店铺的商品不能加入购物车~".toast()
                                return@setOnItemChildClickListener
                            }
                            // A successful notice makes noticeEvent set isArrival to 1 on
                            // clickPosition, so the same row will not offer the notice again.
                            if (mListAdapter.data[position].isStock == 0 && mListAdapter.data[position].isArrival == 0) {

                                if (mListAdapter.data[position].storeName == sp().getString("store_name")) {
                                    "自己店铺的商品不支持到货提醒~".toast()
                                    return@setOnItemChildClickListener
                                }

                                viewModel.apply {
                                    val id = mListAdapter.data[position].id!!
                                    val splName = mListAdapter.data[position].positionsId!!
                                    notice(id, splName)
                                }
                                return@setOnItemChildClickListener
                            }
                        }
                    }
                }
                // The adapter is attached before load-more is wired, because the load-more
                // listener is bound to this same recycler.
                this.adapter = mStoreCenterListV3Adapter
                // Load-more requests the next page with the currentPage that the results observer
                // already advanced; refreshing stays as the ViewModel left it, so results are
                // appended.
                mStoreCenterListV3Adapter.setOnLoadMoreListener({
                    viewModel.appUserSearch()
                }, this@StoreCenterSearchV3Activity.findViewById(R.id.recycler))
                // Published last; the click lambdas read mListAdapter only when tapped, so
                // assigning it after they are built is fine.
                mListAdapter = mStoreCenterListV3Adapter
            }
        } else {
            findViewById<ImageView>(R.id.iv_list).setImageResource(R.mipmap.ic_store_list_1)
            findViewById<RecyclerView>(R.id.recycler)?.apply {
                // Card branch: same flow as the list branch, but rl_root is the tap target and the
                // replacement popup keeps its default gravity.
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(true)
                val mStoreCenterSearchAdapter = StoreCenterSearchAdapter(arrayListOf())
                mStoreCenterSearchAdapter.setLoadMoreView(CustomLoadMoreView())
                // Rules match the list-mode handler above, applied to mAdapter's data.
                mStoreCenterSearchAdapter.setOnItemChildClickListener { _, view, position ->
                    //点击条目
                    clickPosition = position

                    when (view.id) {
                        R.id.rl_root -> {
                            if (sp().getInt("sys_type") == 2)
                                ArouterCenter.launchSellerItemDetail(mAdapter.data[position].id!!)
                            else
                                ArouterCenter.launchItemDetail(mAdapter.data[position].id!!, mAdapter.data[position].positionsList?.firstOrNull()?.id
                                        ?: -1, activeId = mAdapter.data[position].activeId ?: -1)
                        }

                        R.id.ll_drop -> {
                            //混淆件
                            if (mAdapter.data[position].replaceOemsList?.isNotEmpty() == true) {
                                ReplaceOemPopup(this@StoreCenterSearchV3Activity, mAdapter.data[position].replaceOemsList
                                        ?: arrayListOf()).showPopupWindow(view)
                            }
                        }

                        R.id.iv_add -> {
                            //加购物车／查询价格／到货提醒
                            if (mAdapter.data[position].price == 0.0 || mAdapter.data[position] == null) {
                                if (mAdapter.data[position].isStock != 0) {
                                    //询价
                                    if (mAdapter.data[position].storeName == sp().getString("store_name")) {
                                        "不能对自己店铺的商品发起询价~".toast()
                                        return@setOnItemChildClickListener
                                    }
                                    viewModel?.apply {
                                        sellerProductId = mAdapter.data[position].id!!
                                    }
                                    if (ApplyStatusDialogUtil().showInquiryDialog(this@StoreCenterSearchV3Activity))
                                        viewModel?.saveinquirybysellerproductid()
                                } else if (mAdapter.data[position].isArrival == 0) {
                                    //到货提醒
                                    if (mAdapter.data[position].storeName == sp().getString("store_name")) {
                                        "自己店铺的商品不支持到货提醒~".toast()
                                        return@setOnItemChildClickListener
                                    }
                                    viewModel?.apply {
                                        val id = mAdapter.data[position].id!!
                                        val splName = mAdapter.data[position].positionsId!!
                                        notice(id, splName)
                                    }
                                }
                                return@setOnItemChildClickListener
                            }
                            if (mAdapter.data[position].isStock == 1) {

                                //不对自己店铺
                                if (mAdapter.data[position].storeName != sp().getString("store_name")) {
                                    startImg = view as ImageView
                                    viewModel.apply {
                                        reqAdd.positionsId = mAdapter.data[position].positionsId
                                        reqAdd.sellerProductId = mAdapter.data[position].id
                                        reqAdd.num = 1
                                        add()
                                    }
                                } else "自己店铺的商品不能加入购物车~".toast()
                                return@setOnItemChildClickListener
                            }
                            if (mAdapter.data[position].isStock == 0 && mAdapter.data[position].isArrival == 0) {

                                if (mAdapter.data[position].storeName == sp().getString("store_name")) {
                                    "自己店铺的商品不支持到货提醒~".toast()
                                    return@setOnItemChildClickListener
                                }

                                viewModel.apply {
                                    val id = mAdapter.data[position].id!!
                                    val splName = mAdapter.data[position].positionsId!!
                                    notice(id, splName)
                                }
                                return@setOnItemChildClickListener
                            }
                        }
                    }
                }

                this.adapter = mStoreCenterSearchAdapter
                mStoreCenterSearchAdapter.setOnLoadMoreListener({
                    viewModel?.appUserSearch()
                }, this@StoreCenterSearchV3Activity.findViewById(R.id.recycler))
                mAdapter = mStoreCenterSearchAdapter

            }

        }
    }

    /**
     * Wires the ViewModel's LiveData events to the views; the results observer relies on change()
     * having built the adapter for the current switch value.
     */
    override fun initViewObservable() {
        //切换视图
        viewModel?.switchBtnEvent?.observe(this, Observer {
            // Rebuilds the recycler for the new mode first, so the adapter used below is the
            // fresh, empty one.
            change(it)
            // The carry-over needs both adapters, so the first switch into a mode that was never
            // built just shows an empty adapter.
            if (!::mAdapter.isInitialized || !::mListAdapter.isInitialized) {
                return@Observer
            }
            // Copies the previous mode's rows into the new adapter by re-posting them as results;
            // for example, switching to list (1) posts mAdapter's card data.
            val isSwitchOne = viewModel?.switch == 1
            if (isSwitchOne) {
                // isNet false tells the results observer this is not a network page, so
                // currentPage is not advanced for the copied rows.
                viewModel?.isNet = false

                if (mAdapter.data.isNullOrEmpty()) {
                    // Setting a LiveData value on the main thread runs active observers at once,
                    // so the observer sees refreshing true and replaces the data before the flag
                    // is cleared.
                    viewModel?.refreshing = true
                    viewModel?.productEsResultListEvent?.value = arrayListOf()
                    viewModel?.refreshing = false
                } else {
                    viewModel?.refreshing = true
                    viewModel?.productEsResultListEvent?.value = mAdapter.data
                    viewModel?.refreshing = false
                }
            } else {
                viewModel?.isNet = false

                if (mListAdapter.data.isNullOrEmpty()) {
                    viewModel?.refreshing = true
                    viewModel?.productEsResultListEvent?.value = arrayListOf()
                    viewModel?.refreshing = false
                } else {
                    viewModel?.refreshing = true
                    viewModel?.productEsResultListEvent?.value = mListAdapter.data
                    viewModel?.refreshing = false
                }
            }
        })

        viewModel?.noticeEvent?.observe(this, Observer {
            if (it) {
                //想要设置每个item
                val isCard = viewModel != null && viewModel.switch == 2
                // Switch 2 means the card adapter holds the tapped row; only that row is marked as
                // notified and redrawn.
                if (isCard) {
                    mAdapter.data[clickPosition].isArrival = 1
                    mAdapter.notifyItemChanged(clickPosition)
                } else {
                    mListAdapter.data[clickPosition].isArrival = 1
                    mListAdapter.notifyItemChanged(clickPosition)
                }
            }
        })

        // Moves the drawer pager to the page the ViewModel asks for.
        viewModel?.positionEvent?.observe(this, Observer {

            vp.currentItem = it
        })

        // Consumes each batch of results, either a network page or rows copied on a mode switch,
        // and updates the filters, paging, footer and empty state.
        viewModel?.productEsResultListEvent?.observe(this, Observer {

            // The checkbox is re-synced from the request, so it matches the filter actually sent.
            if (viewModel?.reqStoreCenter?.productDataEnum == 4) {
                updateCb(true)
            } else {
                updateCb(false)
            }

            // Filter labels are only refreshed on a first page; load-more pages leave them as they
            // are.
            if (viewModel?.reqStoreCenter?.currentPage == 1) {
                if (viewModel?.brandName.isNullOrBlank()) {
                    updateBrand(false)
                } else {
                    updateBrand(true)
                }
                if (viewModel?.carName.isNullOrBlank()) {
                    updateCar(false)
                } else {
                    updateCar(true)
                }
            }

            //卡片
            if (viewModel?.switch == 2) {
                // A null batch changes no data; only the empty-view and dialog checks below still
                // run.
                if (it != null) {
                    // An empty first page clears the list; an empty later page keeps what is
                    // shown.
                    if (it.size == 0) {
                        if (viewModel?.reqStoreCenter?.currentPage == 1) {
                            mAdapter.setNewData(arrayListOf())
                        }
                    } else {
                        // On refresh, the page is advanced only for network data. For example,
                        // currentPage 1 with 20 fetched rows becomes 2, and the rows replace the
                        // list.
                        if (viewModel?.refreshing!!) {
                            if (viewModel.isNet)
                                viewModel?.reqStoreCenter?.apply { currentPage = currentPage!! + 1 }
                            mAdapter.setNewData(it)
                        } else if (!viewModel?.refreshing!!) {
                            // Appending in card mode always advances the page, for example page 2
                            // with 20 more rows becomes 3.
                            viewModel?.reqStoreCenter?.apply { currentPage = currentPage!! + 1 }
                            mAdapter.addData(it)
                        }
                    }

                    // A batch smaller than pageSize means no more pages: with pageSize 20, 7 rows
                    // ends load-more and 20 rows keeps it open. The refreshing flag is passed to
                    // the end call.
                    if (it.size < viewModel?.reqStoreCenter?.pageSize!!) {
                        mAdapter.loadMoreEnd(viewModel?.refreshing!!)
                    } else {
                        mAdapter.loadMoreComplete()
                    }
                }

                // The error or empty view is only set after the ViewModel reports inited, so an
                // empty adapter before the first load shows nothing.
                if (mAdapter.data.isNullOrEmpty() && viewModel.inited)
                    mAdapter.setEmptyView(CustomerErrorView(this))
            }

            //列表
            if (viewModel?.switch == 1) {
                // List mode: same steps as the card branch, except that appended pages only
                // advance currentPage when isNet is true.
                if (it != null) {
                    if (it.size == 0) {
                        if (viewModel?.reqStoreCenter?.currentPage == 1) {
                            mListAdapter.setNewData(arrayListOf())
                        }
                    } else {
                        if (viewModel?.refreshing!!) {
                            if (viewModel.isNet)
                                viewModel?.reqStoreCenter?.apply { currentPage = currentPage!! + 1 }
                            mListAdapter.setNewData(it)
                        } else if (!viewModel?.refreshing!!) {
                            if (viewModel.isNet)
                                viewModel?.reqStoreCenter?.apply { currentPage = currentPage!! + 1 }
                            mListAdapter.addData(it)
                        }
                    }
                    if (it.size < viewModel?.reqStoreCenter?.pageSize!!) {
                        mListAdapter.loadMoreEnd(viewModel?.refreshing!!)
                    } else {
                        mListAdapter.loadMoreComplete()
                    }
                }
                if (mListAdapter.data.isNullOrEmpty() && viewModel.inited)
                    mListAdapter.setEmptyView(CustomerErrorView(this))
            }

            // The loading dialog is dismissed when rows arrived, or once the ViewModel is inited
            // even if the batch is empty.
            if (it?.isNotEmpty() == true || viewModel.inited) {
                viewModel?.dismissDialog()
            }
        })

        // Stops the pull-to-refresh animation when the ViewModel finishes a load.
        viewModel?.finishTaskEvent?.observe(this, Observer {
            findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        })

        // The main badge always shows the cart count; the second cart icon's badge is only kept in
        // step for type 3 and 4 screens.
        viewModel?.countEvent?.observe(this, Observer {
            qbv?.badgeNumber = it
            if (viewModel?.type == 3 || viewModel?.type == 4) {
                qbv1?.badgeNumber = it
            }
        })

        // Lets the ViewModel open or close the end drawer, for example after a filter is chosen
        // inside a drawer fragment.
        viewModel?.openDrawLayoutEvent?.observe(this, Observer {
            if (it) {
                findViewById<DrawerLayout>(R.id.dl).openDrawer(Gravity.END)
            } else {
                findViewById<DrawerLayout>(R.id.dl).closeDrawer(Gravity.END)
            }
        })
    }
}
