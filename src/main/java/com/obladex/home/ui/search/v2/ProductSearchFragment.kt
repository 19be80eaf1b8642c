/*
 * Drives a product search screen: it reads search parameters from the fragment arguments into the
 * view model's request object (`reqSearch`), renders paged results in a list with an optional
 * banner header, and re-runs the search whenever a filter, sort or region choice changes. Each
 * filter handler follows the same path: it edits `reqSearch`, sometimes records a filter code in
 * `condition`, then calls `onRefresh`, which resets to page one. The results arrive through
 * `listEvent`, whose observer advances `currentPage`, swaps or appends the adapter data, and
 * builds an empty-state message from `condition`. `initData` must run `initHead` before `initRV`
 * and read the arguments before `initToolBar`, because the later steps depend on the header view
 * and on `type`.
 */
package com.obladex.home.ui.search.v2

import android.content.res.ColorStateList
import android.graphics.Outline
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.google.gson.Gson
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.BaseFragment
import com.obladex.base.dialog.ApplyStatusDialogUtil
import com.obladex.base.entity.BannerEntity
import com.obladex.base.entity.MineEntity
import com.obladex.base.entity.ReqOrderSumbitData
import com.obladex.base.entity.SpLocation
import com.obladex.base.ext._post
import com.obladex.base.ext.gson
import com.obladex.base.ext.setUrl
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.behavior.CartAnimatorListener
import com.obladex.base.ui.behavior.CartAnimatorUtil
import com.obladex.base.ui.popup.ReplaceOemPopup
import com.obladex.base.utils.BannerImageAdapter
import com.obladex.base.utils.status.StatusBarUtils
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.base.widget.TopSmoothScroller
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.FragmentProductSearchBinding
import com.obladex.home.databinding.LayoutHeadSearchBinding
import com.obladex.home.entity.ProductEsResultMulti
import com.obladex.home.event.Event
import com.obladex.home.ui.popup.SelectAddressV2Popup
import com.obladex.home.utils.bannerClickEvent
import com.obladex.res.widget.badge.QBadgeView
import java.util.concurrent.TimeUnit
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackAddCartEntity

