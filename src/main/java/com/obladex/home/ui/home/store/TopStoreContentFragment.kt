/*
 * Shows the paged dealer list for one brand, whose id is read from the arguments set by
 * newInstance. A pull-to-refresh or a load-more scroll calls dealerList on the view model. The
 * results come back on listEvent. The view model's currentPage, refreshing and pageSize are shared
 * with this fragment: the observer uses them to replace or append rows, advance the page and end
 * paging. finishTaskEvent stops the refresh animation.
 */
package com.obladex.home.ui.home.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.obladex.base.base.BaseFragment
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.FragmentTopStoreContentBinding
import com.obladex.res.widget.CustomerErrorView
import kotlinx.android.synthetic.main.fragment_top_store_content.*

class TopStoreContentFragment : BaseFragment<FragmentTopStoreContentBinding, TopStoreContentViewModel>() {
    private lateinit var mAdapter: TopStoreContentAdapter
    private lateinit var errorView: CustomerErrorView
    private var clickPosition: Int = 0
    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_top_store_content
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        arguments?.let {
            // The id is -1 when the brand id passed to newInstance was null.
            viewModel?.brandId = it.getLong("id")
        }
    }

    override fun initRefresh() {
        // Starts a refresh at once, which runs the listener below, so the first page loads only
        // for a logged-in user.
        refresh.autoRefresh(0, 100, 1.0f, false)
        refresh.setOnRefreshListener {
            // The dealer list is only reloaded for a logged-in user
            if (sp().getBoolean("is_login")) {
                onRefresh()
            } else {
                refresh.finishRefresh()
            }
        }
    }

    private fun onRefresh() {
        mAdapter.loadMoreComplete()
        // refreshing set to true makes the observer replace the rows instead of appending, and the
        // page restarts at 1.
        viewModel?.refreshing = true
        viewModel?.currentPage = 1
        viewModel?.dealerList()
    }

    override fun initAdapter() {
        mAdapter = TopStoreContentAdapter(arrayListOf())
        errorView = CustomerErrorView(context)
        errorView.setTvError("暂无内容哦~")
        mAdapter.setLoadMoreView(CustomLoadMoreView())
       recycler?.apply {
           layoutManager = LinearLayoutManager(context)
           setHasFixedSize(true)
           itemAnimator?.changeDuration = 0
           adapter = mAdapter
       }
        // Load more fetches currentPage, which the observer advanced after the previous page
        // arrived.
        mAdapter.setOnLoadMoreListener({ viewModel?.dealerList() }, recycler)
        mAdapter.setOnItemChildClickListener { _, _, position ->
            val id = mAdapter.data[position].id!!
            // Reached by a tap on rl_1, which the adapter registers as a child click.
            ArouterCenter.launchStoreCenter(id, 1)
        }

    }

    override fun initListener() {

    }

    override fun initViewObservable() {
        viewModel?.listEvent?.observe(this, Observer { list ->
            if (list!!.isEmpty()) {
                // An empty first page clears old rows so the empty view can show; an empty later
                // page keeps the rows already loaded.
                if (viewModel?.currentPage == 1) {
                    mAdapter?.setNewData(arrayListOf())
                }
                mAdapter?.setEmptyView(errorView)
            } else {
                // Both branches advance the page: after a refresh returns page 1, currentPage
                // becomes 2 for the next load more.
                if (viewModel?.refreshing!!) {
                    viewModel?.currentPage = viewModel?.currentPage!!.plus(1)
                    mAdapter?.setNewData(list)
                } else if (!viewModel?.refreshing!!) {
                    viewModel?.currentPage = viewModel?.currentPage!!.plus(1)
                    mAdapter?.addData(list)
                }
            }
            // A page shorter than the page size means there is nothing more to load
            if (list?.size ?: 0 < viewModel?.pageSize!!) {
                mAdapter?.loadMoreEnd(viewModel?.refreshing!!)
            } else {
                mAdapter?.loadMoreComplete()
            }
            if (list == null) {
                mAdapter.setEmptyView(errorView)
            }
        })
        viewModel?.finishTaskEvent?.observe(this, Observer {
            refresh.finishRefresh()
        })
    }

    companion object {
        fun newInstance(carBrandId: Long?): TopStoreContentFragment {
            val args = Bundle()
            args.putLong("id", carBrandId ?: -1)
            val fragment = TopStoreContentFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
