/*
 * Shows a paged, searchable list of the user's coupons, filtered by a status passed to
 * newInstance. The fragment writes the status, shop-name filter and page number into the view
 * model's shared reqCoupon and then calls rebatelist. The view model answers through
 * finishTaskEvent, which stops the pull-to-refresh spinner, and listEvent, whose rows are replaced
 * or appended depending on its refreshing flag.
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
import com.obladex.user.databinding.FragmentOverdueCouponBinding
import kotlinx.android.synthetic.main.fragment_overdue_coupon.view.*

class OverdueCouponFragment : BaseLazyFragment<FragmentOverdueCouponBinding, OverdueCouponViewModel>() {

    companion object {
        /**
         * The status travels in the "type" argument; the default -1 requests all coupons.
         */
        fun newInstance(type: Int = -1): OverdueCouponFragment {
            val fragment = OverdueCouponFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var mAdapter: OverdueCouponAdapter
    private lateinit var errorView: CustomerErrorView

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_overdue_coupon
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initRefresh() {
        requireView().refresh.autoRefresh(0, 100, 1f, false)
        requireView().refresh.setOnRefreshListener { onRefresh() }
    }

    override fun initData() {
        val bundle = arguments
        viewModel?.reqCoupon?.let {
            // A type of -1 means "all": no status filter is sent
            val couponStatus =
                if (bundle != null && bundle.getInt("type") == -1) 1 else 0
            // Any other value becomes the status filter, so type 2 sends myCouponStatus 2; with no
            // arguments the filter stays null.
            it.myCouponStatus =
                if (couponStatus == 0 && bundle != null) bundle.getInt("type", 0) else null
        }
    }

    // Starts over at page 1, and setting refreshing makes the list observer replace rows instead
    // of appending them.
    private fun onRefresh() {
        mAdapter.loadMoreComplete()
        viewModel?.refreshing = true
        viewModel?.reqCoupon?.currentPage = 1
        viewModel?.rebatelist()
    }

    override fun initListener() {
        requireView().et_search.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(requireView().et_search)
                val content = requireView().et_search.text.toString()
                // A blank query clears the shop filter; the listener returns false so the editor's
                // default action handling still runs.
                viewModel?.reqCoupon?.shopName = if (content.isBlank()) null else content
                onRefresh()
            }
            false
        }

        requireView().et_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing the field reloads the unfiltered list at once, whereas typed text only
                // applies on the search key.
                if (requireView().et_search.text.isNullOrEmpty()) {
                    viewModel?.reqCoupon?.shopName = null
                    onRefresh()
                }
            }
        })
    }

    override fun initAdapter() {
        mAdapter = OverdueCouponAdapter(arrayListOf())
        errorView = CustomerErrorView(context)
        mAdapter.setLoadMoreView(CustomLoadMoreView())
        requireView().recycler?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.setHasFixedSize(true)
            it.adapter = mAdapter
        }
        // Load-more asks for whatever currentPage the observer advanced to after the previous
        // page.
        mAdapter.setOnLoadMoreListener({
            viewModel?.rebatelist()
        }, requireView().recycler)
        mAdapter.setOnItemChildClickListener { _, view, _ ->
            when(view.id) {
                R.id.bt_use -> {}
            }
        }
    }

    override fun initViewObservable() {
        // Fires on both success and failure, so the spinner stops either way.
        viewModel?.finishTaskEvent?.observe(this, Observer {
            requireView().refresh.finishRefresh()
        })

        viewModel?.listEvent?.observe(this, Observer {
            if (it != null) {
                // An empty first page clears stale rows; on later pages the loaded rows stay and
                // only the empty view is set.
                if (it.size == 0) {
                    if (viewModel?.reqCoupon?.currentPage == 1) {
                        mAdapter.setNewData(arrayListOf())
                    }
                    mAdapter.emptyView = errorView
                } else {
                    // During a refresh, refreshing is still true here because the view model
                    // clears it only after posting the list; each non-empty page moves currentPage
                    // on by one.
                    if (viewModel?.refreshing!!) {
                        viewModel?.reqCoupon?.run {
                            currentPage = viewModel?.reqCoupon?.currentPage!!.plus(1)
                        }
                        mAdapter.setNewData(it)
                    } else if (!viewModel?.refreshing!!) {
                        viewModel?.reqCoupon?.run {
                            currentPage = viewModel?.reqCoupon?.currentPage!!.plus(1)
                        }
                        mAdapter.addData(it)
                    }
                }
                // A short page ends load-more: with pageSize 10, a refresh returning 4 rows calls
                // loadMoreEnd(true), while a full page keeps load-more open.
                if (it.size < viewModel?.reqCoupon?.pageSize!!) {
                    mAdapter.loadMoreEnd(viewModel?.refreshing!!)
                } else {
                    mAdapter.loadMoreComplete()
                }
            }
            if (it == null) {
                mAdapter.emptyView = errorView
            }
        })
    }
}
