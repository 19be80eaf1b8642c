/*
 * Shows a seller's recommended products in a two-column grid using RecommendAdapter. newInstance
 * stores the seller id in the arguments, and initData copies it, with the saved city name, into
 * the view model's request. Refreshing calls findstorerecommendlist. The recommendListEvent
 * observer hands the result to the adapter and ends the refresh. Tapping a card opens a seller or
 * buyer item detail depending on the stored sys_type.
 */
package com.obladex.item.ui.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obladex.base.base.BaseActivity
import com.obladex.base.base.BaseFragment
import com.obladex.base.entity.SpLocation
import com.obladex.base.ext.gson
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.item.BR
import com.obladex.item.R
import com.obladex.item.databinding.FragmentStoreRecommendBinding
import com.obladex.item.entity.SectionRecommendEntity
import com.obladex.res.widget.CustomerErrorView

class RecommendFragment : BaseFragment<FragmentStoreRecommendBinding, RecommendFragmentViewModel>() {

    /**
     * Assigned inside the adapter's apply block, before any click or observed list can use it.
     */
    private lateinit var mRecommendAdapter: RecommendAdapter

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_store_recommend
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initAdapter() {
        binding.recycler.apply {
            layoutManager = GridLayoutManager(context, 2)
            setHasFixedSize(true)

            adapter = RecommendAdapter(arrayListOf()).apply {
                setOnItemChildClickListener { _, view, position ->
                    val item = mRecommendAdapter.getItem(position)
                    when (view.id) {
                        R.id.ll_root -> {
                            val sys_type = sp().getInt("sys_type")
                            // When sys_type is 2, the seller detail page opens. Otherwise the
                            // buyer detail page opens with the first position id and the activity
                            // id, each falling back to -1. The item must have a result id.
                            if (sys_type == 2) {
                                ArouterCenter.launchSellerItemDetail(item?.result?.id!!)
                            } else {
                                ArouterCenter.launchItemDetail(item?.result?.id!!, item?.result?.positionsList?.firstOrNull()?.id ?: -1, activeId = item?.result?.activeId
                                        ?: -1)
                            }
                        }
                    }
                }
                mRecommendAdapter = this
            }
        }
    }

    companion object {
        fun newInstance(id: Long): RecommendFragment {
            val recommendFragment = RecommendFragment()

            val bundle = Bundle().apply {
                // Read back under the same "id" key in initData.
                putLong("id", id)
            }
            recommendFragment.arguments = bundle
            return recommendFragment
        }
    }

    override fun initData() {
        val bundle = arguments

        // The -1 applies only when there are no arguments. A bundle without the key yields 0 from
        // getLong.
        viewModel?.reqStoreCenter?.sellerUserId = bundle?.getLong("id") ?: -1

        val spLocationStr = sp().getString("location")

        // The saved location is JSON parsed into SpLocation; a null city name becomes an empty
        // address.
        if (!spLocationStr.isNullOrBlank()) {
            val spLocation = gson().fromJson(spLocationStr, SpLocation::class.java)
            viewModel?.reqStoreCenter?.address = spLocation.cityName ?: ""
        }
    }

    override fun initRefresh() {
        binding.apply {
            refresh.apply {
                // Requests a refresh as soon as the view is set up. The listener set next sends
                // every refresh to onRefresh.
                autoRefresh(0, 100, 1f, false)
                setOnRefreshListener {
                    onRefresh()
                }
            }
            recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Calls animal(true) when dragging starts and animal(false) when scrolling
                    // stops. Nothing is done while settling, or when the host is not a
                    // BaseActivity.
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> (activity as? BaseActivity<*, *>)?.animal(false)
                        RecyclerView.SCROLL_STATE_DRAGGING -> (activity as? BaseActivity<*, *>)?.animal(true)
                        RecyclerView.SCROLL_STATE_SETTLING -> {
                        }
                    }
                }
            })
        }
    }

    private fun onRefresh() {
        viewModel?.findstorerecommendlist()
    }


    override fun initViewObservable() {
        viewModel?.recommendListEvent?.observe(this, Observer<List<SectionRecommendEntity>> { t ->
            mRecommendAdapter.setNewData(t)

            // A null or empty list replaces the content with an error view carrying a "no products
            // found" message.
            if (t.isNullOrEmpty()) {
                mRecommendAdapter.emptyView = CustomerErrorView(requireContext()).apply {
                    setTvError("未查询到相关商品~")
                }
            }

            // Called for every delivered list, empty or not, so the refresh indicator always
            // stops.
            binding.refresh.finishRefresh()
        })

    }

}
