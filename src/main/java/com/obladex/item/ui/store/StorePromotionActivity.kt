/*
 * Shows a seller's promoted products in a two-column grid that pages with pull-to-refresh and
 * load-more. initData fills the request in reqStoreCenter with the seller id and the saved city,
 * and initRefresh then starts the first fetch. Both refresh and load-more call appusersearchv2,
 * and they share the refreshing flag and currentPage. The observer in initViewObservable uses that
 * flag to replace or append rows and moves the page forward. Tapping a card opens the item detail
 * screen.
 */
package com.obladex.item.ui.store

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obladex.base.base.BaseActivity
import com.obladex.base.entity.SpLocation
import com.obladex.base.ext.gson
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.item.BR
import com.obladex.item.R
import com.obladex.item.databinding.ActivityStorePromotionBinding
import com.obladex.res.widget.CustomerErrorView

class StorePromotionActivity : BaseActivity<ActivityStorePromotionBinding, StorePromotionViewModel>(){

    private lateinit var mAdapter: StorePromotionAdapter

    private lateinit var errorView: CustomerErrorView

    override fun initVariableId(): Int = BR.viewModel

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_store_promotion

    override fun initBarColor() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_transparent), true)
    }

    override fun initAdapter() {
        mAdapter = StorePromotionAdapter(arrayListOf())

        // The same error view is reused as the empty view for empty and null results.
        errorView = CustomerErrorView(getContext())
        mAdapter.setLoadMoreView(CustomLoadMoreView())
        findViewById<RecyclerView>(R.id.recycler)?.let { recycle ->
            recycle.layoutManager = GridLayoutManager(recycle.context, 2)
            recycle.setHasFixedSize(true)
            recycle.adapter = mAdapter
        }

        // Load-more asks for whatever currentPage the observer last set.
        mAdapter.setOnLoadMoreListener ({
            viewModel?.appusersearchv2()
        },findViewById(R.id.recycler))

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ll_root -> {
                    // This throws if the row has no id. The spec group falls back to -1 when
                    // positionsList is null or empty, and activeId falls back to -1.
                    val clasId = mAdapter.data[position].id!!
                    val specGroupId = mAdapter.data[position].positionsList?.firstOrNull()?.id ?: -1L
                    val brandId = mAdapter.data[position].activeId ?: -1L
                    ArouterCenter.launchItemDetail(
                        clasId,
                        specGroupId,
                        activeId = brandId
                    )
                }
            }
        }
    }

    override fun initData() {
        // If the extra has no sellerUserId, getLong yields 0.
        intent.getBundleExtra("bundle")?.let { bundle ->
            viewModel?.reqStoreCenter?.sellerUserId = bundle.getLong("sellerUserId")
        }
        // The location is stored as JSON text; this throws if the parsed cityName is null.
        val local = sp().getString("location")
        if (!local.isNullOrBlank()) {
            gson().fromJson(local, SpLocation::class.java).let { locationData ->
                viewModel?.reqStoreCenter?.address = locationData.cityName!!
            }
        }
    }

    override fun initRefresh() {
        // Starts the first refresh with no delay.
        findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh(0, 100, 1f, false)

        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener {
            onRefresh()
        }
    }

    private fun onRefresh() {
        // Resets the load-more footer so paging can restart from page 1.
        mAdapter.loadMoreComplete()
        viewModel?.refreshing = true
        viewModel?.reqStoreCenter?.currentPage = 1
        viewModel?.appusersearchv2()
    }

    override fun initViewObservable() {
        viewModel?.productEsResultListEvent?.observe(this, Observer {

            it?.let { it ->
                if (it.size == 0) {
                    if (viewModel?.refreshing == true) mAdapter.setNewData(it)
                    mAdapter.setEmptyView(errorView)
                } else {
                    // A non-empty page moves currentPage forward by one. For example, a refresh
                    // requests page 1 and the next load-more then requests page 2. A refresh
                    // replaces the rows, while load-more appends to them.
                    if (viewModel?.refreshing!!) {
                        viewModel?.reqStoreCenter?.currentPage = viewModel?.reqStoreCenter?.currentPage!! + 1
                        mAdapter.setNewData(it)
                    } else {
                        if (!viewModel?.refreshing!!) {
                            viewModel?.reqStoreCenter?.currentPage = viewModel?.reqStoreCenter?.currentPage!! + 1
                            mAdapter.addData(it)
                        }
                    }
                }

                // With a pageSize of 10, a page of 7 items ends paging; a full page of 10 leaves
                // load-more enabled.
                if (it.size < viewModel?.reqStoreCenter?.pageSize!!) {
                    mAdapter.loadMoreEnd(viewModel?.refreshing!!)
                } else {
                    mAdapter.loadMoreComplete()
                }
            }

            // A null result shows the error view and leaves the paging state untouched.
            if (it == null) {
                mAdapter.setEmptyView(errorView)
            }

        })

        // Stops the refresh header whenever the model reports that a request has finished.
        viewModel?.finishTaskEvent?.observe(this, Observer {
            findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        })
    }
}
