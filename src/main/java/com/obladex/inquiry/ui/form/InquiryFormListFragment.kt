/*
 * Shows a paged, pull-to-refresh list of inquiry forms filtered by the status passed in its
 * arguments, and lets the user open an inquiry or stop it. initData writes the status into the
 * view model's request, and initAdapter reads it afterwards. A refresh resets the request to page
 * one, and load-more asks the view model for the next page. Each page arrives through
 * inquiryEntityListEvent, whose observer advances currentPage and replaces or appends the adapter
 * data depending on the view model's refreshing flag. A stop is confirmed by a dialog and sent to
 * the view model, and stopEvent then updates or removes the stopped row.
 */
package com.obladex.inquiry.ui.form

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obladex.base.base.BaseLazyFragment
import com.obladex.base.ext.showBasicDialog
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.inquiry.BR
import com.obladex.inquiry.R
import com.obladex.inquiry.databinding.FragmentInquiryFormListBinding
import com.obladex.inquiry.entity.InquiryContent
import com.obladex.res.widget.CustomerErrorView

class InquiryFormListFragment :
    BaseLazyFragment<FragmentInquiryFormListBinding, InquiryFormListViewModel>() {
    private var errorView: CustomerErrorView? = null
    /**
     * Id of the inquiry whose stop was last confirmed, kept so the stopEvent observer can find
     * that row again when the result arrives.
     */
    private var stopId: Long? = null
    var mAdapter: InquiryFormListAdapter? = null

    companion object {
        /**
         * The status is stored under "status" in the arguments; 0 is read back by initData as "no
         * status filter".
         */
        fun newInstance(status: Int): InquiryFormListFragment {
            val fragment = InquiryFormListFragment()
            val bundle = Bundle()
            bundle.putInt("status", status)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_inquiry_form_list
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() { //获取咨询状态
        arguments?.let {
            val status = it.getInt("status")
            // Status 0 clears statusEnum, so the request is unfiltered; any other value is sent as
            // the filter, and the stopEvent observer relies on this null to tell the unfiltered
            // list apart.
            if (status == 0) {
                viewModel?.reqInquiryForm?.statusEnum = null
            } else {
                viewModel?.reqInquiryForm?.statusEnum = status
            }
        }
    }

    override fun initAdapter() {
        mAdapter = if (viewModel?.reqInquiryForm?.statusEnum == 2) {
            InquiryFormListAdapter(ArrayList())
        } else {
            InquiryFormListAdapter(ArrayList())
        }
        errorView = CustomerErrorView(context)
        mAdapter?.setLoadMoreView(CustomLoadMoreView())
        requireView().findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(this.context)
            setHasFixedSize(true)
            adapter = mAdapter
        }
        // Load-more calls list() without touching currentPage, because the list observer has
        // already advanced it after the previous page.
        mAdapter?.setOnLoadMoreListener({ viewModel?.list() }, requireView().findViewById(R.id.recycler))
        mAdapter?.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ll_root -> {
                    activity?.let { activity ->
                        val bundle = Bundle()
                        // Detail data is keyed by the row's position at click time; a missing id
                        // or invoice flag becomes 0 and a missing inquiry number becomes "".
                        bundle.putLong(
                            "inquiry_buyer_id",
                            mAdapter?.data?.get(position)?.id.let {
                                it ?: 0
                            }
                        )
                        bundle.putString(
                            "inquiry_buyer_ORDER",
                            mAdapter?.data?.get(position)?.inquiryNo.let {
                                it ?: ""
                            }
                        )
                        bundle.putInt(
                            "is_invoice",
                            mAdapter?.data?.get(position)?.isInvoice.let {
                                it ?: 0
                            }
                        )
                        activity.startActivity(
                            Intent(requireActivity(), InquiryDetailActivity::class.java).putExtra(
                                "bundle",
                                bundle
                            )
                        )
                    }
                }
                R.id.bt_stop -> {
                    activity?.let { activity ->
                        activity.showBasicDialog(title = "温馨提示", content = "终止询价的询价单将不再接受新的报价，您确认要终止吗？") {
                            // The id is captured only after the user confirms, and it is read by
                            // position at that moment.
                            stopId = mAdapter?.data?.get(position)?.id
                            viewModel?.stopinquiry(stopId!!)
                        }
                    }
                }
            }
        }
    }

    override fun initRefresh() {
        // Starts the refresh header automatically with no delay; the listener set on the next
        // statement runs onRefresh, which loads page one.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh)
            .autoRefresh(0, 100, 1f, false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener {
            onRefresh()
        }
    }

    /**
     * Marks the load as a refresh and resets to page 1, so the observer replaces the data instead
     * of appending to it.
     */
    private fun onRefresh() {
        mAdapter?.loadMoreComplete()
        viewModel?.refreshing = true
        viewModel?.reqInquiryForm?.currentPage = 1
        viewModel?.list()
    }

    override fun initViewObservable() { //列表
        viewModel?.inquiryEntityListEvent?.observe(this, Observer<List<InquiryContent>> {
            it?.let {
                // An empty result clears the rows only on page 1 and leaves currentPage unchanged;
                // on a later page it keeps the rows already shown.
                if (it.size == 0) {
                    if (viewModel?.reqInquiryForm?.currentPage == 1) {
                        mAdapter?.setNewData(ArrayList())
                    }
                    mAdapter?.setEmptyView(errorView)
                } else {
                    // currentPage is increased after every non-empty page. With pageSize 10, a
                    // refresh returning 10 rows sets currentPage to 2 and replaces the data; the
                    // next load returning 4 rows sets it to 3 and appends them.
                    if (viewModel?.refreshing!!) {
                        viewModel?.reqInquiryForm?.apply { currentPage = currentPage!! + 1 }
                        mAdapter?.setNewData(it)
                    } else if (!viewModel?.refreshing!!) {
                        viewModel?.reqInquiryForm?.apply { currentPage = currentPage!! + 1 }
                        mAdapter?.addData(it)
                    }
                }
                // A page shorter than pageSize ends loading more: 4 rows against 10 calls
                // loadMoreEnd, passing the refreshing flag, while a full page of 10 calls
                // loadMoreComplete. An empty page also counts as short.
                if (it.size < viewModel?.reqInquiryForm?.pageSize!!) {
                    mAdapter?.loadMoreEnd(viewModel?.refreshing!!)
                } else {
                    mAdapter?.loadMoreComplete()
                }
            }
            // A null list skips the block above and only shows the error view.
            it ?: mAdapter?.setEmptyView(errorView)
        })
        //关闭刷新
        viewModel?.finishTaskEvent?.observe(this, Observer<Boolean> { it ->
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        })
        //结束询价
        viewModel?.stopEvent?.observe(this, Observer<Boolean> {
            // In the unfiltered list the stopped row stays and its statusEnum is set to 3. Every
            // other case removes the stopped inquiry's row.
            val index = mAdapter?.data?.indexOfFirst { item -> item.id == stopId } ?: -1
            // If the stopped row is no longer in the adapter, for example after a refresh, nothing
            // changes.
            if (index < 0) return@Observer
            if (it && viewModel?.reqInquiryForm?.statusEnum == null) {
                mAdapter?.data?.get(index)?.statusEnum = 3
                mAdapter?.notifyItemChanged(index)
            } else {
                mAdapter?.data?.removeAt(index)
                mAdapter?.notifyItemRemoved(index)
            }
        })
        //刷新
        viewModel?.refreshEvent?.observe(this,
            Observer<Boolean> { onRefresh() })
    }
}
