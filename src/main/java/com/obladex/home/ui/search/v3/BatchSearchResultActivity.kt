/*
 * Shows the results of a batch parts search built from the launching intent's "bundle" extra, and
 * lets the user filter, sort, select items, add them to the cart or go on to an order. initData
 * copies the bundle into the view model, picks store or non-store mode from batchSearchType and
 * starts the first search. The setup hooks build the pinned header, the filter lists and the main
 * list, and initViewObservable turns view-model events back into adapter data and label states.
 * The view model holds the shared request (reqBatchSearch), the filter strings and the observable
 * fields; listeners change them and then call batchsearch(). A quantity change is a two-step
 * exchange: the item callback stores the target adapter, position and counts in fields, and
 * updateNumEvent later applies the stock answer to those same fields.
 */
package com.obladex.home.ui.search.v3

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.base.BaseActivity
import com.obladex.base.constant.Constants
import com.obladex.base.dialog.ApplyStatusDialogUtil
import com.obladex.base.entity.GoodsIdNum
import com.obladex.base.entity.ReqAdd
import com.obladex.base.entity.ReqLoadOrder
import com.obladex.base.ext.showBasicDialog
import com.obladex.base.ext.showKnowDialog
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.ext.StringUtils
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.behavior.CartAnimatorListener
import com.obladex.base.ui.behavior.CartAnimatorUtil
import com.obladex.base.widget.TopSmoothScroller
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.ActivityBatchSearchResultBinding
import com.obladex.home.entity.ReqBatchSearch
import com.obladex.home.ui.popup.PopupNoUndemand
import com.obladex.home.ui.search.vin.BatchSearchAdapter
import com.obladex.home.ui.search.vin.BatchSearchViewModel
import com.obladex.home.ui.search.vin.ItemBatchSearchAdapter
import com.obladex.home.ui.search.vin.NeedAdapter
import com.obladex.home.ui.search.vin.QualityAdapter
import com.obladex.home.ui.search.vin.StoreAdapter
import com.obladex.res.widget.badge.QBadgeView
import com.obladex.res.widget.stick.OnStickyChangeListener
import com.obladex.res.widget.stick.StickyHeadContainer
import com.obladex.res.widget.stick.StickyItemDecoration
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Also serves as the cart animation listener; the view model gets this activity in initView and
 * calls back into drawCountText.
 */
class BatchSearchResultActivity : BaseActivity<ActivityBatchSearchResultBinding, BatchSearchViewModel>(), CartAnimatorListener {
    private lateinit var cartAnimatorUtil: CartAnimatorUtil
    /**
     * Adapter index of the header row now pinned at the top; -1 until the sticky container's data
     * callback runs. The checkbox handler reads this row and the row after it, so each header must
     * be followed by its content row.
     */
    var mStickyPosition: Int = -1
    private lateinit var mStoreAdapter: StoreAdapter
    private lateinit var mQualityAdapter: QualityAdapter
    private lateinit var mNeedAdapter: NeedAdapter
    private lateinit var mAdapter: BatchSearchAdapter
    private lateinit var qbv: QBadgeView
    lateinit var llTop: LinearLayout
    lateinit var llDrop: LinearLayout
    lateinit var tvNum: TextView
    lateinit var tvName: TextView
    lateinit var stickyCb: CheckBox
    lateinit var stickyinvalidCb: ImageView
    private var demandPopup: BatchSearchFilterPopup? = null
    private var qualityPopup: BatchSearchFilterPopup? = null
    /**
     * Window y of the bottom edge of ll1, passed to the filter popups as their offset. 0f means
     * not measured yet. For example, ll1 at y 200 with height 120 gives 320f.
     */
    private var batchSearchFilterMarginTop = 0f

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_batch_search_result

    override fun initVariableId(): Int = BR.viewModel
    /**
     * Reloads the cart count on every resume so the badge shows changes made while the screen was
     * hidden.
     */
    override fun onResume() {
        super.onResume()
        viewModel.count()
    }

