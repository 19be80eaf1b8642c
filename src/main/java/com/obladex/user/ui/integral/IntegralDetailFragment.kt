/*
 * Shows a paged list of points records with pull-to-refresh and load-more. The fragment drives
 * paging by setting the view model's refreshing flag and reqIntegral.currentPage before calling
 * findlist. The listEvent observer then replaces or appends rows and advances the page.
 * finishTaskEvent only stops the refresh spinner.
 */
package com.obladex.user.ui.integral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.obladex.base.base.BaseFragment
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.res.widget.CustomerErrorView
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.FragmentIntegralDetailBinding
import kotlinx.android.synthetic.main.fragment_integral_detail.*

class IntegralDetailFragment : BaseFragment<FragmentIntegralDetailBinding, IntegralFragmentViewModel>() {
    private lateinit var mAdapter: IntegralDetailAdapter
    private lateinit var errorView: CustomerErrorView
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_integral_detail
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initRefresh() {
        refresh.setColorSchemeResources(R.color.cl_font_theme_primary)
        // Runs the first load after the current layout pass, with the spinner already showing as
        // if the user had pulled.
        recycler.post {
            refresh.isRefreshing = true
            onRefresh()
        }
        refresh.setOnRefreshListener {
            onRefresh()
        }
    }

    private fun onRefresh() {
        // A load-more still in flight would be taken as the refresh result, so wait for it.
        if (mAdapter.isLoading) {
            refresh.isRefreshing = false
            return
        }
        mAdapter.loadMoreComplete()
        // refreshing tells the listEvent observer to replace rows instead of appending, and the
        // page goes back to 1.
        viewModel?.refreshing = true
        viewModel?.reqIntegral?.currentPage = 1
        viewModel?.findlist()
    }

    override fun initAdapter() {
        mAdapter = IntegralDetailAdapter(ArrayList())
        errorView = CustomerErrorView(context)
        mAdapter.setLoadMoreView(CustomLoadMoreView())
        recycler?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }
        // Load-more requests whatever page the observer left in currentPage, with refreshing
        // already cleared by the previous response.
        mAdapter.setOnLoadMoreListener({
            viewModel?.findlist()
        }, recycler)
    }

    override fun initViewObservable() {
        viewModel?.listEvent?.observe(this, Observer {
            if (it != null) {
                if (it.size == 0) {
                    // An empty first page clears the rows before the error view is set; an empty
                    // later page keeps the rows already shown.
                    if (viewModel?.reqIntegral?.currentPage == 1) mAdapter.setNewData(ArrayList())
                    mAdapter.apply {
                        setEmptyView(errorView)
                    }
                } else {
                    // For example, a refresh loads page 1; if it is non-empty, currentPage becomes
                    // 2 and the rows are replaced, so the next load-more fetches page 2.
                    if (viewModel?.refreshing!!) {
                        viewModel?.reqIntegral?.let { it ->
                            it.currentPage = ++it.currentPage
                        }
                        mAdapter.setNewData(it)
                    } else if (viewModel?.refreshing == false) {
                        // inc() returns the next value, which is written back, so a load-more on
                        // page 2 moves currentPage to 3.
                        viewModel?.reqIntegral?.currentPage?.inc()
                            ?.also { viewModel?.reqIntegral?.currentPage = it }
                        mAdapter.addData(it)
                    }
                }
                // A page shorter than 20 items means there is nothing more to load
                if (it.size < 20)
                    // Passing refreshing makes the "no more" footer hidden when the short page
                    // came from a refresh.
                    mAdapter.loadMoreEnd(viewModel?.refreshing!!)
                else
                    mAdapter.loadMoreComplete()
            }

            // A null list shows the error view and leaves the rows as they are.
            if (it == null) mAdapter.setEmptyView(errorView)
        })
        viewModel?.finishTaskEvent?.observe(this, Observer {
            refresh.isRefreshing = false
        })
    }
}
