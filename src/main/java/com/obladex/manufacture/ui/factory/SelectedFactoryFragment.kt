/*
 * Drives a factory showcase screen made of a banner carousel, a strength-factory list, a
 * brand-factory carousel, a tabbed pair of latest-factory lists and a paged factory list with
 * load-more. onRefresh fires the ViewModel requests, and the observers registered in
 * initViewObservable push each reply into its adapter or view. The paged list is coordinated
 * through viewModel.currentPage: onRefresh resets it to 1 and the listEvent observer advances it.
 * The tab section is rebuilt whenever leastAuth emits, and child fragments can remove a tab by
 * posting a fragment result keyed by TabLayout's simple class name. Once non-empty banner data
 * arrives, the toolbar colors follow the app bar's scroll offset.
 */
package com.obladex.manufacture.ui.factory

import android.animation.ArgbEvaluator
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Outline
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.youth.banner.indicator.CircleIndicator
import com.obladex.base.base.BaseFragment
import com.obladex.base.base.BaseFragmentAdapter
import com.obladex.base.constant.Constants.USER_TYPE
import com.obladex.base.entity.BannerEntity
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.ext.setUrl
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.utils.BannerImageAdapter
import com.obladex.base.utils.share.ShareUtils
import com.obladex.base.utils.status.StatusBarUtils
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.manufacture.BR
import com.obladex.manufacture.R
import com.obladex.manufacture.databinding.MfSelectedFactoryFragmentBinding
import com.obladex.manufacture.entity.FactoryData
import com.obladex.manufacture.ui.ManufactureMainActivity
import com.obladex.manufacture.ui.home.ManufactureViewModel
import com.obladex.manufacture.utils.manufactureBannerClickEvent
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.tab.TabLayout
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.EventType

class SelectedFactoryFragment : BaseFragment<MfSelectedFactoryFragmentBinding, ManufactureViewModel>() {
    /**
     * 最新工厂
     */
    private var titles = ArrayList<String>()
    private val fragments: MutableList<Fragment> = ArrayList()


    /**
     * 轮播图
     */
    private var images: List<String> = ArrayList()
    private var imgList: MutableList<BannerEntity> = ArrayList()

    /**
     * 优势工厂
     */
    private var factoryStrengthAdapter: FactoryStrengthAdapter? = null
    private lateinit var factoryRepresentativeAdapter: FactoryRepresentativeAdapter


    /**
     * Both are assigned in initRecycler, and the listEvent observer uses them, so they must be set
     * before list data arrives.
     */
    private lateinit var factoryAdapter: FactoryAdapter
    private lateinit var emptyView: CustomerErrorView

    /**
     * Acts only when the page becomes visible. It records a browse event and, for users who are
     * not manufacturers, reloads the title logo from the "mf_logo" preference when a value is
     * stored.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            LogUtils.e("FragmentLife", "setUserVisibleHint#isVisibleToUser = $isVisibleToUser")
            if (SensorsDataAPI.getInstance() != null) {
                SensorsDataAPI.getInstance().track(EventType.TYPE_BROWSER, this, "甄选厂家")
            }
            //如果不是厂家，设置一个logo
            if (!USER_TYPE.isManufacture()) {
                LogUtils.e("JoinImg", "JoinImg = ${sp().getString("mf_logo")}")
                if (sp().getString("mf_logo").isNotEmpty()) {
                    binding?.let {
                        binding.titleZp.setUrl(sp().getString("mf_logo"))
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so the listener exists before any child LatelyFragment posts a
        // result. It is bound to this fragment's lifecycle.
        childFragmentManager.setFragmentResultListener(
            TabLayout::class.java.simpleName, this)
        { _, bundle ->
            val removedType = bundle.getInt("RemovePosition")
            // The join tab is always added first, so a TYPE_LEAST_JOIN removal, or a removal when
            // only one tab is left, targets index 0. Otherwise the auth tab sits second: with two
            // tabs and an auth removal, index 1 is removed.
            val removePosition = if (removedType == ManufactureViewModel.TYPE_LEAST_JOIN || fragments.size == 1) 0 else 1
            LogUtils.e("removePosition", "removedType = $removedType")
            // The same index is removed from fragments, titles and the tab strip to keep them
            // aligned. The pager adapter is then refreshed, and the whole section is hidden once
            // no titles remain.
            fragments.removeAt(removePosition)
            titles.removeAt(removePosition)
            binding.latelyTb.removeTabAt(removePosition)
            (binding.latelyVp.adapter as BaseFragmentAdapter).notifyDataSetChanged()
            binding.latelyLayout.visibility = if (titles.size == 0) GONE else VISIBLE
        }

    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int = R.layout.mf_selected_factory_fragment
    override fun initVariableId(): Int = BR.viewModel


    /**
     * Sets up the toolbar and the stored logo, then sets the isManufactureZp binding flag by
     * whether the host is ManufactureMainActivity. After that it builds the banner and the three
     * recyclers.
     */
    override fun initView() {
        super.initView()
        activity?.let {
            StatusBarUtils().initToolBar(it, binding.toolBar)
        }
        if (sp().getString("mf_logo").isNotEmpty()) {
            binding.let {
                binding.titleZp.setUrl(sp().getString("mf_logo"))
            }
        }
        // initAppBar reads this flag to choose between swapping the title texts and fading the
        // toolbar colors.
        binding.isManufactureZp = requireActivity() is ManufactureMainActivity

        initBanner()
        initRecycler()
    }

