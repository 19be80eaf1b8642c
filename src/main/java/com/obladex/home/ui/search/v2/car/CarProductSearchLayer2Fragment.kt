/*
 * Shows the car brands under a chosen series as a list and keeps at most one row marked as
 * selected. The view model fills the list through listEvent. The adapter's position field
 * remembers the selected row, with -1 meaning none. A tap updates viewModel.oemBrand, clears the
 * previous row and posts position and brand events on the bus. The reset and clear-brand events
 * both undo the selection the same way.
 */
package com.obladex.home.ui.search.v2.car

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obladex.base.base.BaseFragment
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.ext._post
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.FragmentCarProductSearchLayer2Binding
import com.obladex.home.event.Event

class CarProductSearchLayer2Fragment : BaseFragment<FragmentCarProductSearchLayer2Binding, CarProductSearchLayer2ViewModel>() {

    companion object {
        /**
         * The launch type goes into the arguments under "launch_type", and initData copies it into
         * viewModel.launchType; with no arguments that value becomes 0.
         */
        fun newInstance(launchType: Int): CarProductSearchLayer2Fragment {

            val f = CarProductSearchLayer2Fragment()
            val bundle = Bundle()
            bundle.putInt("launch_type", launchType)
            f.arguments = bundle

            return f

        }
    }

    private lateinit var mAdapter: CarProductSearchLayer2Adapter

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int = R.layout.fragment_car_product_search_layer_2

    override fun initVariableId(): Int = BR.viewModel

    override fun initView() {

        // The back icon only posts a CarSearchSortEvent with open set to false, and the base setup
        // runs after the listener is attached.
        view!!.findViewById<ImageView>(R.id.iv_back_1).setOnClickListener {
            _post(Event.CarSearchSortEvent().apply {
                open = false
            })
        }

        super.initView()
    }

    override fun initAdapter() {
        mAdapter = CarProductSearchLayer2Adapter(arrayListOf())

        view!!.findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(this.context)
            setHasFixedSize(true)
            adapter = mAdapter
        }

        // A tap on a row's child view selects that row, and tapping a row that is already selected
        // leaves it selected, so oemBrand takes that row's brandName.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            UMENGEvent(context!!, "search_carSelect")

            val item = mAdapter.data[position]

            if (!item.selected)
                item.selected = !item.selected

            if (item.selected) {
                viewModel?.oemBrand = item.brandName
            } else {
                viewModel?.oemBrand = null
            }

            mAdapter.notifyItemChanged(position)

            // The old row is cleared only if it is a real index, still inside the list and
            // different from the tapped one. For example, if row 3 was selected and row 5 is
            // tapped, row 3 is unselected and position becomes 5. The size check matters because
            // setNewData can replace the list without resetting position.
            if (mAdapter.position != -1 && mAdapter.position < mAdapter.data.size && mAdapter.position != position) {
                mAdapter.data[mAdapter.position].selected = false
                mAdapter.notifyItemChanged(mAdapter.position)
            }

            mAdapter.position = position

            // Two bus events follow each tap: a selection position fixed at 2, and a brand event
            // that pairs the view model's mySeriesId with the tapped row's brandName.
            _post(Event.CarSelectPositionEvent().apply {
                this.position = 2
            })

            _post(Event.CarBrandEvent().apply {
                id = viewModel?.mySeriesId
                name = item.brandName
            })
        }
    }

    override fun initData() {
        viewModel?.launchType = arguments?.getInt("launch_type") ?: 0
    }

    override fun initViewObservable() {

        viewModel?.listEvent?.observe(this, Observer {
            // Replacing the data here leaves mAdapter.position as it was, so later handlers
            // bounds-check it before use.
            mAdapter.setNewData(it)
        })

        // Unselects the remembered row if it is still in range, then clears oemBrand and sets
        // position to -1 so the next tap has no previous row to clear.
        viewModel?.resetEvent?.observe(this, Observer<Boolean> {

            if (mAdapter.position != -1 && mAdapter.position < mAdapter.data.size) {
                mAdapter.data[mAdapter.position].selected = false
                mAdapter.notifyItemChanged(mAdapter.position)
            }
            viewModel?.oemBrand = null
            mAdapter.position = -1
        })

        viewModel?.clearBrandEvent?.observe(this, Observer<Boolean> {
            if (mAdapter.position != -1 && mAdapter.position < mAdapter.data.size) {
                mAdapter.data[mAdapter.position].selected = false
                mAdapter.notifyItemChanged(mAdapter.position)
            }
            viewModel?.oemBrand = null
            mAdapter.position = -1
        })


    }
}
