/*
 * Shows a paged list of quote messages with pull-to-refresh and load-more. A refresh sets
 * refreshing to true and oldestMessageId to -1, then calls list(); load-more calls list() with the
 * paging state left as it is. Each page arrives through listEvent, which either replaces or
 * appends rows, and a page shorter than 20 ends loading. finishTaskEvent stops the refresh
 * animation, and every resume clears the unread status.
 */
package com.obladex.im.ui.msg

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.im.BR
import com.obladex.im.R
import com.obladex.im.databinding.ActivityEnquiryMsgBinding
import com.obladex.res.widget.CustomerErrorView

class EnquiryMsgActivity : BaseActivity<ActivityEnquiryMsgBinding, EnquiryMsgViewModel>() {
    override var title: String = "报价消息"
    private lateinit var mAdapter: EnquiryMsgAdapter

    private lateinit var errorView: CustomerErrorView
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_enquiry_msg
    }

    override fun initRefresh() {
        findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh(0, 100, 1f, false)
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener {
            onRefresh()
        }
    }

    private fun onRefresh() {
        // This resets the load-more footer so that an earlier end state does not block paging
        // after the refresh.
        mAdapter.loadMoreComplete()
        viewModel?.refreshing = true
        // -1 marks the first page. The list observer checks it to clear old rows when a refresh
        // comes back empty.
        viewModel?.oldestMessageId = -1
        viewModel?.list()
    }

    override fun initAdapter() {
        mAdapter = EnquiryMsgAdapter(arrayListOf())
        errorView = CustomerErrorView(context)
        mAdapter.setLoadMoreView(CustomLoadMoreView())
        findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }
        // Unlike onRefresh, this changes neither refreshing nor oldestMessageId.
        mAdapter.setOnLoadMoreListener({
            viewModel?.list()
        }, findViewById<RecyclerView>(R.id.recycler))
        mAdapter.setOnItemChildClickListener { adapter1, view, position ->
            UMENGEvent(context!!, "system_msg", msgType = "报价消息")
            when (view.id) {
                R.id.rl_root -> {
                    // The row's inquiryBuyerId is converted to Long and passed with its invoice
                    // flag.
                    ArouterCenter.launchInquiryDetail(mAdapter.data[position].inquiryBuyerId.toLong(), mAdapter.data[position].isInvoice)
                }
            }
        }
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun onResume() {
        super.onResume()
        viewModel?.clearMessagesUnreadStatus()
    }

    override fun initViewObservable() {
        viewModel?.listEvent?.observe(this, androidx.lifecycle.Observer {
            if (it != null) {
                if (it.size == 0) {
                    // Rows are cleared only for an empty first page, so an empty later page keeps
                    // the rows already loaded.
                    if (viewModel?.oldestMessageId == -1) {
                        mAdapter.setNewData(arrayListOf())
                    }
                    mAdapter.setEmptyView(errorView)
                } else {
                    // With refreshing true the page replaces the list; with refreshing false it is
                    // appended.
                    if (viewModel?.refreshing!!) {
                        mAdapter.setNewData(it)
                    } else if (!viewModel?.refreshing!!) {
                        mAdapter.addData(it)
                    }
                }
                // 20 is the page-size threshold: 12 rows ends paging, while 20 rows lets another
                // load-more request run.
                if (it.size < 20) {
                    mAdapter.loadMoreEnd(viewModel?.refreshing!!)
                } else {
                    mAdapter.loadMoreComplete()
                }
            }

            // A null result shows the error view but leaves the load-more state unchanged.
            if (it == null) {
                mAdapter.setEmptyView(errorView)
            }
        })
        viewModel?.finishTaskEvent?.observe(this, androidx.lifecycle.Observer {
            findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        })
    }
}