class ProductSearchFragment : BaseFragment<FragmentProductSearchBinding, ProductSearchFragmentViewModel>(),
    CartAnimatorListener {
    /**
     * Price sort state: 1 means no price sort, 2 is the state `updatePrice(2)` sets (`sortType` 4)
     * and 3 is the state `updatePrice(3)` sets (`sortType` 3). A price click moves 1→2, 2→3 and
     * 3→2.
     */
    private var priceFlag = 1
    private var addressFlag = 0 // 1:打开  0:收起
    /**
     * 1 while sorting by sales volume (`sortType` 2), 0 otherwise; the sales click handler flips
     * it.
     */
    private var sellFlag = 0
    private var brandName = ""
    private var categoryName = ""
    private var keyWordIntent = ""
    /**
     * Alias id from the arguments; -1 means none and is sent to the request as null.
     */
    private var keyWordIdIntent: Long = -1
    private lateinit var mAdapter: ProductSearchV5Adapter
    /**
     * Adapter position of the last tapped child view; `noticeEvent` later uses it to mark that
     * item as having an arrival reminder.
     */
    private var clickPosition = 0
    /**
     * Add-to-cart icon that was tapped, kept so `drawCountText` can start the fly-to-cart
     * animation from it.
     */
    private var startImg: ImageView? = null
    /**
     * Badge on the cart icon showing the cart count; `initCount` creates it only when an activity
     * is attached.
     */
    private lateinit var qbv: QBadgeView

    private lateinit var tvError: TextView
    private lateinit var tvMsg: TextView
    /**
     * Banner header inflated by `initHead`; `initRV` adds it to the adapter only under certain
     * conditions.
     */
    lateinit var headView: View
    lateinit var searchBinding: LayoutHeadSearchBinding
    /**
     * Image sources handed to the banner adapter when it is built; later data goes in through
     * `setDatas`.
     */
    private val images = arrayListOf<String>()
    /**
     * Banner entries in display order, so a banner click position maps straight to its entry.
     */
    private val imgList = arrayListOf<BannerEntity>()
    private var cartAnimatorUtil: CartAnimatorUtil? = null
    var coverImageView: ImageView? = null
    private var selectAddressPopup: SelectAddressV2Popup? = null
    private var ivList: ImageView? = null
    private var ivBack: ImageView? = null
    private var ivCart: ImageView? = null
    private var toolBarLayout: View? = null
    var iv_logo: ImageView? = null
    private var etSearch: EditText? = null
    private var tvSearch: TextView? = null
    private var ivClose: ImageView? = null
    /**
     * Sort highlight to use when `productDataEnum` is 1 and a filter is active; set from outside
     * through `changeFilterState` or `changeFilterStateFromBrand`.
     */
    private var updateSortFlag = false

    override fun initContentView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_product_search
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initRefresh() {
        // Pull-to-refresh reloads from page one; `finishTaskEvent` ends the refresh animation.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener { onRefresh() }
    }

    /**
     * Builds the banner header and binds it with DataBinding. Tapping the logo asks the view model
     * for user info, and `myEvent` handles the reply.
     */
    fun initHead() {
        headView =
                LayoutInflater.from(activity).inflate(R.layout.layout_head_search, null)
        // The header is inflated with no parent, so it gets its layout params only when the
        // adapter adds it as a header.
        searchBinding = DataBindingUtil.bind<ViewDataBinding>(headView) as LayoutHeadSearchBinding
        iv_logo = headView.findViewById(R.id.iv_logo)
        iv_logo?.setOnClickListener {
            viewModel?.myinfo()
        }
        initBanner()
    }

    /**
     * Sets up the auto-rotating banner: 3000 ms per slide, a centered circle indicator, corners
     * rounded to 8dp by clipping to an outline, and clicks routed through `bannerClickEvent` with
     * the matching `imgList` entry.
     */
    private fun initBanner() {
        searchBinding.banner.apply {
            setAdapter(BannerImageAdapter(images)) //添加适配器
            setLoopTime(3000L) //循环时间
            setIndicator(CircleIndicator(requireContext())) //设置指示器
            setIndicatorGravity(IndicatorConfig.Direction.CENTER)
            // The position indexes `imgList`, which the `bannerData` observer keeps in step with
            // the banner data.
            setOnBannerListener { _, position ->
                bannerClickEvent(requireActivity(), imgList[position])
            }
            // 圆角裁剪
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    // Uses the banner's current width and height each time the outline is
                    // requested, so the rounded clip follows size changes.
                    outline.setRoundRect(0, 0, width, height, SizeUtils.dp2px(8f).toFloat())
                }
            }
            clipToOutline = true
            start()
        }
    }

    /**
     * Running vertical scroll offset of the result list; the scroll listener adds each dy to it.
     */
    var totalScrollY = 0
    /**
     * Applies a list-layout switch: 1 gives the window background, any other value gives white. 2
     * puts every item in the compact list type and any other value uses the normal type. The
     * toolbar icon is the white variant when `type` is 2, where the toolbar has a gradient
     * background, and the dark variant otherwise. Each item's `type` must be rewritten because the
     * adapter picks the item layout per item, and `notifyDataSetChanged` rebinds all rows.
     */
    private fun change(it: Int) {
        LogUtils.dTag("testtttt", it.toString())
        binding.refresh.setBackgroundColor(
                if (it == 1) {
                    ContextCompat.getColor(requireContext(), R.color.color_window_bg)
                } else {
                    ContextCompat.getColor(requireContext(), R.color.cl_white)
                }
        )
        if (it == 2) {
            mAdapter.type = 2
            ivList?.setImageResource(
                    if (viewModel?.type == 2) {
                        R.mipmap.icon_xiaoliebiao_48_white
                    } else {
                        R.mipmap.icon_xiaoliebiao_48_dark
                    }
            )
            mAdapter.data.forEach { productEsResultMulti ->
                productEsResultMulti.type = ProductEsResultMulti.TYPE_LIST
            }
            mAdapter.notifyDataSetChanged()
        } else {
            mAdapter.type = 1
            ivList?.setImageResource(
                    if (viewModel?.type == 2) {
                        R.mipmap.icon_daliebiao_48_white
                    } else {
                        R.mipmap.icon_daliebiao_48_dark
                    }
            )
            mAdapter.data.forEach { productEsResultMulti ->
                productEsResultMulti.type = ProductEsResultMulti.TYPE_NORMAL
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Sets up the search box according to how the screen was opened. With `type` 1 the box is
     * editable and submitting runs a new search in place. With other types the keyword appears as
     * read-only text, and tapping the box or the text closes the activity.
     */
    override fun initView() {
        // A stored `sys_type` of 2 hides the cart entry.
        val sysType = sp().getInt("sys_type")
        if (sysType == 2) {
            ivCart?.visibility = View.GONE
        }
        initPopup()

        super.initView()
        initSort()
        if (viewModel?.type == 1) {
            // `count` is 0 when the screen opens and becomes 1 once the user submits a search from
            // the keyboard.
            viewModel?.reqSearch?.count = 0
            viewModel?.reqSearch?.productTypeEnum = 2
            etSearch?.setText(viewModel?.key?.value ?: "")
            tvSearch?.visibility = View.GONE
            ivClose?.visibility = View.GONE
            etSearch?.isClickable = true
            etSearch?.isFocusableInTouchMode = true
            // Handles only the IME search action. It returns true when a non-blank keyword started
            // a search; a blank keyword shows a toast and returns false, as does any other action.
            etSearch?.setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val key = v.text.toString()
                    if (key.isNotBlank()) {
                        viewModel?.reqSearch?.count = 1
                        KeyboardUtils.hideSoftInput(v)
                        viewModel?.reqSearch?.keyword = key
                        onRefresh()
                        return@setOnEditorActionListener true
                    } else {
                        toast("检索条件不能为空")
                    }
                }
                false
            }
        } else {
            // Types 2 and 3 start with `count` 0 and other types with 1.
            viewModel?.reqSearch?.count = if (viewModel?.type == 2 || viewModel?.type == 3) {
                0
            } else {
                1
            }
            // Type 3 searches with `searchType` 2 and shows the sales and price sort controls,
            // matching what `initData` does for a `searchtype` argument of 2.
            if (viewModel?.type == 3) {
                viewModel?.reqSearch?.searchType = 2
                requireView().findViewById<LinearLayout>(R.id.ll_sell).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_price).visibility = View.VISIBLE
            }

            etSearch?.hint = ""
            tvSearch?.text = viewModel?.key?.value ?: ""
            tvSearch?.visibility = View.VISIBLE
            ivClose?.visibility = View.VISIBLE
            etSearch?.isClickable = true
            etSearch?.isFocusableInTouchMode = false
            tvSearch?.setOnClickListener {
                activity?.finish()
            }
            etSearch?.setOnClickListener {
                requireActivity().finish()
            }
        }
    }

    /**
     * Smooth-scrolls the result list so the item at `index` (default 0, the top) ends up at the
     * top; the back-to-top button calls it with no argument.
     */
    fun smooth(index: Int = 0) {
        val smoothScroller = TopSmoothScroller(context)
        smoothScroller.targetPosition = index
        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager?.startSmoothScroll(smoothScroller)
    }

    /**
     * Inflates a fresh error/empty view on every call and points `tvMsg` and `tvError` at it.
     * `showNoData` writes into whichever view was inflated last, so it has to run after this call
     * and before that view becomes the empty view.
     */
    private fun initError(): View {
        val inflater = LayoutInflater.from(activity)
        val v = inflater.inflate(R.layout.layout_error, null, false)
        tvMsg = v.findViewById(R.id.tv_msg)
        tvError = v.findViewById(R.id.tv_error)
        // The ask button opens the inquiry dialog check and, when it returns true, launches the
        // quick-publish page with code 10 and the current keyword.
        tvError.setOnClickListener {
            // 提问
            val showInquiryDialog = ApplyStatusDialogUtil().showInquiryDialog(requireContext())
            if (showInquiryDialog) {
                val keyWord = viewModel?.key?.value ?: ""
                ArouterCenter.launchPublishFast(10, keyWord)
            }
        }
        return v
    }

    /**
     * Restarts the search at page one. It can run before `initRV` (for example from the region
     * popup), so it ends a pending load-more only once the adapter exists. `refreshing` tells the
     * `listEvent` observer to replace the list instead of appending to it.
     */
    private fun onRefresh() {
        if (::mAdapter.isInitialized) {
            mAdapter.loadMoreComplete()
        }
        viewModel?.refreshing = true
        viewModel?.reqSearch?.currentPage = 1
        viewModel?.refresh()
    }

    /**
     * Attaches the count badge to the top-right of the cart icon, so it needs `ivCart` to be found
     * first; `initToolBar` calls it right after the lookups. With `type` 2 the badge colors are
     * inverted (white background, primary text) to stand out on the gradient toolbar.
     */
    private fun initCount() {
        if (activity != null) {
            qbv = QBadgeView(requireActivity())
            qbv.bindTarget(ivCart)
            qbv.setBadgeTextSize(10f, true)
            qbv.setBadgeTextColor(ColorUtils.getColor(if (viewModel?.type == 2) R.color.colorPrimary else R.color.cl_white))
            qbv.setBadgeBackgroundColor(
                ColorUtils.getColor(if (viewModel?.type == 2) R.color.cl_white else R.color.colorPrimary)
            )
            qbv.setBadgeGravity(Gravity.END or Gravity.TOP)
            qbv.setBadgePadding(3f, true)
            qbv.setShowShadow(false)
        }
    }

    private fun initSort() {
        // 筛选条件: 0=智配自营 1=ERP对接商家 5=车型
        requireView().findViewById<CheckBox>(R.id.cb_1).setOnClickListener {
            // Reads the checkbox state after the click has toggled it.
            val checked = requireView().findViewById<CheckBox>(R.id.cb_1).isChecked
            if (checked) {
                viewModel?.reqSearch?.proprietary = true
                // Removing and then adding the code moves it to the end of `condition`, so the
                // most recently enabled filter is always last; `showNoData` uses the last code to
                // pick its message.
                viewModel?.condition?.remove(0)
                viewModel?.condition?.add(0)
            } else {
                viewModel?.reqSearch?.proprietary = false
                viewModel?.condition?.remove(0)
            }
            // Records the current filter scope before the new search starts.
            viewModel?.trackScope()
            onRefresh()
        }
        // ERP checkbox: `erp` is 1 while checked and 0 when cleared, with filter code 1 tracked in
        // `condition` the same way as code 0.
        requireView().findViewById<CheckBox>(R.id.cb_2).setOnClickListener {
            val checked = requireView().findViewById<CheckBox>(R.id.cb_2).isChecked
            if (checked) {
                viewModel?.reqSearch?.erp = 1
                viewModel?.condition?.remove(1)
                viewModel?.condition?.add(1)
            } else {
                viewModel?.reqSearch?.erp = 0
                viewModel?.condition?.remove(1)
            }
            viewModel?.trackScope()
            onRefresh()
        }
        // Car-model checkbox. Checking it posts a position event with 1 and an open event so the
        // activity shows its selection panel, and records code 5 without starting a search.
        // Clearing it resets the label to the placeholder "选择车型", removes the brand and series
        // from the request, posts a clear event, searches again and clears the activity's brand
        // panel.
        requireView().findViewById<CheckBox>(R.id.cb_3).setOnClickListener {
            val checked = requireView().findViewById<CheckBox>(R.id.cb_3).isChecked
            if (checked) {
                val selectPositionEvent = Event.SelectPositionEvent()
                selectPositionEvent.position = 1
                _post(selectPositionEvent)
                val event = Event.SearchSortEvent()
                event.open = true
                _post(event)
                viewModel?.condition?.remove(5)
                viewModel?.condition?.add(5)
            } else {
                viewModel?.brandsStr?.set("选择车型")
                viewModel?.reqSearch?.oemBrand = null
                viewModel?.reqSearch?.seriesName = null
                val e = Event.SelectClearBrandEvent()
                e.flag = true
                _post(e)
                viewModel?.condition?.remove(5)
                viewModel?.trackScope()
                onRefresh()
                // The hard cast means this fragment must be hosted by `ProductSearchActivity`; any
                // other host makes the click throw.
                val activity = (requireActivity() as ProductSearchActivity)
                activity.clearBrandFragment()
            }
        }

        // Checked filters use the medium primary-colored text style on API 23 and later; older
        // versions only toggle fake bold, because the `setTextAppearance(int)` overload used here
        // was added in API 23.
        binding.cb2.setOnCheckedChangeListener{ _, b ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.cb2.setTextAppearance( if (b) R.style.TextAppearance_T12_Medium_colorPrimary else R.style.TextAppearance_T12)
            } else {
                binding.cb2.paint.isFakeBoldText = b
            }
        }
        binding.cb3.setOnCheckedChangeListener{ _, b ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.cb3.setTextAppearance( if (b) R.style.TextAppearance_T12_Medium_colorPrimary else R.style.TextAppearance_T12)
            } else {
                binding.cb3.paint.isFakeBoldText = b
            }
        }
        binding.cb1.setOnCheckedChangeListener{ _, b ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.cb1.setTextAppearance( if (b) R.style.TextAppearance_T12_Medium_colorPrimary else R.style.TextAppearance_T12)
            } else {
                binding.cb1.paint.isFakeBoldText = b
            }
        }
    }

    /**
     * Called from outside to undo a car-model check that ended with no selection. If the label is
     * still the placeholder, it unchecks the box, drops code 5 and clears the brand panel, without
     * starting a new search.
     */
    fun reset() {
        val brand = viewModel?.brandsStr?.get()
        if (brand == "选择车型") {
            requireView().findViewById<CheckBox>(R.id.cb_3).isChecked = false
            viewModel?.condition?.remove(5)
            val activity = (requireActivity() as ProductSearchActivity)
            activity.clearBrandFragment()
        }
    }

    /**
     * Reads location, arguments and brand lists into `reqSearch`, then asks for the cart count,
     * city list and user config. `initHead` must come before `initRV`, because the header and its
     * banner are checked there. The argument block must come before `initToolBar`, because the
     * toolbar variant depends on `type`.
     */
    override fun initData() {
        initHead()
        initRV()
        // Vehicle-type users who are not temporary see a logo (loaded by `getImg`) instead of the
        // banner.
        if (viewModel?.userType == MineEntity.USER_TYPE_VEHICLE && viewModel?.isTemporary != 1) {
            searchBinding.banner.visibility = View.GONE
            iv_logo?.visibility = View.VISIBLE
            viewModel?.getImg()
        } else {
            searchBinding.banner.visibility = View.VISIBLE
            iv_logo?.visibility = View.GONE
            viewModel?.banner()
        }
        // The stored location is JSON for `SpLocation`; only its city code is sent, as a string. A
        // missing or blank value leaves `locationCode` unchanged.
        val spStr = sp().getString("location")
        if (!spStr.isNullOrBlank()) {
            val spLocation = gson().fromJson(spStr, SpLocation::class.java)
            viewModel?.reqSearch?.locationCode = spLocation.cityCode?.toString()
        }
        arguments?.let {
            viewModel?.key?.value = it.getString("search_key")
            keyWordIdIntent = it.getLong("alias_id", -1)
            // -1 is the default `newInstance` writes when no alias is given, so it becomes null in
            // the request.
            viewModel?.reqSearch?.aliasId = if (keyWordIdIntent == -1L) null else keyWordIdIntent
            viewModel?.type = it.getInt("type", 0)
            viewModel?.car = it.getInt("car", -1)
            // A `car` value of 1 opens the screen with the ERP filter already on: the request
            // field, the checkbox, filter code 1 and the bold style are all set by hand, because
            // setting `isChecked` does not run the click listener.
            if (viewModel?.car == 1) {
                viewModel?.reqSearch?.erp = 1
                requireView().findViewById<CheckBox>(R.id.cb_2).isChecked = true
                viewModel?.condition?.remove(1)
                viewModel?.condition?.add(1)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding.cb2.setTextAppearance( R.style.TextAppearance_T12_Medium_colorPrimary)
                } else {
                    binding.cb2.paint.isFakeBoldText = true
                }
            }
            val searchType = it.getInt("searchtype", -1)
            if (searchType == 2) {
                requireView().findViewById<LinearLayout>(R.id.ll_sell).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_price).visibility = View.VISIBLE
            }
            val brands = it.getStringArrayList("brands")
            viewModel?.brands = brands

            // Only 1 and 2 are passed through as `searchType`; -1 or any other value sends null.
            // Tracking uses 2 only for 2 and 1 in every other case.
            viewModel?.reqSearch?.searchType =
                    if (searchType == 1 || searchType == 2) {
                        searchType
                    } else {
                        null
                    }
            viewModel?.trackSearchType = if (searchType == 2) 2 else 1

            categoryName = it.getString("category_name", "")
            brandName = it.getString("searchBrand", "")
            viewModel?.reqSearch?.brandName = brandName
            LogUtils.e("Search#JINJIN", "searchBrand = $brandName", "categoryName = $categoryName")
            // A blank name and "全部商品分类" both mean no category filter. Type 2 sends the category as
            // a one-item list; other types send the single name.
            if (categoryName.isNotBlank() && categoryName != "全部商品分类") {
                if (viewModel?.type == 2) {
                    viewModel?.categoryNameList = arrayListOf(categoryName)
                    viewModel?.reqSearch?.categoryNameList = viewModel?.categoryNameList
                } else {
                    viewModel?.categoryName = categoryName
                    viewModel?.reqSearch?.categoryName = categoryName
                }
            }
            // With `type` 2 the key is treated as a brand name; with other types it is the search
            // keyword.
            if (!viewModel?.key?.value.isNullOrBlank()) {
                if (viewModel?.type == 2) {
                    viewModel?.reqSearch?.brandName = viewModel?.key?.value ?: ""
                } else {
                    viewModel?.reqSearch?.keyword = viewModel?.key?.value ?: ""
                }
            }
            // Only types 2 and 0 set a search source (1 and 2); other types leave it as it was.
            when (viewModel?.type) {
                2 -> {
                    viewModel?.reqSearch?.searchSource = 1
                }

                0 -> {
                    viewModel?.reqSearch?.searchSource = 2
                }
            }
        }
        initToolBar()
        // A first entry of "全部汽车品牌" means no car filter, the same as an empty or missing list.
        if (viewModel?.brands.isNullOrEmpty()) {
            viewModel?.reqSearch?.carNameList = null
        } else {
            if (viewModel?.brands!![0] == "全部汽车品牌") {
                viewModel?.reqSearch?.carNameList = null
            } else {
                viewModel?.reqSearch?.carNameList = viewModel?.brands
            }
        }
        // `keyword` must be non-null here or the `!!` throws. The value is saved before the next
        // step may blank it.
        keyWordIntent = viewModel?.reqSearch?.keyword!!
        // When both a brand and a category are present, the search runs on those two alone, with
        // an empty keyword.
        if (!viewModel?.reqSearch?.brandName.isNullOrEmpty() && !viewModel?.reqSearch?.categoryName.isNullOrEmpty()) {
            viewModel?.reqSearch?.keyword = ""
        }
        viewModel?.count()
        viewModel?.city()
        viewModel?.getUserConfig()
    }

    /**
     * Builds the result adapter, wires infinite scroll, item child clicks and scroll tracking. It
     * reads `searchBinding` and `headView`, so `initHead` must run first.
     */
    fun initRV() {
        mAdapter = ProductSearchV5Adapter(arrayListOf())
        mAdapter.setLoadMoreView(CustomLoadMoreView())

        val isNotShow = ApplyStatusDialogUtil().dismissApplyEntry()
        // The header is added only when the apply entry is not dismissed and the banner already
        // has child views at this moment.
        if (!isNotShow && searchBinding.banner.childCount != 0)
            mAdapter.setHeaderView(headView)
        requireView().findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(activity)
            setHasFixedSize(true)
            adapter = mAdapter
        }
        // Reaching the end of the list calls `search` with the current `currentPage`, which the
        // `listEvent` observer has already advanced; it does not reset the page the way
        // `onRefresh` does.
        mAdapter.setOnLoadMoreListener(
                {
                    viewModel?.search()
                },
                requireView().findViewById(R.id.recycler)
        )
        mAdapter.setOnItemChildClickListener { _, view, position ->
            clickPosition = position
            when (view.id) {
                R.id.ll_store -> {
                    // `sellerUserId` must be non-null or the `!!` throws.
                    ArouterCenter.launchStoreCenter(mAdapter.data[position].sellerUserId!!, 1)
                }
                R.id.ll_drop -> {
                    if (!mAdapter.data[position].replaceOemsList.isNullOrEmpty()) {
                        ReplaceOemPopup(requireActivity(),
                                mAdapter.data[position].replaceOemsList ?: arrayListOf()).showPopupWindow(view)
                    }
                }
                R.id.ll_root, R.id.rl_root -> {
                    // Builds a space-separated summary from the non-blank fields in order: brand,
                    // name, brand SN, OEMs, store. For example, brand "A", name "B" and store "S"
                    // with the other fields blank give "A B S ". The summary goes to the analytics
                    // event before the detail page opens.
                    var summary = ""
                    if (!mAdapter.data[position].brandName.isNullOrBlank()) {
                        summary = "${mAdapter.data[position].brandName} "
                    }
                    if (!mAdapter.data[position].name.isNullOrBlank()) {
                        summary += "${mAdapter.data[position].name} "
                    }
                    if (!mAdapter.data[position].brandSn.isNullOrBlank()) {
                        summary += "${mAdapter.data[position].brandSn} "
                    }
                    if (!mAdapter.data[position].oems.isNullOrBlank()) {
                        summary += "${mAdapter.data[position].oems} "
                    }
                    if (!mAdapter.data[position].storeName.isNullOrBlank()) {
                        summary += "${mAdapter.data[position].storeName} "
                    }
                    UMENGEvent(requireContext(), "Product-details", null, null, null, "商品搜索", summary)
                    ArouterCenter.launchItemDetail(
                            mAdapter.data[position].id!!,
                            mAdapter.data[position].positionsId ?: 0,
                            -1L,
                            mAdapter.data[position].activeId ?: -1
                    )
                }
                // Both add icons (grid and list layouts) share one handler. With a non-zero price:
                // in stock adds to cart and out of stock without a reminder sets one. With a zero
                // price: out of stock without a reminder sets one and in stock starts an inquiry.
                // Products from the user's own store, matched by store name against the stored
                // "store_name", get a toast instead.
                R.id.iv_add, R.id.iv_add_list -> {
                    LogUtils.e("clickPosition", "clickPosition = $clickPosition")
                    if (mAdapter.data[position].price != 0.0 && mAdapter.data[position] != null) {
                        if (mAdapter.data[position].isStock == 1) {
                            //有货，加入购物车
                            val item = mAdapter.data[position]
                            // The page number for tracking is worked out from the 1-based position
                            // in groups of 20, i.e. ceil(pageIndex / 20). Position 19 gives
                            // pageIndex 20 and page 1; position 20 gives pageIndex 21 and 21 / 20
                            // + 1 = 2.
                            val pageIndex = position + 1
                            val orderData = arrayListOf(
                                    ReqOrderSumbitData(
                                            item.id,
                                            item.positionsId,
                                            1,
                                            item.price.toString(),
                                            if (pageIndex % 20 != 0) {
                                                pageIndex / 20 + 1
                                            } else pageIndex / 20,
                                            pageIndex
                                    )
                            )
                            // Keeps the tapped icon so the cart animation can start from it once
                            // `add` succeeds and `drawCountText` is called.
                            startImg = view as ImageView
                            if (mAdapter.data[position].run {
                                        this.storeName == sp().getString("store_name")
                                    }) {
                                toast("自己店铺的商品不能加入购物车~")
                                SensorsDataAPI.getInstance().addToCart(
                                        TrackAddCartEntity(
                                                "图标",
                                                Gson().toJson(orderData),
                                                0,
                                                "自己店铺的商品不能加入购物车~"
                                        )
                                )
                                // Own-store products are still reported to tracking with result 0
                                // and the toast text, then the handler returns without calling
                                // `add`.
                                return@setOnItemChildClickListener
                            } else {
                                viewModel?.reqAdd?.positionsId = mAdapter.data[position].positionsId
                                viewModel?.reqAdd?.sellerProductId = mAdapter.data[position].id
                                viewModel?.reqAdd?.num = 1
                                viewModel?.add("图标", Gson().toJson(orderData))
                            }
                        }
                        // Still inside the non-zero-price branch: an out-of-stock item with no
                        // reminder yet gets one, unless it is from the user's own store.
                        if (mAdapter.data[position].isStock == 0 && mAdapter.data[position].isArrival == 0) {
                            if (mAdapter.data[position].run {
                                        this.storeName == sp().getString("store_name")
                                    }) {
                                toast("自己店铺的商品不支持到货提醒~")
                            } else {
                                viewModel?.notice(mAdapter.data[position].id!!, mAdapter.data[position].positionsId!!)
                            }
                        }
                        return@setOnItemChildClickListener
                    }
                    // Zero-price items end up here: out of stock means an arrival reminder, in
                    // stock means a price inquiry.
                    if (mAdapter.data[position].isStock == 0) {
                        if (mAdapter.data[position].isArrival == 0) {
                            if (mAdapter.data[position].run {
                                        this.storeName == sp().getString("store_name")
                                    }) {
                                toast("自己店铺的商品不支持到货提醒~")
                            } else {
                                viewModel?.notice(mAdapter.data[position].id!!, mAdapter.data[position].positionsId!!)
                            }
                        }
                    } else {
                        if (mAdapter.data[position].run {
                                    this.storeName == sp().getString("store_name")
                                }) {
                            toast("不能对自己店铺的商品发起询价~")
                        } else {
                            // `saveinquirybysellerproductid` uses the stored `sellerProductId`, so
                            // it must be set before the call.
                            viewModel?.sellerProductId = mAdapter.data[position].id!!
                            // 提问
                            val showInquiryDialog = ApplyStatusDialogUtil().showInquiryDialog(requireContext())
                            if (showInquiryDialog) {
                                viewModel?.saveinquirybysellerproductid()
                            }
                        }
                    }
                }
            }
        }
        // Accumulates vertical scroll and tells the host `BaseActivity` through `animal` when
        // dragging starts (true) and when scrolling stops (false); other hosts are ignored by the
        // safe cast.
        requireView().findViewById<RecyclerView>(R.id.recycler).addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        totalScrollY += dy
                    }

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        when (newState) {
                            RecyclerView.SCROLL_STATE_IDLE -> {
                                (activity as? BaseActivity<*, *>)?.animal(false)
                            }

                            RecyclerView.SCROLL_STATE_DRAGGING -> {
                                LogUtils.dTag("test555", "tess")
                                (activity as? BaseActivity<*, *>)?.animal(true)
                            }
                        }
                    }
                })
    }

    /**
     * Highlights or clears the sort control: the icon tint plus the medium primary style on API 23
     * and later, or color plus fake bold on older versions.
     */
    private fun updateSort(flag : Boolean){
        //filter_line排序框
        binding.ivSort.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(),if (flag) R.color.colorPrimary else R.color.fontColorPrimary ))

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.tvSort.setTextAppearance( if (flag) R.style.TextAppearance_T12_Medium_colorPrimary else R.style.TextAppearance_T12)
        } else {
            requireView().findViewById<TextView>(R.id.tv_sort).setTextColor(ColorUtils.getColor(if (flag) R.color.colorPrimary else R.color.fontColorPrimary))
            binding.tvSort.paint.isFakeBoldText = flag
        }
    }

    /**
     * Stores the open state of the region dropdown in `addressFlag` and flips the arrow drawable
     * between level 2 (open) and level 1 (closed).
     */
    private fun updateAddress(flag : Boolean){
        //filter_line地址选择框
        requireView().findViewById<ImageView>(R.id.iv_address).background.level = if (flag) {
            addressFlag = 1
            2
        } else {
            addressFlag = 0
            1
        }
    }

    /**
     * Turns sort-by-sales on (`sortType` 2) or off (`sortType` 1) and restyles its label. The
     * price click calls it with false before setting its own `sortType`, so the price value is the
     * one that remains.
     */
    private fun updateSell(flag : Boolean){
        //filter_line销量框
        if (flag) {
            sellFlag = 1
            viewModel?.reqSearch?.sortType = 2
        } else {
            viewModel?.reqSearch?.sortType = 1
            sellFlag = 0
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.tvSell.setTextAppearance( if (flag) R.style.TextAppearance_T12_Medium_colorPrimary else R.style.TextAppearance_T12)
        } else {
            binding.tvSell.setTextColor(ColorUtils.getColor(if (flag) R.color.colorPrimary else R.color.fontColorPrimary))
            binding.tvSell.paint.isFakeBoldText = flag
        }
    }

    /**
     * Sets price sort state 1, 2 or 3 and the matching arrow level. Only states 2 and 3 write
     * `sortType` (4 and 3); state 1 leaves it as it was, so the sales handler's value stays in
     * place. Any value other than 1 styles the label as selected.
     */
    private fun updatePrice(position : Int){
        //filter_line价格选择框
        when (position) {
            3 -> {
                priceFlag = 3
                viewModel?.reqSearch?.sortType = 3
                requireView().findViewById<ImageView>(R.id.iv_price).drawable.level =
                        resources.getInteger(R.integer.arrow_up_default)
            }
            2 -> {
                priceFlag = 2
                viewModel?.reqSearch?.sortType = 4
                requireView().findViewById<ImageView>(R.id.iv_price).drawable.level =
                        resources.getInteger(R.integer.arrow_down_select)
            }
            1 -> {
                priceFlag = 1
                requireView().findViewById<ImageView>(R.id.iv_price).drawable.level =
                        resources.getInteger(R.integer.arrow_down_default)
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.tvPrice.setTextAppearance( if (position == 1) R.style.TextAppearance_T12 else R.style.TextAppearance_T12_Medium_colorPrimary)
        } else {
            binding.tvPrice.setTextColor(ColorUtils.getColor( if (position == 1) R.color.fontColorPrimary else R.color.colorPrimary))
            binding.tvPrice.paint.isFakeBoldText = position != 1
        }
    }
    /**
     * Creates the region popup only when a context is attached. The callbacks run in this order: a
     * region was chosen, a province was chosen (load its cities), store the previous province,
     * store the previous city, show the chosen name, and the popup closed.
     */
    private fun initPopup() {
        if (context != null) {
            selectAddressPopup = SelectAddressV2Popup(requireContext(), { areaCode, name ->
                updateAddress(false)
                // "-1" means nationwide: `code` becomes null and the name becomes "全国". Any other
                // code is parsed with `toLong`, which throws on text that is not a number.
                if (areaCode == "-1") {
                    viewModel?.code = null
                    viewModel?.name = "全国"
                } else {
                    viewModel?.name = name
                    viewModel?.code = areaCode.toLong()
                }
                viewModel?.reqSearch?.code = viewModel?.code
                // A region change resets `count` to 0 and searches again from page one.
                viewModel?.reqSearch?.count = 0
                onRefresh()
            }, {
                viewModel?.getCity(it)
            }, {
                viewModel?.oldProvince = it
            }, {
                viewModel?.oldCity = it
            }, {
                requireView().findViewById<TextView>(R.id.tv_address).text = it
            },{
                updateAddress(false)
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the cart badge each time the screen comes back to the foreground, for example
        // after visiting the cart.
        viewModel?.count()
    }

    override fun initListener() {
        ivList?.setOnClickListener {
            // Toggles the layout switch between 1 and 2; the view model replies through
            // `switchBtnEvent`, which `change` handles.
            viewModel?.switch = if (viewModel?.switch == 1) 2 else 1
            viewModel?.updateSwitch()
        }
        binding.root.findViewById<ImageView>(R.id.back_top).setOnClickListener {
            smooth()
        }

        // Region clicks are throttled to one per 3 seconds. The popup is shown only when it is
        // closed, and the state is then marked open; the popup's callbacks mark it closed again.
        requireView().findViewById<LinearLayout>(R.id.ll_address).clicks()
            .throttleFirst(3, TimeUnit.SECONDS)
            .subscribe {
                //地址选择
                if (addressFlag == 0) {
                    selectAddressPopup?.showPopupWindow(
                            requireView().findViewById<LinearLayoutCompat>(R.id.filter_line)
                    )
                }
                updateAddress(true)
            }

        requireView().findViewById<LinearLayout>(R.id.ll_sell).clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                //销量
                updateSell(sellFlag == 0)
                updatePrice(1)
                viewModel?.reqSearch?.count = 0
                onRefresh()
            }

        requireView().findViewById<LinearLayout>(R.id.ll_price).clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Each price click turns sales sort off first, then goes through the price states.
                // The first click goes to 2; after that it alternates between 3 and 2.
                updateSell(false)
                //价格
                when(priceFlag){
                    1 ->{
                        updatePrice(2)
                        viewModel?.reqSearch?.count = 0
                        onRefresh()
                    }
                    2 ->{
                        updatePrice(3)
                        viewModel?.reqSearch?.count = 0
                        onRefresh()
                    }
                    3 ->{
                        updatePrice(2)
                        viewModel?.reqSearch?.count = 0
                        onRefresh()
                    }
                }
            }

        // The sort control posts a position event with 0 and an open event so the activity opens
        // its side panel on the sort page; the search runs after a choice is made there.
        requireView().findViewById<LinearLayout>(R.id.ll_sort).clicks()
            .throttleFirst(3, TimeUnit.SECONDS)
            .subscribe {
                //排序
                val selectPositionEvent = Event.SelectPositionEvent()
                selectPositionEvent.position = 0
                _post(selectPositionEvent)
                val event = Event.SearchSortEvent()
                event.open = true
                _post(event)
            }

        ivBack?.setOnClickListener {
            requireActivity().finish()
        }
        // Cart clicks are throttled to one per 3 seconds to avoid opening the cart twice.
        ivCart?.let {
            it.clicks()
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe {
                    ArouterCenter.launchCart()
                }
        }
    }

    /**
     * Writes the empty-result message into the latest error view. With no region code (or -1), no
     * filter code and no car brand, it shows the generic not-found text for the keyword. Otherwise
     * it uses the most recently added filter code. When `condition` is empty but a region or brand
     * is set, it returns and leaves the previous text. The "publish an inquiry" suffix and the ask
     * button depend on inquiry permission, and the ask button is always hidden when `type` is 2.
     */
    private fun showNoData() {
        val dismissInquiryPermission = ApplyStatusDialogUtil().dismissInquiryPermission()
        // The generic "not found" text is used only when code is null or -1 (nationwide), no
        // filter code is present and no car brand is set.
        if ((viewModel?.code == null || viewModel?.code == -1L) &&
                viewModel?.condition.isNullOrEmpty() && viewModel?.reqSearch?.oemBrand.isNullOrBlank()
        ) {
            //全国 && 所有筛选框(智配自营、ERP对接商家、有货、有价格)都未应用 && 未选择车型
            SpanUtils.with(tvMsg)
                    .append("抱歉！没有找到")
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_error)) //颜色
                    .append("\"${viewModel?.key?.value}\"")
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_0A88E7)) //颜色
                    .append("相关的商品")
                    .apply {
                        if (!dismissInquiryPermission) {
                            this.append("，您可以尝试发布询价>>")
                        }
                    }
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_error)) //颜色
                    .create()
            if (viewModel?.type == 2) {
                tvError.visibility = View.GONE
            } else {
                tvError.visibility = if (dismissInquiryPermission) View.GONE else View.VISIBLE
            }
            return
        }

        if (viewModel?.condition.isNullOrEmpty()) {
            return
        } else {
            tvError.visibility = View.GONE
        }
        // `last()` is the filter enabled most recently, because `initSort` moves each code to the
        // end of the list when it is turned on.
        when (viewModel?.condition?.last()) {
            0 -> {
                SpanUtils.with(tvMsg)
                        .append("抱歉~ 智配自营没有")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_error)) //颜色
                        .append("\"${viewModel?.key?.value}\"")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_0A88E7)) //颜色
                        .append("商品")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_error)) //颜色
                        .create()
            }

            1 -> {
                SpanUtils.with(tvMsg)
                        .append("抱歉~ ERP对接商家没有")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_error)) //颜色
                        .append("\"${viewModel?.key?.value}\"")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_0A88E7)) //颜色
                        .append("商品")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_error)) //颜色
                        .create()
            }

            2 -> {
                SpanUtils.with(tvMsg)
                        .append("抱歉~ 没有查询到有货的商品")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_error)) //颜色
                        .create()
            }

            3 -> {
                SpanUtils.with(tvMsg)
                        .append("抱歉~ 没有查询到有价格的商品")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_error)) //颜色
                        .create()
            }

            4 -> {
                SpanUtils.with(tvMsg)
                        .append("抱歉~ 没有查询到有货有价格的商品")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_error)) //颜色
                        .create()
            }

            // Builds the text as brand, or brand/series when a series is set; for example "A" and
            // "B" give "A/B". A null brand interpolates as the text "null", so that case and an
            // empty string fall back to the search key.
            5 -> {
                var code = viewModel?.reqSearch?.seriesName
                code = if (code.isNullOrBlank()) {
                    "${viewModel?.reqSearch?.oemBrand}"
                } else {
                    "${viewModel?.reqSearch?.oemBrand}/${viewModel?.reqSearch?.seriesName}"
                }
                if (code.isEmpty() || code == "null") {
                    code = viewModel?.key?.value ?: ""
                }
                SpanUtils.with(tvMsg)
                        .append("抱歉！没有找到与")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_error)) //颜色
                        .append(code)
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_0A88E7)) //颜色
                        .append("相关的商品")
                        .apply {
                            if (!dismissInquiryPermission) {
                                this.append("，您可以尝试发布询价>>")
                            }
                        }
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_error)) //颜色
                        .create()
                if (viewModel?.type == 2) {
                    tvError.visibility = View.GONE
                } else {
                    tvError.visibility = if (dismissInquiryPermission) View.GONE else View.VISIBLE
                }
            }
        }

    }

    /**
     * Connects view model events to the UI: the logo image, banner data, the cart badge, the end
     * of refresh, arrival reminders, layout switches, search results, region lists and the
     * user-info reply.
     */
    override fun initViewObservable() {
        viewModel?.imgEvent?.observe(this, {
            iv_logo?.let { iv -> iv.setUrl(it) }
        })
        // `imgList` is refilled before the banner gets the new data so click positions match. Each
        // image path is turned into a full URL by adding the host in front, and an empty list
        // hides the banner.
        viewModel?.bannerData?.observe(this, {
            imgList.clear()
            if (!it.isNullOrEmpty()) {
                imgList.addAll(it)
            }
            searchBinding.banner.setDatas(it.map { image -> "http://oss.example${image.image}" })
            searchBinding.banner.visibility = if (it.size == 0) View.GONE else View.VISIBLE
        })
        viewModel?.countEvent?.observe(this, {
            // `qbv` must already exist, which `initToolBar` → `initCount` ensures when an activity
            // is attached.
            qbv.setBadgeNumber(it)
        })
        viewModel?.finishTaskEvent?.observe(this, {
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        })
        viewModel?.noticeEvent?.observe(this, {
            // Marks the item at `clickPosition`, the last child view tapped, as having an arrival
            // reminder and redraws the list.
            mAdapter.data[clickPosition].isArrival = 1
            mAdapter.notifyDataSetChanged()
        })
        viewModel?.switchBtnEvent?.observe(this, {
            change(it)
        })
        // Handles each page of results. The sort highlight is off only for a default search
        // (`productDataEnum` 1 with no store, brand, category, quality, car or category-list
        // filter). When `productDataEnum` is 1 with a filter active, the highlight takes the value
        // from `updateSortFlag`.
        viewModel?.listEvent?.observe(this, { list ->
            if (viewModel?.reqSearch?.productDataEnum == 1 &&
                    viewModel?.reqSearch?.storeType == null &&
                    viewModel?.reqSearch?.brandName.isNullOrBlank() &&
                    viewModel?.reqSearch?.categoryName.isNullOrBlank() &&
                    viewModel?.reqSearch?.qualityName.isNullOrBlank() &&
                    viewModel?.reqSearch?.carNameList.isNullOrEmpty() &&
                    viewModel?.reqSearch?.categoryNameList.isNullOrEmpty()
            ) {
                updateSort(false)
            } else {
                updateSort(true)
                if (viewModel?.reqSearch?.productDataEnum == 1) {
                    LogUtils.e("updateSortFlag","updateSortFlag = $updateSortFlag")
                    updateSort(updateSortFlag)
                }
            }

            //请求list数据后，通知前端刷新att字段
            viewModel?.reqSearch?.let { reqSearch ->
                (requireActivity() as ProductSearchActivity).changeAttFragment(
                        reqSearch.productDataEnum
                )
            }

            // Both the existing and the incoming items are set to the current layout type, so
            // appended pages match the rows already shown.
            if (viewModel?.switch == 2) {
                mAdapter.data?.forEach { productEsResultMulti ->
                    productEsResultMulti.type = ProductEsResultMulti.TYPE_LIST
                }
                list.forEach { productEsResultMulti ->
                    productEsResultMulti.type = ProductEsResultMulti.TYPE_LIST
                }
            } else {
                mAdapter.data?.forEach { productEsResultMulti ->
                    productEsResultMulti.type = ProductEsResultMulti.TYPE_NORMAL
                }
                list.forEach { productEsResultMulti ->
                    productEsResultMulti.type = ProductEsResultMulti.TYPE_NORMAL
                }
            }
            val errorView = initError()
            // An empty first page clears the list and fills in the no-data message; an empty later
            // page only sets the empty view.
            if (list.size == 0) {
                if (viewModel?.reqSearch?.currentPage == 1) {
                    mAdapter.setNewData(arrayListOf())
                    showNoData()
                }
                mAdapter.setEmptyView(errorView)
            } else {
                // When `refreshing` is true the page advances only if `isNet` is true, and the
                // list is replaced; a load-more response always advances the page and appends. The
                // next load-more asks for the advanced page.
                if (viewModel?.refreshing!!) {
                    if (viewModel?.isNet == true) {
                        viewModel?.reqSearch?.run {
                            this.currentPage = viewModel?.reqSearch?.currentPage!! + 1
                        }
                    }
                    mAdapter.setNewData(list)
                } else if (!viewModel?.refreshing!!) {
                    viewModel?.reqSearch?.run {
                        this.currentPage = viewModel?.reqSearch?.currentPage!! + 1
                    }
                    mAdapter.addData(list)
                }
            }

            // A page shorter than `pageSize` means no more data. For example, with a page size of
            // 20 and 7 results, load-more ends; exactly 20 results keeps it open.
            if (list.size < viewModel?.reqSearch?.pageSize!!) {
                mAdapter.loadMoreEnd(viewModel?.refreshing!!)
            } else {
                mAdapter.loadMoreComplete()
            }
            // For an empty result, a second error view is inflated so that `tvMsg` points at it.
            // The message is rebuilt there only on page one with a non-blank key, and this view
            // replaces the empty view set above.
            if (list.isEmpty()) {
                val error = initError()
                if (viewModel?.refreshing!!) {
                    mAdapter.data.clear()
                    mAdapter.notifyDataSetChanged()
                }
                //查询有结果时不适用无结果No Data
                if (!viewModel?.key?.value.isNullOrBlank() && viewModel?.reqSearch?.currentPage == 1) {
                    if (!viewModel?.key?.value.isNullOrBlank()) {
                        showNoData()
                    }
                }
                mAdapter.setEmptyView(error)
            }
            viewModel?.dismissDialog()
        })
        viewModel?.listProvinceEvent?.observe(this, {
            selectAddressPopup?.mProvinceAdapter?.setPosition(viewModel?.currentProvincePosition ?: 0)
            selectAddressPopup?.setProvinceData(it.toMutableList())
        })
        viewModel?.listCityEvent?.observe(this, {
            selectAddressPopup?.mCityAdapter?.setPosition(viewModel?.currentCityPosition ?: 0)
            selectAddressPopup?.setCityData(it.toMutableList())
        })
        // Handles the user-info reply from the logo tap. Vehicle users with approval status 1 or 2
        // go to the apply page, status 3 goes to the failure page, and any other status is treated
        // as approved: the banner replaces the logo and the search runs again.
        viewModel?.myEvent?.observe(this, {
            if (viewModel?.userType == MineEntity.USER_TYPE_VEHICLE) {
                when (viewModel?.approveStatus) {
                    1, 2 -> {
                        ArouterCenter.launchApply(1, 0, 3)
                    }

                    3 -> {
                        ArouterCenter.launchApplyFail(1)
                    }

                    else -> {
                        toast("企业认证审核已通过")
                        searchBinding.banner.visibility = View.VISIBLE
                        iv_logo?.visibility = View.GONE
                        viewModel?.banner()
                        onRefresh()
                    }
                }
            }
        })
    }

    /**
     * Listener callback from the cart helper: it runs the fly-to-cart animation from the icon
     * saved at the last add click. The count text is only logged.
     */
    override fun drawCountText(valueOf: String) {
        LogUtils.e("JINJIN", "drawCountText = $valueOf add")
        startImg?.let { img -> cartAnimatorUtil?.addCartAnimator(img) }
    }

    /**
     * Picks the toolbar style by `type`. Type 2 gets the gradient background with dark status bar
     * icons and the center toolbar; other types get white with light-mode icons and the standard
     * toolbar. It then looks up the toolbar's controls, builds the badge and the cart animator,
     * and registers this fragment as the view model's animation listener.
     */
    fun initToolBar() {
        if (viewModel?.type == 2) {
            binding.toolBar.setBackgroundResource(R.drawable.common_toolbar_gradient_bg)
        } else {
            binding.toolBar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.cl_white))
        }
        StatusBarUtils()
                .initToolBar(requireActivity(), binding.toolBar)
                .setLightStatusBar(requireActivity(), viewModel?.type != 2)
        // Only one of the two view stubs is inflated. The safe call leaves `toolBarLayout` null
        // when the stub is absent, and every lookup below then gives null.
        toolBarLayout = if (viewModel?.type == 2) {
            binding.productCenterToolbar.viewStub?.inflate()
        } else {
            binding.productToolbar.viewStub?.inflate()
        }
        ivList = toolBarLayout?.findViewById(R.id.iv_list)
        ivCart = toolBarLayout?.findViewById(R.id.iv_carts)
        ivBack = toolBarLayout?.findViewById(R.id.iv_back_1)
        etSearch = toolBarLayout?.findViewById(R.id.et_search)
        tvSearch = toolBarLayout?.findViewById(R.id.tv_search)
        ivClose = toolBarLayout?.findViewById(R.id.iv_close)

        // Must come after `ivCart` is found, because the badge binds to it; the animator below
        // also requires `ivCart` to be non-null.
        initCount()
        cartAnimatorUtil = context?.let {
            CartAnimatorUtil(it, requireView().findViewById<CoordinatorLayout>(R.id.root_layout), ivCart!!, this)
        }
        cartAnimatorUtil?.isDecorView = true
        viewModel.cartAnimatorListener = this
    }

    /**
     * Stores the sort highlight for the next result; the `listEvent` observer applies it when
     * `productDataEnum` is 1 and a filter is active.
     */
    fun changeFilterState(select: Boolean) {
        updateSortFlag = select
    }

    /**
     * Same as `changeFilterState`, but also updates the highlight right away.
     */
    fun changeFilterStateFromBrand(select: Boolean) {
        updateSortFlag = select
        updateSort(select)
    }

    override fun outOffCart(outOff: Boolean) {
    }

    companion object {
        /**
         * Packs the search parameters into arguments under the keys `initData` reads. The defaults
         * (-1 for the search type, alias and car, 0 for the type, empty strings) are the same
         * sentinels `initData` treats as unset.
         */
        fun newInstance(
                key: String,
                type: Int = 0,
                searchBrand: String = "",
                brands: ArrayList<String>,
                categoryName: String = "",
                searchType: Int = -1,
                aliasId: Long = -1L,
                car: Int = -1
        ): ProductSearchFragment {
            val f = ProductSearchFragment()
            val bundle = Bundle()
            bundle.putString("search_key", key)
            bundle.putString("category_name", categoryName)
            bundle.putInt("type", type)
            bundle.putInt("searchtype", searchType)
            bundle.putInt("car", car)
            bundle.putLong("alias_id", aliasId)
            bundle.putStringArrayList("brands", brands)
            bundle.putString("searchBrand", searchBrand)
            f.arguments = bundle
            return f
        }
    }
}
