/*
 * Shows a letter-indexed list of car series for one brand, keeps at most one row selected, and
 * reports choices through posted events. initData loads series only when a brand id is present,
 * and the observers in initViewObservable then fill the adapter, the side bar and the sort helper.
 * The adapter's position field holds the selected row index, or -1, and is shared by the item
 * click handler, the "all" row and the reset and clear-brand observers. Each of these unselects
 * that row and redraws it before changing position.
 */
package com.obladex.item.ui.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.obladex.base.base.BaseFragment
import com.obladex.base.entity.CarSeriesItem
import com.obladex.base.ext._post
import com.obladex.item.BR
import com.obladex.item.R
import com.obladex.item.databinding.FragmentStoreProductSearchLayer3Binding
import com.obladex.item.event.Event
import com.obladex.res.widget.side.SideBar
import com.obladex.res.widget.side.SortUtil

class ProductSearchLayer3Fragment :
    BaseFragment<FragmentStoreProductSearchLayer3Binding, ProductSearchLayer3ViewModel>() {
    /**
     * Assigned in initAdapter; every listener and observer reads it, so it must exist before any
     * of them fire.
     */
    private lateinit var mAdapter: ProductSearchLayer3Adapter

    //侧边类
    private var sortUtil = SortUtil()

    /**
     * Looked up in the activity rather than this fragment's view, so it stays null if the activity
     * is absent or lacks that id.
     */
    private var tvLetter: TextView? = null

    /**
     * True means the next tap on the "all" row clears the current series selection; the reset
     * observer sets it back to true.
     */
    private var isAll = true


    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_store_product_search_layer_3
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        tvLetter = activity?.findViewById(R.id.tv_letter_1)
        requireView().findViewById<ImageView>(R.id.iv_back_1).setOnClickListener {
            // The back arrow only posts an event carrying position 1; what happens next depends on
            // its subscriber.
            _post(Event.SelectPositionEvent().apply { position = 1 })
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_all).setOnClickListener {
            // The flag flips on every tap, so only every second tap clears the selection and sets
            // seriesName to null.
            if (isAll) {
                requireView().findViewById<TextView>(R.id.tv_all).setTextColor(ColorUtils.getColor(R.color.cl_theme_primary))
                // The bounds check skips a stale index, such as position 7 after new data with 5
                // rows, which would otherwise throw.
                if (mAdapter.position != -1 && mAdapter.position < mAdapter.data.size) {
                    (mAdapter.data[mAdapter.position] as CarSeriesItem).carSeriesNameInfo.selected = false
                    mAdapter.notifyItemChanged(mAdapter.position)
                    mAdapter.position = -1
                    viewModel?.seriesName = null
                }
            } else {
                requireView().findViewById<TextView>(R.id.tv_all).setTextColor(ColorUtils.getColor(R.color.cl_theme_primary))
            }
            isAll = !isAll
        }
        super.initView()
    }

    override fun initAdapter() {
        mAdapter = ProductSearchLayer3Adapter(arrayListOf())
        requireView().findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }
        requireView().findViewById<RecyclerView>(R.id.recycler)?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Runs on every scroll so sortUtil can update the ll_tin header and tvLetter from
                // the data given in setDatas.
                sortUtil.onScrolled(
                    recyclerView,
                    requireView().findViewById(R.id.ll_tin),
                    tvLetter
                )
            }
        })
        // The event is posted before the toggle, so it carries the tapped series name even when
        // the tap deselects it. For example, tapping row 2 while row 5 is selected selects row 2,
        // sets seriesName, clears and redraws row 5, and sets position to 2. Tapping row 2 again
        // deselects it and sets seriesName to null, but position stays 2.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item =
                mAdapter.data[position] as CarSeriesItem
            // 通知上一层级已选择
            val event = Event.RightSelectOemBrandAndSeriesNameConditionEvent()
            event.seriesName = item.carSeriesNameInfo.seriesName
            event.oemBrand = viewModel?.carBrandName
            _post(event)
            //是否选中
            item.carSeriesNameInfo.selected = !item.carSeriesNameInfo.selected
            if (item.carSeriesNameInfo.selected) {
                viewModel?.seriesName = item.carSeriesNameInfo.seriesName
            } else {
                viewModel?.seriesName = null
            }
            mAdapter.notifyItemChanged(position)
            if (mAdapter.position != -1 && mAdapter.position < mAdapter.data.size) {
                //如果上一次选择的不是当前选择的
                if (mAdapter.position != position) {
                    (mAdapter.data[mAdapter.position] as CarSeriesItem).carSeriesNameInfo.selected =
                        false
                    mAdapter.notifyItemChanged(mAdapter.position)
                }
            }
            mAdapter.position = position
            _post(Event.SearchSortEvent().apply { open = false })
        }
    }

    override fun initListener() {
        // Confirm posts a condition event with only oemBrand set, then the sort event with open
        // set to false.
        requireView().findViewById<Button>(R.id.bt_confirm).setOnClickListener {
            _post(Event.RightSelectOemBrandAndSeriesNameConditionEvent().apply {
                oemBrand = viewModel?.carBrandName
            })
            _post(Event.SearchSortEvent().apply { open = false })
        }
    }

    override fun initData() {
        // Bundle.getLong yields 0 for a missing key, so -1 results only when arguments is null.
        viewModel?.carBrandId = arguments?.getLong("brand_id") ?: -1
        if (!(viewModel?.carBrandId == -1L)) {
            viewModel?.findSeriesNameOrder()
        }
    }

    override fun initViewObservable() {
        // Each new letter list scrolls to the top. Null or empty clears the rows and side bar and
        // hides the letter view. Otherwise the side bar is rebuilt and its listener re-registered
        // to scroll through sortUtil.onChange.
        viewModel?.letterList?.observe(this) { letters ->
            requireView().findViewById<RecyclerView>(R.id.recycler).smoothScrollToPosition(0)
            if (letters.isNullOrEmpty()) {
                mAdapter.setNewData(arrayListOf())
                requireView().findViewById<SideBar>(R.id.sb).reset(arrayListOf())
                requireView().findViewById<TextView>(R.id.tv_letter_1).visibility = View.GONE
            } else {
                requireView().findViewById<SideBar>(R.id.sb).reset(letters)
                requireView().findViewById<TextView>(R.id.tv_letter_1).visibility = View.VISIBLE
                //点击sidebar回调
                requireView().findViewById<SideBar>(R.id.sb)
                    .setOnLetterChangedListener { index, letter ->
                        sortUtil.onChange(
                            index,
                            letter,
                            requireView().findViewById(R.id.recycler)
                        )
                    }
            }
        }
        viewModel?.itemsEvent?.observe(this, { sort ->
            sortUtil.setDatas(sort.sortBeans, sort.map)
            mAdapter.setNewData(sort.sortBeans)
        })
        // Reset clears the brand to an empty string, seriesName to null, position to -1, and makes
        // the next "all" tap clear again.
        viewModel?.resetEvent?.observe(this, { it ->
            if (mAdapter.position != -1 && mAdapter.position < mAdapter.data.size) {
                (mAdapter.data[mAdapter.position] as CarSeriesItem).carSeriesNameInfo.selected =
                    false
                mAdapter.notifyItemChanged(mAdapter.position)
            }
            viewModel?.carBrandName = ""
            viewModel?.seriesName = null
            mAdapter.position = -1
            isAll = true
            requireView().findViewById<TextView>(R.id.tv_all).setTextColor(ColorUtils.getColor(R.color.cl_theme_primary))
        })
        // Like reset, but seriesName and isAll are left as they are.
        viewModel?.clearBrandEvent?.observe(this, {
            if (mAdapter.position != -1 && mAdapter.position < mAdapter.data.size) {
                (mAdapter.data[mAdapter.position] as CarSeriesItem).carSeriesNameInfo.selected = false
                mAdapter.notifyItemChanged(mAdapter.position)
            }
            viewModel?.carBrandName = ""
            mAdapter.position = -1
        })
    }
}
