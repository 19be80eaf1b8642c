/*
 * Drives a two-column filter panel, with brands in one list and categories in the other, each
 * paired with a letter SideBar and a SortUtil for letter jumps. View model observers fill each
 * adapter and its letter bar. A tap toggles one selected row per list and stores brandName or
 * categoryName in the view model. Brand taps and the reset and confirm buttons send the view
 * model's event through post(), while category taps call the host activity's search instead. Each
 * adapter's position field holds the last tapped row, with -1 meaning none, so resetAdapter and
 * the click handlers need initAdapter to have run first.
 */
package com.obladex.home.ui.home.original

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.base.BaseFragment
import com.obladex.base.event.Event.OpenDrawerEvent
import com.obladex.base.ext._post
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.entity.BrandHashItem
import com.obladex.home.entity.CategoryHashItem
import com.obladex.res.widget.side.SideBar
import com.obladex.res.widget.side.SortBean
import com.obladex.res.widget.side.SortItem
import com.obladex.res.widget.side.SortUtil
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import com.obladex.home.databinding.FragmentOriginalConditionBinding

/**
 * 原厂专区:左右选择栏
 */
class OriginalConditionFragment :
    BaseFragment<FragmentOriginalConditionBinding, OriginalConditionViewModel>() {
    /**
     * Returns a layout resource id rather than an inflated view.
     */
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_original_condition
    }

    /**
     * The data-binding variable id that the view model is bound to in the layout.
     */
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    //品牌适配器
    private lateinit var mBrandAdapter: OriginalBrandAdapter

    //类别适配器
    private lateinit var mCategoryAdapter: OriginalCategoryAdapter

    /**
     * Clears only the three view model fields; row checked flags stay as they are and nothing is
     * posted.
     */
    fun reset() {
        viewModel?.oemBrand = null
        viewModel?.categoryName = null
        viewModel?.selectCategoryData = null
    }

    //刷新品牌状态
    fun resetAdapter() {
        // Skips when no row was tapped (-1) or the stored index is past the current list, e.g.
        // position 7 after setNewData left 5 rows.
        if (mBrandAdapter.position != -1 && mBrandAdapter.position < mBrandAdapter.data.size) {
            if ((mBrandAdapter.data[mBrandAdapter.position] as BrandHashItem).carBrand.selected) {
                (mBrandAdapter.data[mBrandAdapter.position] as BrandHashItem).carBrand.selected = false
                mBrandAdapter.notifyItemChanged(mBrandAdapter.position)
                // Position is cleared only when that row was still selected; if the user had
                // already toggled it off, it keeps the old index.
                mBrandAdapter.position = -1
            }
        }
    }

    //类别索引工具与侧边栏
    private var sortUtilCategory = SortUtil()
    /**
     * Nullable and assigned in initView, so scroll and visibility calls use safe calls.
     */
    private var tvLetterCategory: TextView? = null

    //品牌索引工具与侧边栏
    private var sortUtilBrand = SortUtil()
    /**
     * Looked up from rootView in initView, like tvLetterCategory.
     */
    private var tvLetterBrand: TextView? = null

    //提交刷新数据
    fun post() {
        // Copies the current brand and category into the shared event before posting it; if the
        // view model or event is null, nothing is sent.
        viewModel?.event?.brandName = viewModel?.oemBrand
        viewModel?.event?.categoryName = viewModel?.categoryName
        viewModel?.event?._post()
    }

    //初始化控件监听器
    override fun initView() {
        // Both letter views are looked up before super.initView() runs.
        tvLetterBrand = rootView?.findViewById<TextView>(R.id.letter_text)
        tvLetterCategory = rootView?.findViewById<TextView>(R.id.letter_text_category)
        super.initView()
        // throttleFirst passes the first click and drops further clicks for 2 seconds. Reset
        // clears both names but only the brand list's highlight, and leaves selectCategoryData
        // set.
        requireView().findViewById<Button>(R.id.bt_reset).clicks().throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                viewModel?.oemBrand = null
                viewModel?.categoryName = null
                resetAdapter()
                post()
            }
        requireView().findViewById<Button>(R.id.bt_confirm).clicks().throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                // Posts the drawer event with success false, then posts the filter event.
                OpenDrawerEvent().apply { success = false }._post()
                post()
            }
    }

    //初始化适配器
    override fun initAdapter() {
        //车型适配器
        mBrandAdapter = OriginalBrandAdapter(ArrayList())
        // The same RecyclerView is looked up again below to attach the scroll listener.
        requireView().findViewById<RecyclerView>(R.id.rv_car)?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = mBrandAdapter
        }
        //品牌索引滚动
        requireView().findViewById<RecyclerView>(R.id.rv_car)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The brand letter view is passed for both of SortUtil's view parameters.
                    sortUtilBrand.onScrolled(recyclerView, tvLetterBrand, tvLetterBrand)
                }
            })
        // Traced example: with nothing selected, tapping row 3 selects it, sets oemBrand and sets
        // position to 3. Tapping row 5 then selects row 5, clears row 3 and sets position to 5.
        // Tapping row 5 again deselects it and sets oemBrand to null; position stays 5 because the
        // clearing check skips the same row.
        mBrandAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mBrandAdapter.data[position] as BrandHashItem
            item.carBrand.selected = !item.carBrand.selected
            if (item.carBrand.selected) {
                viewModel?.oemBrand = item.carBrand.brandName
            } else {
                viewModel?.oemBrand = null
            }
            mBrandAdapter.notifyItemChanged(position)
            if (mBrandAdapter.position != -1) {
                if (mBrandAdapter.position != position && mBrandAdapter.position < mBrandAdapter.data.size) {
                    (mBrandAdapter.data[mBrandAdapter.position] as BrandHashItem).carBrand.selected = false
                    mBrandAdapter.notifyItemChanged(mBrandAdapter.position)
                }
            }
            // Updated even when the tap deselected the row, so position does not guarantee that a
            // row is selected.
            mBrandAdapter.position = position
            post()
        }
        //类别适配器
        mCategoryAdapter = OriginalCategoryAdapter(ArrayList())
        requireView().findViewById<RecyclerView>(R.id.rv_category)?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = mCategoryAdapter
        }
        //类别索引滚动
        requireView().findViewById<RecyclerView>(R.id.rv_category)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    sortUtilCategory.onScrolled(recyclerView, tvLetterCategory, tvLetterCategory)
                }
            })
        // Category clicks toggle the clicked row and clear the previously clicked one. The host
        // activity must be an OriginalActivity, or the cast below throws.
        mCategoryAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mCategoryAdapter.data[position] as CategoryHashItem
            item.category.selected = !item.category.selected
            if (item.category.selected) {
                viewModel?.categoryName = item.category.categoryName
            } else {
                viewModel?.categoryName = null
            }
            mCategoryAdapter.notifyItemChanged(position)
            if (mCategoryAdapter.position != -1 && mCategoryAdapter.position != position && mCategoryAdapter.position < mCategoryAdapter.data.size) {
                (mCategoryAdapter.data[mCategoryAdapter.position] as CategoryHashItem).category.selected = false
                mCategoryAdapter.notifyItemChanged(mCategoryAdapter.position)
            }
            mCategoryAdapter.position = position
            // Stored even when this tap deselected the row.
            viewModel?.selectCategoryData = mCategoryAdapter.data[position] as CategoryHashItem
            LogUtils.eTag("getData", "categoryName = ${viewModel?.categoryName}")
            (activity as OriginalActivity).search(viewModel?.categoryName)
        }
    }

    //初始化数据观察
    override fun initViewObservable() {
        /**
         * 监听数据变化
         */
        viewModel?.categoryLetterList?.observe(this, Observer<List<String>> { letterList ->
            if (!letterList.isNullOrEmpty()) {
                //重置侧边栏字母
                requireView().findViewById<SideBar>(R.id.sb_category).reset(letterList)
                // Shows the floating letter only when there are letters to index.
                tvLetterCategory?.visibility = View.VISIBLE
                //设置SideBar监听器
                requireView().findViewById<SideBar>(R.id.sb_category).setOnLetterChangedListener { position, letter ->
                    sortUtilCategory.onChange(position, letter, requireView().findViewById<RecyclerView>(R.id.rv_category))
                }
            } else {
                // An empty or null letter list clears the rows and the bar, then shows the empty
                // view based on the adapter's item count.
                mCategoryAdapter.setNewData(ArrayList())
                requireView().findViewById<SideBar>(R.id.sb_category).reset(ArrayList())
                tvLetterCategory?.visibility = View.GONE
                binding.emptyCategory.visibility = if (mCategoryAdapter.itemCount == 0) View.VISIBLE else View.GONE
            }
        })
        // The same sortBeans list feeds both SortUtil and the adapter, so letter positions from
        // the map line up with adapter rows.
        viewModel?.categoryItemsEvent?.observe(this, Observer<SortItem> {
            sortUtilCategory.setDatas(it.sortBeans, it.map)
            mCategoryAdapter.setNewData(it.sortBeans)
            binding.emptyCategory.visibility = if (mCategoryAdapter.itemCount == 0) View.VISIBLE else View.GONE

        })
        // Mirrors the category letter observer for the brand list and sb_car.
        viewModel?.letterList?.observe(this, Observer<List<String>> { letterList ->
            if (!letterList.isNullOrEmpty()) {
                //重置侧边栏字母
                requireView().findViewById<SideBar>(R.id.sb_car).reset(letterList)
                tvLetterBrand?.visibility = View.VISIBLE
                //设置SideBar监听器
                requireView().findViewById<SideBar>(R.id.sb_car).setOnLetterChangedListener { position, letter ->
                    sortUtilBrand.onChange(position, letter, requireView().findViewById<RecyclerView>(R.id.rv_car))
                }
            } else {
                // The brand list empties the same way as the category list, and
                // mBrandAdapter.position is not reset here.
                mBrandAdapter.setNewData(ArrayList())
                requireView().findViewById<SideBar>(R.id.sb_car).reset(ArrayList())
                tvLetterBrand?.visibility = View.GONE
                binding.emptyBrand.visibility = if (mBrandAdapter.itemCount == 0) View.VISIBLE else View.GONE
            }
        })
        // Mirrors categoryItemsEvent for brands: new beans replace the rows, and emptyBrand tracks
        // whether any remain.
        viewModel?.itemsEvent?.observe(this, Observer<SortItem> {
            sortUtilBrand.setDatas(it.sortBeans, it.map)
            mBrandAdapter.setNewData(it.sortBeans)
            binding.emptyBrand.visibility = if (mBrandAdapter.itemCount == 0) View.VISIBLE else View.GONE
        })
    }
}
