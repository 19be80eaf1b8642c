/*
 * Shows every car series in a five-column grid and lets the user stage series to add to their own
 * list. Tapping iv_p marks the row added and tells the mine page through a fragment result. It
 * also stores the id in addId until addMyCar sends each id to the view model. A RefreshAllFragment
 * result undoes a pick by dropping the id and resetting the row. Loaded lists and picks report
 * their item count through ShowArea results.
 */
package com.obladex.home.ui.home.car

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseFragment
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.FragmentHomeCarAllBinding
import com.obladex.home.entity.CarSeriesDtos
import com.obladex.home.ui.search.v2.car.CarProductSearchActivity
import com.obladex.res.widget.CustomerErrorView

class HomeCarAllFragment : BaseFragment<FragmentHomeCarAllBinding, HomeCarAllViewModel>() {

    private lateinit var mAdapter: HomeCarAllAdapter
    private var curPosition = 0
    private var errorView: CustomerErrorView? = null
    /**
     * Ids picked since the last addMyCar call, waiting to be sent.
     */
    private var addId = ArrayList<Long>()

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_home_car_all
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        // This handler and the list observer use mAdapter, so initAdapter must have set it before
        // any result or list arrives.
        setFragmentResultListener("RefreshAllFragment") { _, result ->
            if (result.getBoolean("RefreshAll")) {
                val itemInfo = result.getSerializable("ItemInfo") as CarSeriesDtos
                // removeAll drops every staged copy of the id, so addMyCar will not send it.
                addId.removeAll { it == itemInfo.id }

                for ((index, carSeriesDtos) in mAdapter.data.withIndex()) {
                    LogUtils.e("HomeCarAllFragment", "index = $index", "id = ${carSeriesDtos.id}  ${itemInfo.id}")
                    if (carSeriesDtos.id == itemInfo.id) {
                        // Resetting isHaveAdd to 0 removes the grey logo and lets iv_p show again
                        // in edit mode.
                        mAdapter.data[index].isHaveAdd = 0
                        mAdapter.notifyItemChanged(index)
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
        viewModel?.mycarseries()
    }

    override fun initViewObservable(){
        viewModel?.listEvent?.observe(this, Observer { list ->
            mAdapter.setNewData(list)
            // Reports this page as area 2 with the new size, for example ItemSize 12 for twelve
            // series.
            setFragmentResult("ShowArea", bundleOf("AreaPosition" to 2, "ItemSize" to list.size))
        })
    }

    override fun initAdapter() {
        errorView = CustomerErrorView(activity)
        mAdapter = HomeCarAllAdapter(ArrayList())
        requireView().findViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = GridLayoutManager(requireContext(), 5)
            setHasFixedSize(false)
            adapter = mAdapter
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            curPosition = position
            when (view.id) {
                R.id.iv_p -> {
                    // The mine page receives the row's object before the row is marked as added.
                    setFragmentResult("RefreshMineFragment", bundleOf("RefreshMine" to true, "ItemInfo" to mAdapter.data[curPosition]))
                    mAdapter.data[curPosition].isHaveAdd = 1
                    mAdapter.notifyItemChanged(curPosition)
                    setFragmentResult("ShowArea", bundleOf("AreaPosition" to 2, "ItemSize" to mAdapter.itemCount))
                    // A null id is not staged, so that pick is never sent by addMyCar.
                    mAdapter.data[curPosition].id?.let { addId.add(it) }
                }
                R.id.rl_root -> {
                    // Taps only stage picks while editing; otherwise they open the search screen
                    // for that series.
                    if (!mAdapter.edit) {
                        activity?.let {
                            val bundle = Bundle()
                            bundle.putSerializable("object", mAdapter.data[curPosition])
                            bundle.putBoolean("FromAllCar", true)
                            val intent = Intent(requireContext(), CarProductSearchActivity::class.java)
                            intent.putExtra("bundle", bundle)
                            it.startActivity(intent)
                        }
                    }
                }
            }
        }
    }

    fun refresh() {
        viewModel?.mycarseries()
    }

    /**
     * Sends staged ids in pick order, then empties the list so a second call sends nothing.
     */
    fun addMyCar() {
        addId.forEach {
            viewModel?.add(it)
        }
        addId.clear()
    }

    /**
     * A full rebind is needed because every row's iv_p depends on edit.
     */
    fun editCarBrand(edit: Boolean) {
        mAdapter.edit = edit
        mAdapter.notifyDataSetChanged()
    }

}
