/*
 * Shows a paged, searchable money list. The ViewModel's shared request object carries the page,
 * the type filter from the arguments and the search remark. A pull-to-refresh or a search resets
 * paging and calls moneylist, and a load-more calls it again with the current page. Each result
 * arrives through listEvent, where the observer advances the page, replaces or appends rows and
 * sets the load-more end state. finishTaskEvent stops the refresh spinner after every response,
 * whether it succeeded or failed.
 */
package com.obladex.user.ui.money

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.obladex.base.base.BaseFragment
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.res.widget.CustomerErrorView
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.FragmentMoneyBinding
import kotlinx.android.synthetic.main.fragment_money.*

class MoneyFragment : BaseFragment<FragmentMoneyBinding, MoneyViewModel>() {

    private lateinit var mAdapter: MoneyAdapter
    private lateinit var errorView: CustomerErrorView

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_money
    }

    companion object {
        /**
         * With the default of -1, initData sends no type filter.
         */
        fun newInstance(type: Int = -1): MoneyFragment {
            val fragment = MoneyFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initRefresh() {
        // Starts a refresh as soon as the view is set up, so the first page loads without a pull.
        refresh.autoRefresh(0, 100, 1f, false)
        refresh.setOnRefreshListener {
            onRefresh()
        }
    }

    override fun initData() {
        val arguments = arguments
        // type 为 -1 时不按类型筛选
        viewModel?.reqAmount?.run {
            // A missing bundle is handled like -1, leaving isAdd null so no type filter is sent.
            isAdd = if (arguments != null && arguments.getInt("type") != -1) {
                arguments.getInt("type", 0)
            } else {
                null
            }
        }
    }

    // Resets to page 1 and marks the next response as a refresh, so the observer replaces rows
    // instead of appending them.
    private fun onRefresh() {
        // Clears any load-more state left from the previous list before reloading.
        mAdapter.loadMoreComplete()
        viewModel?.refreshing = true
        viewModel?.reqAmount?.currentPage = 1
        viewModel?.moneylist()
    }

    override fun initListener() {
        et_search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(et_search)
                val key = et_search.text.toString()
                // A blank query is stored as null, so no remark filter is sent.
                viewModel?.reqAmount?.run { remark = key.run { if (isBlank()) null else this } }
                onRefresh()
            }
            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs.
            false
        }
        et_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This runs on every edit that leaves the box empty, including clearing it after a
                // search, and drops the remark filter and reloads.
                if (et_search.text.isNullOrEmpty()) {
                    viewModel?.reqAmount?.run { remark = null }
                    onRefresh()
                }
            }
        })
    }

    override fun initAdapter() {
        mAdapter = MoneyAdapter(ArrayList())
        errorView = CustomerErrorView(context)
        mAdapter.setLoadMoreView(CustomLoadMoreView())
        recycler?.run {
            layoutManager = LinearLayoutManager(this.context)
            setHasFixedSize(true)
            adapter = mAdapter
        }
        // Uses the page number the observer has already advanced, so each load-more asks for the
        // next unseen page.
        mAdapter.setOnLoadMoreListener({
            viewModel?.moneylist()
        }, recycler)
        mAdapter.setOnItemChildClickListener { _, view, _ ->
            when (view.id) {
                R.id.rl_root -> {

                }
            }
        }

    }

    override fun initViewObservable() {
        viewModel?.finishTaskEvent?.observe(this, Observer {
            refresh.finishRefresh()
        })
        viewModel?.listEvent?.observe(this, Observer { newList ->
            newList?.run {
                // An empty result also comes from a failure. Rows are cleared only on page 1, so
                // earlier pages stay when a later page is empty.
                if (this.size == 0) {
                    if (viewModel?.reqAmount?.currentPage == 1) {
                        mAdapter.setNewData(ArrayList())
                    }
                    mAdapter.setEmptyView(errorView)
                } else {
                    // Page 1 with 20 rows on refresh sets the page to 2, so the next load-more
                    // requests page 2.
                    if (viewModel?.refreshing!!) {
                        viewModel?.reqAmount?.currentPage = viewModel?.reqAmount?.currentPage!! + 1
                        mAdapter.setNewData(this)
                    } else {
                        if (!viewModel?.refreshing!!) {
                            viewModel?.reqAmount?.currentPage = viewModel?.reqAmount?.currentPage!! + 1
                            mAdapter.addData(this)
                        }
                    }
                }
                // With a pageSize of 10, a result of 7 rows means no more pages, so load-more
                // ends. Otherwise it stays armed.
                if (this.size < viewModel?.reqAmount?.pageSize!!) {
                    mAdapter.loadMoreEnd(viewModel?.refreshing!!)
                } else {
                    mAdapter.loadMoreComplete()
                }
            }
            if (newList == null) {
                mAdapter.setEmptyView(errorView)
            }
        })
    }
}
