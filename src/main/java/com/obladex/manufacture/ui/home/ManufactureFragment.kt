/*
 * Builds the manufacturer home screen from several independent view-model requests. onRefresh
 * resets paging and fires all of them, and initViewObservable sends each result to its banner,
 * adapter or text view. A banner click is looked up in bannerList or sourceBannerList; the
 * observers refill these in the same order as the images they give the banners, so a click
 * position points at the right entity. The factory list pages through viewModel.currentPage, which
 * onRefresh sets to 1 and the list observer moves forward. The brand grid shows one page of the
 * full brand list at a time, chosen by brandPage. Most taps check login first and open the login
 * page otherwise.
 */
package com.obladex.manufacture.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.youth.banner.indicator.CircleIndicator
import com.obladex.base.base.BaseFragment
import com.obladex.base.entity.BannerEntity
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.popup.NoticePopup
import com.obladex.base.utils.BannerImageAdapter
import com.obladex.base.utils.share.ShareUtils
import com.obladex.base.utils.status.StatusBarUtils
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.manufacture.BR
import com.obladex.manufacture.R
import com.obladex.manufacture.databinding.MfHomeFragmentBinding
import com.obladex.manufacture.entity.SelectBrand
import com.obladex.manufacture.ui.ManufactureMainActivity
import com.obladex.manufacture.ui.ManufactureZPActivity
import com.obladex.manufacture.ui.factory.FactoryAdapter
import com.obladex.manufacture.ui.join.JoinManufactureActivity
import com.obladex.manufacture.ui.parts.PartsActivity
import com.obladex.manufacture.ui.parts.PartsAdapter
import com.obladex.manufacture.utils.manufactureBannerClickEvent
import com.obladex.manufacture.utils.manufactureNoticeClickEvent

/**
 * 厂家专区首页: banners, the recommended categories, the selected brands (four a page), the
 * counters and the factories of the province, paged. isManufactureZp: opened from the buyer's app
 * (ManufactureZPActivity) rather than as a manufacturer's home.
 */
class ManufactureFragment : BaseFragment<MfHomeFragmentBinding, ManufactureViewModel>() {

    private lateinit var factoryAdapter: FactoryAdapter
    private lateinit var brandAdapter: SelectedBrandAdapter
    private lateinit var partsAdapter: PartsAdapter
    /**
     * Holds the entities behind binding.banner. The click listener indexes it by banner position,
     * so it must be refilled together with setDatas.
     */
    private val bannerList = mutableListOf<BannerEntity>()
    /**
     * Holds the entities behind partsSpecialSource, kept in step with its images for the same
     * reason.
     */
    private val sourceBannerList = mutableListOf<BannerEntity>()
    /**
     * The brand page on show, from 0 to brandRecommendsMaxPage − 1. It is reset to 0 whenever new
     * brands arrive.
     */
    private var brandPage = 0

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int =
        R.layout.mf_home_fragment

    override fun initVariableId(): Int = BR.viewModel

    override fun initView() {
        // is_zp is set by newInstance; without arguments the flag is false.
        binding.isManufactureZp = arguments?.getBoolean("is_zp") ?: false
        binding.factoryEmpty = false
        StatusBarUtils().initToolBar(requireActivity(), binding.toolBar)
        initBanner()
        super.initView()
    }

    private fun initBanner() {
        with(binding.banner) {
            // Every banner starts with an empty adapter, and the observers fill it later with
            // setDatas.
            setAdapter(BannerImageAdapter(listOf()))
            indicator = CircleIndicator(requireContext())
            setOnBannerListener { _, position ->
                manufactureBannerClickEvent(requireActivity(), bannerList[position])
            }
        }
        binding.partsSpecialSource.setAdapter(BannerImageAdapter(listOf()))
        binding.partsSpecialSource.setOnBannerListener { _, position ->
            manufactureBannerClickEvent(requireActivity(), sourceBannerList[position])
        }
        binding.manufactureJoinBtn.setAdapter(BannerImageAdapter(listOf()))
        // The join banner ignores the position, so any of its pages opens JoinManufactureActivity;
        // its entities are not kept.
        binding.manufactureJoinBtn.setOnBannerListener { _, _ ->
            startActivity(Intent(requireContext(), JoinManufactureActivity::class.java))
        }
    }

