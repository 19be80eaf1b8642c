/*
 * Shows a paged list of notice messages and routes taps on a row's view button to other screens.
 * Pull-to-refresh resets paging and calls the view model's list(); scrolling to the end calls
 * list() again; each result comes back through listEvent, which either replaces or appends adapter
 * data. When opened from a push while the IM client is unconnected, the stored token is used to
 * connect first, and the list loads only after that succeeds. A missing token leads to the splash
 * screen, and a failed connection leads to the main screen.
 */
package com.obladex.im.ui.msg

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.utils.im.ImUtil
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.im.BR
import com.obladex.im.R
import com.obladex.im.databinding.ActivityNoticeMsgBinding
import com.obladex.res.widget.CustomerErrorView
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import kotlinx.android.synthetic.main.activity_notice_msg.*

/**
 * 通知消息
 */
class NoticeMsgActivity : BaseActivity<ActivityNoticeMsgBinding, NoticeMsgViewModel>() {

    // Created in initAdapter. onRefresh and the list observer use it, so it must exist before
    // either runs, or the lateinit access throws.
    private lateinit var mAdapter: NoticeMsgAdapter
    // Used as the adapter's empty view when a page comes back empty and when the event carries
    // null.
    private lateinit var errorView: CustomerErrorView

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_notice_msg
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initRefresh() {

        refresh.autoRefresh(0, 100, 1f, false)

        refresh.setOnRefreshListener({ onRefresh() })

    }

    // Ends any pending load-more state first. It then sets refreshing so the observer replaces the
    // rows rather than appending them, and sets oldestMessageId to -1, which the observer reads as
    // the first page.
    private fun onRefresh() {
        mAdapter.loadMoreComplete()
        viewModel?.refreshing = true
        viewModel?.oldestMessageId = -1
        viewModel?.list()
    }

    override fun initData() {
        val pushFlag = intent.getBooleanExtra("isFromPush", false)
        LogUtils.e("JINJIN", "pushFlag = $pushFlag")
        // From a push, only an unconnected IM client is connected here; for any other status, and
        // when not from a push, the list is loaded at once.
        if (pushFlag && RongIMClient.getInstance().currentConnectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.UNCONNECTED) {
            // A null or empty token cannot connect, so the user is sent to the splash screen and
            // nothing is loaded here.
            val token = sp().getString("im_token")
            if (token.isNullOrEmpty()) {
                ArouterCenter.launchSplash()
                return
            }
            RongIM.connect(token, object : RongIMClient.ConnectCallback() {
                override fun onSuccess(userid: String?) {
                    LogUtils.dTag("JINJIN#RongClient", "连接融云成功,token:" + token)
                    // 消息免打扰 静默消息
                    ImUtil().messageDisturb()
                    // On success the list loads through the same auto refresh as the non-push
                    // path, and unread status is cleared.
                    refresh.autoRefresh(0, 100, 1f, false)
                    viewModel.clearMessagesUnreadStatus()
                }

                override fun onError(errorCode: RongIMClient.ConnectionErrorCode?) {
                    LogUtils.dTag("JINJIN#RongClient", "连接融云失败,失败码:$errorCode")
                    ArouterCenter.launchMain(0)
                }

                override fun onDatabaseOpened(status: RongIMClient.DatabaseOpenStatus?) {}
            })

        } else {
            refresh.autoRefresh(0, 100, 1f, false)
            viewModel.clearMessagesUnreadStatus()
        }


    }

    override fun initAdapter() {
        mAdapter = NoticeMsgAdapter(ArrayList())
        errorView = CustomerErrorView(context)
        mAdapter.setLoadMoreView(CustomLoadMoreView())
        recycler?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }
        // Calls list() without touching refreshing or oldestMessageId, so the next page arrives
        // through listEvent.
        mAdapter.setOnLoadMoreListener({
            viewModel?.list()
        }, recycler)
        // Only clicks on tv_look act. smmType "1" opens by msgId and "2" by msgIdnew. "4" passes
        // the row's fields to the coupon screen, with msgId becoming -1 when null. Any other type
        // is routed by code.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            UMENGEvent(context, "system_msg", msgType = "通知消息")
            when (view.id) {
                R.id.tv_look -> {
                    if (mAdapter.data[position].smmType =="1") {
                        ArouterCenter.launchDisacount(mAdapter.data[position].msgId!!.toLong())
                    }else if (mAdapter.data[position].smmType ==  "2"){
                        ArouterCenter.launchMsgPromotion(mAdapter.data[position].msgIdnew!!.toLong())
                    }
                    else if (mAdapter.data[position].smmType == "4") {
                        //领券消息
                        ArouterCenter.launchGetSupportCoupon(
                            mAdapter.data[position].msgId?.toLong() ?: -1,
                            1,
                            -1,
                            "",
                            mAdapter.data[position].imgurls,
                            mAdapter.data[position].msgIdnew!!.toLong(),
                            mAdapter.data[position].title,
                            mAdapter.data[position].text,
                            mAdapter.data[position].imgurls
                        )
                    } else {
                        // Expired coupons open the coupon list with an empty store name.
                        // Seller-sent coupon messages open it with the row's store name, or an
                        // empty one when that is null. Anything else opens by msgId.
                        if (mAdapter.data[position].code == "ZP:COUPON_EXPIRED") {
                            ArouterCenter.launchMyCoupon("")
                        }
                        //店长通知
                        else if (mAdapter.data[position].code == "ZP:COUPON_GET_SELLER_SEND_MSG") {
                            ArouterCenter.launchMyCoupon(mAdapter.data[position].storeName ?: "")
                        } else {
                            ArouterCenter.launchAssembleActivity(mAdapter.data[position].msgId!!.toLong())
                        }
                    }
                }
            }

        }

    }

    override fun initViewObservable() {
        // Example: a refresh returning 20 items replaces the data and calls loadMoreComplete, so
        // scrolling can fetch more; a later page returning 7 items is appended and calls
        // loadMoreEnd. An empty result clears the rows only when oldestMessageId is -1, so earlier
        // pages stay visible when a later page is empty.
        viewModel?.listEvent?.observe(this, Observer {
            if (it != null) {
                if (it.size == 0) {
                    if (viewModel?.oldestMessageId == -1) {
                        mAdapter.setNewData(arrayListOf())
                    }
                    mAdapter.setEmptyView(errorView)
                } else {
                    when {
                        viewModel?.refreshing!! -> mAdapter.setNewData(it)
                        !viewModel?.refreshing!! -> mAdapter.addData(it)
                    }
                }
                // Fewer than 20 items is treated as the last page, and refreshing is passed to
                // loadMoreEnd.
                if (it.size < 20) {
                    mAdapter.loadMoreEnd(viewModel?.refreshing!!)
                } else {
                    mAdapter.loadMoreComplete()
                }
            }
            if (it == null) {
                mAdapter.setEmptyView(errorView)
            }
        })
        // Stops the refresh animation whenever the view model reports the task finished, whatever
        // the result.
        viewModel?.finishTaskEvent?.observe(this, Observer {
            refresh.finishRefresh()
        })
    }

    override var title: String = "通知消息"


}
