/*
 * Shows a paged, pull-to-refresh list of parts search results with a filter bar above it and a
 * right-hand drawer holding a brand filter page and a parts filter page. Every filter change
 * writes into viewModel.reqSearch and then calls onRefresh, which resets the page to 1 and asks
 * the view model for brands and results. Results come back through productEsResultListEvent, whose
 * observer replaces or appends adapter data and advances currentPage. Load-more calls search again
 * with that advanced page. finishTaskEvent stops the refresh animation.
 */
package com.obladex.manufacture.ui.parts

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.base.BaseActivity
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.utils.status.StatusBarUtils
import com.obladex.manufacture.BR
import com.obladex.manufacture.R
import com.obladex.manufacture.databinding.MfPartsActivityBinding
import com.obladex.manufacture.entity.ProductEsResult
import com.obladex.res.widget.CustomViewPager
import com.obladex.res.widget.CustomerErrorView
import java.util.concurrent.TimeUnit

class PartsActivity : BaseActivity<MfPartsActivityBinding, PartsViewModel>() {
    /**
     * Pager inside the drawer: index 0 is the brand filter and index 1 the parts filter, in the
     * order initRight adds them.
     */
    private lateinit var vp: CustomViewPager
    private val fragments = mutableListOf<Fragment>()
    private var mAdapter: PartsListAdapter? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.mf_parts_activity
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initBarColor() {
        super.initBarColor()
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_transparent), true)
    }

    override fun initTitle() {
        super.initTitle()
        val name = getString(R.string.mf_title_parts)
        setToolbarTitle(name)
    }

    override fun initView() {
        super.initView()
        StatusBarUtils().initToolBar(this, binding.root.findViewById(R.id.tool_bar))
        StatusBarUtils().setLightStatusBar(this, true)
        initRecycler()
        initDrawerLayout()
        initRight()
    }

    override fun initData() {
        super.initData()
        // A "category_name" extra preselects a category, puts it in the sort label and highlights
        // the sort button; with no bundle or an empty name nothing is preselected.
        val bundle = this.intent.getBundleExtra("bundle")
        if (bundle != null) {
            val categoryName = bundle.getString("category_name", "")
            updateSort(!categoryName.isNullOrEmpty())
            if (!categoryName.isNullOrEmpty()) {
                viewModel.reqSearch.categoryName = categoryName
                binding.tvSort.text = categoryName
            }
        }
        // These two fields are set on every start, whether or not a bundle was passed.
        viewModel.reqSearch.sortType = 1
        viewModel.reqSearch.isFindPlantSystem = null
    }

    override fun initRefresh() {
        binding.refresh.autoRefresh(0, 100, 1.0f, false)
        binding.refresh.setOnRefreshListener {
            onRefresh()
        }
    }

    private fun onRefresh() {
        // refreshing tells the result observer to replace the list rather than append to it.
        viewModel.refreshing = true
        viewModel.reqSearch.currentPage = 1
        viewModel.carbrand()
        viewModel.search()
    }

    override fun initListener() {
        super.initListener()

        binding.llYh.setOnClickListener {
            val cb = binding.cb

            // The check mark's visibility is the toggle state: showing it sets productDataEnum to
            // 3, hiding it sets 1, and either way the search restarts from page 1.
            if (cb.visibility != View.VISIBLE) {
                updateCb(true)
                viewModel.reqSearch?.productDataEnum = 3
            } else {
                updateCb(false)
                viewModel.reqSearch.productDataEnum = 1
            }
            onRefresh()
        }

        //筛选
        binding.llSort.clicks().throttleFirst(3, TimeUnit.SECONDS).subscribe {
            binding.dl.openDrawer(GravityCompat.END)
            vp.currentItem = 1
        }

        //汽车品牌
        binding.llBrand.clicks().throttleFirst(3, TimeUnit.SECONDS).subscribe {
            binding.dl.openDrawer(GravityCompat.END)
            vp.currentItem = 0
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()

        viewModel.openDrawLayoutEvent.observe(this, Observer { aBoolean ->
            if (aBoolean) {
                binding.dl.openDrawer(GravityCompat.END)
            } else {
                binding.dl.closeDrawer(GravityCompat.END)
            }
        })

        // Worked case: a refresh returns 20 items with isNet true, so currentPage goes 1 to 2, the
        // data is replaced, and because 20 is not below 20, loadMoreComplete lets paging continue.
        // A later non-refresh page of 7 items is appended, the page becomes 3, and loadMoreEnd
        // stops further loading. A null list skips the data and paging steps entirely.
        viewModel.productEsResultListEvent.observe(this) { list: MutableList<ProductEsResult>? ->
            val productDataEnum = viewModel.reqSearch.productDataEnum
            if (productDataEnum == 3) {
                updateCb(true)
            } else {
                updateCb(false)
            }
            //是否是汽车品牌
            if (viewModel.reqSearch.currentPage ==1)
                if (!viewModel.carName.isNullOrBlank()) {
                    updateCar(true)
                }else {
                    updateCar(false)
                }

            if (list != null)
                if (list.size == 0) {
                    // An empty first page clears old rows; an empty later page leaves the data as
                    // it is and only ends load-more below.
                    if (viewModel.reqSearch.currentPage == 1) {
                        mAdapter?.setNewData(ArrayList())
                    }
                } else if (viewModel.refreshing) {
                    // During a refresh the page only advances when isNet is true; otherwise the
                    // next load-more asks for the same page again.
                    if (viewModel.isNet)
                        viewModel.reqSearch.currentPage++
                    mAdapter?.setNewData(list)
                } else if (!viewModel.refreshing) {
                    viewModel.reqSearch.currentPage++
                    mAdapter?.addData(list)
                }

            if (list != null)
                if (list.size < 20) {//默认分页20条
                    mAdapter?.loadMoreEnd(viewModel.refreshing)
                } else {
                    mAdapter?.loadMoreComplete()
                }

            // The empty view is only attached once viewModel.inited is set and the adapter holds
            // no rows.
            if (mAdapter?.data.isNullOrEmpty() && viewModel.inited) {
                mAdapter?.apply {
                    setEmptyView(CustomerErrorView(this@PartsActivity).apply {
                        setTvError(R.string.mf_search_empty)
                    })
                }
            }
            // Reads as (non-null and non-empty) or inited, so an empty result before inited leaves
            // the dialog showing.
            if (list != null && list.isNotEmpty() || viewModel.inited)
                viewModel.dismissDialog()
        }
        viewModel?.finishTaskEvent?.observe(this, Observer {
            dismissDialog()
            binding.refresh.finishRefresh()
        })
    }

    /**
     * 是否激活排序: View,TextView
     */
    private fun updateSort(select: Boolean) {
        binding.ivSort.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this,
                if (select) R.color.colorPrimary else R.color.fontColorPrimary))

        // setTextAppearance(int) needs API 23, so older devices set the colour and fake bold
        // directly to imitate the two styles.
        if (Build.VERSION.SDK_INT < 23) {
            binding.tvSort.setTextColor(ColorUtils.getColor(
                    if (select) R.color.colorPrimary else R.color.fontColorPrimary))
            binding.tvSort.paint?.isFakeBoldText = select
        } else {
            binding.tvSort.setTextAppearance(if (select) R.style.TextAppearance_T12_Medium_colorPrimary else R.style.TextAppearance_T12)
        }
    }

    private fun updateCar(flag: Boolean) {
        if (!flag) {
            // Drawable level 2 marks a chosen brand and level 1 the default; the label shows
            // carName or the default text.
            binding.ivBrand.drawable.level = 1
            binding.tvBrand.text = "汽车品牌"
        } else {
            binding.ivBrand.drawable.level = 2
            binding.tvBrand.text = viewModel?.carName
        }

        if (Build.VERSION.SDK_INT < 23) {
            binding.tvBrand.setTextColor(ColorUtils.getColor(
                    if (flag) R.color.colorPrimary else R.color.fontColorPrimary))
            binding.tvBrand.paint.isFakeBoldText = flag
        } else {
            binding.tvBrand.setTextAppearance(if (flag) R.style.TextAppearance_T12_Medium_colorPrimary else R.style.TextAppearance_T12)
        }
    }

    /**
     * 是否显示选中标记: ImageView,TextView
     */
    private fun updateCb(flag: Boolean) {
        binding.cb.visibility = if (flag) View.VISIBLE else View.INVISIBLE
        if (Build.VERSION.SDK_INT < 23) {
            binding.tvNeed.setTextColor(ColorUtils.getColor(
                    if (flag) R.color.colorPrimary else R.color.fontColorPrimary))
            binding.tvNeed.paint.isFakeBoldText = flag
        } else {
            binding.tvNeed.setTextAppearance(if (flag) R.style.TextAppearance_T12_Medium_colorPrimary else R.style.TextAppearance_T12)
        }
    }

    private fun initRecycler() {
        mAdapter = PartsListAdapter(ArrayList()).apply {
            // Load-more calls search without resetting the page, relying on the observer having
            // already advanced currentPage.
            setOnLoadMoreListener({ viewModel.search() }, binding.recycler)

            setOnItemChildClickListener { baseQuickAdapter, view, i ->
                val adapter = baseQuickAdapter as PartsListAdapter
                when (view.id) {
                    R.id.mf_root_layout -> {
                        // Missing ids, a missing position list or a missing seller all fall back
                        // to -1 before the product detail is opened.
                        ArouterCenter.launchProductDetail(adapter.data[i].id
                                ?: -1, adapter.data[i].positionsList?.firstOrNull()?.id
                                ?: -1L, adapter.data[i].sellerUserId ?: -1, adapter.data[i].activeId
                                ?: -1)
                    }
                    // Tapping the name opens the seller's factory detail instead of the product.
                    R.id.mf_name_text ->
                        ArouterCenter.launchFactoryDetail(adapter.data[i].sellerUserId ?: -1)

                }
            }
        }

        binding.recycler.apply {
            val partsAdapter = mAdapter
            layoutManager = LinearLayoutManager(this@PartsActivity)
            adapter = partsAdapter
        }
    }

    /**
     * 与DrawerLayout相关初始化操作
     */
    private fun initDrawerLayout() {
        //设置右边抽屉，禁止手势打开
        binding.dl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        //监听抽屉滑动情况
        binding.dl.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

            }

            override fun onDrawerOpened(drawerView: View) {

            }

            override fun onDrawerClosed(drawerView: View) {

            }

            override fun onDrawerStateChanged(newState: Int) {

            }
        })
    }

    private fun initRight() {
        vp = findViewById(R.id.vp)
        vp.apply {
            setCanScroll(false)
            // Clearing first keeps the list at exactly two entries if this runs again.
            fragments.clear()
            fragments.add(PartsFilterFragment.newInstance(PartsFilterFragment.TYPE_BRAND))
            // The parts filter page gets whatever categoryName the request holds at this moment.
            fragments.add(PartsFilterFragment.newInstance(PartsFilterFragment.TYPE_PARTS, viewModel.reqSearch.categoryName))

            adapter = RightFragmentAdapter(supportFragmentManager, fragments)
            currentItem = 0
            // A limit of 2 keeps both filter pages alive while the other is shown.
            offscreenPageLimit = 2
        }

    }

    fun reset(filterType: Int) {
        // Only the two known filter types clear anything; any other value just refreshes with the
        // current filters.
        if (filterType == PartsFilterFragment.TYPE_PARTS) {
            viewModel.reqSearch.categoryName = null
            updateSort(false)
            binding.tvSort.text = "筛选"
        }
        if (filterType == PartsFilterFragment.TYPE_BRAND) {
            viewModel.reqSearch.oemBrand = null
            // Clearing carName makes the next first-page result reset the brand label to its
            // default.
            viewModel.carName = null
        }
        onRefresh()
    }

    fun researchWithCategory(category: String?) {
        viewModel.reqSearch.categoryName = category
        updateSort(!category.isNullOrEmpty())
        // A null or empty category clears the highlight and restores the default label.
        binding.tvSort.text = if (category.isNullOrEmpty()) "筛选" else category
        onRefresh()
    }

    fun researchWithCarBrand(carBrand: String?) {
        // The brand label is not set here; the result observer updates it from carName when the
        // first page arrives.
        viewModel.carName = carBrand
        viewModel.reqSearch.oemBrand = carBrand
        onRefresh()
    }

    /**
     * Hands out the prebuilt fragment instances by position, so page order matches the list order
     * built in initRight.
     */
    class RightFragmentAdapter constructor(fm: FragmentManager, var fragments: List<Fragment>) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }
}
