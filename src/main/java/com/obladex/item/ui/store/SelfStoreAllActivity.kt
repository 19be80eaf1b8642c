/*
 * Shows one store's products in a scrolling list that can be switched between two layouts, with a
 * right-hand drawer holding two filter pages in a pager that cannot be swiped. initView sets up
 * the cart badge and the drawer pager. initData copies the intent id, stored preferences and saved
 * location into viewModel.reqStoreCenter and then calls getUserConfig. After that the view model
 * drives the screen through LiveData: switchBtnEvent makes change() build the adapter for the
 * current layout, and listEvent fills it page by page. Row clicks open a detail page, show a
 * popup, or start add-to-cart, arrival-notice or inquiry requests. clickPosition and startImg
 * carry the clicked row and icon from the click handlers to noticeEvent and drawCountText.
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
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obladex.base.base.BaseActivity
import com.obladex.base.dialog.ApplyStatusDialogUtil
import com.obladex.base.entity.ReqOrderSumbitData
import com.obladex.base.entity.SpLocation
import com.obladex.base.ext._post
import com.obladex.base.ext.gson
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.behavior.CartAnimatorListener
import com.obladex.base.ui.behavior.CartAnimatorUtil
import com.obladex.base.ui.popup.ReplaceOemPopup
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.base.widget.TopSmoothScroller
import com.obladex.item.BR
import com.obladex.item.R
import com.obladex.item.databinding.ActivitySelfStoreAllBinding
import com.obladex.item.event.Event
import com.obladex.res.widget.CustomViewPager
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.badge.QBadgeView
import java.util.concurrent.TimeUnit
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackAddCartEntity

class SelfStoreAllActivity : BaseActivity<ActivitySelfStoreAllBinding, SelfStoreAllViewModel>(),
    CartAnimatorListener {

    /**
     * Badge on the cart icon. It is created in initCount, which runs in initView, so it exists
     * before the countEvent observer calls setBadgeNumber.
     */
    private lateinit var qbv: QBadgeView
    override fun initContentView(savedInstanceState: Bundle?) =
        R.layout.activity_self_store_all

    override fun onResume() {
        // Asks the view model for the cart count every time the screen comes to the front, so the
        // badge also updates after returning from the cart page that iv_cart_1 opens.
        super.onResume()
        viewModel.count()
    }

    private fun initCount() {
        // Binds the badge to iv_cart_1 and places it at the icon's top-end corner with a text size
        // of 9.
        qbv = QBadgeView(this)
        qbv.bindTarget(findViewById<ImageView>(R.id.iv_cart_1))
        qbv.setBadgeTextSize(9f, true)
        qbv.setBadgeGravity(Gravity.TOP or Gravity.END)
    }

    override fun initVariableId() = BR.viewModel

    override fun initView() {
        // The badge is built before super.initView runs, and the drawer pager after it.
        initCount()
        super.initView()
        initRightVp()
    }

    /**
     * Built in initData. It stays null until then, so any drawCountText callback before that does
     * nothing.
     */
    private var cartAnimatorUtil: CartAnimatorUtil? = null
    /**
     * Sum of every dy the list has reported. It decides whether iv_top is shown, and is set back
     * to 0 when a refresh returns fewer than 8 items.
     */
    var totalScrollY = 0
    /**
     * Index of the row clicked last, recorded before any branch of the click handler runs. The
     * noticeEvent observer reads it in whichever adapter viewModel.switch selects at that moment.
     */
    var clickPosition = 0
    /**
     * change() runs on every layout switch but reuses the same RecyclerView. This flag keeps a
     * single scroll listener on it, so dy is not added to totalScrollY more than once per scroll.
     */
    private var scrollListenerAdded = false
    /**
     * Adapter for any switch value other than 1. Both adapters are created by change(), so
     * observers check isInitialized where one of them may not exist yet.
     */
    private lateinit var mAdapter: SelfAllAdapter
    private lateinit var mListAdapter: SelfAllListAdapter

    private var fragments: MutableList<Fragment> = ArrayList()

    private fun initRightVp() {
        // Swiping is turned off, so the page only changes when the positionEvent observer sets
        // currentItem.
        findViewById<CustomViewPager>(R.id.cvp).setCanScroll(false)
        // The list is cleared before it is filled, so a second call cannot add the two fragments
        // twice.
        fragments.clear()
        fragments.add(StoreSelectSelfFragment.newInstance(1))
        fragments.add(StoreBrandFragment())
        findViewById<CustomViewPager>(R.id.cvp).adapter =
            RightFragmentAdapter(supportFragmentManager, fragments)
        findViewById<CustomViewPager>(R.id.cvp).currentItem = 0
        // A limit of 2 keeps both drawer pages alive while the drawer switches between them.
        findViewById<CustomViewPager>(R.id.cvp).offscreenPageLimit = 2
    }

    /**
     * Flag 1 builds a fresh SelfAllListAdapter and shows the ic_store_list_2 icon. Any other value
     * builds a fresh SelfAllAdapter and shows ic_store_list_1. Each call puts a new, empty adapter
     * on the same RecyclerView, and the switchBtnEvent observer refills it afterwards.
     */
    private fun change(flag: Int) {
        if (flag == 1) {
            findViewById<ImageView>(R.id.iv_list).setImageResource(R.mipmap.ic_store_list_2)
            findViewById<RecyclerView>(R.id.recycler)?.apply {
                layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this.context)
                setHasFixedSize(true)
                mListAdapter = SelfAllListAdapter(ArrayList())
                mListAdapter.setLoadMoreView(CustomLoadMoreView())
                mListAdapter.setOnItemChildClickListener { _, view, position ->
                    clickPosition = position
                    if (view.id == R.id.ll_root) {
                        // A sys_type of 2 in preferences opens the seller detail page with the
                        // product id only. Any other value opens the item detail page with the
                        // first entry of positionsList and activeId, each falling back to -1 when
                        // missing.
                        if (sp().getInt("sys_type") == 2) {
                            ArouterCenter.launchSellerItemDetail(mListAdapter.data[position].id!!)
                        } else {
                            ArouterCenter.launchItemDetail(
                                mListAdapter.data[position].id!!,
                                mListAdapter.data[position].positionsList?.firstOrNull()?.id ?: -1L,
                                activeId = mListAdapter.data[position].activeId ?: -1L
                            )
                        }
                    } else if (view.id == R.id.ll_drop) {
                        // The replacement popup opens only when replaceOemsList has entries. An
                        // empty or null list does nothing.
                        if (!mListAdapter.data[position].replaceOemsList.isNullOrEmpty()) {
                            ReplaceOemPopup(
                                this.context,
                                mListAdapter.data[position].replaceOemsList ?: ArrayList()
                            ).showPopupWindow(view)
                        }

                    } else if (view.id == R.id.iv_add) {
                        // 有价格的
                        if (mListAdapter.data[position].price != 0.0 && mListAdapter.data[position] != null) {
                            // 有货 && 有价格 加入购物车
                            if (!(mListAdapter.data[position].isStock != 1)) {
                                // Builds one tracking entry: product id, positionsId, quantity 1,
                                // price as text, a 1-based page number assuming 20 rows per page,
                                // and the 1-based row. For the page number, position 19 gives row
                                // 20, and 20 % 20 == 0 gives page 1. Position 20 gives row 21, so
                                // 21 / 20 + 1 gives page 2.
                                val sumbitData = arrayListOf(
                                    ReqOrderSumbitData(
                                        mListAdapter.data[position].id,
                                        mListAdapter.data[position].positionsId,
                                        1,
                                        mListAdapter.data[position].price.toString(),
                                        if (((position + 1) % 20) != 0) ((position + 1) / 20) + 1 else ((position + 1) / 20),
                                        (position + 1)
                                    )
                                )
                                // When the row's storeName matches store_name in preferences,
                                // nothing is sent. The toast is shown and a tracking record with
                                // flag 0 and the same message is logged.
                                if (mListAdapter.data[position].storeName == sp().getString("store_name")) {
                                    toast("自己店铺的商品不能加入购物车~")
                                    SensorsDataAPI.getInstance().addToCart(
                                        TrackAddCartEntity(
                                            "图标",
                                            Gson().toJson(sumbitData),
                                            0,
                                            "自己店铺的商品不能加入购物车~"
                                        )
                                    )
                                } else {
                                    // Saved so the cart animation in drawCountText starts from
                                    // this icon when the view model calls back.
                                    startImg = view as ImageView
                                    // reqAdd is a single shared request object, so every add
                                    // overwrites its positionsId, sellerProductId and num before
                                    // add() serializes the click.
                                    viewModel.reqAdd.positionsId = mListAdapter.data[position].positionsId
                                    viewModel.reqAdd.sellerProductId = mListAdapter.data[position].id
                                    viewModel.reqAdd.num = 1
                                    viewModel.add("图标", Gson().toJson(sumbitData))
                                }
                            }
                            // This is a separate check, not an else. Because isStock cannot be
                            // both 1 and 0, at most one of the add path and the notice path runs
                            // for a priced row.
                            if (!(mListAdapter.data[position].isStock != 0)) {
                                // 在途
                                if (!(mListAdapter.data[position].isArrival != 0)) {
                                    if (mListAdapter.data[position].storeName == sp().getString(
                                            "store_name"
                                        )
                                    ) {
                                        toast("自己店铺的商品不支持到货提醒~")
                                    } else {
                                        // The !! operators throw if id or positionsId is null. On
                                        // success, the noticeEvent observer marks the row at
                                        // clickPosition.
                                        viewModel.notice(
                                            mListAdapter.data[position].id!!.toLong(),
                                            mListAdapter.data[position].positionsId!!
                                        )
                                    }
                                }

                            }
                        } else {
                            // Rows whose price is 0.0 cannot be added to the cart. An isStock of 0
                            // with isArrival 0 leads to the arrival notice, and any other isStock
                            // leads to an inquiry.
                            if (!(mListAdapter.data[position].isStock != 0)) {
                                // 在途
                                if (!(mListAdapter.data[position].isArrival != 0)) {
                                    if (!(mListAdapter.data[position].isStock != 0)) {
                                        // 在途
                                        if (!(mListAdapter.data[position].isArrival != 0)) {
                                            if (mListAdapter.data[position].storeName == sp().getString(
                                                    "store_name"
                                                )
                                            ) {
                                                toast("自己店铺的商品不支持到货提醒~")
                                            } else {
                                                viewModel.notice(
                                                    mListAdapter.data[position].id!!.toLong(),
                                                    mListAdapter.data[position].positionsId!!
                                                )
                                            }
                                        }

                                    }

                                }
                            } else {
                                // The inquiry path: a row from the user's own store only gets a
                                // toast, and no request is sent.
                                if (mListAdapter.data[position].storeName == sp().getString(
                                        "store_name"
                                    )
                                ) {
                                    toast("不能对自己店铺的商品发起询价~")
                                } else {
                                    // 询价
                                    if (ApplyStatusDialogUtil().showInquiryDialog(this@SelfStoreAllActivity)) {
                                        // Sent only when showInquiryDialog returns true for this
                                        // activity.
                                        viewModel.saveinquirybysellerproductid(
                                            mListAdapter.data[position].id!!.toLong()
                                        )
                                    }

                                }
                            }
                        }
                    }
                }
                // The adapter is attached first, and then the load-more listener is bound to this
                // RecyclerView. Loading more calls appUserSearch, which asks for whatever page
                // reqStoreCenter.currentPage holds at that moment.
                adapter = mListAdapter
                mListAdapter.setOnLoadMoreListener(
                    BaseQuickAdapter.RequestLoadMoreListener { viewModel.appUserSearch() },
                    this
                )
            }
        } else {
            findViewById<ImageView>(R.id.iv_list).setImageResource(R.mipmap.ic_store_list_1)
            // This branch does the same as the flag-1 branch, but for the other layout: rows are
            // identified by rl_root instead of ll_root.
            findViewById<RecyclerView>(R.id.recycler)?.apply {
                layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this.context)
                setHasFixedSize(true)
                mAdapter = SelfAllAdapter(ArrayList())
                mAdapter.setLoadMoreView(CustomLoadMoreView())
                mAdapter.setOnItemChildClickListener { _, view, position ->
                    clickPosition = position
                    if (view.id == R.id.rl_root) {
                        if (sp().getInt("sys_type") == 2) {
                            ArouterCenter.launchSellerItemDetail(mAdapter.data[position].id!!)
                        } else {
                            ArouterCenter.launchItemDetail(
                                mAdapter.data[position].id!!,
                                mAdapter.data[position].positionsList?.firstOrNull()?.id ?: -1L,
                                activeId = mAdapter.data[position].activeId ?: -1L
                            )
                        }
                    } else if (view.id == R.id.iv_add) {
                        // 有价格的
                        if (mAdapter.data[position].price != 0.0 && mAdapter.data[position] != null) {
                            // 有货 && 有价格 加入购物车
                            if (!(mAdapter.data[position].isStock != 1)) {
                                // Uses the same 20-rows-per-page numbering, so position 39 becomes
                                // page 2 and row 40.
                                val data = arrayListOf(
                                    ReqOrderSumbitData(
                                        mAdapter.data[position].id,
                                        mAdapter.data[position].positionsId,
                                        1,
                                        mAdapter.data[position].price.toString(),
                                        if (((position + 1) % 20) != 0) ((position + 1) / 20) + 1 else ((position + 1) / 20),
                                        (position + 1)
                                    )
                                )

                                // An item from the user's own store is blocked here as well: a
                                // toast and a tracking record, and no add request.
                                if (mAdapter.data[position].storeName == sp().getString(
                                        "store_name"
                                    )
                                ) {
                                    toast("自己店铺的商品不能加入购物车~")
                                    SensorsDataAPI.getInstance().addToCart(
                                        TrackAddCartEntity(
                                            "图标",
                                            Gson().toJson(data),
                                            0,
                                            "自己店铺的商品不能加入购物车~"
                                        )
                                    )
                                } else {
                                    // Keeps the tapped icon for the later cart animation, then
                                    // fills the shared reqAdd before calling add().
                                    startImg = view as ImageView
                                    viewModel.reqAdd.positionsId = mAdapter.data[position].positionsId
                                    viewModel.reqAdd.sellerProductId = mAdapter.data[position].id
                                    viewModel.reqAdd.num = 1
                                    viewModel.add("图标", Gson().toJson(data))
                                }
                            }
                            // Independent of the add branch above. Only a row with isStock 0 and
                            // isArrival 0 reaches the notice request.
                            if (!(mAdapter.data[position].isStock != 0)) {
                                // 在途
                                if (!(mAdapter.data[position].isArrival != 0)) {
                                    if (mAdapter.data[position].storeName == sp().getString(
                                            "store_name"
                                        )
                                    ) {
                                        toast("自己店铺的商品不支持到货提醒~")
                                    } else {
                                        viewModel.notice(
                                            mAdapter.data[position].id!!.toLong(),
                                            mAdapter.data[position].positionsId!!
                                        )
                                    }
                                }

                            }
                        } else {
                            // A row priced at 0.0 follows the same rules as in the list layout:
                            // notice when isStock is 0 and isArrival is 0, inquiry for any other
                            // isStock.
                            if (!(mAdapter.data[position].isStock != 0)) {
                                // 在途
                                if (!(mAdapter.data[position].isArrival != 0)) {
                                    if (!(mAdapter.data[position].isStock != 0)) {
                                        // 在途
                                        if (!(mAdapter.data[position].isArrival != 0)) {
                                            if (mAdapter.data[position].storeName == sp().getString(
                                                    "store_name"
                                                )
                                            ) {
                                                toast("自己店铺的商品不支持到货提醒~")
                                            } else {
                                                viewModel.notice(
                                                    mAdapter.data[position].id!!.toLong(),
                                                    mAdapter.data[position].positionsId!!
                                                )
                                            }
                                        }
                                    }
                                }

                            } else {
                                if (mAdapter.data[position].storeName == sp().getString(
                                        "store_name"
                                    )
                                ) {
                                    toast("不能对自己店铺的商品发起询价~")
                                } else {
                                    // 询价
                                    if (ApplyStatusDialogUtil().showInquiryDialog(this@SelfStoreAllActivity)) {
                                        // The inquiry request goes out only after the dialog
                                        // helper returns true.
                                        viewModel.saveinquirybysellerproductid(
                                            mAdapter.data[position].id!!.toLong()
                                        )
                                    }

                                }
                            }
                        }
                    } else if (view.id == R.id.ll_drop) {
                        // Shows the replacement popup anchored on the tapped view, and only when
                        // the list has entries.
                        if (!mAdapter.data[position].replaceOemsList.isNullOrEmpty()) {
                            ReplaceOemPopup(
                                this.context,
                                mAdapter.data[position].replaceOemsList ?: ArrayList()
                            ).showPopupWindow(view)
                        }

                    }
                }
                // Attaches the new adapter and binds load-more to appUserSearch, which continues
                // from the current page.
                adapter = mAdapter
                mAdapter.setOnLoadMoreListener(
                    BaseQuickAdapter.RequestLoadMoreListener { viewModel.appUserSearch() },
                    this
                )
            }
        }
        // Attached only on the first change() call. Later calls swap adapters but keep this
        // listener.
        if (!scrollListenerAdded) {
        scrollListenerAdded = true
        findViewById<RecyclerView>(R.id.recycler).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // dy is negative when scrolling up. For example, scrolling down 1200 and back up
                // 300 leaves 900, which hides iv_top. Anything above 1000 shows it.
                totalScrollY += dy
                if (totalScrollY <= 0) {
                    findViewById<ImageView>(R.id.iv_top).visibility = View.GONE
                } else if (totalScrollY <= 1000) {
                    findViewById<ImageView>(R.id.iv_top).visibility = View.GONE

                } else {
                    findViewById<ImageView>(R.id.iv_top).visibility = View.VISIBLE
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Idle calls animal(false) and dragging calls animal(true). The settling state
                // falls through and changes nothing.
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        animal(false)
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        animal(true)
                    }
                }
            }
        })
        }
    }

    /**
     * Writes the brand text, then picks the highlight: true gives the theme color and drawable
     * level 2, false gives the primary font color and level 1. The level picks which state the
     * iv_car drawable shows.
     */
    private fun updateCar(flag: Boolean, text: String) {
        findViewById<TextView>(R.id.tv_car).text = text
        if (flag) {
            findViewById<TextView>(R.id.tv_car).setTextColor(ColorUtils.getColor(R.color.cl_theme_primary))
            findViewById<ImageView>(R.id.iv_car).drawable.setLevel(2)
        } else {
            findViewById<TextView>(R.id.tv_car).setTextColor(ColorUtils.getColor(R.color.fontColorPrimary))
            findViewById<ImageView>(R.id.iv_car).drawable.setLevel(1)
        }
    }

    /**
     * Highlights or greys out the sort label and icon together.
     */
    private fun updateSort(flag: Boolean) {
        if (flag) {
            findViewById<TextView>(R.id.tv_sort).setTextColor(ColorUtils.getColor(R.color.cl_theme_primary))
            findViewById<ImageView>(R.id.iv_sort).setImageResource(R.mipmap.ic_ps_search_theme)
        } else {
            findViewById<TextView>(R.id.tv_sort).setTextColor(ColorUtils.getColor(R.color.fontColorPrimary))
            findViewById<ImageView>(R.id.iv_sort).setImageResource(R.mipmap.ic_ps_search_gray)
        }
    }

    override fun initData() {
        // The animator draws over the window's content FrameLayout and flies toward iv_cart_1,
        // reporting back to this activity as its listener.
        cartAnimatorUtil = CartAnimatorUtil(
            this, this.window.decorView.findViewById<FrameLayout>(android.R.id.content),
            findViewById(R.id.iv_cart_1), this
        )
        cartAnimatorUtil?.isDecorView = true
        // Lets the view model call drawCountText and outOffCart on this activity.
        viewModel.cartAnimatorListener = this
        if (intent != null) {
            // The seller comes from the "id" extra, or -1 when it is absent. proprietaryId comes
            // from preferences.
            viewModel.reqStoreCenter.sellerUserId = intent.getLongExtra("id", -1L)
            viewModel.reqStoreCenter.proprietaryId = sp().getLong("proprietary_id")

        }

        // A blank or missing "location" preference is skipped. Otherwise the JSON is parsed as
        // SpLocation, and its cityName, or an empty string, becomes the request address.
        sp().getString("location").takeIf { !it.isNullOrBlank() }?.apply {
            viewModel.reqStoreCenter.address = gson().fromJson(this, SpLocation::class.java).cityName ?: ""
        }
        // Starts loading. The view model then emits the events the observers below handle.
        viewModel.getUserConfig()
    }

    override fun initRefresh() {
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener {
            onRefresh()
        }
    }


    /**
     * Closes any open load-more state on whichever adapters exist, restarts from page 1, and sets
     * refreshing so the listEvent observer replaces rows instead of appending them.
     */
    private fun onRefresh() {
        if (this::mAdapter.isInitialized) {
            mAdapter.loadMoreComplete()
        }
        if (this::mListAdapter.isInitialized) {
            mListAdapter.loadMoreComplete()
        }
        viewModel.reqStoreCenter.currentPage = 1
        viewModel.refreshing = true
        viewModel.appUserSearch()
    }

    /**
     * Smooth-scrolls the list so that index becomes the target position, using TopSmoothScroller.
     * iv_top uses the default 0.
     */
    private fun smooth(index: Int = 0) {
        val smoothScroller =
            TopSmoothScroller(context)
        smoothScroller.targetPosition = index
        findViewById<RecyclerView>(R.id.recycler).layoutManager?.startSmoothScroll(smoothScroller)
    }

    /**
     * Keeps the checkbox and the tv_need label color in step: theme color when checked, primary
     * font color when not.
     */
    private fun updateCb(flag: Boolean) {
        if (flag) {
            findViewById<CheckBox>(R.id.cb).isChecked = flag
            findViewById<TextView>(R.id.tv_need)?.setTextColor(
                ColorUtils.getColor(R.color.cl_theme_primary)
            )
        } else {
            findViewById<CheckBox>(R.id.cb).isChecked = flag
            findViewById<TextView>(R.id.tv_need)?.setTextColor(
                ColorUtils.getColor(R.color.fontColorPrimary)
            )
        }
    }
    override fun initListener() {
        findViewById<ImageView>(R.id.iv_back_2).setOnClickListener { finish() }
        // Taps on the search box are throttled to the first one in each 3 seconds. Each opens
        // SearchGuideActivity with a bundle holding sellerUserId (-1 if null) and type 5.
        findViewById<EditText>(R.id.et_search_2).clicks().throttleFirst(3L, TimeUnit.SECONDS)
            .subscribe {
                startActivity(Intent(context, SearchGuideActivity::class.java).apply {
                    val bundle = Bundle()
                    bundle.putLong("sellerUserId", viewModel.reqStoreCenter.sellerUserId ?: -1L)
                    bundle.putInt("type", 5)
                    putExtra("bundle", bundle)
                })
            }
        findViewById<ImageView>(R.id.iv_top).setOnClickListener { smooth(0) }

        // Toggles the filter: checking sets productDataEnum to 4, unchecking clears it to null.
        // Either way, the list reloads from page 1.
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
            // Flips the layout value between 1 and 2, then asks the view model to apply it.
            viewModel.switch = if (viewModel.switch == 1) 2 else 1
            viewModel.updateSwitch()
        }
        // Throttled to one tap per 2 seconds. Posts a SelectPositionEvent with position 0. ll_car
        // below posts the same event with position 1.
        findViewById<LinearLayout>(R.id.ll_sort).clicks()
            .throttleFirst(2L, TimeUnit.SECONDS).subscribe {
            _post(Event.SelectPositionEvent().apply { position = 0 })
        }
        // Opens the cart, throttled to one tap per 2 seconds.
        findViewById<ImageView>(R.id.iv_cart_1).clicks()
            .throttleFirst(2L, TimeUnit.SECONDS).subscribe {
                ArouterCenter.launchCart()
        }
        findViewById<LinearLayout>(R.id.ll_car).clicks()
            .throttleFirst(2L, TimeUnit.SECONDS).subscribe {
            _post(Event.SelectPositionEvent().apply { position = 1 })
        }
    }

    override fun initViewObservable() {
        // After an arrival notice succeeds, sets isArrival to 1 on the row at clickPosition and
        // redraws only that row, in the adapter of the current layout.
        viewModel.noticeEvent.observe(this) {
            if (viewModel.switch == 1) {
                mListAdapter.data[clickPosition].isArrival = 1
                mListAdapter.notifyItemChanged(clickPosition)
            } else {
                mAdapter.data[clickPosition].isArrival = 1
                mAdapter.notifyItemChanged(clickPosition)
            }
        }
        viewModel.positionEvent.observe(this) {
            // -1 closes the drawer. Any other value selects that pager page (null becomes 0) and
            // opens the drawer from the end side.
            if (it == -1) {
                findViewById<DrawerLayout>(R.id.dl).closeDrawer(Gravity.END)
            } else {
                findViewById<CustomViewPager>(R.id.cvp).currentItem = it ?: 0
                findViewById<DrawerLayout>(R.id.dl).openDrawer(Gravity.END)
            }
        }
        viewModel.switchBtnEvent.observe(this) {
            // Builds a fresh adapter for the new layout. Once both adapters have existed, the rows
            // already loaded in the other adapter are fed into it, so switching layouts does not
            // refetch data.
            change(it)
            if (this::mAdapter.isInitialized && this::mListAdapter.isInitialized) {
                if (viewModel.switch == 1) {
                    // isNet is set to false, so the refresh branch in the listEvent observer does
                    // not advance currentPage for copied rows.
                    viewModel.isNet = false
                    if (mAdapter.data.isNullOrEmpty()) {
                        viewModel.reqStoreCenter.currentPage = 1
                        viewModel.listEvent.value = ArrayList()
                    } else {
                        // LiveData setValue delivers to the active observer right away, on the
                        // same thread. refreshing is therefore true for exactly this one copy,
                        // which the observer handles as a replace through setNewData.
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
        }
        // Handles every page of results, whether from the network or copied during a layout
        // switch.
        viewModel.listEvent.observe(this) {
            // Before viewModel.inited is set, an empty result unchecks the filter, clears
            // productDataEnum and returns before anything is rendered. A non-empty result checks
            // it.
            if (!viewModel.inited) {
                if (it.isNullOrEmpty()) {
                    updateCb(false)
                    viewModel.reqStoreCenter.productDataEnum = null
                    return@observe
                } else {
                    updateCb(true)
                    findViewById<TextView>(R.id.tv_need)?.setTextColor(
                        ColorUtils.getColor(R.color.cl_theme_primary)
                    )
                }
            }
            // From then on, the checkbox follows productDataEnum and is checked only when it
            // equals 4.
            updateCb(viewModel.reqStoreCenter.productDataEnum != null && viewModel.reqStoreCenter.productDataEnum == 4)
            // The sort control is highlighted when any of startTime, qualityName, brandName or
            // categoryName is set.
            if (viewModel.reqStoreCenter.startTime == null && viewModel.reqStoreCenter.qualityName.isNullOrBlank() && viewModel.reqStoreCenter.brandName.isNullOrBlank() && viewModel.reqStoreCenter.categoryName.isNullOrBlank()) {
                updateSort(false)

            } else {
                updateSort(true)
            }

            it?.apply {
                if (viewModel.switch == 1) {
                    // An empty result shows the empty view and clears the rows only on page 1. An
                    // empty later page leaves the existing rows untouched.
                    if (this.isNullOrEmpty()) {
                        if (viewModel.reqStoreCenter.currentPage == 1) {
                            mListAdapter.setEmptyView(CustomerErrorView(this@SelfStoreAllActivity).apply {
                                setTvError("未查询到相关商品~")
                            })
                            mListAdapter.setNewData(ArrayList())
                        }
                    } else {
                        // On a refresh from the network (isNet), currentPage moves past the page
                        // just loaded, so the next load-more asks for the following page. For
                        // example, 1 becomes 2.
                        if (viewModel.refreshing) {  // 刷新
                            if (viewModel.isNet) {
                                viewModel.reqStoreCenter.currentPage++
                            }

                            // Fewer than 8 rows are assumed to fit without scrolling, so the
                            // scroll sum is reset and iv_top is hidden.
                            if (this.size < 8) {
                                totalScrollY = 0
                                findViewById<ImageView>(R.id.iv_top).visibility = View.GONE
                            }
                            mListAdapter.setNewData(it)
                        } else {  // 加载更多
                            // A load-more result on page 1 replaces the rows. On a later page,
                            // currentPage is incremented and the rows are appended. For example,
                            // with page 2 loaded, the page becomes 3.
                            if (!viewModel.refreshing) {
                                if (viewModel.reqStoreCenter.currentPage == 1) {
                                    mListAdapter.setNewData(it)
                                } else {
                                    viewModel.reqStoreCenter.currentPage++
                                    mListAdapter.addData(it)
                                }
                            }
                        }
                    }
                    // A batch shorter than pageSize ends paging, passing refreshing as the flag;
                    // in BaseQuickAdapter, true hides the end footer. A full batch just closes the
                    // current load-more so more can be requested.
                    if (this.size < viewModel.reqStoreCenter.pageSize) {
                        mListAdapter.loadMoreEnd(viewModel.refreshing)
                    } else {
                        mListAdapter.loadMoreComplete()
                    }
                } else {
                    // Same paging rules for the other layout's adapter.
                    if (this.isNullOrEmpty()) {
                        if (viewModel.reqStoreCenter.currentPage == 1) {
                            mAdapter.setEmptyView(CustomerErrorView(this@SelfStoreAllActivity).apply {
                                setTvError("未查询到相关商品~")
                            })
                            mAdapter.setNewData(ArrayList())
                        }
                    } else {
                        if (viewModel.refreshing) {  // 刷新
                            if (viewModel.isNet) {
                                viewModel.reqStoreCenter.currentPage++
                            }

                            // A short refresh result resets the scroll state here as well.
                            if (this.size < 8) {
                                totalScrollY = 0
                                findViewById<ImageView>(R.id.iv_top).visibility = View.GONE
                            }
                            mAdapter.setNewData(it)
                        } else {  // 加载更多
                            if (!viewModel.refreshing) {
                                if (viewModel.reqStoreCenter.currentPage == 1) {
                                    mAdapter.setNewData(it)
                                } else {
                                    viewModel.reqStoreCenter.currentPage++
                                    mAdapter.addData(it)
                                }
                            }
                        }
                    }
                    // As above, a short batch ends paging for this adapter and a full one keeps it
                    // open.
                    if (this.size < viewModel.reqStoreCenter.pageSize) {
                        mAdapter.loadMoreEnd(viewModel.refreshing)
                    } else {
                        mAdapter.loadMoreComplete()
                    }
                }
            }
            if ((!it.isNullOrEmpty()) || viewModel.inited) {
                // The loading dialog closes once rows arrive or after the view model has been
                // initialised.
                viewModel.dismissDialog()
            }
        }
        viewModel.finishTaskEvent.observe(this) {
            // Stops the pull-to-refresh animation when the view model reports that its task is
            // done.
            findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        }
        viewModel.carNameEvent.observe(this) {
            // A blank brand shows the default label without highlight. Otherwise the brand name is
            // shown highlighted.
            if (it.isNullOrBlank()) {
                updateCar(false, "汽车品牌")
            } else {
                updateCar(true, it)
            }
        }
        viewModel.countEvent.observe(this) {
            // Copies the cart count from the view model onto the badge.
            qbv.setBadgeNumber(it)
        }
    }

    /**
     * Icon of the last successful add tap. It is never cleared, so later callbacks animate from
     * the same icon.
     */
    private var startImg: ImageView? = null

    /**
     * Called back by the view model after an add. It runs the fly-to-cart animation from startImg
     * and ignores the passed text. It does nothing before the first add tap or before initData has
     * built the animator.
     */
    override fun drawCountText(valueOf: String) {
        startImg?.run {
            cartAnimatorUtil?.addCartAnimator(this)
        }
    }

    override fun outOffCart(outOff: Boolean) {
    }

    /**
     * Serves the fragment list to the pager, with page count and page lookup both taken straight
     * from the list it was given.
     */
    class RightFragmentAdapter(
        fm: FragmentManager,
        var fragments: List<Fragment>
    ) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int = fragments.size
        override fun getItem(position: Int): Fragment = fragments[position]
    }
}
