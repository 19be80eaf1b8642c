/*
 * Shows one brand's car series as a letter-sorted list with a side letter index, and lets the user
 * pick one series, or the all row, as a search condition. initData reads the brand id and asks the
 * view model to load series; the letterList and itemsEvent observers then fill the side bar,
 * sortUtil and the adapter. The current choice is kept in mAdapter.position, in each
 * CarSeriesItem's selected flag and in viewModel.seriesName. Clicks post events carrying the brand
 * and series, and the reset and clear events from the view model undo that state.
 */
package com.obladex.home.ui.search.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obladex.base.base.BaseFragment
import com.obladex.base.entity.CarSeriesItem
import com.obladex.base.ext._post
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.FragmentProductSearchLayer3Binding
import com.obladex.home.event.Event
import com.obladex.res.widget.side.SideBar
import com.obladex.res.widget.side.SortBean
import com.obladex.res.widget.side.SortUtil

class ProductSearchLayer3Fragment :
        BaseFragment<FragmentProductSearchLayer3Binding, ProductSearchLayer3ViewModel>() {
    /**
     * The handlers and observers rely on initAdapter having assigned this before they run; a
     * position of -1 means no series row is selected.
     */
    private lateinit var mAdapter: ProductSearchLayer3Adapter
    private var tvLetter: TextView? = null
    private var sortUtil = SortUtil()
    /**
     * Flips on every click of the all row, and only a click made while it is true clears the
     * series selection.
     */
    private var isAll = true
    override fun initContentView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_product_search_layer_3
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }


    override fun initView() {
        // Looked up in the activity rather than this fragment's view, so it may be null; it is
        // handed to sortUtil.onScrolled.
        tvLetter = activity?.findViewById(R.id.tv_letter_1)
        requireView().findViewById<ImageView>(R.id.iv_back_1).setOnClickListener {
            val event = Event.SelectPositionEvent()
            event.position = 1
            event._post()
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_all).setOnClickListener {
            // Example: with isAll true and row 4 selected, a click clears row 4's flag, redraws
            // it, sets position to -1 and seriesName to null, then isAll becomes false; the next
            // click only sets the color and flips isAll back.
            if (isAll) {
                requireView().findViewById<TextView>(R.id.tv_all)
                        .setTextColor(ColorUtils.getColor(R.color.cl_theme_primary))
                if (mAdapter.position != -1) {
                    val selectedRow = mAdapter.data[mAdapter.position]
                    (selectedRow as CarSeriesItem).carSeriesNameInfo.selected = false
                    mAdapter.notifyItemChanged(mAdapter.position)
                    mAdapter.position = -1
                    viewModel?.seriesName = null
                }

            } else {
                requireView().findViewById<TextView>(R.id.tv_all)
                        .setTextColor(ColorUtils.getColor(R.color.cl_theme_primary))
            }
            isAll = !isAll
        }
        super.initView()

    }

    override fun initAdapter() {
        mAdapter = ProductSearchLayer3Adapter(arrayListOf<SortBean>())
        requireView().findViewById<RecyclerView>(R.id.recycler)?.run {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }
        requireView().findViewById<RecyclerView>(R.id.recycler)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // sortUtil updates the pinned letter header ll_tin and tvLetter from the rows now
                // shown.
                sortUtil.onScrolled(recyclerView, requireView().findViewById<LinearLayout>(R.id.ll_tin), tvLetter)
            }
        })

        mAdapter.setOnItemChildClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val item = mAdapter.data[position] as CarSeriesItem
            val event = Event.RightSelectOemBrandAndSeriesNameConditionEvent()
            // Read before the flag flips, so clicking the already selected row posts a null
            // series, and clicking any other row posts its name.
            event.seriesName = if (item.carSeriesNameInfo.selected) null else item.carSeriesNameInfo.seriesName
            event.oemBrand = viewModel?.carBrandName
            event._post()
            item.carSeriesNameInfo.selected = !item.carSeriesNameInfo.selected
            if (item.carSeriesNameInfo.selected) {
                viewModel?.seriesName = item.carSeriesNameInfo.seriesName
            } else {
                viewModel?.seriesName = null
            }

            mAdapter.notifyItemChanged(position)
            // The previous row is cleared only if it is still inside the data and is not the
            // clicked row. Example: row 2 selected, click row 5: row 5 turns on, row 2 turns off,
            // position becomes 5. Clicking row 2 again only toggles row 2.
            if (mAdapter.position != -1) {
                if (mAdapter.position < mAdapter.data.size) {
                    if (mAdapter.position != position) {
                        val selectedRow = mAdapter.data[mAdapter.position]
                        (selectedRow as CarSeriesItem).carSeriesNameInfo.selected = false
                        mAdapter.notifyItemChanged(mAdapter.position)
                    }
                }

            }
            mAdapter.position = position
            val event1 = Event.SearchSortEvent()
            // Posting open = false after the choice tells listeners to close the sort panel.
            event1.open = false
            event1._post()
        }


    }

    override fun initListener() {
        requireView().findViewById<Button>(R.id.bt_confirm).setOnClickListener {
            // Posts only the brand, leaving the event's series unset, then closes the sort panel
            // the same way a row click does.
            val event = Event.RightSelectOemBrandAndSeriesNameConditionEvent()
            event.oemBrand = viewModel?.carBrandName
            event._post()
            val event1 = Event.SearchSortEvent()
            event1.open = false
            event1._post()
        }
    }


    override fun initData() {
        // A null arguments gives -1 and skips loading. A Bundle without brand_id returns 0 from
        // getLong, which still triggers a load.
        viewModel?.carBrandId = arguments?.getLong("brand_id") ?: -1L
        if (viewModel?.carBrandId != -1L) viewModel?.findSeriesNameOrder()
    }

    override fun initViewObservable() {
        // Each new letter list scrolls back to the top. An empty or null list clears the rows and
        // the side bar and hides the letter label. Otherwise the side bar gets the letters, and
        // tapping one makes sortUtil scroll the recycler.
        viewModel?.letterList?.observe(this, Observer {
            requireView().findViewById<RecyclerView>(R.id.recycler).smoothScrollToPosition(0)
            if (it == null || it.isEmpty()) {
                mAdapter.setNewData(arrayListOf())
                requireView().findViewById<SideBar>(R.id.sb).reset(arrayListOf())
                requireView().findViewById<TextView>(R.id.tv_letter_1).visibility = View.GONE
            } else {
                requireView().findViewById<SideBar>(R.id.sb).reset(it)
                requireView().findViewById<TextView>(R.id.tv_letter_1).visibility = View.VISIBLE
                requireView().findViewById<SideBar>(R.id.sb)
                        .setOnLetterChangedListener { i: Int, s: String? ->
                            sortUtil?.onChange(i, s, requireView().findViewById(R.id.recycler))
                        }
            }

        })
        viewModel?.itemsEvent?.observe(this, Observer {
            // sortUtil gets the same list and map as the adapter, so scroll headers and letter
            // jumps match the rows on screen.
            sortUtil.setDatas(it.sortBeans, it.map)
            mAdapter.setNewData(it.sortBeans)

        })
        viewModel?.resetEvent?.observe(this, Observer {
            // The size check keeps a stale position from indexing past data that was replaced.
            if (mAdapter.position != -1 && mAdapter.position < mAdapter.data.size) {
                val selectedRow = mAdapter.data[mAdapter.position]
                (selectedRow as CarSeriesItem).carSeriesNameInfo.selected = false
                mAdapter.notifyItemChanged(mAdapter.position)
            }
            // Reset drops both brand and series and returns the all row to its initial state.
            viewModel?.carBrandName = ""
            viewModel?.seriesName = null
            mAdapter.position = -1
            isAll = true
            requireView().findViewById<TextView>(R.id.tv_all)
                    .setTextColor(ColorUtils.getColor(R.color.cl_theme_primary))

        })
        // Unlike reset, this leaves viewModel.seriesName and isAll as they are and only clears the
        // brand and the highlighted row.
        viewModel?.clearBrandEvent?.observe(this, Observer {
            if (mAdapter.position != -1) {
                if (mAdapter.position < mAdapter.data.size) {
                    val selectedRow = mAdapter.data[mAdapter.position]
                    (selectedRow as CarSeriesItem).carSeriesNameInfo.selected = false
                    mAdapter.notifyItemChanged(mAdapter.position)
                }

            }
            viewModel?.carBrandName = ""
            mAdapter.position = -1
        })

    }

}