    override fun initData() {
        // With no bundle the view model keeps its own defaults; inside a bundle a missing TID
        // reads as -1 and a missing type as 0.
        intent.getBundleExtra("bundle")?.apply {
            viewModel.batchSearchType = getInt("batch_search_type", 0)
            LogUtils.dTag("batchSearchType", viewModel.batchSearchType)
            viewModel.vin = getString("VIN")
            viewModel.tid = getLong("TID", -1)
            viewModel.name = getString("name")
            viewModel.oem = getString("oem")
        }
        viewModel.apply {
            // Types 4, 5, 6, 7 and 11 switch to store mode (isStorePage 1). In that mode the
            // quality and demand filters come as popups, and in the other mode as lists in the
            // drawer.
            when (viewModel.batchSearchType) {
                4, 5, 6, 7, 11 -> {
                    viewModel.isStorePage = 1
                    viewModel.showStoreRight.set(true)
                    viewModel.showRight.set(false)
                }
                else -> {
                    viewModel.isStorePage = 0
                    viewModel.showStoreRight.set(false)
                    viewModel.showRight.set(true)
                }
            }
            when (viewModel.batchSearchType) {
                2, 11, 4, 5 -> {
                    viewModel.tid = viewModel.tid
                }
                3, 6, 7 -> {
                    viewModel.tid = viewModel.tid
                }
            }
            LogUtils.e("batchSearchType", "viewModel.isStorePage = ${viewModel.isStorePage}", "viewModel.batchSearchType = ${viewModel.batchSearchType}")
            // The menu flags follow isStorePage, so exactly one of the two menus is shown.
            if (viewModel.isStorePage == 1) {
                showNoStoreMenu.set(false)
                showStoreMenu.set(true)
            } else {
                showNoStoreMenu.set(true)
                showStoreMenu.set(false)
            }

        }
        // The count is requested even when no search parameters are given, so the badge still
        // loads.
        viewModel.count()

        // The search only starts when a SearchParameter value is present; a value of any type
        // other than ReqBatchSearch throws ClassCastException at the cast.
        intent.getBundleExtra("bundle")?.apply {
            val reqBatchSearch = getSerializable("SearchParameter")

            reqBatchSearch?.let { search ->
                viewModel.reqBatchSearch = search as ReqBatchSearch
                viewModel.batchsearch()
            }
        }
    }

    /**
     * Binds the views inside the pinned header copy and hides its expand and collapse buttons
     * until they are needed.
     */
    private fun initStick() {
        tvName = findViewById(R.id.tv_oem)
        tvNum = findViewById(R.id.tv_num)
        llDrop = findViewById(R.id.ll_drop)
        llTop = findViewById(R.id.ll_top)
        stickyCb = findViewById(R.id.sticky_cb)
        stickyinvalidCb = findViewById(R.id.cb_invalid)
        stickyCb.isClickable = false
        llDrop.visibility = View.GONE
        llTop.visibility = View.GONE

        // Toggles the pinned header's selection. It flips the header row, passes the new state to
        // its children through selectAllChild and also sets every product in the next row's list,
        // then redraws both rows so the list and the pinned copy agree.
        stickyCb.setOnClickListener {
            val boolean = !mAdapter.data[mStickyPosition].selected
            stickyCb.isChecked = boolean
            mAdapter.data[mStickyPosition].selected = boolean
            mAdapter.selectAllChild(mStickyPosition, boolean)
            mAdapter.data[mStickyPosition + 1].content?.productEsResultList?.forEach {
                it.selected = boolean
            }
            mAdapter.notifyItemChanged(mStickyPosition)
            mAdapter.notifyItemChanged(mStickyPosition + 1)
        }
        // Called with the adapter index of the header being pinned, and copies that row's checked
        // state, name and number into the pinned copy.
        findViewById<StickyHeadContainer>(R.id.shc).setDataCallback { position ->
            mStickyPosition = position
            val data = mAdapter.data[position]
            stickyCb.isChecked = data.selected
            tvName.text = data.header
            // Pads the number to two digits: 7 shows as "07", 12 as "12".
            tvNum.text = if (data.position < 10) {
                "0${data.position}"
            } else {
                "${data.position}"
            }
            val content = mAdapter.data[position + 1].content
            if (content != null) {
                // Counts the products whose storeName differs from the saved "store_name"
                // preference. A count of 0 shows the invalid icon in place of the checkbox. A null
                // product list gives null, not 0, so the checkbox stays.
                val integer =
                    content.productEsResultList?.filter {
                        it.storeName != sp().getString("store_name")
                    }?.size
                if (integer == 0) {
                    //无效商家
                    stickyinvalidCb.visibility = View.VISIBLE
                    stickyCb.visibility = View.GONE
                } else {
                    stickyinvalidCb.visibility = View.GONE
                    stickyCb.visibility = View.VISIBLE
                }
            }

            // Both listeners are set again on each callback so that they act on the header now
            // pinned. Drop sets open to 2 and top sets it to 1, on both the header and its content
            // row.
            llDrop.setOnClickListener {
                mAdapter.data[position].open = 2
                mAdapter.data[position + 1].content?.open = 2
                mAdapter.notifyItemChanged(position)
                mAdapter.notifyItemChanged(position + 1)
            }
            llTop.setOnClickListener {
                mAdapter.data[position].open = 1
                mAdapter.data[position + 1].content?.open = 1
                mAdapter.notifyItemChanged(position)
                mAdapter.notifyItemChanged(position + 1)
            }
        }
    }

