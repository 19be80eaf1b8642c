/*
 * Shows a paged two-column grid of store products, with a header holding a two-column promotion
 * grid, both filled from the view model's events. initData copies the fragment arguments and the
 * saved city into the shop and promotion requests. initAdapter builds the grid and its header, and
 * initRefresh starts a refresh that runs onRefresh. onRefresh resets the product request to page 1
 * and asks for promotions and products. The product observer then replaces or appends rows and
 * advances currentPage, and the view model's refreshing flag, shared by both, picks replace or
 * append.
 */
package com.obladex.seller.user.ui.store

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obladex.base.base.BaseLazyFragment
import com.obladex.base.entity.SpLocation
import com.obladex.base.ext.gson
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.res.widget.CustomerErrorView
import com.obladex.seller.user.BR
import com.obladex.seller.user.R
import com.obladex.seller.user.databinding.FragmentStoreCenterListBinding
import java.util.concurrent.TimeUnit

class StoreCenterListFragment : BaseLazyFragment<FragmentStoreCenterListBinding, StoreCenterListViewModel>() {

    companion object {
        /**
         * Stores the quality name and seller id under the keys initData reads back, so the keys
         * must match there.
         */
        fun newInstance(qualityName: String, sellerUserId: Long) =
            StoreCenterListFragment().apply {
                arguments = Bundle().apply {
                    putString("quality_name", qualityName)
                    putLong("sellerUserId", sellerUserId)

                }
            }
    }