    override fun initRefresh() {
        LogUtils.dTag("ttttttttttttt", "eeeee")
        var autoRefreshFlag = false
        // Starts the refresh animation before any listener is attached, so this call alone does
        // not reach onRefresh.
        binding.refresh.autoRefresh(0, 100, 1f, true)
        binding.refresh.setOnRefreshListener {
            autoRefreshFlag = true
            onRefresh()
        }
        // The listener lambda only runs on a later refresh callback, so at this point the flag is
        // still false and the first load is requested directly.
        if (!autoRefreshFlag) {
            onRefresh()
        }
    }

    private fun onRefresh() {
        // Resetting to page 1 first makes the listEvent observer treat the reply as a fresh first
        // page and replace the adapter data. The page size falls back to 20 when defaultPageSize
        // is unavailable.
        viewModel?.currentPage = 1
        viewModel?.list(viewModel?.defaultPageSize ?: 20, true)
        viewModel?.getStrengthFactories()
        viewModel?.getBrandFactories()
        viewModel?.homePageBanner(ManufactureViewModel.factoryBannerFlag)
        viewModel?.leastJoinList(ManufactureViewModel.TYPE_LEAST_JOIN)

    }

    override fun initListener() {
        super.initListener()
        binding.backBtn.setOnClickListener {
            requireActivity().finish()
        }
        // Users who are not logged in are sent to login. Logged-in users open the store search
        // with fixed mode arguments 1 and 3.
        binding.tvSearchZp.setOnClickListener {
            if (viewModel?.isLogin() == false) ArouterCenter.launchLogin(-1)
            else {
                ArouterCenter.launchStoreCenterSearch(null, null, null, null,
                    1, 3)
            }
        }
        binding.launchMiniProgramBtn.setOnClickListener {
            ShareUtils.launchMiniProgram(requireActivity())
        }
        binding.launchMiniProgramBtn2.setOnClickListener {
            ShareUtils.launchMiniProgram(requireActivity())
        }
    }

