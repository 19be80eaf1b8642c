/*
 * Shows purchase-request messages in a pull-to-refresh list fed by PurchaseMsgViewModel. A pull,
 * or the automatic refresh when the screen opens, resets the view model's anchor and refreshing
 * flag and loads the first page. Scrolling to the end loads the next page and leaves the anchor as
 * it is. Each batch on listEvent either replaces or extends the adapter's rows, depending on
 * refreshing, and finishTaskEvent stops the spinner. Opening the screen also clears the unread
 * state of these messages.
 */
package com.obladex.im.ui.msg

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.im.BR
import com.obladex.im.R
import com.obladex.im.databinding.ActivityOrderMsgBinding
import com.obladex.res.widget.CustomerErrorView

/**
 * 求购消息
 */
class PurchaseMsgActivity : BaseActivity<ActivityOrderMsgBinding, PurchaseMsgViewModel>() {

  private lateinit var mAdapter: PurchaseMsgAdapter
  private lateinit var errorView: CustomerErrorView

  override fun initContentView(savedInstanceState: Bundle?): Int =
    R.layout.activity_purchase_msg

  override var title = "求购消息"

  override fun initVariableId(): Int = BR.viewModel

  override fun initRefresh() {
    // Starts a refresh as soon as the screen opens, which leads into onRefresh and the first page.
    findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh(0, 100, 1f, false)
    findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener {
      onRefresh()
    }
  }

  private fun onRefresh() {
    // Ends any pending load-more before the list starts over.
    mAdapter.loadMoreComplete()
    viewModel?.refreshing = true
    // With -1, the next list call starts again from the newest message.
    viewModel?.oldestMessageId = -1
    viewModel?.list()
  }


  override fun initData() {
    viewModel.clearMessagesUnreadStatus()
  }

  override fun initAdapter() {
    mAdapter = PurchaseMsgAdapter(arrayListOf())
    errorView = CustomerErrorView(context)
    mAdapter.setLoadMoreView(CustomLoadMoreView())
    findViewById<RecyclerView>(R.id.recycler)?.apply {
      layoutManager = LinearLayoutManager(context)
      setHasFixedSize(true)
      adapter = mAdapter
    }
    mAdapter.setOnLoadMoreListener({
      viewModel?.list()
    }, findViewById<RecyclerView>(R.id.recycler))
    mAdapter.setOnItemChildClickListener { adapter, view, position ->
      val imPurchaseMessage = mAdapter.data[position]
      UMENGEvent(context,
                 "system_msg",
                 null, null, null, null, null, null, null, null, null,
                 "求购消息")
      // Only the root row opens the purchase detail, and only for a non-blank id, which is parsed
      // as a number. The analytics event above fires for any child click.
      if (view.id == R.id.ll_root) {
        imPurchaseMessage.id?.apply {
          if (isNullOrEmpty().not()) {
            ArouterCenter.launchPurchaseOrderDetailManufacture(toLong())
          }
        }
      }
    }
  }

  override fun initViewObservable() {
    viewModel?.listEvent?.observe(this, Observer {
      it?.apply {
        // An empty batch arrives both after an error and when the history runs out.
        if (isEmpty()) {
          // An anchor still at -1 means even the first page was empty, so old rows are dropped
          // before the error view is shown.
          if (viewModel?.oldestMessageId == -1) {
            //刷新过来，就清空集合
            mAdapter.setNewData(arrayListOf())
          }
          mAdapter.emptyView = errorView
        } else {
          // Still true here because the view model clears it only after this observer returns. A
          // refresh batch replaces the rows, and any later page is appended.
          if (viewModel?.refreshing!!) {
            mAdapter.setNewData(it)
          } else {
            mAdapter.addData(it)
          }
        }
        // A short batch ends paging. A refresh returning 5 items calls loadMoreEnd(true), while a
        // later page of 12 calls loadMoreEnd(false). A full 20 keeps load-more open.
        if (it.size < 20) {
          mAdapter.loadMoreEnd(viewModel?.refreshing!!)
        } else {
          mAdapter.loadMoreComplete()
        }
      }
      if (it == null) {
        mAdapter.emptyView = errorView
      }
    })
    viewModel?.finishTaskEvent?.observe(this, Observer {
      // Fires on success and on error alike. The value it carries is ignored.
      findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
    })
  }
}
