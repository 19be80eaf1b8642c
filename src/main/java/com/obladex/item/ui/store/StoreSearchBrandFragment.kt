/*
 * Shows a single-choice list of car brands grouped under letter headers, with a side letter bar
 * for jumping between groups. The view model feeds it through two events: itemsEvent carries the
 * flattened brand rows and a letter-to-range map, and letterList carries the header letters. Each
 * toggle or reset writes the chosen brand name into viewModel.oemBrand and then posts a
 * SelectSearchCarEvent on the bus with that name, or null when nothing is chosen. mAdapter is
 * lateinit and only created in initAdapter, so it must run before reset or either list observer
 * touches the adapter.
 */
package com.obladex.item.ui.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obladex.base.base.BaseFragment
import com.obladex.base.ext._post
import com.obladex.item.BR
import com.obladex.item.R
import com.obladex.item.databinding.FragmentStoreSearchBrandBinding
import com.obladex.item.entity.StoreCarBrandItem
import com.obladex.item.event.Event
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.side.SideBar
import com.obladex.res.widget.side.SortUtil

/**
 * 功能描述：选择品牌
 */

class StoreSearchBrandFragment : BaseFragment<FragmentStoreSearchBrandBinding, StoreSearchBrandViewModel>() {
    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_store_search_brand
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Its position field holds the index of the currently ticked row, or -1 when no row is ticked.
     */
    private lateinit var mAdapter: StoreBrandAdapter
    private var tvLetter: TextView? = null
    /**
     * Gets the flattened rows and letter map in the itemsEvent observer, then handles both the
     * header-letter updates on scroll and the jumps from side-bar taps.
     */
    private var sortUtil: SortUtil = SortUtil()

    /**
     * Clears the choice in three places: the view model's brand, the ticked row's flag and the
     * adapter's stored index. The bounds check guards against an index left over from a list that
     * setNewData has since replaced with a shorter one. The post at the end sends a null carName.
     */
    fun reset() {
        viewModel?.oemBrand = null
        if (mAdapter.position != -1 && mAdapter.position < mAdapter.data.size) {
            (mAdapter.data[mAdapter.position] as StoreCarBrandItem).carBrand.selected = false
            mAdapter.notifyItemChanged(mAdapter.position)
        }
        mAdapter.position = -1
        post()
    }

    override fun initView() {
        tvLetter = rootView?.findViewById<TextView>(R.id.letter_text)
        view!!.findViewById<CustomerErrorView>(R.id.cev).setTvError("暂无车型信息~")
        super.initView()
    }

    override fun initAdapter() {
        mAdapter = StoreBrandAdapter(ArrayList())
        view!!.findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }
        // Single-choice toggle. For example, with row 3 ticked, tapping row 5 sets oemBrand to row
        // 5's name, unticks row 3 and stores 5. Tapping row 5 again clears oemBrand and unticks
        // it, but 5 is still stored as position.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->

            val bean = mAdapter.data[position] as StoreCarBrandItem
            val select = bean.carBrand.selected
            bean.carBrand.selected = !select
            if (bean.carBrand.selected) {
                viewModel?.oemBrand = bean.carBrand.brandName
            } else {
                viewModel?.oemBrand = null
            }
            mAdapter.notifyItemChanged(position)
            // The old row is only unticked when it differs from the tapped row, otherwise the
            // toggle just made would be undone.
            if (mAdapter.position != -1 && mAdapter.position < mAdapter.data.size && mAdapter.position != position) {
                (mAdapter.data[mAdapter.position] as StoreCarBrandItem).carBrand.selected = false
                mAdapter.notifyItemChanged(mAdapter.position)
            }
            mAdapter.position = position

            post()
        }
        view!!.findViewById<RecyclerView>(R.id.recycler)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                sortUtil.onScrolled(recyclerView, tvLetter, tvLetter)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
    }

    /**
     * Called after every toggle and every reset, so listeners on the bus always receive the latest
     * oemBrand, including null.
     */
    fun post() {
        //选中品牌
        val selectSearchCarEvent = Event.SelectSearchCarEvent()
        selectSearchCarEvent.carName = viewModel?.oemBrand
        _post(selectSearchCarEvent)
    }

    override fun initViewObservable() {
        viewModel?.resetEvent?.observe(this, Observer {
            reset()
        })
        viewModel?.letterList?.observe(this, Observer {
            // A non-empty letter list rebuilds the side bar, shows the floating letter and wires
            // letter taps to scroll the list. An empty list clears the rows, the bar and the
            // floating letter.
            if (it != null && it.isNotEmpty()) {
                view!!.findViewById<SideBar>(R.id.sb).reset(it)
                tvLetter?.visibility = View.VISIBLE
                view!!.findViewById<SideBar>(R.id.sb).setOnLetterChangedListener { i, s ->
                    sortUtil.onChange(i, s, view!!.findViewById<RecyclerView>(R.id.recycler))
                }
            } else {
                mAdapter.setNewData(ArrayList())
                view!!.findViewById<SideBar>(R.id.sb).reset(ArrayList())
                tvLetter?.visibility = View.GONE
            }
        })
        viewModel?.itemsEvent?.observe(this, Observer {
            // sortUtil and the adapter are given the same sortBeans list, so the row ranges in the
            // map index straight into adapter rows.
            sortUtil.setDatas(it.sortBeans, it.map)
            mAdapter.setNewData(it.sortBeans)
        })

    }

    override fun initListener() {
        // Back and confirm both post a DrawLayoutEvent with open set to false. Confirm does not
        // post the choice again, because it was already broadcast when the row was toggled.
        view!!.findViewById<ImageView>(R.id.iv_back_1).setOnClickListener {
            val drawLayoutEvent = Event.DrawLayoutEvent()
            drawLayoutEvent.open = false
            _post(drawLayoutEvent)
        }
        view!!.findViewById<Button>(R.id.bt_reset).setOnClickListener {
            reset()
        }
        view!!.findViewById<Button>(R.id.bt_confirm).setOnClickListener {
            val drawLayoutEvent = Event.DrawLayoutEvent()
            drawLayoutEvent.open = false
            _post(drawLayoutEvent)
        }
    }
}
