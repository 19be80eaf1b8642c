/*
 * Shows a paged list of notification messages and opens the screen that each tapped item refers
 * to. Both refresh and load-more call the view model's message(). Results come back through
 * listEvent, where the shared refreshing flag decides whether a page replaces the list or is
 * appended to it. The page counter in reqMessage is advanced here after each non-empty page.
 */
package com.obladex.circle.ui.circle

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obladex.base.base.BaseActivity
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.circle.BR
import com.obladex.circle.R
import com.obladex.circle.databinding.ActivityNoticeBinding
import com.obladex.circle.ui.info.InfoDetailActivity
import com.obladex.res.widget.CustomerErrorView

/**
 *
 *  通知消息列表页
 */
class NoticeActivity : BaseActivity<ActivityNoticeBinding,NoticeViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_notice

    private lateinit var mAdapter: NoticeAdapter

    private lateinit var errorView: CustomerErrorView//没有数据的站位图

    override fun initVariableId(): Int  = BR.viewModel

    override fun initRefresh() {
        onRefresh()
    }

    /**
     * Starts over from page 1. refreshing stays true until the response is handled, so the first
     * page replaces the list instead of being appended.
     */
    private fun onRefresh() {
        viewModel?.refreshing = true
        viewModel?.reqMessage?.currentPage = 1
        viewModel?.message()
    }

    override fun initAdapter() {
        mAdapter = NoticeAdapter(ArrayList())
        errorView = CustomerErrorView(context)
        mAdapter.setLoadMoreView(CustomLoadMoreView())
        findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }

        //加载更多
        mAdapter.setOnLoadMoreListener({ viewModel?.message() }, findViewById<RecyclerView>(R.id.recycler))
        //item监听
        mAdapter.setOnItemChildClickListener { _, view, position -> when (view.id) {
                // Only rl_root is registered as a clickable child in NoticeAdapter. The checks run
                // in order: event 5 opens ReplyActivity keyed by typeId, then blogType 1 opens
                // CircleDetailActivity keyed by blogId, and anything else opens
                // InfoDetailActivity. A missing id is sent as 0.
                R.id.rl_root ->{
                    when {
                        mAdapter.data[position].event == 5 -> {
                            val bundle = Bundle()
                            bundle.putLong("id", mAdapter.data[position].typeId ?: 0L)
                            val intent = Intent(this, ReplyActivity::class.java)
                            intent.putExtra("bundle", bundle)
                            startActivity(intent)
                        }
                        mAdapter.data[position].blogType == 1 -> {
                            val bundle = Bundle()
                            bundle.putLong("id", mAdapter.data[position].blogId ?: 0L)
                            val intent = Intent(this, CircleDetailActivity::class.java)
                            intent.putExtra("bundle", bundle)
                            startActivity(intent)
                        }
                        else -> {
                            val bundle = Bundle()
                            bundle.putLong("id", mAdapter.data[position].blogId ?: 0L)
                            val intent = Intent(this, InfoDetailActivity::class.java)
                            intent.putExtra("bundle", bundle)
                            startActivity(intent)
                        }
                    }
                } }
        }
    }

    override fun initViewObservable() {
        viewModel?.listEvent?.observe(this, Observer {
            if (it == null) {
                mAdapter.setEmptyView(errorView)//设置无数据空图片
            }
            it?.let { list ->
                when {
                    // An empty page clears the list only when page 1 was requested, so an empty
                    // load-more keeps the rows already shown.
                    list.size == 0 -> {
                        if (viewModel?.reqMessage?.currentPage == 1) {
                            mAdapter.setNewData(ArrayList())
                        }
                        mAdapter.setEmptyView(errorView)//设置无数据空图片
                    }
                    viewModel?.refreshing!! -> {
                        // The counter points at the next page to request. For example, after page
                        // 1 arrives it becomes 2, which the next load-more sends.
                        viewModel?.reqMessage?.currentPage = viewModel?.reqMessage?.currentPage!! + 1
                        mAdapter.setNewData(list)
                    }
                    !viewModel?.refreshing!! -> {
                        viewModel?.reqMessage?.currentPage = viewModel?.reqMessage?.currentPage!! + 1
                        mAdapter.addData(list)
                    }
                }
                // A short page means there is nothing more to load. With a page size of 10, a
                // refresh that returns 4 items calls loadMoreEnd(true), which hides the footer,
                // while a load-more that returns 4 items shows the end footer.
                if (list.size < viewModel?.reqMessage?.pageSize!!) {
                    mAdapter.loadMoreEnd(viewModel?.refreshing!!)
                } else {
                    mAdapter.loadMoreComplete()
                }
            }
        })
        viewModel?.finishTaskEvent?.observe(this, Observer {  })
    }

}
