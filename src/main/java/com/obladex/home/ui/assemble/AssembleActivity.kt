/*
 * Shows a paged list of group-buy products with a right-side filter drawer for car brand and
 * product category, backed by AssembleViewModel. Each filter change, pull-to-refresh or drawer
 * close goes through onRefresh, which resets paging to page 1 and asks the view model for the list
 * again. The view model's LiveData drives the UI: one result fills the product list and the
 * category choices, another fills the brand list, and a letter list drives the SideBar index.
 * Selected brand and category are kept on the view model, and each adapter's position field tracks
 * its single selected row.
 */
package com.obladex.home.ui.assemble

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obladex.base.base.BaseActivity
import com.obladex.base.dialog.ApplyStatusDialogUtil
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.popup.ReplaceOemPopup
import com.obladex.base.utils.status.StatusBarUtils
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.ActivityAssembleBinding
import com.obladex.home.entity.AssembleCarBrand
import com.obladex.home.entity.AssembleCarBrandItem
import com.obladex.home.ui.home.CategoryAdapter
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.side.SideBar
import com.obladex.res.widget.side.SortUtil
import java.util.concurrent.TimeUnit

class AssembleActivity : BaseActivity<ActivityAssembleBinding, AssembleViewModel>() {

    private lateinit var mAdapter: AssembleAdapter
    private lateinit var mCategoryAdapter: CategoryAdapter
    private lateinit var errorView: CustomerErrorView
    private lateinit var mBrandAdapter: AssembleBrandAdapter
    private var tvLetter: TextView? = null
    override var title: String = "拼团商品"
    private val sortUtil = SortUtil()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_assemble
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initBarColor() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_transparent), true)
    }

    override fun initData() {
        // The stored transaction type is used unless hiddenPrice() reports true, in which case it
        // is forced to 4 before being written into the request.
        var transactionType: Int = sp().getInt("transaction_type")
        val replaceState: Boolean = ApplyStatusDialogUtil().hiddenPrice()
        if (replaceState) {
            transactionType = 4
        }
        viewModel?.reqAssemble?.apply {
            this.transactionType = transactionType
        }
    }

    override fun initView() {
        StatusBarUtils().initToolBar(this, binding.toolbarLayout)
        // The floating letter label is looked up here because the brand-list scroll listener and
        // the letter-list observer both show, hide or update it through this nullable field.
        tvLetter = findViewById(R.id.letter_text)
        super.initView()
        initDrawerLayout()
    }

    override fun initRefresh() {
        // Starts a refresh as soon as the screen opens. The listener below sends every
        // pull-to-refresh through onRefresh, so the first page is requested the same way each
        // time.
        findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh(0, 100, 1f, false)
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener { onRefresh() }
    }

    private fun onRefresh() {
        // Any load-more still pending is marked complete before the new request, and currentPage
        // goes back to 1. The refreshing flag then tells the list observer to replace the rows
        // rather than append them.
        mAdapter.loadMoreComplete()
        viewModel.reqAssemble.apply {
            currentPage = 1
        }
        viewModel.refreshing = true
        viewModel.findassemblelist()
    }

    override fun initListener() {
        // Reset clears both filters in the view model, clears the selected flag on whichever brand
        // row and category row is marked, and reloads. mBrandAdapter.position itself is left
        // unchanged here.
        findViewById<Button>(R.id.bt_reset).run {
            this?.setOnClickListener {
                viewModel.run {
                    trackScope = 1
                    scope.set("选择汽车品牌")
                    brand = null
                }
                //汽车品牌
                if (mBrandAdapter.position != -1) {
                    (mBrandAdapter.data[mBrandAdapter.position] as AssembleCarBrandItem).carBrand.selected =
                        false
                    mBrandAdapter.notifyItemChanged(mBrandAdapter.position)
                }
                //商品分类
                if (mCategoryAdapter.position != -1) {
                    mCategoryAdapter.data[mCategoryAdapter.position].selected = false
                    mCategoryAdapter.notifyItemChanged(mCategoryAdapter.position)
                }
                viewModel?.categoryName = ""
                mCategoryAdapter.position = -1
                // categoryName was just set to an empty string, so this always puts the category
                // placeholder label back.
                viewModel?.category?.set(if (viewModel?.categoryName?.isBlank() == true) "选择商品分类 " else viewModel?.categoryName)
                onRefresh()
            }
        }
        findViewById<Button>(R.id.bt_confirm).run {
            this?.setOnClickListener { findViewById<DrawerLayout>(R.id.dl).closeDrawer(GravityCompat.END) }
        }
        // The drawer is locked closed in initDrawerLayout, so a swipe cannot open it and this
        // button is the way in; openDrawer still works while the drawer is locked.
        findViewById<ImageView>(R.id.tv_confirm).setOnClickListener { findViewById<DrawerLayout>(R.id.dl).openDrawer(GravityCompat.END) }
        val view: View = binding.root.findViewById<ImageView>(R.id.back_top)
        // throttleFirst lets through at most one back-to-top click every 2 seconds, so repeated
        // taps do not restart the smooth scroll.
        view.clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
            binding.recycler.smoothScrollToPosition(0)
        }
    }

    override fun initAdapter() {
        mAdapter = AssembleAdapter(ArrayList()).apply {
            errorView = CustomerErrorView(this@AssembleActivity)
            //加载更多
            setLoadMoreView(CustomLoadMoreView())
            // Load-more calls findassemblelist without resetting currentPage, so it fetches the
            // page that the last successful result advanced to.
            setOnLoadMoreListener({
                viewModel.findassemblelist()
            }, this@AssembleActivity.findViewById<RecyclerView>(R.id.recycler))
        }
        findViewById<RecyclerView>(R.id.recycler)?.run {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.rl_root -> {
                    //商品详情
                    ArouterCenter.launchItemDetail(mAdapter.data[position].id!!)
                }
                R.id.ll_drop -> {
                    // The replacement OEM popup opens only when the row has a non-empty list to
                    // show; otherwise the tap does nothing.
                    if (!mAdapter.data[position].replaceOemsList.isNullOrEmpty()) {
                        ReplaceOemPopup(
                            this,
                            mAdapter.data[position].replaceOemsList ?: ArrayList()
                        ).showPopupWindow(view)
                    }
                }
                else -> {

                }
            }
        }

        mBrandAdapter = AssembleBrandAdapter(ArrayList())
        mCategoryAdapter = CategoryAdapter(ArrayList())

        findViewById<RecyclerView>(R.id.rv_car)?.run {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mBrandAdapter
        }
        findViewById<RecyclerView>(R.id.rv_category).run {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mCategoryAdapter
        }
        //汽车品牌
        mBrandAdapter.setOnItemChildClickListener { adapter, view, position ->
            val carBrand: AssembleCarBrandItem? = mBrandAdapter.data[position] as? AssembleCarBrandItem
            carBrand?.carBrand?.let { it.selected = !it.selected }
            if (carBrand?.carBrand?.selected == true) {
                val brandName: String = carBrand!!.carBrand.brandName!!
                viewModel.brand = brandName
            } else {
                viewModel.brand = null
            }
            //只能选择一个
            if (mBrandAdapter.position != -1 && mBrandAdapter.position != position) {
                val entity1: AssembleCarBrand? =
                    (mBrandAdapter.data[mBrandAdapter.position] as? AssembleCarBrandItem)?.carBrand
                entity1?.selected = false
                mBrandAdapter.notifyItemChanged(mBrandAdapter.position)
            }
            mBrandAdapter.notifyItemChanged(position)
            mBrandAdapter.position = position
            viewModel.trackScope = 2
            onRefresh()
        }
        //商品分类
        mCategoryAdapter.setOnItemChildClickListener { adapter, view, position ->
            mCategoryAdapter.data[position].let { it.selected = !it.selected!! }
            if (mCategoryAdapter.data[position].selected == true) {
                viewModel?.categoryName = mCategoryAdapter.data[position].categoryName ?: ""
            } else {
                viewModel?.categoryName = ""
            }
            mCategoryAdapter.notifyItemChanged(position)
            if (mCategoryAdapter.position != -1) {
                if (mCategoryAdapter.position != position) {
                    //只能选择一个
                    mCategoryAdapter.data[mCategoryAdapter.position].selected = false
                    mCategoryAdapter.notifyItemChanged(mCategoryAdapter.position)
                }
            }
            mCategoryAdapter.position = position
            viewModel.trackScope = 2
            onRefresh()
        }

        // While the brand list scrolls, SortUtil updates the floating letter label for the rows
        // now in view.
        findViewById<RecyclerView>(R.id.rv_car)?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                sortUtil.onScrolled(recyclerView, tvLetter, tvLetter)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })

    }

    private fun initDrawerLayout() {
        // The lock stops edge swipes from opening the filter drawer; it is only opened from the
        // filter button.
        findViewById<DrawerLayout>(R.id.dl).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        findViewById<DrawerLayout>(R.id.dl).addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                //刷新筛选项的显示文字
                viewModel?.scope?.set(if (viewModel?.brand.isNullOrBlank()) "选择汽车品牌" else viewModel?.brand)
                viewModel?.category?.set(if (viewModel?.categoryName?.isBlank() == true) "选择商品分类 " else viewModel?.categoryName)
            }

            override fun onDrawerOpened(drawerView: View) {

            }

            override fun onDrawerClosed(drawerView: View) {
                // Closing the drawer, including through the confirm button, reloads page 1 with
                // the current filters.
                onRefresh()
            }

            override fun onDrawerStateChanged(newState: Int) {

            }
        })
    }

    override fun initViewObservable() {
        viewModel.letterList.observe(this, androidx.lifecycle.Observer {
            // An empty letter index clears the product list and the SideBar, hides the letter
            // label and shows the error view. A non-empty index rebuilds the SideBar, and picking
            // a letter scrolls the brand list through SortUtil.
            if (it.isNullOrEmpty()) {
                mAdapter.setNewData(ArrayList())
                findViewById<SideBar>(R.id.sb).reset(ArrayList<String>())
                tvLetter?.visibility = View.GONE
                mAdapter.setEmptyView(errorView)
            } else {
                findViewById<SideBar>(R.id.sb).reset(it)
                tvLetter?.visibility = View.VISIBLE
                findViewById<SideBar>(R.id.sb).setOnLetterChangedListener { position: Int, s: String ->
                    sortUtil.onChange(
                        position,
                        s,
                        findViewById<RecyclerView>(R.id.rv_car)
                    )
                }

                mAdapter.setEmptyView(errorView)
            }
        })
        //字母排序
        viewModel.itemsEvent.observe(this, Observer {
            // With no brands, the selected position is cleared so that Reset does not index into
            // an empty list. SortUtil gets the same beans and map that the adapter shows, so
            // letter jumps match the visible rows.
            if (it.sortBeans.isNullOrEmpty()) mBrandAdapter.position = -1
            sortUtil.setDatas(it.sortBeans, it.map)
            mBrandAdapter.setNewData(it.sortBeans)
        })
        viewModel.finishTaskEvent.observe(this, androidx.lifecycle.Observer {
            findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        })
        viewModel.assembleListEntityEvent.observe(this, androidx.lifecycle.Observer { it ->
            it?.run {
                // Paging example: after onRefresh, currentPage is 1. A full page of 20 replaces
                // the rows and moves currentPage to 2, and load-more stays enabled. A later page
                // of 12 is appended, moves currentPage to 3 and ends load-more because it holds
                // fewer than 20 items. An empty page clears the rows only when it is page 1.
                productEsResult?.let { list ->
                    if (list.size == 0) {
                        if (viewModel.reqAssemble.currentPage == 1) {
                            mAdapter.setNewData(ArrayList())
                        }
                        mAdapter.setEmptyView(errorView)
                    } else when {
                        viewModel.refreshing -> {
                            viewModel.reqAssemble.currentPage++
                            mAdapter.setNewData(list)
                        }
                        !viewModel.refreshing -> {
                            viewModel.reqAssemble.currentPage++
                            mAdapter.addData(list)
                        }
                    }
                    if (list.size < 20) mAdapter.loadMoreEnd(viewModel.refreshing) else mAdapter.loadMoreComplete()
                }
            }
            if (it.productEsResult.isNullOrEmpty() || it == null) {
                if (viewModel.refreshing) {
                    mAdapter.data.clear()
                    mAdapter.notifyDataSetChanged()
                }
                mAdapter.setEmptyView(errorView)
            }
            // The category list is rebuilt on every result. Any entry whose name matches the
            // current categoryName is marked selected and becomes the adapter position, so the
            // filter choice survives the reload. If several entries match, the last one wins.
            if (it.categoryNameList.isNullOrEmpty()) {
                mCategoryAdapter.position = -1
            } else {
                mCategoryAdapter.position = -1
                it.categoryNameList?.forEachIndexed { index, entity ->
                    if (entity.categoryName == viewModel.categoryName) {
                        entity.selected = true
                        mCategoryAdapter.position = index
                    }
                }
            }
            mCategoryAdapter.setNewData(it.categoryNameList)
        })
        // The checkbox simply mirrors whatever boolean the view model posts on isScopeAllEvent.
        viewModel.isScopeAllEvent.observe(this, Observer {
            findViewById<CheckBox>(R.id.cb).isChecked = it
        })
    }

}
