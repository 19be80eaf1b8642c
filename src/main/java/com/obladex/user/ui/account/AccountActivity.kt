/*
 * Shows a paged list of account-period entries with pull-to-refresh, load-more and a tap that
 * opens the detail screen. A refresh resets the view model's page to 1 and sets its refreshing
 * flag before calling list(). Load-more calls list() with the current page. The listEvent observer
 * replaces or appends rows, moves the page forward after each non-empty result and ends paging
 * when a page is short. finishTaskEvent closes the refresh spinner.
 */
package com.obladex.user.ui.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obladex.base.base.BaseActivity
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.res.widget.CustomerErrorView
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivityAccountBinding

class AccountActivity : BaseActivity<ActivityAccountBinding,AccountViewModel>() {
    override var title = "我的账期"
    private var firstResume = true
    override fun onResume() {
        // The first opening is loaded by autoRefresh in initRefresh.
        if (firstResume) {
            firstResume = false
        } else {
            // Each later resume, such as a return from the detail screen, reloads from page 1.
            onRefresh()
        }
        super.onResume()
    }
    private lateinit var mAdapter: AccountAdapter

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_account

    override fun initVariableId() = BR.viewModel

    override fun initRefresh() {
        // Starts a refresh at once, which runs the listener below and so onRefresh for the first
        // load.
        findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh(0,100,1.0f,false)
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener {
            onRefresh()
        }
    }

    private lateinit var errorView :CustomerErrorView
    private fun onRefresh() {
        // Clears any earlier load-more end state so paging works again after the reload.
        mAdapter.loadMoreComplete()
        // Tells the observer to replace the list instead of appending to it.
        getViewModel()?.refreshing = true
        //刷新时，始终查询第一页，请求最新数据
        getViewModel()?.reqAccountEntity?.currentPage=1

        getViewModel()?.list()
    }

    override fun initAdapter() {
        mAdapter = AccountAdapter(ArrayList())
        errorView = CustomerErrorView(getContext())
        mAdapter.setLoadMoreView(CustomLoadMoreView())
        findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }

        mAdapter.setOnLoadMoreListener({
            //加载更多时，插入更新的数据
            getViewModel()?.list()
        },findViewById<RecyclerView>(R.id.recycler))

        mAdapter.setOnItemClickListener { _, _, position ->
            val context: Context = this@AccountActivity
            val bundle = Bundle()
            // Throws if the tapped item has a null id.
            bundle.putLong("id", mAdapter.data[position].id!!)
            context.startActivity(Intent(context, AccountDetailActivity::class.java).apply {
                putExtra("bundle", bundle)
            })
        }
    }

    override fun initViewObservable() {
        getViewModel()?.listEvent?.observe(this,{
            if (it != null) {
                if (it.isEmpty()) {
                    // Only an empty first page clears the rows; an empty later page keeps the rows
                    // already loaded.
                    if ((getViewModel()?.reqAccountEntity?.currentPage == 1)) {
                        mAdapter.setNewData(ArrayList())
                    }
                    mAdapter.setEmptyView(errorView)
                } else if (getViewModel()?.refreshing!!) {
                    //刷新时页码后移，并替换列表数据
                    getViewModel()?.reqAccountEntity?.currentPage = getViewModel()?.reqAccountEntity?.currentPage!! + 1
                    mAdapter.setNewData(it)
                } else if (!getViewModel()?.refreshing!!) {
                    //加载更多时页码后移，并追加列表数据
                    getViewModel()?.reqAccountEntity?.currentPage = getViewModel()?.reqAccountEntity?.currentPage!! + 1
                    mAdapter.addData(it)
                }
                // Pages hold 20 rows, so 15 rows means no more data; on refresh the end footer is
                // hidden.
                if (it.size < 20) {
                    mAdapter.loadMoreEnd(getViewModel()?.refreshing!!)
                } else {
                    mAdapter.loadMoreComplete()
                }
            }
            // A null result shows the error view and keeps the current rows.
            if (it === null) {
                mAdapter.setEmptyView(errorView)
            }
        })

        getViewModel()?.finishTaskEvent?.observe(this, {
            findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        })

    }
}