    private lateinit var mAdapter: StoreCenterListAdapter
    /**
     * Assigned in initStoreHead, so the promotion observer relies on initAdapter having run first.
     */
    private lateinit var mPromotionAdapter: StoreCenterPromotionListAdapter
    private var ivAll: ImageView? = null
    private lateinit var errorView: CustomerErrorView
    /**
     * Header block that showPromotionEvent hides or shows.
     */
    private var rlPromotion: RelativeLayout? = null

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_store_center_list
    }

    override fun initAdapter() {
        mAdapter = StoreCenterListAdapter(arrayListOf())

        // Used as the empty view when a product result is empty or null.
        errorView = CustomerErrorView(context)

        mAdapter.setLoadMoreView(CustomLoadMoreView())
        requireView().findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = GridLayoutManager(context, 2)
            setHasFixedSize(true)
            adapter = mAdapter
        }


        // Load-more asks for the page in reqShopCenter.currentPage, which the product observer has
        // already advanced past the last page shown.
        mAdapter.setOnLoadMoreListener(
            {
                viewModel?.appUserSearch()
            },
            requireView().findViewById(R.id.recycler)
        )
        // Must run after mAdapter is created, because the header is attached to mAdapter.
        initStoreHead()
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ll_root -> {
                    //跳转到商品详情页
                    ArouterCenter.launchSellerItemDetail(
                        mAdapter.data[position].id!!
                    )
                }
            }
        }
    }

    override fun initData() {
        arguments?.let {

            // If the argument equals the "全部" label, qualityName becomes null and the list is not
            // filtered by quality. Any other value is passed through as given.
            viewModel?.reqShopCenter?.qualityName =
                if (it.getString("quality_name") == "全部") null else it.getString("quality_name")

            viewModel?.reqPromotionCenter?.qualityName =
                if (it.getString("quality_name") == "全部") null else it.getString("quality_name")


            // Bundle.getLong returns 0 when the key is absent.
            viewModel?.reqShopCenter?.sellerUserId = it.getLong("sellerUserId")
            viewModel?.reqPromotionCenter?.sellerUserId = it.getLong("sellerUserId")
        }


        // The location is stored as JSON. Its cityName, or "" when that is null, becomes the
        // address of both requests. If nothing is stored, the addresses are left untouched.
        val location = sp().getString("location")
        if (!location.isNullOrBlank()) {
            val locationData = gson().fromJson(location, SpLocation::class.java)
            viewModel?.reqShopCenter?.run {
                address = locationData.cityName ?: ""
            }
            viewModel?.reqPromotionCenter?.run {
                address = locationData.cityName ?: ""
            }
        }

    }

    override fun initRefresh() {
        // Starts a refresh with no delay and without a user drag, so the first page loads on its
        // own.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh(
            0,
            100, 1f, false
        )
        //下拉刷新
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh)
            .setOnRefreshListener {
                onRefresh()
            }
    }

    private fun initStoreHead() {
        val headerView = LayoutInflater.from(requireActivity()).inflate(
            R.layout.layout_store_content_head, null
            , false
        )
        // Promotion grid inside the header; its adapter is kept in mPromotionAdapter so
        // promotionListEvent can feed it.
        headerView.findViewById<RecyclerView>(R.id.rv_dis).apply {
            layoutManager = androidx.recyclerview.widget.GridLayoutManager(
                context,
                2
            )
            setHasFixedSize(true)
            val recyclerAdapter = StoreCenterPromotionListAdapter(arrayListOf())
            recyclerAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.ll_root -> {
                        //跳转到商品详情页
                        ArouterCenter.launchSellerItemDetail(
                            mPromotionAdapter.data[position].id!!
                        )
                    }
                }
            }
            adapter = recyclerAdapter
            mPromotionAdapter = recyclerAdapter
        }

        rlPromotion = headerView.findViewById(R.id.rl_promotion)
        ivAll = headerView.findViewById(R.id.iv_all)
        val tvMore = headerView.findViewById<View>(R.id.tv_more)
        // throttleFirst ignores further taps for one second after a handled tap, so a double tap
        // opens StorePromotionActivity once. The seller id goes in a nested Bundle, or 0 when the
        // request is missing.
        tvMore.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            activity?.let {
                it.startActivity(
                    Intent(activity!!, StorePromotionActivity::class.java).apply {
                        putExtra("bundle", Bundle().apply {
                            putLong("sellerUserId", viewModel?.reqShopCenter?.sellerUserId ?: 0)
                        })
                    }
                )
            }
        }
        // The header becomes the first row of the product grid and scrolls with it.
        mAdapter.setHeaderView(headerView)
    }


    private fun onRefresh() {
        // Clears any pending load-more state before restarting from page 1.
        mAdapter.loadMoreComplete()
        // Tells the product observer that the next result replaces the list instead of extending
        // it.
        viewModel?.refreshing = true
        viewModel?.reqShopCenter?.currentPage = 1
        viewModel?.apppromotion()
        viewModel?.appUserSearch()
    }

    override fun initViewObservable() {
        viewModel?.showPromotionEvent?.observe(this, Observer {
            if (!it) {
                rlPromotion?.visibility = View.GONE
            } else {
                rlPromotion?.visibility = View.VISIBLE
            }
        })

        viewModel?.promotionListEvent?.observe(this, Observer {
            mPromotionAdapter.setNewData(it)
        })


        // Example with pageSize 20: while refreshing on page 1, a 20-item result replaces the
        // rows, currentPage becomes 2 and loadMoreComplete allows the next load. A 7-item result
        // is shown but calls loadMoreEnd. An empty result shows errorView.
        viewModel?.productEsResultListEvent?.observe(this, Observer {
            it?.let {
                if (!it.isNullOrEmpty()) {
                    if (viewModel?.refreshing!!) {
                        viewModel?.reqShopCenter?.currentPage = viewModel?.reqShopCenter?.currentPage!! + 1
                        mAdapter.setNewData(it)
                    } else if (!viewModel?.refreshing!!) {
                        viewModel?.reqShopCenter?.currentPage = viewModel?.reqShopCenter?.currentPage!! + 1
                        mAdapter.addData(it)
                    }
                } else {
                    // Rows are cleared only on page 1; an empty later page keeps the rows already
                    // shown.
                    if (viewModel?.reqShopCenter?.currentPage == 1) mAdapter.setNewData(arrayListOf())
                    mAdapter.setEmptyView(errorView)
                }
                // A page shorter than pageSize is treated as the last one. The refreshing flag is
                // passed as loadMoreEnd's argument.
                if (it.size < viewModel?.reqShopCenter?.pageSize!!) {
                    mAdapter.loadMoreEnd(viewModel?.refreshing!!)
                } else {
                    mAdapter.loadMoreComplete()
                }
            }
            // A null result shows errorView and leaves the current rows and load-more state
            // unchanged.
            if (it == null)
                mAdapter.setEmptyView(errorView)
        })

        //停止刷新动画
        viewModel?.finishTaskEvent?.observe(this, Observer {
            // Stops the spinner whenever the view model reports a task finished.
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        })

        viewModel?.refreshEvent?.observe(this, Observer {
            // refreshEvent can arrive before initAdapter has created mAdapter. This check skips
            // onRefresh in that case instead of touching an uninitialised field.
            if (::mAdapter.isInitialized) {
                onRefresh()
            }
        })

    }
}
