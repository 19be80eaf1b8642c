/*
 * Schedule reminder list with pull-to-refresh and load-more paging of 20. A refresh resets the
 * view model's refreshing flag and sets oldestMessageId to -1 before asking for a page, while
 * load-more asks again with the cursor as it was left. Each listEvent page replaces the rows on
 * refresh and is appended otherwise. A page shorter than 20 ends paging.
 */
package com.obladex.im.ui.msg

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext.sp
import com.obladex.base.http.HttpConstants
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.im.BR
import com.obladex.im.R
import com.obladex.im.databinding.ActivitySystemScheduleMsgBinding
import com.obladex.res.widget.CustomerErrorView

/**
 * 日程提醒列表: each reminder opens its visit plan on the CRM pages.
 */
class SystemScheduleMsgActivity : BaseActivity<ActivitySystemScheduleMsgBinding, SystemScheduleMsgViewModel>() {

    override var title: String = "日程提醒"

    private lateinit var mAdapter: SystemScheduleMsgAdapter

    private lateinit var errorView: CustomerErrorView

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_system_schedule_msg

    override fun initVariableId() = BR.viewModel

    override fun initRefresh() {
        // animationOnly is false, so the refresh callback fires along with the animation.
        findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh(0, 100, 1f, false)
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener { onRefresh() }
    }

    private fun onRefresh() {
        // Ends any load-more in progress before the list is fetched again from the first page.
        mAdapter.loadMoreComplete()
        viewModel.refreshing = true
        viewModel.oldestMessageId = -1
        viewModel.list()
    }

    override fun onResume() {
        super.onResume()
        viewModel.clearMessagesUnreadStatus()
    }

    override fun initAdapter() {
        mAdapter = SystemScheduleMsgAdapter(arrayListOf())
        errorView = CustomerErrorView(context)
        mAdapter.setLoadMoreView(CustomLoadMoreView())
        findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }
        mAdapter.setOnLoadMoreListener({ viewModel.list() }, findViewById<RecyclerView>(R.id.recycler))
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_look) {
                val item = mAdapter.data[position]
                // Built from the stored token and the row's fields. For example, id 7 and group
                // code G1 end the URL with &id=7&groupCode=G1&sourcePage=app.
                ArouterCenter.launchCRM(HttpConstants.API_CRM_TEST + "/visitor-plan-detai?token=" + sp().getString("my_token") +
                        "&id=" + item.id + "&groupCode=" + item.groupCode + "&sourcePage=app")
            }
        }
    }

    override fun initViewObservable() {
        viewModel.listEvent.observe(this, Observer {
            if (it.isEmpty()) {
                // Only a first page (cursor still -1) clears the rows, so an empty later page
                // keeps the rows already shown.
                if (viewModel.oldestMessageId == -1) mAdapter.setNewData(arrayListOf())
                mAdapter.setEmptyView(errorView)
            } else if (viewModel.refreshing) {
                mAdapter.setNewData(it)
            } else {
                mAdapter.addData(it)
            }
            // For example, 20 rows keep load-more on and 7 rows end it. loadMoreEnd(true) after a
            // refresh hides the end footer.
            if (it.size < 20) mAdapter.loadMoreEnd(viewModel.refreshing) else mAdapter.loadMoreComplete()
        })
        // The event's value is ignored, and any post stops the refresh spinner.
        viewModel.finishTaskEvent.observe(this, Observer { findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh() })
    }
}
