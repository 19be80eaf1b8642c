/*
 * Shows a paged, searchable list of rebate statistics per shop and opens CountActivity for a
 * tapped shop. The Activity writes the shop filter and page number into the view model's
 * reqStatistics, calls statistics(), and then reacts to two events: finishTaskEvent stops the
 * refresh spinner, and listEvent fills the adapter. The view model's refreshing flag is set true
 * before a page-1 request and decides whether a result replaces the list or is appended to it.
 * currentPage advances only after a non-empty page arrives.
 */
package com.obladex.user.ui.rebate

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.obladex.base.base.BaseActivity
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.res.widget.CustomerErrorView
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivityOverviewBinding
import kotlinx.android.synthetic.main.activity_overview.*

/**
 * 功能描述：返利总览
 */
class OverviewActivity : BaseActivity<ActivityOverviewBinding, OverviewViewModel>() {

    private lateinit var mAdapter: OverviewAdapter
    private lateinit var errorView: CustomerErrorView
    override var title: String = "总览"

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_overview
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initRefresh() {
        //自动刷新
        refresh.autoRefresh(0, 100, 1f, false)
        refresh.setOnRefreshListener {
            onRefresh()
        }
    }

    override fun initListener() {
        et_search.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(et_search)
                var name = et_search.text.toString()
                // Blank or whitespace-only input clears the filter to null, so the query covers
                // every shop.
                viewModel?.reqStatistics?.shopName = if (name.isBlank()) null else name
                onRefresh()
            }
            // Returning false leaves the event unconsumed, so the editor keeps its default
            // handling.
            false
        }
        et_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //改变监听，信息为空，重新查询
                if (et_search.text.isNullOrEmpty()) {
                    viewModel?.reqStatistics?.shopName = null
                    onRefresh()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    // Shared by pull-to-refresh, search and clearing the box: each restarts from page 1 with the
    // current shop filter.
    private fun onRefresh() {
        // Resets the load-more footer, so a list that had reached its end can load further pages
        // again.
        mAdapter.loadMoreComplete()
        // Marks the next result as a replacement for the list rather than an extra page.
        viewModel?.refreshing = true
        viewModel?.reqStatistics?.currentPage = 1
        viewModel?.statistics()
    }

    override fun initAdapter() {
        mAdapter = OverviewAdapter(ArrayList())
        errorView = CustomerErrorView(context)

        mAdapter.setLoadMoreView(CustomLoadMoreView())
        //Recycler
        recycler?.layoutManager = LinearLayoutManager(recycler?.context)
        recycler?.setHasFixedSize(true)
        recycler?.adapter = mAdapter

        //添加上拉加载更多
        mAdapter.setOnLoadMoreListener({
            // Requests reqStatistics.currentPage as it stands, which the list observer has already
            // advanced past the last page shown.
            viewModel?.statistics()
        }, recycler)

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.rl_root -> {
                    val bundle = Bundle()
                    var item = mAdapter.data[position]
                    // CountActivity receives the shop's id and name inside a Bundle stored under
                    // the extra key "bundle".
                    bundle.putLong("seller_id", item.sellerId!!)
                    bundle.putString("name", item.shopName!!)
                    val intent = Intent(this@OverviewActivity, CountActivity::class.java)
                    intent.putExtra("bundle", bundle)
                    startActivity(intent)
                }
            }
        }
    }

    override fun initViewObservable() {
        viewModel?.finishTaskEvent?.observe(this, Observer {
            refresh.finishRefresh()
        })
        viewModel?.listEvent?.observe(this, Observer {
            it?.apply {
                // An empty result on page 1 clears the rows; on later pages the rows stay, and the
                // empty view appears only if the list is already empty.
                if (size == 0) {
                    if (viewModel?.reqStatistics?.currentPage == 1) {
                        mAdapter.setNewData(ArrayList())
                    }
                    mAdapter.setEmptyView(errorView)
                } else {
                    // A non-empty page advances currentPage, for example from 1 to 2 after a
                    // refresh, so the next load-more asks for the following page; refreshing picks
                    // setNewData over addData.
                    if (viewModel!!.refreshing) {
                        viewModel?.reqStatistics?.currentPage = viewModel?.reqStatistics?.currentPage!! + 1
                        mAdapter.setNewData(it)
                    } else {
                        if (!viewModel!!.refreshing) {
                            viewModel?.reqStatistics?.currentPage = viewModel?.reqStatistics?.currentPage!! + 1
                            mAdapter.addData(it)
                        }
                    }
                }
                // A page shorter than pageSize means there is no more data: with a pageSize of 10,
                // 7 rows end loading, while 10 rows keep load-more enabled.
                if (it.size < viewModel?.reqStatistics?.pageSize!!) {
                    mAdapter.loadMoreEnd(viewModel!!.refreshing)//传true就不会出现“加载结束，共XXX条”
                } else {
                    mAdapter.loadMoreComplete()
                }
            }
            // A null list also falls back to the error view.
            it ?: mAdapter.setEmptyView(errorView)
        })
    }

}