    /**
     * Clicks index imgList by banner position, so imgList must stay aligned with the URL list
     * given to setDatas; the bannerData observer fills both from the same list. The outline is a
     * round rect with radius 0, clipped to the view bounds.
     */
    private fun initBanner() {
        with(binding.banner) {
            setAdapter(BannerImageAdapter(images))
            setLoopTime(3000)
            indicator = CircleIndicator(requireContext())
            setIndicatorGravity(1)
            setOnBannerListener { _, position ->
                UMENGEvent(requireActivity(), "home_Banner", content = imgList[position].title ?: "")
                manufactureBannerClickEvent(requireActivity(), imgList[position])
            }
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View?, outline: Outline?) {
                    outline?.setRoundRect(0,
                        0,
                        width,
                        height,
                        0f)
                }
            }
            clipToOutline = true
            start()
        }
        // Any finish-task event stops the pull-to-refresh spinner, whichever request produced it.
        viewModel?.finishTaskEvent?.observe(this) { binding.refresh.finishRefresh() }
    }

    /**
     * Called when non-empty banner data arrives. offset is the dp80 dimension converted to pixels,
     * and verticalOffset is 0 when expanded and negative while collapsing.
     */
    fun initAppBar() {
        val offset = resources.getDimension(R.dimen.dp80)
        var color = ContextCompat.getColor(requireContext(), R.color.ToolbarLineColor)
        binding.appBar.addOnOffsetChangedListener { _, verticalOffset ->
            StatusBarUtils().setLightStatusBar(requireActivity(), verticalOffset < 0)
            if (binding.isManufactureZp == true) {
                if (verticalOffset < 0) {
                    binding.titleNameText.visibility = VISIBLE
                    binding.titleText.visibility = INVISIBLE
                } else {
                    binding.titleNameText.visibility = INVISIBLE
                    binding.titleText.visibility = VISIBLE
                }
            } else {
                val evaluator = ArgbEvaluator()
                // Int divided by Float gives a Float. For example, with offset 240px and
                // verticalOffset -120, scale is 0.5, giving a mid grey between white and black; at
                // -300, scale is 1.25 and is clamped to 1.
                var scale = -verticalOffset.div(offset)
                scale = if (scale > 1) 1f else scale
                // Without a visible banner, the fully collapsed look is forced: white toolbar,
                // black icons and ToolbarLineColor search tint.
                if (binding.banner.visibility != VISIBLE) scale = 1f
                if (scale == 1f) binding.toolBar.setBackgroundColor(Color.WHITE)
                else binding.toolBar.setBackgroundResource(R.drawable.mf_selected_toolbar_shape)
                val targetColor =
                    evaluator.evaluate(scale, Color.WHITE, Color.BLACK) as Int
                val lineColor =
                    evaluator.evaluate(scale, Color.WHITE, color) as Int
                binding.tvSearchZp.backgroundTintList = ColorStateList.valueOf(lineColor)
                binding.backBtn.setColorFilter(targetColor)
                binding.titleZp.setColorFilter(targetColor)
            }
        }
    }


    /**
     * Wires every LiveData result into the views. The list handling depends on currentPage having
     * been reset by onRefresh for a first page.
     */
    override fun initViewObservable() {
        super.initViewObservable()
        viewModel?.listEvent?.observe(this) {
            if (it == null) return@observe
            if (it.isEmpty()) {
                // An empty first page clears the list and shows the error view. An empty later
                // page leaves the existing items in place.
                if (viewModel?.currentPage == 1) {
                    factoryAdapter.setNewData(ArrayList())
                    factoryAdapter.setEmptyView(emptyView)
                }
            } else {
                if (viewModel?.currentPage == 1) {
                    // A first page with items replaces the data and moves currentPage to 2.
                    viewModel?.currentPage = viewModel?.currentPage!! + 1
                    factoryAdapter.setNewData(it)
                } else {
                    // Later pages are appended and the page is advanced only while onRefreshing is
                    // false. Otherwise the reply is dropped and currentPage stays unchanged.
                    if (!viewModel?.onRefreshing!!) {
                        val count = viewModel?.currentPage!! + 1
                        viewModel?.currentPage = count
                        factoryAdapter.addData(it)
                    }
                }
            }
            // A short page marks the end. With page size 20, a reply of 7 items (or 0) ends
            // load-more, while exactly 20 leaves it open for another request.
            if (it.size < (viewModel?.defaultPageSize ?: 20)) {
                LogUtils.e("Factory", "onRefreshing = ${viewModel?.onRefreshing}")
                factoryAdapter.loadMoreEnd(true)
            } else {
                LogUtils.e("Factory", "current = ${viewModel?.currentPage}")
                factoryAdapter.loadMoreComplete()
            }
            // Once the adapter reports at least 9 items, a 38dp bottom margin is set on the
            // refresh layout, and showMiniProgramBtn is set to the same result.
            val needShowBtn = factoryAdapter.itemCount >= 9
            if (needShowBtn) {
                val layoutParams = binding.refresh.layoutParams as CoordinatorLayout.LayoutParams
                layoutParams.bottomMargin = ConvertUtils.dp2px(38f)
            }
            viewModel?.showMiniProgramBtn?.set(needShowBtn)

        }
        viewModel?.strengthFactories?.observe(this) {
            factoryStrengthAdapter?.setNewData(it)
        }
        viewModel?.brandFactories?.observe(this) {
            factoryRepresentativeAdapter.setDate(it)
            // The brand carousel starts scrolling only with three or more items.
            if (it.size >= 3) {
                binding.representativeFactoryRecycler.start()
            }
        }
        // imgList is replaced by the entity list, and the banner gets each image path prefixed
        // with the fixed file host in the same order, keeping click positions aligned.
        viewModel?.bannerData?.observe(this) {
            imgList.clear()
            imgList.addAll(it)
            if (it.isNotEmpty()) {
                initAppBar()
                binding.banner.setDatas(it.map {
                    "http://fileservers.example${it.image}"
                })
            } else {
                // With no banners, the app bar turns white and the toolbar is put straight into
                // its collapsed styling. This branch checks USER_TYPE rather than the
                // isManufactureZp flag.
                binding.appBar.setBackgroundColor(Color.WHITE)
                if (USER_TYPE.isManufacture()) {
                    binding.titleNameText.visibility = VISIBLE
                    binding.titleText.visibility = INVISIBLE
                } else {
                    binding.tvSearchZp.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.ToolbarLineColor))
                    binding.backBtn.setColorFilter(ContextCompat.getColor(requireContext(), R.color.fontColorPrimary))
                    binding.titleZp.setColorFilter(ContextCompat.getColor(requireContext(), R.color.fontColorPrimary))
                    binding.banner.setDatas(listOf<String>())
                }
            }
        }

        // Rebuilds both parallel lists from scratch. isLeastJoinEmpty is true when leastJoin
        // currently has items, and isLeastListEmpty when the emitted auth list has items. The join
        // tab always comes before the auth tab; with only auth data, the auth tab lands at index
        // 0.
        viewModel?.leastAuth?.observe(this) {
            val isLeastJoinEmpty = viewModel?.leastJoin?.value?.isNotEmpty() == true
            val isLeastListEmpty = it != null && it.isNotEmpty()
            titles.clear()
            fragments.clear()
            binding.latelyLayout.visibility = if (isLeastJoinEmpty || isLeastListEmpty) VISIBLE else GONE
            if (isLeastJoinEmpty && isLeastListEmpty) {
                titles.add("最新会员工厂")
                titles.add("最新认证工厂")
                fragments.add(LatelyFragment.newInstance(ManufactureViewModel.TYPE_LEAST_JOIN))
                fragments.add(LatelyFragment.newInstance(ManufactureViewModel.TYPE_LEAST_AUTH))
            } else {
                if(isLeastJoinEmpty){
                    titles.add("最新会员工厂")
                    fragments.add(LatelyFragment.newInstance(ManufactureViewModel.TYPE_LEAST_JOIN))
                }
                if(isLeastListEmpty){
                    titles.add("最新认证工厂")
                    fragments.add(LatelyFragment.newInstance(ManufactureViewModel.TYPE_LEAST_AUTH))
                }
            }
            // The tabs are built only when at least one list has data; otherwise the section stays
            // hidden.
            if (isLeastJoinEmpty||isLeastListEmpty)  initTabLayout()
        }
    }

    /**
     * All three lists open factory detail for a click on mf_root_layout, passing -1 when userId is
     * null.
     */
    private fun initRecycler() {
        factoryStrengthAdapter = FactoryStrengthAdapter(binding.strengthFactoryRecycler, mutableListOf())
        binding.strengthFactoryRecycler.adapter = factoryStrengthAdapter
        factoryStrengthAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as FactoryData
            if (view.id == R.id.mf_root_layout) {
                ArouterCenter.launchFactoryDetail(item.userId ?: -1)
            }
        }
        factoryRepresentativeAdapter = FactoryRepresentativeAdapter(requireContext(), mutableListOf()) {
            ArouterCenter.launchFactoryDetail(it.userId ?: -1)
        }
        binding.representativeFactoryRecycler.apply {
            setHasFixedSize(true)
            adapter = factoryRepresentativeAdapter
        }
        factoryAdapter = FactoryAdapter(mutableListOf())
        factoryAdapter.setLoadMoreView(CustomLoadMoreView())
        // Load-more does not change currentPage itself; the listEvent observer advances it after
        // each appended page.
        factoryAdapter.setOnLoadMoreListener({
            viewModel?.list(viewModel?.defaultPageSize ?: 20, true)
        }, binding.factoryRecycler)
        emptyView = CustomerErrorView(context)
        binding.factoryRecycler.apply {
            setHasFixedSize(true)
            adapter = factoryAdapter
        }
        factoryAdapter.setOnItemChildClickListener { _, view, position ->
            LogUtils.e("factoryAdapter", "factoryAdapter")
            val item = factoryAdapter.data[position]
            if (view.id == R.id.mf_root_layout) {
                ArouterCenter.launchFactoryDetail(item.userId ?: -1)
            }
        }
    }
    //报存最新加入会员的工厂列表
    private fun initTabLayout() {
        binding.latelyTb.apply {
            titles.forEach {
                addTab(newTab().setText(it))
            }
        }
        binding.latelyVp.apply {
            offscreenPageLimit = 2
            adapter = BaseFragmentAdapter(childFragmentManager, fragments, titles)
        }
        binding.latelyTb.setupWithViewPager(binding.latelyVp)

        binding.latelyTb.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                binding.latelyVp.resetHeight(tab?.position ?: 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        val isLeastJoinEmpty = viewModel?.leastJoin?.value?.isNotEmpty() == true
        val isLeastListEmpty = viewModel?.leastAuth?.value?.isNotEmpty() == true
        // Data is pushed into the LatelyFragment instances by index. With both lists present,
        // index 0 gets join data and index 1 gets auth data.
        if(isLeastJoinEmpty && isLeastListEmpty){
                (fragments[0] as LatelyFragment).setDate(viewModel?.leastJoin?.value ?: mutableListOf())
                (fragments[1] as LatelyFragment).setDate(viewModel?.leastAuth?.value ?: mutableListOf())
           }else {
            // With a single list, only one fragment exists, so that list goes to index 0.
            if(isLeastJoinEmpty){
                (fragments[0] as LatelyFragment).setDate(viewModel?.leastJoin?.value ?: mutableListOf())
            }
            if(isLeastListEmpty){
                (fragments[0] as LatelyFragment).setDate(viewModel?.leastAuth?.value ?: mutableListOf())
            }
        }

    }
}
