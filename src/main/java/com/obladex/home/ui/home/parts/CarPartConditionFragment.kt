/*
 * Runs a filter panel with two lists indexed by letter, one of brands and one of categories. In
 * each list a tap toggles one row and clears the row tapped before it. Brand rows arrive through
 * viewModel.itemsEvent after initView requests them. Category rows and their side-bar letters are
 * pushed in from outside through categoryLetter and categoryLetterList. Each selection change is
 * passed to the hosting CarPartActivity, so the fragment must sit in that activity or the casts
 * fail.
 */
package com.obladex.home.ui.home.parts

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
import com.obladex.base.event.Event
import com.obladex.base.ext._post
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.FragmentCarPartConditionBinding
import com.obladex.home.entity.BrandHashItem
import com.obladex.home.entity.CategoryHashItem
import com.obladex.home.ui.home.original.OriginalBrandAdapter
import com.obladex.home.ui.home.original.OriginalCategoryAdapter
import com.obladex.res.widget.side.SideBar
import com.obladex.res.widget.side.SortItem
import com.obladex.res.widget.side.SortUtil
import java.util.concurrent.TimeUnit

/**
 * Title：车型零件
 */
class CarPartConditionFragment : BaseFragment<FragmentCarPartConditionBinding, CarPartViewModel>() {
    /**
     * Each adapter keeps its last tapped row in position, where -1 is read as none; the click
     * handlers and resetAdapter use it to clear that row.
     */
    private lateinit var mBrandAdapter: OriginalBrandAdapter
    private lateinit var mCategoryAdapter: OriginalCategoryAdapter
    /**
     * Letter overlays found through rootView, so they stay null if the layout lacks those ids;
     * every use is null-safe.
     */
    private var tvLetterCategory: TextView? = null
    private var tvLetterBrand: TextView? = null
    /**
     * Each SortUtil holds the letter map passed to setDatas and uses it for scroll updates and
     * side-bar jumps on its own list.
     */
    private var sortUtilCategory = SortUtil()
    private var sortUtilBrand = SortUtil()

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_car_part_condition
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    fun post() {}

    //重置选择项
    fun reset() {
        // Clears only the view model's category name; the category row stays marked in the
        // adapter.
        viewModel?.categoryName = null
    }

    /**
     * Example: if position is 3 in ten brand rows and row 3 is selected, row 3 is unmarked and
     * redrawn, then position becomes -1; an out-of-range or unselected row is left as is.
     */
    fun resetAdapter() {
        if (mBrandAdapter.position != -1 && mBrandAdapter.position < mBrandAdapter.data.size) {
            if ((mBrandAdapter.data[mBrandAdapter.position] as BrandHashItem).carBrand.selected) {
                (mBrandAdapter.data[mBrandAdapter.position] as BrandHashItem).carBrand.selected = false
                mBrandAdapter.notifyItemChanged(mBrandAdapter.position)
                mBrandAdapter.position = -1
            }
        }
    }

    override fun initView() {
        // The brand request is sent first; its result comes back through itemsEvent, observed in
        // initViewObservable.
        viewModel?.carBrand()
        tvLetterBrand = rootView?.findViewById(R.id.tv_letter_car)
        tvLetterCategory = rootView?.findViewById(R.id.tv_letter_category)
        super.initView()
        val bt_reset = requireView().findViewById<Button>(R.id.bt_reset)
        // throttleFirst drops taps within two seconds of an accepted one, so taps at 0 s and 1.5 s
        // run the handler once.
        bt_reset.clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
            //参数置空
            (activity as CarPartActivity).reSet()
        }

