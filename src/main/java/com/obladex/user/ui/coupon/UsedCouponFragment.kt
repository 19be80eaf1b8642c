/*
 * Shows a paged, searchable, pull-to-refresh list of coupons, optionally filtered by a status
 * taken from the fragment arguments. The fragment writes filters and the page number into the view
 * model's shared reqCoupon, then calls rebatelist. Results come back through listEvent, whose
 * observer chooses to replace or append rows and advances currentPage. The view model's refreshing
 * flag is set true before each page-1 load and tells the observer to replace rather than append.
 * Tapping tv_look loads orders for that coupon package and shows them in a popup.
 */
package com.obladex.user.ui.coupon

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.obladex.base.base.BaseLazyFragment
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.res.widget.CustomerErrorView
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.FragmentUsedCouponBinding
import com.obladex.user.ui.popup.MyCouponOrderPopup
import kotlinx.android.synthetic.main.fragment_used_coupon.*

class UsedCouponFragment : BaseLazyFragment<FragmentUsedCouponBinding, UsedCouponViewModel>() {

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int = R.layout.fragment_used_coupon

    override fun initVariableId(): Int = BR.viewModel

    override fun initRefresh() {
        refresh.autoRefresh(0, 100, 1f, false)
        refresh.setOnRefreshListener { onRefresh() }
    }

    override fun initData() {
        // A type of -1 means no status filter
        viewModel?.reqCoupon?.myCouponStatus =
            if (arguments != null && arguments!!.getInt("type") != -1) {
                // When the arguments lack "type", getInt returns 0 in both checks, so the status
                // becomes 0 rather than null.
                arguments!!.getInt("type", 0)
            } else {
                null
            }
    }

    private lateinit var mAdapter: UsedCouponAdapter
    private lateinit var errorView: CustomerErrorView

    // Resets load-more state, marks the next result as a replacement and restarts paging from page
    // 1, in that order, before requesting.
    private fun onRefresh() {
        mAdapter.loadMoreComplete()
        viewModel?.refreshing = true
        viewModel?.reqCoupon?.currentPage = 1
        viewModel?.rebatelist()
    }

    override fun initListener() {
        et_search.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(et_search)
                val query = et_search.text.toString()
                // A blank query is stored as null so the request carries no shop filter.
                viewModel?.reqCoupon?.shopName = if (query.isBlank()) null else query
                onRefresh()
            }
            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs.
            false
        }
        et_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only clearing the box reloads, so typing by itself never sends a request and the
                // shop filter is dropped once the text is empty.
                if (et_search.text.isNullOrEmpty()) {
                    viewModel?.reqCoupon?.shopName = null
                    onRefresh()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    override fun initAdapter() {
        mAdapter = UsedCouponAdapter(arrayListOf())
        errorView = CustomerErrorView(context)
        mAdapter.setLoadMoreView(CustomLoadMoreView())
        recycler?.let {
            with(it) {
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(true)
                adapter = mAdapter
            }
        }
        // Load-more requests whatever currentPage the observer last advanced to, with the current
        // filters.
        mAdapter.setOnLoadMoreListener(
            { viewModel?.rebatelist() },
            recycler
        )
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_look) {
                viewModel?.run {
                    // Throws if the tapped row has no couponPackageId.
                    couponorder(mAdapter.data[position].couponPackageId!!)
                }
            }
        }
    }

    override fun initViewObservable() {
        viewModel?.finishTaskEvent?.observe(this, Observer {
            // The view model sets this after both success and failure, so the refresh spinner
            // always stops.
            refresh.finishRefresh()
        })
        viewModel?.orderEvent?.observe(this, Observer {
            MyCouponOrderPopup(activity!!, it).showPopupWindow()
        })
        viewModel?.listEvent?.observe(this, Observer {
            if (it != null) {
                // An empty page on page 1 clears old rows; on later pages existing rows stay and
                // only the empty view is set.
                if (it.size == 0) {
                    if (viewModel?.reqCoupon?.currentPage == 1) {
                        mAdapter.setNewData(arrayListOf())
                    }
                    mAdapter.setEmptyView(errorView)
                } else if (viewModel?.refreshing!!) {
                    viewModel?.reqCoupon?.currentPage = viewModel?.reqCoupon?.currentPage!! + 1
                    mAdapter.setNewData(it)
                } else {
                    viewModel?.reqCoupon?.currentPage = viewModel?.reqCoupon?.currentPage!! + 1
                    mAdapter.addData(it)
                }

                // A short page ends paging: with pageSize 10, 7 rows call loadMoreEnd and 10 rows
                // allow another load.
                if (it.size < viewModel?.reqCoupon?.pageSize!!) {
                    mAdapter.loadMoreEnd(viewModel?.refreshing!!)
                } else {
                    mAdapter.loadMoreComplete()
                }

            }
            if (it == null) {
                mAdapter.setEmptyView(errorView)
            }
        })
    }

    companion object {
        /**
         * The default of -1 leaves the status filter unset in initData.
         */
        fun newInstance(type: Int = -1): UsedCouponFragment {
            return UsedCouponFragment().apply { arguments = Bundle().apply {  putInt("type", type) } }
        }
    }
}
