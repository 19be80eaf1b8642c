/*
 * Shows financial system messages in a pull-to-refresh list that loads more pages as the user
 * scrolls, backed by FinancialMsgViewModel. A refresh resets the view model's cursor and
 * refreshing flag, then calls list(). Load-more calls list() again without resetting anything, so
 * the next page is appended. Pages arrive through listEvent, where a page shorter than 20 ends
 * paging, and finishTaskEvent stops the refresh animation. When the screen is opened from a push
 * while the IM client is unconnected, it first connects with the stored token before loading
 * anything.
 */
package com.obladex.im.ui.msg

import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.utils.im.ImUtil
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.im.BR
import com.obladex.im.R
import com.obladex.im.databinding.ActivityFinancialMsgBinding
import com.obladex.res.widget.CustomerErrorView
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import java.util.Locale

class FinancialMsgActivity : BaseActivity<ActivityFinancialMsgBinding, FinancialMsgViewModel>() {
    private lateinit var errorView: CustomerErrorView
    private lateinit var mAdapter: FinancialMsgAdapter

    override var title: String = "财务消息"

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_financial_msg
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initRefresh() {
        // Starts a refresh right away. Because animationOnly is false, the refresh callback runs
        // as well as the animation, which leads into onRefresh.
        findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh(0, 100, 1F, false)
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener { onRefresh() }
    }

    override fun initListener() {
        super.initListener()
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            // On devices whose manufacturer reads "oppo", back opens the splash screen instead of
            // just closing this screen.
            if(Build.MANUFACTURER.toLowerCase(Locale.getDefault())=="oppo"){
                ArouterCenter.launchSplash()
            }else{
                finish()
            }
        }
    }

    /**
     * Reloads from the top. It ends any pending load-more, marks the load as a refresh and resets
     * the cursor to -1, so the observer replaces the list instead of appending.
     */
    private fun onRefresh() {
        mAdapter.loadMoreComplete()
        viewModel?.refreshing = true
        viewModel?.oldestMessageId = -1
        viewModel?.list()
    }

    override fun initData() {
        val pushFlag = intent.getBooleanExtra("isFromPush", false)
        LogUtils.e("JINJIN", "pushFlag = $pushFlag")
        //从推送跳转过来且未连接时需要连接融云，其余情况直接加载列表
        if (pushFlag && RongIMClient.getInstance().currentConnectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.UNCONNECTED) {
            val token = sp().getString("im_token")
            if (token == null || token.isEmpty()) {
                //未连接且token为空时跳转启动页
                ArouterCenter.launchSplash()
                return
            }
            // Loading the list and clearing unread status both wait for the connection to succeed.
            // If it fails, the main screen is opened with argument 0.
            RongIM.connect(
                token,
                object : RongIMClient.ConnectCallback() {
                    override fun onSuccess(userid: String?) {
                        LogUtils.dTag(
                            "JINJIN#RongClient",
                            "连接融云成功"
                        )
                        ImUtil().messageDisturb()
                        findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh(0, 100, 1F, false)
                        viewModel.clearMessagesUnreadStatus()
                    }

                    override fun onError(errorCode: RongIMClient.ConnectionErrorCode?) {
                        LogUtils.dTag(
                            "JINJIN#RongClient",
                            "连接融云失败,失败码:$errorCode"
                        )
                        ArouterCenter.launchMain(0)
                    }

                    override fun onDatabaseOpened(status: RongIMClient.DatabaseOpenStatus?) {

                    }

                }
            )

        }else{
            findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh(0, 100, 1F, false)
            viewModel.clearMessagesUnreadStatus()
        }
    }

    override fun initAdapter() {
        mAdapter = FinancialMsgAdapter(arrayListOf());
        errorView = CustomerErrorView(context)
        mAdapter.setLoadMoreView(CustomLoadMoreView());
        findViewById<RecyclerView>(R.id.recycler)?.apply {
            this.layoutManager = LinearLayoutManager(context)
            this.setHasFixedSize(true)
            this.adapter = mAdapter
        }
        // Load-more leaves refreshing and oldestMessageId as they are, so the view model continues
        // past the messages already shown.
        mAdapter.setOnLoadMoreListener(
            {
                viewModel?.list()
            }, findViewById(R.id.recycler)
        )
        // Every child click logs a system_msg analytics event. After that, only tv_result clicks
        // with the settlement-alert or postponement codes open the account screen.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            UMENGEvent(
                context!!,
                "system_msg",
                msgType = "财务消息"
            )
            when (view.id) {
                R.id.tv_result -> {
                    when (item?.code) {
                        "LINE_PAY_CHECK_MSG" -> {//线下转账审核结果
                        }

                        "ZP:SETTLEMENTALERTNOTICE" -> {//郑重提醒客户注意结算
                            ArouterCenter.launchAccount()
                        }
                        "AS_POSTPONE" -> {//先选配件后打款，顺延提醒
                            ArouterCenter.launchAccount()
                        }
                        "ZP:SEND_PAY_AS_CHECK_MSG"->{//先选配件后打款，审核结果
                        }
                    }
                }
            }

        }

    }

    override fun initViewObservable() {
        viewModel?.listEvent?.observe(this, Observer {
            if (it != null) {
                if (it.size == 0) {
                    // The list is cleared only while the cursor is still -1, as after onRefresh.
                    // An empty later page keeps the rows already loaded.
                    if (viewModel?.oldestMessageId == -1) {
                        mAdapter.setNewData(arrayListOf())
                    }
                    mAdapter.emptyView = errorView
                } else {
                    // Reads refreshing as it stands when listEvent fires. True replaces the data,
                    // false appends the page.
                    if (viewModel?.refreshing!!) {
                        mAdapter.setNewData(it)
                    } else if (!viewModel?.refreshing!!) {
                        mAdapter.addData(it)
                    }
                }

                // A page of fewer than 20 items is taken as the last one. Passing refreshing to
                // loadMoreEnd hides the end footer when that short page came from a refresh.
                if (it.size < 20) {
                    mAdapter.loadMoreEnd(viewModel?.refreshing!!)
                } else {
                    mAdapter?.loadMoreComplete()
                }
            }
            // A null list also shows the error view as the empty view.
            if (it == null) {
                mAdapter.emptyView = errorView
            }
        })
        // Any finishTaskEvent, whatever its value, ends the refresh animation.
        viewModel?.finishTaskEvent?.observe(this, Observer {
            findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        })
    }

}