        val bt_confirm = requireView().findViewById<Button>(R.id.bt_confirm)
        bt_confirm.clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
            //参数直接返回
            _post(Event.OpenDrawerEvent().also { it.success = false })
            post()
        }
    }


    override fun initAdapter() {
        mBrandAdapter = OriginalBrandAdapter(ArrayList())
        requireView().findViewById<RecyclerView>(R.id.rv_car)?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = mBrandAdapter
        }
        // 添加ScrollListener:关联字母，显示分类首字母
        requireView().findViewById<RecyclerView>(R.id.rv_car)?.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Refreshes the brand letter overlay from the list's scroll position, using
                    // the map from sortUtilBrand.setDatas.
                    sortUtilBrand.onScrolled(recyclerView, tvLetterBrand, tvLetterBrand)
                }
            })

        // Example: with row 5 selected, a tap on row 2 selects row 2, sends its brandName, clears
        // row 5 and sets position to 2; a second tap on row 2 deselects it and sends null.
        mBrandAdapter.setOnItemChildClickListener { _, _, position ->
            (mBrandAdapter.data[position] as BrandHashItem).carBrand.let {
                it.selected = !it.selected//下一状态
                val oemBrand = if (it.selected) it.brandName else null//下一状态
                mBrandAdapter.notifyItemChanged(position)
                //重置上一次点击
                if ((mBrandAdapter.position != -1) && (mBrandAdapter.position != position) && (mBrandAdapter.position < mBrandAdapter.data.size)) {
                    (mBrandAdapter.data[mBrandAdapter.position] as BrandHashItem).carBrand.selected = false
                    mBrandAdapter.notifyItemChanged(mBrandAdapter.position)
                }
                mBrandAdapter.position = position
                LogUtils.dTag("tattt", "oemBrand = $oemBrand")
                (activity as CarPartActivity).onRefreshByBrand(oemBrand)
            }
        }

        mCategoryAdapter = OriginalCategoryAdapter(ArrayList())
        requireView().findViewById<RecyclerView>(R.id.rv_category)?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = mCategoryAdapter
        }
        // 添加ScrollListener:关联字母，显示分类首字母
        requireView().findViewById<RecyclerView>(R.id.rv_category)?.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    sortUtilCategory.onScrolled(recyclerView, tvLetterCategory, tvLetterCategory)
                }
            }
        )

        // Each tap toggles the tapped category and clears the previously tapped one. Its name goes
        // to viewModel.categoryName, or null once it is deselected.
        mCategoryAdapter.setOnItemChildClickListener { _, _, position ->
            (mCategoryAdapter.data[position] as CategoryHashItem).category.let {
                it.selected = !it.selected
                val categoryName = if (it.selected) it.categoryName else null
                viewModel?.categoryName = categoryName

                mCategoryAdapter.notifyItemChanged(position)
                // Clears the previously tapped category only when it is a different row still
                // inside the list.
                if ((mCategoryAdapter.position != -1) && (mCategoryAdapter.position != position) && (mCategoryAdapter.position < mCategoryAdapter.data.size)) {
                    (mCategoryAdapter.data[mCategoryAdapter.position] as CategoryHashItem).category.selected = false
                    mCategoryAdapter.notifyItemChanged(mCategoryAdapter.position)
                }
                mCategoryAdapter.position = position

                (activity as CarPartActivity).onRefreshByCategory(mCategoryAdapter.data[position] as CategoryHashItem)
            }
        }
    }

    override fun initViewObservable() {
        //订阅 品牌数据
        viewModel?.itemsEvent?.observe(this, Observer<SortItem> {
            // Each load marks a row selected exactly when its brandName equals the activity's
            // oemBrand, so a reload keeps the current brand shown.
            val oemBrand = (activity as CarPartActivity).oemBrand
            LogUtils.e("lastData", "oemBrand = $oemBrand")
            for (bean in it.sortBeans) {
                (bean as BrandHashItem).carBrand.selected = (bean.carBrand.brandName == oemBrand)//选中
            }
            // The letter map is set before the rows so scroll and letter lookups match the list
            // now shown.
            sortUtilBrand.setDatas(it.sortBeans, it.map)
            mBrandAdapter.setNewData(it.sortBeans)//设置品牌数据
            // The empty view is shown only when the adapter reports zero items.
            binding.emptyBrand.visibility = if (mBrandAdapter.itemCount == 0) View.VISIBLE else View.GONE
        })
    }

    //设置分类字母索引
    fun categoryLetterList(list: List<String>) {
        // With letters, the side bar is rebuilt and letter taps scroll rv_category; with none, the
        // category rows and letters are cleared and the overlay is hidden.
        if (list.isNotEmpty()) {
            requireView().findViewById<SideBar>(R.id.sb_category).reset(list)
            tvLetterCategory?.visibility = View.VISIBLE
            // The listener is set again on every call and replaces the one set before.
            requireView().findViewById<SideBar>(R.id.sb_category).setOnLetterChangedListener { index, letter ->
                sortUtilCategory.onChange(index, letter, requireView().findViewById<RecyclerView>(R.id.rv_category))
            }
        } else {
            mCategoryAdapter.setNewData(ArrayList())
            requireView().findViewById<SideBar>(R.id.sb_category).reset(ArrayList())
            tvLetterCategory?.visibility = View.GONE
            binding.emptyCategory.visibility = if (mCategoryAdapter.itemCount == 0) View.VISIBLE else View.GONE
        }
    }

    fun categoryLetter(item: SortItem) {
        // Same order as for brands: the letter map first, then the rows, then the empty view from
        // the new item count.
        sortUtilCategory.setDatas(item.sortBeans, item.map)
        mCategoryAdapter.setNewData(item.sortBeans)//设置分类数据
        binding.emptyCategory.visibility = if (mCategoryAdapter.itemCount == 0) View.VISIBLE else View.GONE
    }
}
