/*
 * Shows inquiry system messages in a paged list that supports pull-to-refresh and load-more,
 * backed by InquiryMsgViewModel. A refresh resets the view model's refreshing flag and cursor
 * before calling list(), while a load-more calls list() without resetting them. The observer on
 * listEvent then replaces or appends adapter data and decides whether more pages remain. Tapping
 * "view" on a row takes one of two routes depending on the stored sys_type.
 */
package com.obladex.im.ui.msg

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obladex.base.base.BaseActivity
import com.obladex.base.event.Event
import com.obladex.base.ext._post
import com.obladex.base.ext.sp
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.im.BR
import com.obladex.im.R
import com.obladex.im.databinding.ActivityInquiryMsgBinding
import com.obladex.res.widget.CustomerErrorView
import java.util.ArrayList

class InquiryMsgActivity : BaseActivity<ActivityInquiryMsgBinding, InquiryMsgViewModel>() {
    private lateinit var errorView: CustomerErrorView
    override var title: String = "询价消息"
    private lateinit var mAdapter: InquiryMsgAdapter

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_inquiry_msg
    }

    override fun initRefresh() {
        // The automatic refresh fires the refresh listener set just below, and that is how the
        // first page loads when the screen opens.
        findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh(0, 100, 1f, false)
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener {
            onRefresh()
        }
    }

    private fun onRefresh() {
        // Any load-more state left from a previous page is closed before the list starts again
        // from the newest message.
        mAdapter.loadMoreComplete()
        viewModel?.refreshing = true
        viewModel?.oldestMessageId = -1
        viewModel?.list()
    }

    override fun initAdapter() {
        mAdapter = InquiryMsgAdapter(ArrayList())
        errorView = CustomerErrorView(context)
        mAdapter.setLoadMoreView(CustomLoadMoreView())
        findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }
        // A load-more leaves the cursor as it is, so list() fetches the next older page.
        mAdapter.setOnLoadMoreListener({
            viewModel?.list()
        }, findViewById<RecyclerView>(R.id.recycler))
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            UMENGEvent(
                context!!,
                "system_msg", msgType = "询价消息"
            )
            when (view.id) {

                R.id.tv_look -> {
                    // The value of sys_type picks the action. A value of 1 opens the enquiry
                    // screen, 2 posts an EnquiryPositionEvent with position 2 and closes this
                    // screen, and any other value does nothing.
                    val type = sp().getInt("sys_type")
                    if (type == 1) {
                        // 询价
                        ArouterCenter.launchEnquiry()
                    }
                    if (type == 2) {
                        val eventPosition = Event.EnquiryPositionEvent()
                        eventPosition.position = 2
                        _post(eventPosition)
                        finish()
                    }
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
        viewModel?.listEvent?.observe(this, Observer {
            it?.let {
                // An empty result while the cursor is still -1 means a fresh load found nothing,
                // so the old rows are cleared before the empty view is set.
                if (it.isEmpty() && viewModel?.oldestMessageId == -1)
                    mAdapter.setNewData(ArrayList())
                if (it.isEmpty()) {
                    mAdapter.emptyView = errorView
                } else {
                    // A fresh load replaces the rows, and a later page is appended to them.
                    if (viewModel?.refreshing!!) mAdapter.setNewData(it)
                    else if (!viewModel?.refreshing!!) mAdapter.addData(it)
                }
                // A page shorter than 20 is taken as the last one, so load-more ends. A full page
                // of 20 keeps load-more open for another request.
                if (it.size < 20) mAdapter.loadMoreEnd(viewModel?.refreshing!!)
                else mAdapter.loadMoreComplete()
            }
            if (it == null) mAdapter.emptyView = errorView
        })
        // Any value on this event stops the pull-to-refresh animation.
        viewModel?.finishTaskEvent?.observe(this, Observer {
            findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        })
    }
}
