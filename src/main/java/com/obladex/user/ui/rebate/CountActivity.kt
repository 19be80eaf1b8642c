/*
 * Shows a seller's rebate records as a paged list with pull-to-refresh and load-more, and opens a
 * detail screen when a row is tapped. The launching intent supplies the seller id and shop name to
 * CountViewModel, whose reqOverview holds the page number that this activity and the view model
 * both read and write. A refresh resets the page to 1 and calls statistics(), as does load-more.
 * Results return through listEvent, where rows are replaced or appended and the page advances.
 */
package com.obladex.user.ui.rebate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obladex.base.base.BaseActivity
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.res.widget.CustomerErrorView
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivityCountBinding
import com.obladex.user.entity.OverviewContentContent

class CountActivity : BaseActivity<ActivityCountBinding, CountViewModel>() {
    private lateinit var mAdapter: CountAdapter
    private lateinit var errorView: CustomerErrorView

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_count
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initRefresh() {
        findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh(0, 100, 1f, false)
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener { onRefresh() }
    }

    override fun initView() {
        super.initView()
        setToolbarTitle(viewModel?.shopName + "返利统计")
    }

    override fun initData() {
        // A missing "bundle" extra leaves the defaults in place, and a missing "seller_id" key
        // reads as 0.
        intent.getBundleExtra("bundle")?.let {
            viewModel?.reqOverview?.sellerId = it.getLong("seller_id")
            viewModel?.shopName = it.getString("name") ?: ""
        }
    }

    private fun onRefresh() {
        // Clears any pending load-more state so a refresh does not leave that footer running.
        mAdapter.loadMoreComplete()
        viewModel?.refreshing = true
        viewModel?.reqOverview?.currentPage = 1
        viewModel?.statistics()
    }

    override fun initAdapter() {
        mAdapter = CountAdapter(arrayListOf())
        errorView = CustomerErrorView(getContext())
        mAdapter.setLoadMoreView(CustomLoadMoreView())
        findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }

        // Load-more reuses the page that the observer last advanced to, and refreshing is already
        // false at that point.
        mAdapter.setOnLoadMoreListener({
            viewModel?.statistics()
        }, findViewById<RecyclerView>(R.id.recycler))

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.rl_root) {
                val context: Context = this
                val bundle = Bundle()
                // The detail screen reads the row id as "id" inside a "bundle" extra, the same
                // wrapper this screen reads.
                bundle.putLong("id", mAdapter.data[position].id!!)
                val detailIntent = Intent(context, RebateDetailActivity::class.java)
                detailIntent.putExtra("bundle", bundle)
                context.startActivity(detailIntent)
            }
        }
    }

    override fun initViewObservable() {
        viewModel?.finishTaskEvent?.observe(this@CountActivity, Observer<Boolean> {
            findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        })

        viewModel?.listEvent?.observe(this@CountActivity, Observer<List<OverviewContentContent>> { list ->
            if (list != null) {
                // An empty first page clears the old rows, while an empty later page keeps the
                // rows already shown.
                if (list.isEmpty()) {
                    if (viewModel?.reqOverview?.currentPage == 1) {
                        mAdapter.setNewData(arrayListOf())
                    }

                    mAdapter.emptyView = errorView
                } else {
                    // The view model clears refreshing only after it posts the list, so a list
                    // delivered during that post still sees the flag that onRefresh set. Either
                    // way the page advances, so after page 1 loads the next load-more asks for
                    // page 2.
                    if (viewModel?.refreshing!!) {
                        viewModel?.reqOverview?.currentPage = viewModel?.reqOverview?.currentPage!! + 1
                        mAdapter.setNewData(list)
                    } else if (!viewModel?.refreshing!!) {
                        viewModel?.reqOverview?.currentPage = viewModel?.reqOverview?.currentPage!! + 1
                        mAdapter.addData(list)
                    }
                }
                // A short page means no more data: with pageSize 10, a page of 7 rows ends
                // loading.
                if (list.size < viewModel?.reqOverview?.pageSize!!) {
                    mAdapter.loadMoreEnd(viewModel?.refreshing!!)
                } else {
                    mAdapter.loadMoreComplete()
                }
            }

            if (list == null) {
                mAdapter.emptyView = errorView
            }
        })
    }
}