    /**
     * Highlights the sort/filter entry when flag is true (primary tint and color, medium text).
     * setTextAppearance(int) needs API 23, so older devices get fake bold instead.
     */
    private fun updateSort(flag: Boolean) {
        val colorPrimary =
            ColorUtils.getColor(if (flag) R.color.colorPrimary else R.color.fontColorPrimary)
        binding.ivSort.backgroundTintList = ColorStateList.valueOf(colorPrimary)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.tvSort.setTextAppearance(if (flag) R.style.TextAppearance_T12_Medium else R.style.TextAppearance_T12)
        } else {
            binding.tvSort.paint.isFakeBoldText = flag
        }
        binding.tvSort.setTextColor(colorPrimary)
    }

    /**
     * This and the two methods after it style the three sort tabs. The callers pass true to
     * exactly one of them so that only the active tab is highlighted.
     */
    private fun updateDefaultSort(select: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.tvNormal.setTextAppearance(if (select) R.style.TextAppearance_T12_Medium else R.style.TextAppearance_T12)
        } else {
            binding.tvNormal.paint.isFakeBoldText = select
        }
        binding.tvNormal.setTextColor(ColorUtils.getColor(if (select) R.color.colorPrimary else R.color.fontColorPrimary))
    }

    private fun updateLocation(select: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.tvLocation.setTextAppearance(if (select) R.style.TextAppearance_T12_Medium else R.style.TextAppearance_T12)
        } else {
            binding.tvLocation.paint.isFakeBoldText = select
        }
        binding.tvLocation.setTextColor(ColorUtils.getColor(if (select) R.color.colorPrimary else R.color.fontColorPrimary))
    }

    private fun updatePrice(select: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.tvPrice.setTextAppearance(if (select) R.style.TextAppearance_T12_Medium else R.style.TextAppearance_T12)
        } else {
            binding.tvPrice.paint.isFakeBoldText = select
        }
        binding.tvPrice.setTextColor(ColorUtils.getColor(if (select) R.color.colorPrimary else R.color.fontColorPrimary))
    }


    private fun updateQuality(flag: Boolean, text: String) {
        // Level 3 marks the active state and level 1 the idle one; what each level looks like is
        // up to the drawable.
        binding.ivQuality.drawable.level = if (flag) 3 else 1
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.tvQuality.setTextAppearance(if (flag) R.style.TextAppearance_T14_Medium else R.style.TextAppearance_T14)
        } else {
            binding.tvQuality.paint.isFakeBoldText = flag
        }
        binding.tvQuality.setTextColor(ColorUtils.getColor(if (flag) R.color.colorPrimary else R.color.fontColorPrimary))
        // When inactive the label goes back to the default text, whatever text is passed in.
        binding.tvQuality.text = if (flag) text else "全部品质"
    }

    /**
     * Same styling as updateQuality, but for the demand-location filter entry and its default
     * label.
     */
    fun updateLoc(flag: Boolean, text: String) {
        binding.llLoc.drawable.level = if (flag) 3 else 1
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.tvLoc.setTextAppearance(if (flag) R.style.TextAppearance_T14_Medium else R.style.TextAppearance_T14)
        } else {
            binding.tvLoc.paint.isFakeBoldText = flag
        }
        binding.tvLoc.setTextColor(ColorUtils.getColor(if (flag) R.color.colorPrimary else R.color.fontColorPrimary))
        binding.tvLoc.text = if (flag) text else "需求定位"
    }

    /**
     * Builds the three filter lists (store, quality, demand) and the main result list with its
     * pinned-header decoration.
     */
    override fun initAdapter() {
        mStoreAdapter = StoreAdapter(ArrayList())
        val rvList = findViewById<RecyclerView>(R.id.rv_shop)
        rvList.layoutManager = LinearLayoutManager(rvList.context)
        rvList.setHasFixedSize(true)
        rvList.adapter = mStoreAdapter
        // Single-select toggle. A tap flips the item and stores its name in storeStr, or null when
        // deselected. It clears the earlier pick if that was a different row, records the position
        // and searches again. Example: A at 0 is selected and B at 2 is tapped, so B is set, A is
        // cleared and position becomes 2. A second tap on B clears it and sets storeStr to null,
        // and position stays 2.
        mStoreAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.rl_root -> {
                    mStoreAdapter.data[position].selected = !mStoreAdapter.data[position].selected
                    if (mStoreAdapter.data[position].selected) {
                        viewModel.storeStr = mStoreAdapter.data[position].name
                    } else {
                        viewModel.storeStr = null
                    }

                    if (mStoreAdapter.position != -1) {
                        if (mStoreAdapter.position != position) {
                            mStoreAdapter.data[mStoreAdapter.position].selected = false
                        }
                    }
                    mStoreAdapter.position = position
                    // isRefresh 0 keeps the list where it is when the new results arrive.
                    refresh(0)
                    mStoreAdapter.notifyDataSetChanged()
                }
            }
        }
        mQualityAdapter = QualityAdapter(ArrayList())
        val qualityList = findViewById<RecyclerView>(R.id.rv_quality)
        qualityList.layoutManager = GridLayoutManager(qualityList.context, 3)
        qualityList.setHasFixedSize(true)
        qualityList.adapter = mQualityAdapter
        // Same single-select toggle as the store list, feeding qualityNameStr.
        mQualityAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.rl_root -> {
                    mQualityAdapter.data[position].selected =
                        !mQualityAdapter.data[position].selected
                    if (mQualityAdapter.data[position].selected) {
                        viewModel.qualityNameStr = mQualityAdapter.data[position].name
                    } else {
                        viewModel.qualityNameStr = null
                    }
                    if (mQualityAdapter.position != -1) {
                        if (mQualityAdapter.position != position) {
                            mQualityAdapter.data[mQualityAdapter.position].selected = false
                        }
                    }
                    mQualityAdapter.position = position
                    refresh(0)
                    mQualityAdapter.notifyDataSetChanged()
                }
            }
        }
        mNeedAdapter = NeedAdapter(ArrayList())
        val needList = findViewById<RecyclerView>(R.id.rv_loc)
        needList.layoutManager = GridLayoutManager(needList.context, 3)
        needList.setHasFixedSize(true)
        needList.adapter = mNeedAdapter
        // A demand pick does not filter anything. It scrolls the main list to position * 2, which
        // assumes one header row plus one content row per demand; the third demand (index 2) goes
        // to row 4. The drawer then closes.
        mNeedAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.rl_root -> {
                    mNeedAdapter.data[position].selected = !mNeedAdapter.data[position].selected
                    if (mNeedAdapter.position != -1) {
                        if (mNeedAdapter.position != position) {
                            mNeedAdapter.data[mNeedAdapter.position].selected = false
                        }
                    }
                    mNeedAdapter.position = position
                    mNeedAdapter.notifyDataSetChanged()
                    smooth(position * 2)
                    findViewById<DrawerLayout>(R.id.dl).closeDrawer(Gravity.END)
                }
            }
        }
        // Totals callback. The price is formatted with Locale.US to two decimals and split at the
        // dot so the whole part and the decimals can be shown apart: 1234.5 becomes "¥1234.50",
        // then "¥1234" and ".50". abs drops any minus sign, and the buttons are enabled only when
        // the counter is at least 1.
        mAdapter = BatchSearchAdapter(ArrayList(), { category, counter, price ->
            viewModel.countCategory?.set(category)
            viewModel.countNum.set(counter)
            val countPriceMake = String.format(Locale.US, "¥%.2f", abs(price))
            val split = countPriceMake.split(".")
            viewModel.countPrice.set(split[0])
            viewModel.countPriceDot.set(".${split[1]}")
            viewModel.enable.set(counter >= 1)
        }, { id, num, adapter, position, updateCount, currentCount ->
            currentNum = currentCount
            updateNum = updateCount
            itemAdapter = adapter
            itemPosition = position
            viewModel?.getcheckiventorynum(id, num)
        })
        // A null search type is passed to the adapter as 0.
        mAdapter.batchSearchType = viewModel.batchSearchType ?: 0
        LogUtils.e("AdapterBatchSearchType", "batchSearchType = ${viewModel.batchSearchType ?: 0}")
        // 1092 is the view type of the sticky header items
        val itemDecoration =
                StickyItemDecoration(findViewById(R.id.shc), 1092)
        // While a header is pinned, the container is shown and shifted by offset as the next
        // header pushes it up. When none is pinned, it is reset and hidden.
        itemDecoration.setOnStickyChangeListener(object : OnStickyChangeListener {
            override fun onScrollable(offset: Int) {
                findViewById<StickyHeadContainer>(R.id.shc).scrollChild(offset)
                findViewById<StickyHeadContainer>(R.id.shc).visibility = View.VISIBLE
            }

            override fun onInVisible() {
                findViewById<StickyHeadContainer>(R.id.shc).reset()
                findViewById<StickyHeadContainer>(R.id.shc).visibility = View.INVISIBLE
            }

        })

        findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = this@BatchSearchResultActivity.mAdapter
            addItemDecoration(itemDecoration)
        }
    }

    override fun initBarColor() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_white), true)
    }

    /**
     * initStick runs first so the pinned header views are bound before anything else. The bottom
     * bar is hidden when the "sys_type" preference is 2.
     */
    override fun initView() {
        initStick()
        if (sp().getInt("sys_type") == 2) {
            findViewById<LinearLayoutCompat>(R.id.ll_bottom_1).visibility = View.GONE
        } else {
            findViewById<LinearLayoutCompat>(R.id.ll_bottom_1).visibility = View.VISIBLE
        }
        super.initView()
        binding.hiddenPrice = ApplyStatusDialogUtil().hiddenPrice()
        // The publish button needs all three: sys_type is not 2, inquiry permission is not
        // dismissed and the user is not a manufacturer. Type 11 hides it in any case.
        binding.showPublishBtn = !sp().getInt("sys_type").equals(2) && !ApplyStatusDialogUtil().dismissInquiryPermission() && !Constants.USER_TYPE.isManufacture()
        if (viewModel.batchSearchType == 11){
            binding.showPublishBtn = false
        }
        viewModel.apply {
            // Types not listed here keep the default toolbar title.
            when (batchSearchType) {
                8, 1, 6 -> {
                    setToolbarTitle(getString(R.string.home_search_number))
                }
                2, 3, 7, 11, 4, 5 -> {
                    setToolbarTitle(getString(R.string.home_search_vin))
                }
            }
        }
        // The cart icon is hidden for manufacturer users. A tap records an analytics event and
        // opens the cart.
        binding.root.findViewById<ImageView>(R.id.tv_confirm).apply {
            visibility = if (Constants.USER_TYPE.isManufacture()) View.GONE else View.VISIBLE
            setOnClickListener {
                UMENGEvent(this@BatchSearchResultActivity, "home_cart")
                ArouterCenter.launchCart()
            }
        }
        // The badge is attached to the cart icon; countEvent sets its number.
        this@BatchSearchResultActivity.qbv = QBadgeView(this).apply {
            bindTarget(binding.root.findViewById<ImageView>(R.id.tv_confirm))
            setBadgeTextSize(10f, true)
            setBadgeTextColor(ContextCompat.getColor(context, R.color.cl_white))
            setBadgeBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
            setBadgeGravity(Gravity.END or Gravity.TOP)
            setBadgePadding(3f, true)
            setShowShadow(false)
        }


        //decorView是window中的最顶层view，可以从window中获取到decorView
        val decorView = window.decorView as FrameLayout
        // The fly-to-cart animation is drawn over the window's content view and aimed at the cart
        // icon. The !! throws if the content view cannot be found.
        cartAnimatorUtil = CartAnimatorUtil(this, (decorView.findViewById<View>(android.R.id.content) as ViewGroup?)!!, binding.root.findViewById<View>(R.id.tv_confirm), this)
        cartAnimatorUtil.isDecorView = true
        viewModel.cartAnimatorListener = this
    }

    /**
     * isRefresh 1 makes the listEvent observer scroll back to the top once the new results are
     * shown.
     */
    fun refresh(isRefresh: Int = 0) {
        viewModel.isRefresh = isRefresh
        viewModel.batchsearch()
    }

    /**
     * TopSmoothScroller scrolls so that the row at index ends up at the top of the list; the
     * default index 0 goes back to the start.
     */
    fun smooth(index: Int = 0) {
        val smoothScroller = TopSmoothScroller(this)
        smoothScroller.targetPosition = index
        findViewById<RecyclerView>(R.id.recycler).layoutManager?.startSmoothScroll(smoothScroller)
    }


    /**
     * Puts the sort back to default (batchSortType 1), clears the quality and store filter strings
     * and resets their labels. The checked rows in the drawer lists stay as they are.
     */
    fun reset(){
        updateDefaultSort(true)
        updateLocation(false)
        updatePrice(false)
        viewModel.reqBatchSearch.batchSortType = 1
        viewModel.qualityNameStr = null
        viewModel.storeStr = null
        updateSort(false)
        updateLoc(false, "")
        updateQuality(false, "")
    }


    /**
     * Resets sort and filters, then splits the demand text on the separators in the pattern and
     * drops blank pieces, so empty lines and trailing commas add no entries.
     */
    fun search(){
        reset()
        //开始查询
        val split = StringUtils.split(viewModel.demand?.get() ?: "", "\n|,|，")?.toMutableList()?.filter { it.isNotBlank() }?.toMutableList()
        viewModel.reqBatchSearch.demandList = split
        // With more than 20 entries the search runs only from the dialog callback, and only with
        // the first 20; otherwise it runs at once.
        if ((viewModel.reqBatchSearch.demandList?.size ?: 0) > 20) {
            showBasicDialog(
                "确定",
                title = "温馨提示",
                content = """最多支持20条，继续查询则仅查询前20条数据？""".trimMargin()
            ) {
                // 仅保留前20条
                viewModel.reqBatchSearch.demandList = viewModel.reqBatchSearch.demandList?.take(20)?.toMutableList()
                viewModel.batchsearch()
            }
        } else {
            viewModel.batchsearch()
        }
    }



    /**
     * Wires the buy, add-to-cart, sort, filter and drawer buttons; each one edits the shared
     * request or selection before acting.
     */
    override fun initListener() {
        // Stops when the cart-permission dialog util returns false. It builds one GoodsIdNum per
        // selected item, using the id of the first entry in positionsList. The answer to
        // settlecheck comes back through submitEvent.
        findViewById<Button>(R.id.bt_buy).setOnClickListener {
            if (!ApplyStatusDialogUtil().showAddCartDialog(this)) return@setOnClickListener
            val list = ArrayList<GoodsIdNum>()
            mAdapter.list?.forEach {
                list.add(GoodsIdNum(it?.positionsList?.get(0)?.id, it?.id, null, it?.id, it?.num, it?.activeId))
            }
            viewModel.reqLoadOrder = ReqLoadOrder(sp().getInt("transaction_type"), 1, null, 0, null, goodsIdNum = list)
            viewModel.settlecheck()
        }
        // throttleFirst drops repeat taps within 2 seconds of the first one. Each selected item is
        // sent with its own add call.
        findViewById<Button>(R.id.bt_add).clicks().throttleFirst(2, TimeUnit.SECONDS)
                .subscribe {
                    if (mAdapter.list == null || mAdapter.list?.isEmpty() == true) {
                        toast("暂未选中")
                        return@subscribe
                    }
                    val arrayList = ArrayList<ReqAdd>()
                    mAdapter.list?.forEach {
                        arrayList.add(ReqAdd(id = it.id, num = it.num, sumId = it?.positionsList?.get(0)?.id))
                    }
                    arrayList.forEach { viewModel.add(it) }
                }

        // Lists the names of the demands that matched nothing, joined by commas.
        findViewById<TextView>(R.id.tv_count).setOnClickListener {
            PopupNoUndemand(this, viewModel.unmandList?.map { it.name }?.joinToString(",") ?: "").showPopupWindow()
        }

        // The three sort tabs set batchSortType to 1 (default), 3 (location) or 2 (price) and
        // search again with the current filters.
        findViewById<TextView>(R.id.tv_normal).setOnClickListener {
            updateDefaultSort(true)
            updateLocation(false)
            updatePrice(false)
            viewModel.reqBatchSearch.batchSortType = 1
            viewModel.batchsearch()
        }

        findViewById<TextView>(R.id.tv_location).setOnClickListener {
            updateDefaultSort(false)
            updateLocation(true)
            updatePrice(false)
            viewModel.reqBatchSearch.batchSortType = 3
            viewModel.batchsearch()
        }

        findViewById<TextView>(R.id.tv_price).setOnClickListener {
            updateDefaultSort(false)
            updateLocation(false)
            updatePrice(true)
            viewModel.reqBatchSearch.batchSortType = 2
            viewModel.batchsearch()
        }

        findViewById<LinearLayout>(R.id.ll_sort).setOnClickListener {
            findViewById<DrawerLayout>(R.id.dl).openDrawer(Gravity.END)
        }

        // qualityPopup stays null until quality data arrives in store mode; before that, the tap
        // changes the flags and shows nothing.
        findViewById<TextView>(R.id.tv_quality).setOnClickListener {
            viewModel.showStoreQuality.set(true)
            viewModel.showStoreNeed.set(false)
            qualityPopup?.showPopupWindow(0, batchSearchFilterMarginTop.toInt())
        }


        findViewById<TextView>(R.id.tv_loc).setOnClickListener {
            viewModel.showStoreQuality.set(false)
            viewModel.showStoreNeed.set(true)
            demandPopup?.showPopupWindow(0, batchSearchFilterMarginTop.toInt())
        }

        // Clears only the lists that have a selection, but searches again in every case. Clearing
        // the store list also resets the location label.
        findViewById<Button>(R.id.bt_reset).setOnClickListener {
            if (mQualityAdapter.position != -1) {
                mQualityAdapter.data.forEach { it.selected = false }
                mQualityAdapter.position = -1
                mQualityAdapter.notifyDataSetChanged()
                viewModel.qualityNameStr = null
            }
            if (mStoreAdapter.position != -1) {
                mStoreAdapter.data.forEach { it.selected = false }
                mStoreAdapter.position = -1
                mStoreAdapter.notifyDataSetChanged()
                updateLoc(false, "")
                viewModel.storeStr = null
            }

            viewModel.batchsearch()



        }

        // Filters take effect on each tap, so confirm only closes the drawer.
        findViewById<Button>(R.id.bt_confirm).setOnClickListener {
            findViewById<DrawerLayout>(R.id.dl).closeDrawer(Gravity.END)
        }
    }

    /**
     * Pending quantity-change state, written by the adapter's quantity callback and read by the
     * updateNumEvent observer.
     */
    private var currentNum = 1
    private var updateNum = 1
    private var itemAdapter: ItemBatchSearchAdapter? = null
    private var itemPosition = 1
    override fun initViewObservable() {
        viewModel.countEvent.observe(this, {
            qbv.setBadgeNumber(it)
        })
        // Handles the result of the order check. "成功" opens the order directly. A message
        // containing "促销失败" shows a dialog with that marker removed, and continuing opens the
        // order anyway. Any other non-blank text shows an info dialog, and a blank result is
        // ignored.
        viewModel.submitEvent.observe(this, {
            var arrayList = ArrayList<GoodsIdNum>()
            mAdapter.list.forEach {
                arrayList.add(GoodsIdNum(it?.positionsList?.get(0)?.id, it?.id, null, it?.id, it?.num, it?.activeId))
            }
            if (!it.isNullOrBlank()) {
                if (it == "成功") {
                    ArouterCenter.launchOrder(arrayList, 1, transactionType = sp().getInt("transaction_type"))
                } else {
                    if (it.contains("促销失败")){
                        showBasicDialog("继续购买", title = "温馨提示", content = it.replace("促销失败","")) {
                            ArouterCenter.launchOrder(arrayList, 1, transactionType = sp().getInt("transaction_type"))
                        }
                    }else{
                        showKnowDialog("知道了", it)
                    }
                }
            }
        })
        // New results clear the selected list and zero every total (count, kinds, price) before
        // the data is swapped in, since old selections no longer match. Null or empty results hide
        // the unmatched-demand entry and show the empty view.
        viewModel.listEvent?.observe(this, {
            val hasResults = it?.isNotEmpty() == true
            if (it?.isNotEmpty() != true) {
                viewModel.showUnmentDemand.set(false)
            }
            mAdapter.list.clear()
            mAdapter.countPrice = 0.00
            mAdapter.countCategory = 0
            mAdapter.countNum = 0
            viewModel.countCategory?.set(0)
            val countPriceMake = String.format(Locale.US, "¥%.2f", 0.00)
            val split = countPriceMake.split(".")
            viewModel.countPrice.set(split[0])
            viewModel.countPriceDot.set(".${split[1]}")

            viewModel.countNum?.set(0)
            viewModel.enable?.set(false)
            // The filter icon is highlighted when the request carries a store name or a quality
            // name.
            if (viewModel.reqBatchSearch.storeName.isNullOrBlank()) {
                if (viewModel.reqBatchSearch?.qualityName.isNullOrBlank()) {
                    updateSort(false)
                } else {
                    updateSort(true)
                }
            } else {
                updateSort(true)
            }
            if (!viewModel.reqBatchSearch.qualityName.isNullOrBlank()) {
                updateQuality(true, viewModel.reqBatchSearch.qualityName!!)
            } else {
                updateQuality(false, "")
            }
            binding.shc.visibility = if (hasResults) View.VISIBLE else View.GONE
            binding.llBottom1.visibility = if (hasResults) View.VISIBLE else View.GONE
            binding.rlNo.visibility = if (hasResults) View.GONE else View.VISIBLE
            mAdapter.setNewData(it)
            // Scrolls back to the top only for searches started with isRefresh 1.
            if (viewModel.isRefresh == 1) {
                smooth()
            }
        })
        // In non-store mode the demands fill the drawer list. In store mode a new popup is built
        // on each event, using an offset that is measured once and then reused.
        viewModel.demandListEvent.observe(this, {
            if (viewModel.isStorePage == 0) {
                mNeedAdapter.setNewData(it)
            } else {
                if (batchSearchFilterMarginTop == 0f) {
                    val screenPoint = IntArray(2)
                    binding.ll1.getLocationInWindow(screenPoint)
                    batchSearchFilterMarginTop =
                            (screenPoint[1] + binding.ll1.height).toFloat()
                    LogUtils.e(
                        "BatchSearchResultActivity",
                        "screenPoint = [${screenPoint[0]},${screenPoint[1]},${batchSearchFilterMarginTop}]"
                    )
                }
                demandPopup = BatchSearchFilterPopup(this, BatchSearchFilterPopup.PopupType.TYPE_DEMAND, batchSearchFilterMarginTop).apply {
                    setDemandData(it)
                }
            }
        })
        viewModel.storeListEvent.observe(this, {
            mStoreAdapter.setNewData(it)
        })
        // Same split as the demand observer, for the quality filter.
        viewModel.qualityNameListEvent?.observe(this, {
            if (viewModel.isStorePage == 0) {
                mQualityAdapter.setNewData(it)
            } else {
                if (batchSearchFilterMarginTop == 0f) {
                    val screenPoint = IntArray(2)
                    binding.ll1.getLocationInWindow(screenPoint)
                    batchSearchFilterMarginTop =
                            (screenPoint[1] + binding.ll1.height).toFloat()
                    LogUtils.e(
                        "BatchSearchResultActivity",
                        "screenPoint = [${screenPoint[0]},${screenPoint[1]}]"
                    )
                }
                qualityPopup = BatchSearchFilterPopup(this, BatchSearchFilterPopup.PopupType.TYPE_QUALITY, batchSearchFilterMarginTop).apply {
                    setQualityData(it)
                }
            }
        })

        // The event value is the upper limit for the quantity. A request at or under it is
        // accepted; otherwise the quantity is clamped to it, but never below 1. For example, a
        // request of 5 against 3 gives 3 with the out-of-range toast, and against 0 gives 1 with
        // the no-stock toast.
        viewModel.updateNumEvent.observe(this, {
            if (updateNum <= it) {
                currentNum = updateNum
            } else {
                currentNum = if (it <= 0) 1 else it
                if (it == 0) {
                    toast("该商品没有库存哦~")
                } else {
                    toast("数量超出范围了哦~")
                }
            }
            // Totals change only for a selected row whose count actually changes. The test reads
            // the old num, so it must run before num is overwritten below.
            if (itemAdapter?.data?.get(itemPosition)?.selected == true && currentNum != itemAdapter?.data?.get(itemPosition)!!.num) {
                mAdapter.updatePrice(itemAdapter!!, itemPosition, currentNum)
            }
            itemAdapter?.data?.get(itemPosition)?.apply {
                num = currentNum
            }
            itemAdapter?.notifyItemChanged(itemPosition)
        })
    }

    override fun outOffCart(outOff: Boolean) {
    }

    /**
     * 动画结束到购物车顶部数字动画
     */
    override fun drawCountText(valueOf: String) {
        // Runs when the fly-to-cart animation ends, and starts the next animation from the add
        // button.
        cartAnimatorUtil.addCartAnimator(findViewById<Button>(R.id.bt_add))
    }

    /**
     * Stops when the inquiry gate dialog returns false. Types 1 and 8 open the fast inquiry, types
     * 2 to 7 and 11 open the batch part inquiry, both with the unmatched demand names joined by
     * commas. Any other type does nothing.
     */
    fun publish(view: View) {
        //门禁
        if (!ApplyStatusDialogUtil().showInquiryDialog(this)) {
            return
        }
        LogUtils.e("BatchSearchResultActivity", "publish = ${viewModel.batchSearchType}")
        viewModel.apply {
            if (batchSearchType==1||batchSearchType==8){
                //快速询价
                var data = viewModel.unmandList?.map { it.name }?.joinToString(",") ?: ""
                ArouterCenter.launchPublishFast(batchSearchType ?: 8, batchList = data, name = "", vin = "")
            }else if(batchSearchType==2||batchSearchType==3||batchSearchType==4||batchSearchType==5||batchSearchType==6||batchSearchType==7||batchSearchType==11){
                //批量询价
                var data = viewModel.unmandList?.map { it.name }?.joinToString(",") ?: ""
                ArouterCenter.launchInquiryAddPart(1, 4, batchList = data)
            }

        }
    }
}
