/*
 * Shows a list of series names with a side letter index, lets the user select one entry at a time,
 * and posts events when a name is picked or confirmed. The view model feeds it through LiveData.
 * `letterList` fills the side bar, and `itemsEvent` fills both the adapter and `sortUtil`, which
 * keep the list and the letter index in step. The selection is held in two places:
 * `mAdapter.position` (-1 means none) and each item's `carInfo.selected`. Every handler that
 * changes one keeps the other in step. `mAdapter` is lateinit and is created in `initAdapter`, so
 * the click handlers and observers that touch it need that method to have run first.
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
import com.obladex.base.entity.CarNameItem
import com.obladex.base.ext._post
import com.obladex.item.BR
import com.obladex.item.R
import com.obladex.item.databinding.FragmentStoreProductSearchLayer3Binding
import com.obladex.item.event.Event
import com.obladex.res.widget.side.SideBar
import com.obladex.res.widget.side.SortUtil

class ProductSearchLayer4Fragment : BaseFragment<FragmentStoreProductSearchLayer3Binding, ProductSearchLayer4ViewModel>() {
    private lateinit var mAdapter: ProductSearchLayer4Adapter

    /**
     * Receives the item list and map in the `itemsEvent` observer, and is then used by both the
     * scroll listener and the side bar listener.
     */
    private var sortUtil = SortUtil()

    /**
     * Looked up on the hosting activity rather than in this fragment's layout, so it stays null if
     * the activity has no such view.
     */
    private var tvLetter: TextView? = null

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_store_product_search_layer_4
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        tvLetter = activity?.findViewById(R.id.tv_letter)

        requireView().findViewById<ImageView>(R.id.iv_back_1).setOnClickListener {
            // Tapping back posts a position change of 1 for whoever listens for
            // `SelectPositionEvent`.
            val positionEvent = Event.SelectPositionEvent()
            positionEvent.position = 1
            _post(positionEvent)
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_all).setOnClickListener {
            if (isAll) {
                requireView().findViewById<TextView>(R.id.tv_all).setTextColor(ColorUtils.getColor(R.color.cl_theme_primary))

                // The size check guards against a stale index after `setNewData` swaps in a
                // shorter list; for example, position 5 with 3 items skips the clear.
                if (mAdapter.position != -1 && mAdapter.position < mAdapter.data.size) {
                    (mAdapter.data[mAdapter.position] as CarNameItem).carInfo.selected =
                        false
                    mAdapter.notifyItemChanged(mAdapter.position)
                    mAdapter.position = -1
                }
            } else {
                requireView().findViewById<TextView>(R.id.tv_all).setTextColor(ColorUtils.getColor(R.color.cl_theme_primary))
            }
            // The flag flips after the branch runs, so each tap alternates between the two
            // branches.
            isAll = !isAll
        }
        super.initView()
    }

    override fun initAdapter() {
        mAdapter = ProductSearchLayer4Adapter(arrayListOf())

        requireView().findViewById<RecyclerView>(R.id.recycler)?.run {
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
                // Every scroll hands the list, the `ll_tin` view and the activity's letter view to
                // `sortUtil`.
                sortUtil.onScrolled(
                    recyclerView,
                    requireView().findViewById(R.id.ll_tin),
                    tvLetter
                )
            }
        })
        mAdapter.setOnItemChildClickListener { _, _, position ->
            val item = mAdapter.data[position] as CarNameItem
            val nameEvent = Event.RightSelectOemBrandAndSeriesNameConditionEvent()
            nameEvent.seriesName = item.carInfo.seriesName
            // The series name is posted before the selection is toggled, so it is sent on both
            // select and deselect.
            _post(nameEvent)
            // Tapping the same row twice deselects it, yet `mAdapter.position` still points at it
            // afterwards.
            item.carInfo.selected = !item.carInfo.selected
            if (item.carInfo.selected) {
            } else {
            }
            mAdapter.notifyItemChanged(position)
            if (mAdapter.position != -1 && mAdapter.position < mAdapter.data.size) {

                // Deselect the previously selected item when another one is picked
                if (mAdapter.position != position) {
                    (mAdapter.data[mAdapter.position] as CarNameItem).carInfo.selected =
                        false
                    mAdapter.notifyItemChanged(mAdapter.position)
                }
            }
            // The tapped row becomes the tracked selection whether it ended up selected or not.
            mAdapter.position = position
            val sortEvent = Event.SearchSortEvent()
            // Each pick also posts a sort event with `open` false.
            sortEvent.open = false
            _post(sortEvent)
        }
    }

    override fun initListener() {
        requireView().findViewById<Button>(R.id.bt_confirm).setOnClickListener {

            // Confirming posts a name event with no series name set.
            _post(Event.RightSelectOemBrandAndSeriesNameConditionEvent())

            val sortEvent = Event.SearchSortEvent()
            sortEvent.open = false
            _post(sortEvent)
        }
    }

    /**
     * Starts true and returns to true on each reset event.
     */
    private var isAll = true
    override fun initViewObservable() {
        viewModel?.letterList?.observe(this) { list ->
            requireView().findViewById<RecyclerView>(R.id.recycler).smoothScrollToPosition(0)
            // A null or empty list clears the adapter and the side bar and hides `tv_letter_1`.
            if (list.isNullOrEmpty()) {
                mAdapter.setNewData(arrayListOf())
                requireView().findViewById<SideBar>(R.id.sb).reset(arrayListOf())

                requireView().findViewById<TextView>(R.id.tv_letter_1).visibility = View.GONE
                return@observe
            } else {
                requireView().findViewById<SideBar>(R.id.sb).reset(list)
                requireView().findViewById<TextView>(R.id.tv_letter_1).visibility = View.VISIBLE
                // The listener is set again on each non-empty emission and forwards the index and
                // letter, together with the recycler, to `sortUtil`.
                requireView().findViewById<SideBar>(R.id.sb)
                    .setOnLetterChangedListener { index, letter ->
                        sortUtil.onChange(
                            index,
                            letter,
                            requireView().findViewById(
                                R.id.recycler
                            )
                        )
                    }
            }
        }
        viewModel?.itemsEvent?.observe(this) {
            // `sortUtil` and the adapter are given the same `sortBeans` list, so letter positions
            // match adapter rows.
            sortUtil.setDatas(it.sortBeans, it.map)
            mAdapter.setNewData(it.sortBeans)
        }
        viewModel?.resetEvent?.observe(this) {
            // A reset clears any valid selection, drops the index to -1 and restores the all
            // state.
            if (mAdapter.position != -1 && mAdapter.position < mAdapter.data.size) {
                (mAdapter.data[mAdapter.position] as CarNameItem).carInfo.selected = false
                mAdapter.notifyItemChanged(mAdapter.position)
            }
            mAdapter.position = -1
            isAll = true
            requireView().findViewById<TextView>(R.id.tv_all).setTextColor(ColorUtils.getColor(R.color.cl_theme_primary))
        }

        viewModel?.clearBrandEvent?.observe(this) {
            // Clearing the brand drops the selection like a reset but leaves `isAll` and the all
            // label unchanged.
            if (mAdapter.position != -1 && mAdapter.position < mAdapter.data.size) {
                (mAdapter.data[mAdapter.position] as CarNameItem).carInfo.selected = false
                mAdapter.notifyItemChanged(mAdapter.position)
            }
            mAdapter.position = -1
        }
    }

    override fun initData() {
    }
}
