/*
 * Shows one seller's recommended products in a two-column staggered grid with pull-to-refresh.
 * newInstance stores the seller id in the arguments. initData copies that id and the cached city
 * name into the view model's request, and initRefresh starts an automatic refresh that calls
 * findstorerecommendlist. Each recommendListEvent emission replaces the adapter data, adds an
 * empty view when the list is empty, and ends the refresh. Card taps open product detail, and the
 * scroll state drives the host activity's animal call.
 */
package com.obladex.manufacture.ui.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.BaseFragment
import com.obladex.base.entity.SpLocation
import com.obladex.base.ext.gson
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.manufacture.BR
import com.obladex.manufacture.R
import com.obladex.manufacture.databinding.MfShopRecommendFragmentBinding
import com.obladex.res.widget.CustomerErrorView

class ShopRecommendFragment :
    BaseFragment<MfShopRecommendFragmentBinding, ShopRecommendViewModel>() {

    companion object {
        fun newInstance(id: Long): ShopRecommendFragment {
            val fragment = ShopRecommendFragment()
            val bundle = Bundle()
            // Read back under the same "id" key in initData, which falls back to -1 when it is
            // missing.
            bundle.putLong("id", id)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initAdapter() {
        binding.recycler?.apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            setHasFixedSize(true)
            //recommend
            mRecommendAdapter = ShopRecommendAdapter(mutableListOf())
            // Only taps on ll_root are handled; a null item or result id makes the !! throw.
            mRecommendAdapter.setOnItemChildClickListener { adapter, view, position ->
                val sItem = mRecommendAdapter.getItem(position)
                when (view.id) {
                    R.id.ll_root -> {
                        // The first position id and the active id each default to -1 when absent.
                        ArouterCenter.launchProductDetail(
                            sItem?.result?.id!!,
                            sItem.result?.positionsList?.getOrNull(0)?.id ?: -1,
                            activeId = sItem.result?.activeId ?: -1
                        )
                    }
                }
            }
            adapter = mRecommendAdapter
        }
    }

    /**
     * Must be assigned by initAdapter before any recommendListEvent emission reaches the observer,
     * or the lateinit access throws.
     */
    private lateinit var mRecommendAdapter: ShopRecommendAdapter

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.mf_shop_recommend_fragment
    }

    override fun initData() {
        viewModel?.reqStoreCenter?.sellerUserId = arguments?.getLong("id") ?: -1
        // The stored location is JSON for SpLocation; only its city name is sent, and a null city
        // becomes an empty string.
        val location = sp().getString("location")
        if (!location.isNullOrBlank()) {
            val spLocation = gson().fromJson(location, SpLocation::class.java)
            viewModel?.reqStoreCenter?.address = spLocation.cityName ?: ""
        }
    }

    override fun initRefresh() {
        // Auto-refresh with no delay and animationOnly false, so the refresh listener registered
        // next issues the initial request.
        binding.refresh.autoRefresh(0,100,1f,false)
        binding.refresh.setOnRefreshListener { onRefresh() }

        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Dragging calls animal(true) and idle calls animal(false); the settling state is
                // ignored, and a host that is not a BaseActivity is skipped by the safe cast.
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        (activity as? BaseActivity<*, *>)?.animal(true)
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        (activity as? BaseActivity<*, *>)?.animal(false)
                    }
                }
            }
        })
    }


    private fun onRefresh() {
        viewModel?.findstorerecommendlist()
    }

    override fun initViewObservable() {
        viewModel?.recommendListEvent?.observe(this, Observer {
            mRecommendAdapter.setNewData(it)
            // A null or empty result attaches an error view with the not-found message as the
            // adapter's empty view.
            if (it.isNullOrEmpty()) {
                val errorView = CustomerErrorView(requireContext())
                errorView.setTvError("未查询到相关商品~")
                mRecommendAdapter.emptyView = errorView
            }
            // The refresh ends after every emission, whether empty or not.
            binding.refresh.finishRefresh()
        })
    }
}
