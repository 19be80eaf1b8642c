/*
 * Shows a list of brand items with a letter side bar, lets the user pick one brand, and posts the
 * choice as events. The view model's letterList, itemsEvent, resetEvent and clearBrandEvent drive
 * the list; taps write the chosen name back to viewModel.oemBrand. One SortUtil is shared by the
 * scroll listener, the side bar listener and the items observer, so all three work on the same
 * data. The adapter's position field holds the selected row, with -1 meaning no selection.
 */
package com.obladex.item.ui.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obladex.base.base.BaseFragment
import com.obladex.base.entity.BrandItem
import com.obladex.base.ext._post
import com.obladex.item.BR
import com.obladex.item.R
import com.obladex.item.databinding.FragmentStoreProductSearchLayer2Binding
import com.obladex.item.event.Event
import com.obladex.res.widget.side.SideBar
import com.obladex.res.widget.side.SortItem
import com.obladex.res.widget.side.SortUtil

class ProductSearchLayer2Fragment :
    BaseFragment<FragmentStoreProductSearchLayer2Binding, ProductSearchLayer2ViewModel>() {

    /**
     * Set only in initAdapter; the observers read it, so they throw
     * UninitializedPropertyAccessException if they fire before initAdapter has run.
     */
    private lateinit var mAdapter: ProductSearchLayer2Adapter
    /**
     * Looked up in the host activity rather than this fragment's view, so it may be null; it is
     * passed to sortUtil on every scroll.
     */
    private var tvLetter: TextView? = null
    private var sortUtil = SortUtil()

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_store_product_search_layer_2
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        tvLetter = activity?.findViewById(R.id.tv_letter)
        // The back icon posts position 0.
        requireView().findViewById<ImageView>(R.id.iv_back_1).setOnClickListener {
            val selectPositionEvent = Event.SelectPositionEvent()
            selectPositionEvent.position = 0
            _post(selectPositionEvent)
        }
        super.initView()
    }

    override fun initAdapter() {
        mAdapter = ProductSearchLayer2Adapter(arrayListOf())

        requireView().findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }

        // The tapped item always ends up selected, so oemBrand takes its brand name. The
        // previously selected row is then cleared. For example, with row 3 selected, tapping row 5
        // selects 5, deselects 3 and stores 5 as the adapter's position.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val temp = mAdapter.data[position] as BrandItem
            if (!temp.carBrand.selected) {
                temp.carBrand.selected = !temp.carBrand.selected
            }
            if (temp.carBrand.selected) {
                viewModel?.oemBrand = temp.carBrand.brandName
            } else {
                viewModel?.oemBrand = null
            }
            mAdapter.notifyItemChanged(position)
            //将其他的选择关闭
            if (mAdapter.position != -1 && mAdapter.position < mAdapter.data.size) {
                if (mAdapter.position != position) {
                    (mAdapter.data[mAdapter.position] as BrandItem).carBrand.selected = false
                    mAdapter.notifyItemChanged(mAdapter.position)
                }
            }
            mAdapter.position = position

            // Posts position 2, then the brand's id and name in a separate event.
            val selectPositionEvent = Event.StorePositionEvent()
            selectPositionEvent.position = 2
            _post(selectPositionEvent)

            val event = Event.BrandEvent()
            event.id = temp.carBrand.brandId
            event.name = temp.carBrand.brandName
            _post(event)
        }

        requireView().findViewById<RecyclerView>(R.id.recycler)
            ?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }

                // Each scroll hands the ll_tin container and tvLetter to sortUtil.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    sortUtil.onScrolled(
                        recyclerView, requireView().findViewById<LinearLayout>(R.id.ll_tin), tvLetter
                    )
                }
            })
    }

    override fun initData() {
        viewModel?.findAllCarBrandOrder()
    }

    override fun initViewObservable() {
        viewModel?.letterList?.observe(this, Observer
        {
            // A null or empty letter list empties the adapter and side bar and hides the letter
            // label.
            if (it == null || it.isEmpty()) {
                mAdapter.setNewData(arrayListOf())
                requireView().findViewById<SideBar>(R.id.sb).reset(arrayListOf<String>())
                requireView().findViewById<TextView>(R.id.tv_letter).visibility = View.GONE
            } else {
                requireView().findViewById<SideBar>(R.id.sb).reset(it)
                requireView().findViewById<TextView>(R.id.tv_letter).visibility = View.VISIBLE
                // Resets the letter listener on each non-empty update; a touched letter makes
                // sortUtil move the recycler.
                requireView().findViewById<SideBar>(R.id.sb).setOnLetterChangedListener { index, s ->
                    sortUtil?.onChange(
                        index,
                        s,
                        requireView().findViewById<RecyclerView>(R.id.recycler)
                    )
                }
            }
        })

        viewModel?.itemsEvent?.observe(this, Observer<SortItem> {
            // sortUtil gets the same beans as the adapter, plus the map, so letter jumps and
            // scrolling match the rows shown.
            sortUtil.setDatas(it.sortBeans, it.map)
            mAdapter.setNewData(it.sortBeans)

        })
        // Clears the highlighted row and oemBrand and sets position to -1, so the next tap has no
        // row to deselect; clearBrandEvent below does the same.
        viewModel?.resetEvent?.observe(this, Observer<Boolean> {
            if (mAdapter.position != -1 && mAdapter.position < mAdapter.data.size) {
                (mAdapter.data[mAdapter.position] as BrandItem).carBrand.selected = false
                mAdapter.notifyItemChanged(mAdapter.position)
            }
            viewModel?.oemBrand = null
            mAdapter.position = -1
        })

        viewModel?.clearBrandEvent?.observe(this, Observer<Boolean> {
            if (mAdapter.position != -1 && mAdapter.position < mAdapter.data.size) {
                (mAdapter.data[mAdapter.position] as BrandItem).carBrand.selected = false
                mAdapter.notifyItemChanged(mAdapter.position)
            }
            viewModel?.oemBrand = null
            mAdapter.position = -1
        })
    }
}
