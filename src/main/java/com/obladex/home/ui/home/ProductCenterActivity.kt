/*
 * Shows a product screen whose main content is ProductCenterFragment, with an end-side drawer for
 * filtering by car brand and by category. Observers in initViewObservable fill the brand list, the
 * letter side bar and the category list, and open the drawer when openEvent fires. Taps on brands,
 * categories and the all row change the selection flags on adapter items and, together, the view
 * model's carBrandNames, categoryId, categoryNames and isAllCarBrand, so both stay in step.
 * Confirm copies that state into viewModel.event and posts it. Reset rebuilds the state from
 * scopeAll and scopeList.
 */
package com.obladex.home.ui.home

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseActivity
import com.obladex.base.entity.BrandItem
import com.obladex.base.entity.CarBrand
import com.obladex.base.ext._post
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.ActivityProductCenterBinding
import com.obladex.res.widget.side.SideBar
import com.obladex.res.widget.side.SortUtil

class ProductCenterActivity : BaseActivity<ActivityProductCenterBinding, ProductCenterViewModel>() {
    /**
     * These views are looked up in initView or initAdapter and stay null until then; the safe
     * calls let handlers run even if a view was not found.
     */
    private var rvBrand: RecyclerView? = null
    private var selectAll: ImageView? = null
    private var llAll: LinearLayout? = null
    private var tvLetter: TextView? = null
    private var llTin: LinearLayout? = null
    private var sb: SideBar? = null
    private var btReset: Button?=null
    private var btConfirm: Button?=null
    /**
     * Assigned in initAdapter; the click handlers and observers use it directly, so any of them
     * running before initAdapter throws UninitializedPropertyAccessException.
     */
    private lateinit var mBrandAdapter: BrandAdapter
    private lateinit var mCategoryAdapter: CategoryAdapter
    /**
     * Shared by the letter side bar and the brand list scroll listener; it receives the sorted
     * items in the itemsEvent observer.
     */
    private var sortUtil = SortUtil()
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_product_center
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initBarColor() {
        super.initBarColor()
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_transparent), true)
    }


    override fun initView() {
        btReset = findViewById(R.id.bt_reset)
        btConfirm = findViewById(R.id.bt_confirm)
        tvLetter = findViewById(R.id.letter_text)
        llTin = findViewById(R.id.ll_tin)
        sb = findViewById(R.id.sb)
        selectAll = findViewById(R.id.select_all)
        llAll = findViewById(R.id.ll_all)
        LogUtils.e("scopeAll", "scopeAll = ${viewModel?.scopeAll}")
        // selectAll's visibility is the only marker of the all-brands state on screen; llAll's
        // handler reads it to decide which way to toggle.
        selectAll?.visibility = if (viewModel.scopeAll) View.VISIBLE else View.GONE
        super.initView()
        initFrameLayout()
        initDrawerLayout()
    }

    override fun initListener() {
        btReset?.setOnClickListener {
            LogUtils.e("scopeAll", "scopeAll = ${viewModel?.scopeAll}")
            // Reset restores the scope: with scopeAll every brand becomes selected, otherwise only
            // brands whose name is in scopeList, e.g. scopeList {A, C} over brands A, B, C selects
            // A and C.
            if (viewModel.scopeAll) {
                mBrandAdapter.data.forEach {
                    (it as BrandItem).carBrand.selected = true
                }
            } else {
                mBrandAdapter.data.forEach {
                    (it as BrandItem).carBrand.selected =
                        (viewModel?.scopeList ?: mutableSetOf()).contains(it.carBrand.brandName)
                }
            }
            selectAll?.visibility = if (viewModel.scopeAll) View.VISIBLE else View.GONE
            mBrandAdapter.notifyDataSetChanged()
            // position is -1 until a category is tapped; otherwise the last tapped row is
            // deselected, while position keeps its value.
            if (mCategoryAdapter.position != -1) {
                mCategoryAdapter.data[mCategoryAdapter.position].selected = false
                mCategoryAdapter.notifyItemChanged(mCategoryAdapter.position)
            }
            // The view model state is rebuilt to match: carBrandNames becomes the contents of
            // scopeList and both category filters are emptied.
            viewModel?.isAllCarBrand = if (viewModel.scopeAll) 1 else 0
            viewModel?.carBrandNames?.clear()
            viewModel?.carBrandNames?.addAll(viewModel?.scopeList ?: mutableListOf())
            viewModel?.categoryId?.clear()
            viewModel?.categoryNames?.clear()
        }
        btConfirm?.setOnClickListener {
            // toMutableList gives the event its own lists, so later taps that edit the view
            // model's lists do not change a posted event. If event is null nothing is posted, but
            // the drawer still closes.
            viewModel?.event?.let {
                it.isAllCarBrand = viewModel?.isAllCarBrand ?: 0
                it.categoryId = viewModel?.categoryId?.toMutableList()
                it.categoryNames = viewModel?.categoryNames?.toMutableList()
                it.carBrandNames = viewModel?.carBrandNames?.toMutableList()
                it._post()
            }
            findViewById<DrawerLayout>(R.id.dl).closeDrawer(GravityCompat.END)
        }
    }

    override fun initData() {
        viewModel?.getScope()
        viewModel?.getlistbyposition()
        viewModel?.findallcarbrandorder()
    }

    override fun initAdapter() {
        rvBrand = findViewById<RecyclerView?>(R.id.rv_brand)
        val rvCategory = findViewById<RecyclerView>(R.id.rv_category)
        mBrandAdapter = BrandAdapter(mutableListOf())
        mCategoryAdapter = CategoryAdapter(mutableListOf())
        rvBrand?.let { rv ->
            rv.layoutManager = LinearLayoutManager(rv.context)
            rv.setHasFixedSize(true)
            rv.adapter = mBrandAdapter
        }
        rvCategory.layoutManager = LinearLayoutManager(rvCategory.context)
        rvCategory.setHasFixedSize(true)
        rvCategory.adapter = mCategoryAdapter
        // Toggling a brand keeps carBrandNames in step: a newly selected name is added, a
        // deselected one removed, and a null name is stored as an empty string. When the size
        // reaches a non-zero countAll, the all marker shows and isAllCarBrand becomes 1; e.g. with
        // 3 brands, selecting the third gives size 3 == countAll 3.
        mBrandAdapter.setOnItemChildClickListener { adapter, view, position ->
            (mBrandAdapter.data[position] as? BrandItem)?.let {
                it.carBrand.selected = !it.carBrand.selected
            }
            if ((mBrandAdapter.data[position] as? BrandItem)?.carBrand?.selected == true) {
                viewModel?.carBrandNames?.add((mBrandAdapter.data[position] as? BrandItem)?.carBrand?.brandName ?: "")
                if (viewModel?.carBrandNames?.size == viewModel?.countAll&&(!(viewModel?.countAll==0))){
                    selectAll?.visibility = View.VISIBLE
                    viewModel?.isAllCarBrand = 1
                }

            }
            else {
                // Any deselection drops the all state, including one set through the all row.
                viewModel?.carBrandNames?.remove((mBrandAdapter.data[position] as? BrandItem)?.carBrand?.brandName ?: "")
                selectAll?.visibility = View.GONE
                viewModel?.isAllCarBrand = 0
            }
            mBrandAdapter.notifyItemChanged(position)
        }
        // Category taps add or remove the row's id and name, then the block below clears the
        // previous row. Example: row 0 selected, tap row 2 adds row 2's id, deselects row 0 and
        // removes its id, and position becomes 2. Tapping row 2 again deselects it and removes its
        // id, and position stays 2.
        mCategoryAdapter.setOnItemChildClickListener { adapter, view, position ->
            mCategoryAdapter.data[position].selected = !mCategoryAdapter.data[position].selected!!
            if (mCategoryAdapter.data[position].selected == true) {
                viewModel?.categoryId?.add(mCategoryAdapter.data[position].categoryId!!)
                viewModel?.categoryNames?.add(mCategoryAdapter.data[position].categoryName!!)
            } else {
                viewModel?.categoryId?.remove(mCategoryAdapter.data[position].categoryId!!)
                viewModel?.categoryNames?.remove(mCategoryAdapter.data[position].categoryName!!)
            }
            mCategoryAdapter.notifyItemChanged(position)
            // Only one category stays selected: clear the previously selected one
            if (mCategoryAdapter.position != -1 && mCategoryAdapter.position != position) {
                mCategoryAdapter.data[mCategoryAdapter.position].selected = false
                mCategoryAdapter.notifyItemChanged(mCategoryAdapter.position)
                viewModel?.categoryId?.remove(mCategoryAdapter.data[mCategoryAdapter.position].categoryId!!)
                viewModel?.categoryNames?.remove(mCategoryAdapter.data[mCategoryAdapter.position].categoryName!!)
            }
            mCategoryAdapter.position = position
        }
        rvBrand?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Each scroll of the brand list is passed to sortUtil together with the letter
                // view.
                sortUtil.onScrolled(recyclerView, tvLetter, tvLetter)
            }
        })
        llAll?.setOnClickListener {
//        当前未选择
            val bool: Boolean = when {
                // A missing selectAll view is treated as all selected, so the tap takes the
                // clearing branch.
                selectAll == null || selectAll?.visibility == View.VISIBLE -> {
                    false
                }
                else -> {
                    true
                }
            }
            // Selecting all sets isAllCarBrand on both the event and the view model and appends
            // every brand name to carBrandNames; clearing empties carBrandNames.
            if (bool) {
                mBrandAdapter.data.forEach {
                    (it as? BrandItem)?.carBrand?.selected = true
                }
                selectAll?.visibility = View.VISIBLE
                viewModel?.event?.isAllCarBrand = 1
                viewModel?.isAllCarBrand = 1
                mBrandAdapter.data.forEach {
                    viewModel?.carBrandNames?.add((it as BrandItem).carBrand.brandName ?: "")
                }
            } else {
                mBrandAdapter.data.forEach{
                    (it as? BrandItem)?.carBrand?.selected = false
                }
                selectAll?.visibility = View.GONE
                viewModel?.event?.isAllCarBrand = 0
                viewModel?.isAllCarBrand = 0
                viewModel?.carBrandNames?.clear()
            }
            // A full refresh is used because every item's flag changed.
            mBrandAdapter.notifyDataSetChanged()
        }

    }

    private fun initDrawerLayout() {
        // Locked closed means a user swipe cannot open the drawer; the openDrawer call in the
        // openEvent observer still can.
        findViewById<DrawerLayout>(R.id.dl).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        findViewById<DrawerLayout>(R.id.dl).addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerOpened(drawerView: View) {
                // Unlocked while open so the user can swipe or tap outside to close it;
                // onDrawerClosed locks it again.
                findViewById<DrawerLayout>(R.id.dl).setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            }

            override fun onDrawerClosed(drawerView: View) {
                findViewById<DrawerLayout>(R.id.dl).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }

            override fun onDrawerStateChanged(newState: Int) {
            }
        })
        findViewById<DrawerLayout>(R.id.dl).closeDrawer(GravityCompat.END)
    }

    override fun initViewObservable() {
        viewModel?.letterList?.observe(this) {
            // A null or empty list clears both the brand items and the side bar and hides the
            // letter view.
            if (it.isNullOrEmpty()) {
                mBrandAdapter.setNewData(mutableListOf())
                sb?.reset(mutableListOf())
                tvLetter?.visibility = View.GONE
            } else {
                sb?.reset(it)
                // INVISIBLE hides the letter view but keeps its layout space. The listener is set
                // again on each emission and hands the picked letter and position to sortUtil with
                // rvBrand.
                tvLetter?.visibility = View.INVISIBLE
                sb?.setOnLetterChangedListener { value, position -> sortUtil.onChange(value, position, rvBrand) }
            }
        }
        viewModel?.itemsEvent?.observe(this) {
            // countAll is set before the data so the brand click handler compares against the
            // current list size; sortUtil gets the items and map before the adapter shows them.
            viewModel?.countAll = it?.sortBeans?.size ?: 0
            sortUtil.setDatas(it.sortBeans, it.map)
            mBrandAdapter.setNewData(it.sortBeans)
        }
        viewModel?.categoryListEvent?.observe(this) {
            mCategoryAdapter.setNewData(it)
        }
        viewModel?.openEvent?.observe(this) {
            findViewById<DrawerLayout>(R.id.dl).openDrawer(GravityCompat.END)
        }
    }

    private fun initFrameLayout() {
        // Replaces whatever fragment fl_content held; commit schedules the transaction rather than
        // running it at once.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_content, ProductCenterFragment()).commit()
    }
}
