/*
 * Shows a two-column staggered grid of parts search results, either as a brand special page or as
 * a curated source page, depending on the "type" value in the intent's "bundle" extra. initData
 * sets the header and seeds viewModel.reqSearch, and initView builds the grid, locks the drawer
 * and puts two filter fragments into the right-hand drawer pager. Every filter change edits
 * reqSearch and then calls onRefresh, which restarts at page 1 and reissues carbrand and search.
 * This covers the preference toggle, pull-to-refresh, and the public
 * reset/researchWithCategory/researchWithCarBrand callbacks. Results arrive through
 * productEsResultListEvent, whose observer replaces or appends adapter data, advances currentPage
 * and redraws the toolbar chips.
 */
package com.obladex.manufacture.ui.parts

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.base.BaseActivity
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.utils.status.StatusBarUtils
import com.obladex.manufacture.BR
import com.obladex.manufacture.R
import com.obladex.manufacture.databinding.MfPartsSpecialActivityBinding
import com.obladex.res.widget.CustomViewPager
import com.obladex.res.widget.CustomerErrorView
import java.util.concurrent.TimeUnit

class PartsSpecialActivity : BaseActivity<MfPartsSpecialActivityBinding, PartsViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.mf_parts_special_activity
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * The base bar setup runs first, and then the status bar color is replaced with
     * cl_transparent.
     */
    override fun initBarColor() {
        super.initBarColor()
        BarUtils.setStatusBarColor(
            this,
            ColorUtils.getColor(R.color.cl_transparent),
            true
        )
    }

    companion object {
        /**
         * These are the values read from the "type" key, and any other value skips both header
         * branches in initData.
         */
        const val TYPE_BRAND = 1
        const val TYPE_SOURCE = 2
    }

    private var mAdapter: PartsGridAdapter? = null

    override fun initData() {
        super.initData()
        // The elvis fallback applies only when the bundle itself is absent; a bundle without a
        // "type" key yields 0 from getInt, so neither TYPE_BRAND nor TYPE_SOURCE setup runs.
        pageType = intent.getBundleExtra("bundle")?.getInt("type") ?: TYPE_BRAND
        if (pageType == TYPE_BRAND) {
            binding.coverImg.setBackgroundResource(R.mipmap.bg_pinpaizhuanchang_nor)
            binding.toolbarLayout.setContentScrimResource(R.drawable.common_toolbar_gradient_bg)
            val bundle = intent.getBundleExtra("bundle")
            bundle?.run {
                // "brand_name" filters the search request, while "name" only fills the title
                // format string; both default to an empty string when missing.
                viewModel.reqSearch.brandName = bundle.getString("brand_name", "")
                binding.titleNameText.text = String.format(getString(R.string.mf_title_special_brand), bundle.getString("name", ""))
            }

        }
        if (pageType == TYPE_SOURCE) {
            binding.titleNameText.setText(R.string.mf_title_special_source)
            binding.coverImg.setBackgroundResource(R.mipmap.bg_jingxuanhuoyuan_nor)
            binding.toolbarLayout.setContentScrimResource(R.drawable.mf_source_recommend_bg)
            // The source page seeds the request with isFindPlantSystem 1 and sortType 7 before the
            // first search is sent.
            viewModel.reqSearch.isFindPlantSystem = 1
            viewModel.reqSearch.sortType = 7
        }
    }

    override fun initView() {
        super.initView()
        StatusBarUtils().initToolBar(this, binding.root.findViewById<Toolbar>(R.id.tool_bar))
        StatusBarUtils().setLightStatusBar(this, false)
        initRecycler()
        initDrawerLayout()
        initRight()
    }

    override fun initRefresh() {
        // The false last argument asks for a real refresh rather than animation only, so the
        // listener registered next is what issues the first load.
        binding.refresh.autoRefresh(0, 100, 1.0f, false)
        binding.refresh.setOnRefreshListener {
            onRefresh()
        }
    }

    private fun onRefresh() {
        // The refreshing flag tells the result observer to replace the list instead of appending,
        // and resetting currentPage to 1 restarts paging from the first page.
        viewModel.refreshing = true
        viewModel.reqSearch.currentPage = 1
        viewModel.carbrand()
        viewModel.search()
    }


    override fun initListener() {
        super.initListener()
        binding.toolbarCloseBtn.setOnClickListener {
            finish()
        }

        binding.llYh.setOnClickListener {
            // The checkmark's visibility is the toggle state: making it visible switches
            // productDataEnum to 3, and hiding it switches back to 1. The observer later redraws
            // the checkmark from productDataEnum == 3.
            if (binding.cb.visibility != View.VISIBLE) {
                updateCb(true)
                viewModel.reqSearch?.productDataEnum = 3
            } else {
                updateCb(false)
                viewModel.reqSearch.productDataEnum = 1
            }
            onRefresh()
        }
        binding.llSort.run {
            // throttleFirst ignores repeat taps within 3 seconds; page 1 of the drawer pager is
            // the TYPE_PARTS filter fragment added in initRight.
            this.clicks()
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe {
                    binding.dl.openDrawer(GravityCompat.END)
                    vp.currentItem = 1
                }
        }
        binding.llBrand.run {
            // Page 0 of the drawer pager is the TYPE_BRAND filter fragment, so this chip opens the
            // drawer straight onto brand selection.
            this.clicks()
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe {
                    binding.dl.openDrawer(GravityCompat.END)
                    vp.currentItem = 0
                }
        }

    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.openDrawLayoutEvent.observe(this, Observer {
            // The event opens the end drawer on true and closes it on false; a null value would
            // throw at the non-null assertion.
            if (it!!) {
                binding.dl.openDrawer(GravityCompat.END)
            } else {
                binding.dl.closeDrawer(GravityCompat.END)
            }
        })
        // For example, a refresh that returns 20 items with isNet true replaces the list, moves
        // currentPage from 1 to 2 and calls loadMoreComplete. A later non-refresh load of 12 items
        // appends them, moves to page 3 and calls loadMoreEnd.
        viewModel.productEsResultListEvent.observe(this) { it ->
            updateCb(
                viewModel.reqSearch.productDataEnum == 3
            )
            if (viewModel.reqSearch.currentPage == 1) {
                // The brand chip is redrawn only for first-page results, so appending later pages
                // does not touch it.
                updateCar(!viewModel.carName.isNullOrBlank())
            }
            it?.apply {
                // An empty result clears the grid only on page 1; an empty later page keeps the
                // items already shown.
                if (it.size == 0) {
                    if (viewModel.reqSearch.currentPage == 1) {
                        mAdapter?.setNewData(ArrayList())
                    }
                } else {
                    if (viewModel.refreshing) {
                        // While refreshing, the page advances only when isNet is true, whereas
                        // appended pages always advance.
                        if (viewModel.isNet) {
                            viewModel.reqSearch.currentPage++
                        }
                        mAdapter?.setNewData(it)
                    } else if (!viewModel.refreshing) {
                        viewModel.reqSearch.currentPage++
                        mAdapter?.addData(it)
                    }
                }
                // Fewer than 20 items is taken as the last page, and passing refreshing as the
                // argument hides the end-of-list footer after a refresh.
                if (it.size < 20) {
                    mAdapter?.loadMoreEnd(viewModel.refreshing)
                } else {
                    mAdapter?.loadMoreComplete()
                }
            }
            val data = mAdapter?.data
            // The empty-state view is attached only after viewModel.inited is set, so an empty
            // grid before that shows no error text.
            if (data.isNullOrEmpty() && viewModel.inited) {
                mAdapter?.let {
                    val errorView = CustomerErrorView(this)
                    errorView.setTvError(R.string.mf_search_empty)
                    it.setEmptyView(errorView)
                }
            }
            if (!it.isNullOrEmpty() || viewModel.inited) {
                viewModel.dismissDialog()
            }
        }
        // Ends both the loading dialog and the pull-to-refresh spinner whenever the view model
        // reports a finished task.
        viewModel?.finishTaskEvent?.observe(this, Observer<Boolean> {
            dismissDialog()
            binding.refresh.finishRefresh()
        })
    }

    private var pageType: Int = TYPE_BRAND


    /**
     * On API 23 and above a whole text appearance is applied, and below that only the color and a
     * fake-bold paint flag are set, because setTextAppearance(int) needs API 23.
     */
    private fun updateSort(select: Boolean) {
        binding.ivSort.backgroundTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    if (select) R.color.colorPrimary else R.color.fontColorPrimary
                )
            )
        if (Build.VERSION.SDK_INT >= 23) {
            binding.tvSort.setTextAppearance(
                if (select) {
                    R.style.TextAppearance_T12_Medium_colorPrimary
                } else {
                    R.style.TextAppearance_T12
                }
            )
        } else {
            binding.tvSort.setTextColor(
                ColorUtils.getColor(
                    if (select) R.color.colorPrimary else R.color.fontColorPrimary
                )
            )
            binding.tvSort.paint.isFakeBoldText = select
        }
    }

    private fun updateCar(flag: Boolean) {
        if (!flag) {
            // Level 1 and level 2 pick the unselected and selected states of the brand icon
            // drawable; without a car name the label falls back to the default text.
            binding.ivBrand.drawable.level = 1
            binding.tvBrand.text = "汽车品牌"
        } else {
            binding.ivBrand.drawable.level = 2
            binding.tvBrand.text = viewModel?.carName
        }
        if (Build.VERSION.SDK_INT >= 23) {
            binding.tvBrand.setTextAppearance(
                if (flag) R.style.TextAppearance_T12_Medium_colorPrimary
                else
                    R.style.TextAppearance_T12
            )
        } else {
            binding.tvBrand.setTextColor(
                ColorUtils.getColor(
                    if (flag) R.color.colorPrimary
                    else
                        R.color.fontColorPrimary
                )
            )
            binding.tvBrand.paint.isFakeBoldText = flag
        }
    }

    private fun updateCb(flag: Boolean) {
        // INVISIBLE rather than GONE keeps the checkmark's space, so the row does not shift when
        // it is toggled.
        binding.cb.visibility = if (flag) View.VISIBLE else View.INVISIBLE
        if (Build.VERSION.SDK_INT >= 23) {
            binding.tvNeed.setTextAppearance(
                if (flag) R.style.TextAppearance_T12_Medium_colorPrimary
                else
                    R.style.TextAppearance_T12
            )
        } else {
            binding.tvNeed.setTextColor(
                ColorUtils.getColor(
                    if (flag) R.color.colorPrimary
                    else
                        R.color.fontColorPrimary
                )
            )
            binding.tvNeed.paint.isFakeBoldText = flag

        }
    }


    private fun initRecycler() {
        mAdapter = PartsGridAdapter(
            ArrayList()
        )
        mAdapter?.run {
            // Load-more calls search without resetting the page, and relies on currentPage having
            // been advanced by the result observer.
            setOnLoadMoreListener({
                viewModel.search()
            }, binding.recycler)
            setOnItemChildClickListener { adapter, view, position ->
                adapter as PartsGridAdapter
                when (view.id) {
                    R.id.mf_root_layout -> {
                        // Missing ids fall back to -1L, and the model id is taken from the first
                        // positionsList entry, if there is one.
                        val goodsId = adapter.data[position].id ?: -1L
                        val sellerUserId = adapter.data[position].sellerUserId ?: -1L
                        val modelId = adapter.data[position].positionsList?.firstOrNull()?.id ?: -1L
                        val qualityType = adapter.data[position].activeId ?: -1L
                        ArouterCenter.launchProductDetail(
                            goodsId, modelId, sellerUserId, qualityType
                        )
                    }
                    R.id.mf_name_text -> {
                        val sellerUserId = adapter.data[position].sellerUserId ?: -1L
                        ArouterCenter.launchFactoryDetail(sellerUserId)
                    }
                }
            }
        }

        // A vertical grid with two columns.
        val lm = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        with(binding.recycler) {
            layoutManager = lm
            adapter = mAdapter
        }

    }

    private fun initDrawerLayout() {
        // Locked closed means a swipe cannot open the drawer, while the programmatic openDrawer
        // calls from the chips and openDrawLayoutEvent still work.
        binding.dl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding.dl.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerStateChanged(newState: Int) {
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

            }

            override fun onDrawerClosed(drawerView: View) {
            }

            override fun onDrawerOpened(drawerView: View) {

            }
        })

    }

    private val fragments = mutableListOf<Fragment>()

    private lateinit var vp: CustomViewPager

    private fun initRight() {
        vp = findViewById<CustomViewPager>(R.id.vp)
        vp.setCanScroll(false)
        fragments.clear()
        // The order matters: index 0 is brand and index 1 is parts, and the llBrand and llSort
        // click handlers select these indices.
        fragments.add(PartsFilterFragment.newInstance(PartsFilterFragment.TYPE_BRAND))
        fragments.add(PartsFilterFragment.newInstance(PartsFilterFragment.TYPE_PARTS))
        vp.adapter = RightFragmentAdapter(supportFragmentManager, fragments)
        vp.currentItem = 0
        // A limit of 2 keeps both filter fragments alive while the drawer switches between them.
        vp.offscreenPageLimit = 2

    }

    /**
     * The adapter serves fragments by index from the list it is given, which here is the
     * activity's own fragments list.
     */
    class RightFragmentAdapter(fm: FragmentManager, var fragments: List<Fragment>) :
        FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }

    /**
     * TYPE_PARTS clears the category and restores the sort chip, and TYPE_BRAND clears oemBrand
     * and carName, so the next first-page result redraws the brand chip as unselected. Any other
     * value only refreshes.
     */
    fun reset(filterType: Int) {
        //分组重置
        if (filterType == PartsFilterFragment.TYPE_PARTS) {
            viewModel?.reqSearch?.categoryName = null
            updateSort(false)
            binding.tvSort.text = "筛选"
        }
        //品牌重置
        if (filterType == PartsFilterFragment.TYPE_BRAND) {
            viewModel?.reqSearch?.oemBrand = null
            viewModel.carName = null
        }
        onRefresh()

    }

    /**
     * A null or empty category removes the category filter and shows the chip as unselected with
     * its default label.
     */
    fun researchWithCategory(category: String?) {
        viewModel?.reqSearch?.categoryName = category
        updateSort(!category.isNullOrEmpty())
        binding.tvSort.text = if (category.isNullOrEmpty()) "筛选" else category
        onRefresh()
    }

    fun researchWithCarBrand(carBrand: String?) {
        // carName drives the brand chip label shown on first-page results, and oemBrand is the
        // value actually sent as the filter.
        viewModel.carName = carBrand
        viewModel?.reqSearch?.oemBrand = carBrand
        onRefresh()
    }

}