    override fun initAdapter() {
        factoryAdapter = FactoryAdapter(mutableListOf())
        factoryAdapter.setLoadMoreView(CustomLoadMoreView())
        // Load-more requests the page in viewModel.currentPage, which the list observer has
        // already moved past the last page it received.
        factoryAdapter.setOnLoadMoreListener({ viewModel.list() }, binding.manufactureRecycler)
        binding.manufactureRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.manufactureRecycler.adapter = factoryAdapter
        factoryAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.mf_root_layout) {
                // A factory with no userId is opened with -1.
                ArouterCenter.launchFactoryDetail(factoryAdapter.data[position].userId ?: -1)
            }
        }

        brandAdapter = SelectedBrandAdapter(mutableListOf())
        binding.brandRecycler.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.brandRecycler.adapter = brandAdapter
        brandAdapter.setOnItemChildClickListener { _, _, position ->
            val brand = brandAdapter.data[position]
            // A brand search carries only the brand name, so an entry without a brand searches
            // with an empty name.
            if (!viewModel.isLogin()) ArouterCenter.launchLogin(-1)
            else ArouterCenter.launchMFSearchResult(-1L, null, brandName = brand.brand?.name ?: "", searchType = 0, type = 1)
        }

        partsAdapter = PartsAdapter(requireContext(), mutableListOf()) {
            if (!viewModel.isLogin()) ArouterCenter.launchLogin(-1)
            else ArouterCenter.launchMFSearchResult(-1L, null, categoryName = it.categoryName ?: "", searchType = 0, type = 1)
        }
        binding.partsRecycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.partsRecycler.adapter = partsAdapter
    }

    override fun initRefresh() {
        binding.refresh.setOnRefreshListener { onRefresh() }
        // Loads the screen once right away, without waiting for a pull.
        onRefresh()
    }

    private fun onRefresh() {
        // Page 1 tells the list observer to replace the factory list rather than append to it.
        viewModel.currentPage = 1
        viewModel.onRefreshing = true
        viewModel.myinfo()
        // The home banner is requested only when logged in; otherwise binding.banner keeps
        // whatever images it already had.
        if (viewModel.isLogin()) viewModel.homePageBanner(ManufactureViewModel.homeBannerFlag)
        viewModel.homePageBanner(ManufactureViewModel.sourceBannerFlag)
        viewModel.partsRecommend()
        viewModel.selectedBrand()
        viewModel.homeCount()
        viewModel.findNotice()
        viewModel.list()
    }

    override fun initListener() {
        binding.backBtn.setOnClickListener { requireActivity().finish() }
        binding.tvSearchW.setOnClickListener { search() }
        binding.tvSearchZp.setOnClickListener { search() }
        binding.mfMoreFactory.setOnClickListener {
            (activity as? ManufactureMainActivity)?.navigationScroll(1)
            (activity as? ManufactureZPActivity)?.navigationScroll(1)
        }
        binding.brandSwitchBtn.setOnClickListener {
            if (viewModel.brandRecommendsMaxPage > 0) {
                // Cycles through the pages: with a max page of 3, brandPage goes 0, 1, 2, 0. The
                // guard avoids a modulo by zero before any brands have arrived.
                brandPage = (brandPage + 1) % viewModel.brandRecommendsMaxPage
                showBrandPage()
            }
        }
        binding.partsLine.setOnClickListener {
            if (!viewModel.isLogin()) ArouterCenter.launchLogin(-1)
            else startActivity(Intent(requireContext(), PartsActivity::class.java))
        }
        binding.epcLine.setOnClickListener { ArouterCenter.launchEpc() }
        binding.miniprogramReq.setOnClickListener { ShareUtils.launchMiniProgram(requireActivity()) }
    }

    private fun search() {
        if (!viewModel.isLogin()) ArouterCenter.launchLogin(-1)
        else ArouterCenter.launchStoreCenterSearch(null, null, null, null, 1, 3)
    }

    private fun showBrandPage() {
        // Shows the brands whose page equals brandPage; with no brands loaded the grid is empty.
        brandAdapter.setNewData(viewModel.brandRecommendsAll?.filter { it.page == brandPage }?.toMutableList() ?: mutableListOf<SelectBrand>())
    }

    override fun initViewObservable() {
        // Stops the pull-to-refresh spinner when the view model reports its tasks as finished.
        viewModel.finishTaskEvent.observe(this) { binding.refresh.finishRefresh() }
        viewModel.bannerData.observe(this) {
            bannerList.clear()
            bannerList.addAll(it)
            binding.banner.setDatas(it.map { banner -> banner.image })
        }
        viewModel.sourceBannerData.observe(this) {
            sourceBannerList.clear()
            sourceBannerList.addAll(it)
            binding.partsSpecialSource.setDatas(it.map { banner -> banner.image })
        }
        viewModel.joinBannerData.observe(this) {
            binding.manufactureJoinBtn.setDatas(it.map { banner -> banner.image })
        }
        viewModel.partsRecommends.observe(this) { partsAdapter.setDate(it.toMutableList()) }
        viewModel.brandRecommends.observe(this) {
            // New brand data starts again at page 0, because the old index may be past the new
            // page count.
            brandPage = 0
            showBrandPage()
        }
        viewModel.homePartsCountEvent.observe(this) {
            // A null count is shown as 0.
            binding.epcText.text = "${it.epcPartsCount ?: 0}"
            binding.oeText.text = "${it.inquiryTograbasingleCount ?: 0}"
        }
        viewModel.noticeEvent.observe(this) { notice ->
            NoticePopup(requireContext(), notice.imgUrl, notice.jumpUrl) {
                manufactureNoticeClickEvent(requireActivity(), notice, it)
            }.showPopupWindow()
        }
        viewModel.listEvent.observe(this) {
            // currentPage is still the page that was just requested. A value of 1 means a refresh,
            // so the list is replaced and the empty state is set from this result.
            if (viewModel.currentPage == 1) {
                factoryAdapter.setNewData(it.toMutableList())
                binding.factoryEmpty = it.isEmpty()
            } else {
                factoryAdapter.addData(it)
            }
            // currentPage moves on only after a non-empty page. With a defaultPageSize of 10, a
            // page of 10 items leaves load-more open, while a page of 7 items, or an empty one,
            // ends it.
            if (it.isNotEmpty()) viewModel.currentPage++
            if (it.size < viewModel.defaultPageSize) factoryAdapter.loadMoreEnd(true) else factoryAdapter.loadMoreComplete()
        }
        // refreshEvent and refreshAll both rerun the whole refresh, including the first page of
        // factories.
        viewModel.refreshEvent.observe(this) { onRefresh() }
        viewModel.refreshAll.observe(this) { onRefresh() }
    }

    companion object {
        /**
         * The flag travels in the arguments Bundle, which Android restores when it recreates the
         * fragment.
         */
        fun newInstance(isManufactureZp: Boolean = false) = ManufactureFragment().apply {
            arguments = Bundle().apply { putBoolean("is_zp", isManufactureZp) }
        }
    }
}
