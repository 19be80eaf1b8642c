/*
 * Shows order messages in a pull-to-refresh list with load-more paging, driven by
 * OrderMsgViewModel. A refresh resets the view model's cursor and sets refreshing before calling
 * list(). Load-more calls list() as it is, so the cursor carries on from the last page. The list
 * observer replaces or appends rows based on refreshing and ends paging when a page is short,
 * while finishTaskEvent stops the refresh indicator. Tapping a row's result button logs an
 * analytics event and then routes by message code to the after-sale or order detail screens.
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

class OrderMsgActivity : BaseActivity<ActivityOrderMsgBinding, OrderMsgViewModel>() {

    private lateinit var mAdapter: OrderMsgAdapter
    override var title : String = "订单消息"
    private lateinit var errorView: CustomerErrorView

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_order_msg
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initRefresh() {
        findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh(0, 100, 1f, false)
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener { onRefresh() }
    }

    /**
     * The order matters: load-more is closed, and refreshing and the cursor are reset before
     * list(), so the result replaces the rows instead of being appended.
     */
    private fun onRefresh() {
        mAdapter.loadMoreComplete()
        viewModel?.refreshing = true
        viewModel?.oldestMessageId = -1
        viewModel?.list()
    }

    override fun initData() {
        // Clears the unread status of these messages as part of the screen's data setup.
        viewModel?.clearMessagesUnreadStatus()
    }

    override  fun initAdapter() {
        mAdapter = OrderMsgAdapter(mutableListOf())
        errorView = CustomerErrorView(context)
        mAdapter.setLoadMoreView(CustomLoadMoreView())

        findViewById<RecyclerView>(R.id.recycler)?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.setHasFixedSize(true)
            it.adapter = mAdapter
        }

        // Load-more calls list() without resetting the cursor, so it fetches the page after the
        // last one.
        mAdapter.setOnLoadMoreListener ({
            viewModel?.list()
        }, findViewById<RecyclerView>(R.id.recycler))

        mAdapter.setOnItemChildClickListener { adapter,view, position ->
            val item = mAdapter.data[position]
            // The analytics event is sent on every child click, before the code is checked.
            UMENGEvent(context!!, "system_msg", msgType = "订单消息")
            when (view.id) {
                R.id.tv_result -> {
                    if (item.code == "RETURNED_SELLER_RECEIVE_BUYER_APPEAL") {
                        ArouterCenter.launchAfter()
                    } else if (item.code == "SELLER_GET_CLAIM_APPLY") { //卖家有人申请理赔

                    } else if (item.code == "SELLER_ORDER_WAIT_SEND") {

                    } else if (item.code == "CLAIM_CHANGE_RECORD") { //理赔状态发生变化

                    } else if (item.code == "RETURNED_STAUTS_CHANGE_COMM") {
                        //用户根据售后列表点击进去详情
                        ArouterCenter.launchAfterDetail(item.id.toLong())
                    }else if (item.code == "IM:SPELL_GROUP_NOTPAID_REMIND") { //拼团 待成团通知

                        // Group-buy codes open the order detail with orderId, while the other
                        // order codes pass id.
                        ArouterCenter.launchOrderDetail(item.orderId.toLong())
                    } else if (item.code == "SELLER_ORDER_WAIT_SURE") { //您有一笔新的待确认订单

                        ArouterCenter.launchOrderDetail( item.id.toLong())
                    } else if (item.code == "BUYER_ORDER_SEND") {

                        ArouterCenter.launchOrderDetail(item.id.toLong())
                    } else if (item.code == "BUYER_ORDER_SURE") {
                        ArouterCenter.launchOrderDetail(item.id.toLong())
                    } else if (item.code == "IM:SPELL_GROUP_FAIL") {

                        ArouterCenter.launchOrderDetail(item.orderId.toLong())
                    } else if (item.code == "IM:SPELL_GROUP_SUC_BUYER") {

                        ArouterCenter.launchOrderDetail(item.orderId.toLong())
                    }
                }
            }
        }
    }

    override fun initViewObservable() {

        viewModel?.listEvent?.observe(this, Observer {
            it?.let {list->
                if (list.size==0){
                    // An empty result with the cursor still at -1 means the first page had
                    // nothing, so old rows are cleared before the empty view is set.
                    if (viewModel?.oldestMessageId == -1){
                        mAdapter.setNewData(ArrayList())
                    }
                    mAdapter.setEmptyView(errorView)
                }else{
                    if (viewModel?.refreshing!!){
                        mAdapter.setNewData(list)
                    } else if (!viewModel?.refreshing!!) {
                        mAdapter.addData(list)
                    }
                }

                // A page under 20 items ends paging; for example, 15 items calls loadMoreEnd, with
                // refreshing passed as the flag that hides the load-more footer.
                if (list.size < 20) {
                    mAdapter.loadMoreEnd(viewModel!!.refreshing)
                } else {
                    mAdapter.loadMoreComplete()
                }

            }
            if (it==null){
                mAdapter.setEmptyView(errorView)
            }

        })

        viewModel?.finishTaskEvent?.observe(this, Observer {
            // Any value stops the refresh animation, and the payload is ignored.
            findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        })
    }

}
