/*
 * Shows a paged list of staff accounts with pull-to-refresh and load-more, and opens
 * StaffEditActivity to add or edit a staff member. Refresh and scroll-to-end both ask the view
 * model to load a page. The listEvent observer merges each page into the adapter and advances
 * currentPage. A separate finishTaskEvent stops the spinner. The main_account flag from shared
 * preferences is copied into the view model's isMain.
 */
package com.obladex.seller.user.ui.staff

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext.sp
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.res.widget.CustomerErrorView
import com.obladex.seller.user.BR
import com.obladex.seller.user.R
import com.obladex.seller.user.databinding.ActivitySellerStaffBinding
import com.obladex.seller.user.entity.StaffContent
import java.util.concurrent.TimeUnit

class StaffActivity : BaseActivity<ActivitySellerStaffBinding, StaffViewModel>() {

    private lateinit var errorView: CustomerErrorView
    private lateinit var mAdapter: StaffAdapter

    override var title: String = "员工管理"

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_seller_staff
    }

    override fun initListener() {
        val bt_add: Button = findViewById(R.id.bt_add)
        // throttleFirst lets only the first tap in any 3-second window through, so quick repeated
        // taps open one editor instead of several.
        bt_add.clicks().throttleFirst(3, TimeUnit.SECONDS)
            .subscribe {
                val bundle = Bundle()
                // -1 is the id sent for a new entry; the edit icon on a row sends that row's
                // userId instead.
                bundle.putLong("id", -1)
                val intent = Intent(this@StaffActivity, StaffEditActivity::class.java)
                intent.putExtra("bundle", bundle)
                startActivity(intent)
            }
    }

    override fun initRefresh() {
        findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.refresh).setColorSchemeResources(R.color.cl_font_theme_primary)
        // Posting to the RecyclerView delays the first load until the view is attached, then shows
        // the spinner and requests page 1 once.
        findViewById<RecyclerView>(R.id.recycler).post {
            findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.refresh).isRefreshing = true
            onRefresh()
        }
        findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.refresh).setOnRefreshListener { onRefresh() }
    }

    private fun onRefresh() {
        // Resets the adapter's load-more state so a list that had reached its end can load more
        // again after refreshing.
        mAdapter.loadMoreComplete()
        viewModel?.refreshing = true
        viewModel?.currentPage = 1
        viewModel?.list()
    }

    override fun initAdapter() {
        mAdapter = StaffAdapter(arrayListOf())
        errorView = CustomerErrorView(context)
        mAdapter.setLoadMoreView(CustomLoadMoreView())
        findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }
        mAdapter.setOnLoadMoreListener({
            viewModel?.list()
        }, findViewById(R.id.recycler))
        mAdapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_edit) {
                val bundle = Bundle()
                // The !! throws if the tapped row has no userId.
                bundle.putLong("id", mAdapter.data[position].userId!!)
                val intent = Intent(this@StaffActivity, StaffEditActivity::class.java)
                intent.putExtra("bundle", bundle)
                startActivity(intent)
            }
        }
    }

    override fun initData() {
        // Only a stored value of 1 marks a main account; a missing key reads as 0 and gives false.
        val isMain = sp().getInt("main_account", 0)
        viewModel?.isMain?.set(isMain == 1)
    }

    override fun initViewObservable() {
        viewModel?.listEvent?.observe(this, Observer<List<StaffContent>> {
            run {
                it?.apply {
                    // An empty first page clears the list; other pages replace it on refresh or are appended
                    if (size == 0) {
                        if (viewModel?.currentPage == 1) {
                            mAdapter.setNewData(arrayListOf())
                        }
                        mAdapter.emptyView = errorView
                    } else {
                        if (viewModel?.refreshing!!) {
                            // currentPage moves on only when a page returns items, so the next
                            // list() asks for the following page; refresh sets it to 1 and a full
                            // first page leaves it at 2.
                            viewModel?.currentPage = viewModel?.currentPage!! + 1
                            mAdapter.setNewData(it)
                        } else if (!viewModel?.refreshing!!) {
                            viewModel?.currentPage = viewModel?.currentPage!! + 1
                            mAdapter.addData(it)
                        }
                    }
                    // With pageSize 10, a page of 7 ends load-more, while a page of 10 re-arms it
                    // so scrolling to the bottom calls list() again.
                    if (size < viewModel?.pageSize!!) {
                        mAdapter.loadMoreEnd(viewModel?.refreshing!!)
                    } else {
                        mAdapter.loadMoreComplete()
                    }
                }
            }

            // A null result keeps the current rows but still sets the error view.
            if (it == null) {
                mAdapter.emptyView = errorView
            }
        })
        // The spinner stops on this event alone, whatever the result of the load.
        viewModel?.finishTaskEvent?.observe(this, Observer {
            findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.refresh).isRefreshing = false
        })
    }
}
