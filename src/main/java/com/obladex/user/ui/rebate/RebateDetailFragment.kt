/*
 * Shows a paged, searchable list of rebate entries for one rebate amount, with
 * RebateDetailViewModel supplying the data. The arguments from newInstance are copied into the
 * view model's shared request in initData. Pull-to-refresh, the search box and the adapter's
 * load-more callback all call rebatelist, and listEvent sends each page back to this fragment. The
 * request's currentPage and the view model's refreshing flag act as shared state: onRefresh sets
 * the page to 1 and refreshing to true, and the observer then replaces or appends data based on
 * that flag. finishTaskEvent stops the refresh spinner.
 */
package com.obladex.user.ui.rebate

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.KeyboardUtils
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.BaseFragment
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.res.widget.CustomerErrorView
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.FragmentRebateDetaillBinding
import kotlinx.android.synthetic.main.fragment_rebate_detaill.*

class RebateDetailFragment : BaseFragment<FragmentRebateDetaillBinding, RebateDetailViewModel>() {
    companion object {
        /**
         * The rebate id is stored under "id". A type of -1 means no type filter, and initData
         * turns it into a null isAdd.
         */
        fun newInstance(type: Int = -1, rebateAmountId: Long): RebateDetailFragment {
            val fragment = RebateDetailFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putLong("id", rebateAmountId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var mAdapter: RebateDetailAdapter
    private lateinit var errorView: CustomerErrorView


    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_rebate_detaill
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initRefresh() {
        // Starts a refresh as soon as the view is set up, and every later pull is sent through
        // onRefresh.
        refresh.autoRefresh(0, 100, 1.0f, false)
        refresh.setOnRefreshListener {
            onRefresh()
        }
    }

    override fun initData() {
        val bundle = arguments
        // If there is no bundle, the id falls back to -1L.
        viewModel?.reqRebateList?.rebateAmountId = bundle?.getLong("id") ?: -1L
        // isAdd stays null when there are no arguments or the type is -1; otherwise it is the type
        // as given, so type 1 gives isAdd = 1.
        viewModel?.reqRebateList?.isAdd = if (bundle == null || bundle.getInt("type") == -1) {
            null
        } else {
            bundle.getInt("type")
        }
    }

    // Resets the load-more state first so a list that already hit its end can page again. Setting
    // page 1 with refreshing true makes the observer replace the data rather than append to it.
    private fun onRefresh() {
        mAdapter.loadMoreComplete()
        viewModel?.refreshing = true
        viewModel?.reqRebateList?.currentPage = 1
        viewModel?.rebatelist()
    }

    override fun initListener() {
        // Returns false for every action, so the editor's default handling still runs.
        et_search.setOnEditorActionListener { view, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    KeyboardUtils.hideSoftInput(et_search)
                    val remark = et_search.text.toString()
                    // Blank input clears the remark filter instead of searching on whitespace.
                    viewModel?.reqRebateList?.remark = if (remark.isBlank()) null else remark
                    onRefresh()
                }
            }
            false
        }


        et_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Only emptying the box reloads the unfiltered list. Other typing waits for the
                // search action.
                if (et_search.text.isNullOrEmpty()) {
                    viewModel?.reqRebateList?.remark = null
                    onRefresh()
                }


            }
        })
    }

    override fun initAdapter() {
        mAdapter = RebateDetailAdapter(java.util.ArrayList())
        errorView = CustomerErrorView(context)

        mAdapter.setLoadMoreView(CustomLoadMoreView())
        recycler?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.setHasFixedSize(true)
            it.adapter = mAdapter
        }
        // Load-more calls rebatelist without resetting anything, so refreshing is already false
        // from the previous result and the next page is appended.
        mAdapter.setOnLoadMoreListener(
            { viewModel?.rebatelist() }, recycler
        )
        // Clicks on rl_root are caught but do nothing.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.rl_root -> {
                }
            }
        }
        // Calls the host's animal(true) while the user drags and animal(false) once scrolling
        // stops, but only if the host is a BaseActivity.
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        (activity as? BaseActivity<*, *>)?.animal(false)
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        (activity as? BaseActivity<*, *>)?.animal(true)
                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                    }
                }
            }
        })
    }

    override fun initViewObservable() {
        viewModel?.finishTaskEvent?.observe(this, Observer {
            refresh.finishRefresh()
        })
        viewModel?.listEvent?.observe(this, Observer {
            if (it != null) {
                // For an empty page, the list is cleared only when it was a first-page request.
                // The error view is then set as the adapter's empty view.
                if (it.size == 0) {
                    if (viewModel?.reqRebateList?.currentPage == 1) {
                        mAdapter.setNewData(ArrayList())
                    }
                    mAdapter.setEmptyView(errorView)
                } else {

                    // After every non-empty page the page number goes up by one, so it always
                    // points at the next page to fetch. For example, a refresh sends page 1, the
                    // result sets it to 2, and the next load-more sends 2 and sets it to 3.
                    if (viewModel?.refreshing!!) {
                        viewModel?.reqRebateList?.currentPage =
                            viewModel?.reqRebateList?.currentPage!!.plus(1)
                        mAdapter.setNewData(it)
                    } else {
                        if (!viewModel?.refreshing!!) {
                            viewModel?.reqRebateList?.currentPage =
                                viewModel?.reqRebateList?.currentPage!!.plus(1)
                            mAdapter.addData(it)
                        }
                    }

                }
                // A page shorter than pageSize ends load-more. For example, with a pageSize of 10,
                // a page of 4 ends it. refreshing is passed as loadMoreEnd's argument.
                if (it.size < viewModel?.reqRebateList?.pageSize!!) {
                    mAdapter.loadMoreEnd(viewModel?.refreshing!!)
                } else {
                    mAdapter.loadMoreComplete()
                }
            }

            // A null list only sets the error view and leaves the paging state untouched.
            if (it == null) {
                mAdapter.setEmptyView(errorView)
            }
        })
    }

}
