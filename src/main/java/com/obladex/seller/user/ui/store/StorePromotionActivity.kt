/*
 * Shows a seller's items in a two-column grid that loads one page at a time. initData puts the
 * seller id from the launch bundle and the city from the stored location into the request. A
 * pull-to-refresh or the adapter's load-more hook then calls appusersearchv2 on the view model.
 * Results return through productEsResultListEvent, where the refreshing flag decides whether a
 * page replaces or extends the list, and currentPage moves on for the next request.
 * finishTaskEvent stops the refresh spinner, and tapping an item's root view opens its detail.
 */
package com.obladex.seller.user.ui.store

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.obladex.base.base.BaseActivity
import com.obladex.base.entity.SpLocation
import com.obladex.base.ext.gson
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.res.widget.CustomerErrorView
import com.obladex.seller.user.BR
import com.obladex.seller.user.R
import com.obladex.seller.user.databinding.ActivitySellerStorePromotionBinding
import kotlinx.android.synthetic.main.activity_seller_store_promotion.*

class StorePromotionActivity :
    BaseActivity<ActivitySellerStorePromotionBinding, StorePromotionViewModel>() {

    private lateinit var mAdapter: StorePromotionAdapter
    private lateinit var errorView: CustomerErrorView
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_seller_store_promotion
    }

    override fun initBarColor() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_transparent), true)
    }

    override fun initAdapter() {
        mAdapter = StorePromotionAdapter(arrayListOf())
        errorView = CustomerErrorView(context)
        mAdapter.setLoadMoreView(CustomLoadMoreView())
        recycler?.let {
            it.layoutManager = GridLayoutManager(it.context, 2)
            it.setHasFixedSize(true)
            it.adapter = mAdapter
        }
        mAdapter.setOnLoadMoreListener(
            { viewModel?.appusersearchv2() },
            recycler
        )

        // Fires only for ll_root, which the adapter registers in every row; the id comes from the
        // adapter's current data at the clicked position.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ll_root -> {
                    val id = mAdapter.data[position].id!!
                    ArouterCenter.launchSellerItemDetail(id)
                }
            }
        }
    }

    override fun initData() {
        // Both values are optional: with no bundle, or no stored location, the request keeps its
        // defaults.
        intent.getBundleExtra("bundle")?.let {
            viewModel?.reqStoreCenter?.sellerUserId = it.getLong("sellerUserId")
        }

        val location = sp().getString("location")
        if (!location.isNullOrBlank()) {
            val spLocation = gson().fromJson<SpLocation>(location, SpLocation::class.java)
            viewModel?.reqStoreCenter?.address = spLocation.cityName!!
        }
    }

    override fun initRefresh() {
        refresh.autoRefresh(0, 100, 1f, false)
        refresh.setOnRefreshListener {
            onRefresh()
        }
    }

    // Goes back to the first page and marks the request as a refresh, so the observer replaces the
    // list instead of appending to it; any pending load-more state is cleared first.
    private fun onRefresh() {
        mAdapter.loadMoreComplete()
        viewModel?.refreshing = true
        viewModel?.reqStoreCenter?.currentPage = 1
        viewModel?.appusersearchv2()
    }


    override fun initViewObservable() {
        viewModel?.productEsResultListEvent?.observe(this, Observer {
            it?.let {
                // An empty page clears the list only on a refresh; on load-more the rows already
                // shown stay.
                if (it.size == 0) {
                    if (viewModel?.refreshing == true) mAdapter.setNewData(it)
                    mAdapter.setEmptyView(errorView)
                } else {
                    //刷新
                    if (viewModel?.refreshing!!) {
                        // currentPage always holds the next page to request: a refresh sends 1 and
                        // moves it to 2, so the next load-more asks for page 2.
                        viewModel?.reqStoreCenter?.currentPage = viewModel?.reqStoreCenter?.currentPage!! + 1
                        mAdapter.setNewData(it)
                    } else if (!viewModel?.refreshing!!) {//加载更多
                        viewModel?.reqStoreCenter?.currentPage = viewModel?.reqStoreCenter?.currentPage!! + 1
                        mAdapter.addData(it)
                    }
                }

                // A page shorter than pageSize means no more data. With pageSize 10, a page of 4
                // ends loading, while a page of 10 leaves load-more open; passing refreshing hides
                // the end footer after a refresh.
                if (it.size < viewModel?.reqStoreCenter?.pageSize!!) {
                    mAdapter.loadMoreEnd(viewModel?.refreshing!!)
                } else {
                    mAdapter.loadMoreComplete()
                }
            }

            if (it == null) {
                mAdapter.setEmptyView(errorView)
            }
        })
        viewModel?.finishTaskEvent?.observe(this, Observer {
            refresh.finishRefresh()
        })
    }
}
