/*
 * Shows the system message list, loads it page by page and opens the screen each message points to
 * when its "look" button is tapped. A pull-to-refresh resets paging state on the view model and
 * asks it for the list. A scroll to the end asks it for the next page. The activity watches the
 * list event to replace or append rows, show an empty view and decide whether more pages may
 * follow. Setting up the adapter must come before any refresh or observed result, since both use
 * it.
 */
package com.obladex.im.ui.msg

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.ext.toast
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.im.BR
import com.obladex.im.R
import com.obladex.im.databinding.ActivitySystemMsgBinding
import com.obladex.res.widget.CustomerErrorView

/**
 * 系统消息列表
 */
class SystemMsgActivity : BaseActivity<ActivitySystemMsgBinding, SystemMsgViewModel>() {

    /**
     * Overridden with an empty default; the init block sets the real text when the activity is
     * built.
     */
    override var title: String = ""


    /**
     * Built in initAdapter; onRefresh and the list observer touch it, so calling them earlier
     * would throw for an uninitialised lateinit.
     */
    private lateinit var mAdapter: SystemMsgAdapter

    /**
     * One shared instance, shown both when a page comes back empty and when the result is null.
     */
    private lateinit var errorView: CustomerErrorView

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_system_msg


    override fun initVariableId() = BR.viewModel


    init {
        title = "系统消息"
    }


    override fun initRefresh() {
        // Starts the refresh animation as soon as the screen opens; the listener on the next line
        // is what reloads data.
        findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh(0, 100, 1f, false)
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener { onRefresh() }
    }


    /**
     * Ends any pending load-more first so the footer does not stay busy. Setting oldestMessageId
     * to -1 marks a first-page load, which the observer checks before clearing rows on an empty
     * result.
     */
    private fun onRefresh() {
        mAdapter.loadMoreComplete()
        viewModel?.refreshing = true
        viewModel?.oldestMessageId = -1
        viewModel?.list()
    }


    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, not only the first time it opens.
        viewModel?.clearMessagesUnreadStatus()
    }


    override fun initAdapter() {
        mAdapter = SystemMsgAdapter(arrayListOf())
        errorView = CustomerErrorView(context)
        mAdapter.setLoadMoreView(CustomLoadMoreView())
        findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }
        // Load-more calls list() without changing refreshing or oldestMessageId, so the paging
        // position is kept by the view model.
        mAdapter.setOnLoadMoreListener({ viewModel?.list() }, findViewById<RecyclerView>(R.id.recycler))
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.rl_root -> {
                }
                R.id.tv_look -> {//跳转查看
                    UMENGEvent(context!!, "system_msg", null, null, null, null, null, null, null, null, null, "系统消息")
                    // Chooses the destination by message code; a code not listed here, or one with
                    // an empty branch, opens nothing.
                    when (mAdapter.data[position].code) {
                        "ZP:MESSAGE_SYSTEM_TEXT" -> {
                            when {
                                // Only linkType values 2 to 6 open a screen; any other value does
                                // nothing. For the numeric cases a missing linkUrl becomes 0 (or
                                // -1), and text that is not a number makes toLong throw.
                                mAdapter.data[position].linkType == 2 -> //跳转h5
                                    ArouterCenter.launchWeb(mAdapter.data[position].linkUrl!!, "系统消息")
                                mAdapter.data[position].linkType == 3 -> //跳转店铺
                                    if (mAdapter.data[position].storeUserType != 6) {
                                        ArouterCenter.launchStoreCenter(mAdapter.data[position].linkUrl?.toLong()
                                                ?: 0, 1)
                                    } else {
                                        ArouterCenter.launchMFShop(mAdapter.data[position].linkUrl?.toLong()
                                                ?: 0)
                                    }
                                mAdapter.data[position].linkType == 4 -> //跳转产品
                                    if (mAdapter.data[position].storeUserType != 6) {
                                        ArouterCenter.launchItemDetail(mAdapter.data[position].linkUrl?.toLong()
                                                ?: 0)
                                    } else {
                                        ArouterCenter.launchProductDetail(mAdapter.data[position].linkUrl?.toLong()
                                                ?: -1)
                                    }
                                mAdapter.data[position].linkType == 5 -> //跳转工厂
                                    mAdapter.data[position].linkUrl.run {
                                        // A null link becomes "-1". Only a non-empty id other than
                                        // "-1" is parsed. For example, null gives "-1", which
                                        // shows the toast instead of navigating.
                                        val id = this ?: "-1"
                                        if (id.isNotEmpty() && id != "-1")
                                            ArouterCenter.launchFactoryDetail(id.isEmpty().run { if (this) -1L else id.toLong() })
                                        else toast("empty factory ID")
                                    }
                                mAdapter.data[position].linkType == 6 -> //跳转加入工厂
                                    ArouterCenter.launchJoinManufacture()
                            }
                        }
                        "IM:MESSAGE_RODUCT_REMIND" -> //补货
                            ArouterCenter.launchItemDetail(mAdapter.data[position].sellerProductId!!)
                        "ZP:ADD_REBATE_GROUP" -> {
                        }
                        "ZP:STORE_REBATE_MONEY_ACCOUNT" -> { //返利账户变更
                            ArouterCenter.launchRebate()
                        }
                        "AS_POSTPONE" -> //账期到期
                            ArouterCenter.launchAccount()
                        "ZP:SYSTEM_AUDIT_COMPANY_DENY" -> //供应商审核失败
                            ArouterCenter.launchApplyFail()
                        "ZP:SYSTEM_OFFLINE_SETTLE_SUCC_ORDER" -> //单笔订单线下抵扣成功提醒
                            ArouterCenter.launchOrderList(0)
                        "ZP:SYSTEM_OFFLINE_SETTLE_SUCC_AP" -> //批量订单线下抵扣成功提醒
                            ArouterCenter.launchOrderList(0)
                        "ZP:SYSTEM_OFFLINE_SETTLE_REFUND" -> //单笔订单因线下款项返回系统计算导致订金退回到店铺账户
                            ArouterCenter.launchAfter()
                        "ZP:SYSTEM_OFFLINE_SETTLE_FAIL_ORDER" -> //单笔订单因线下款项返回系统计算未能清款
                            ArouterCenter.launchOrderList(0)
                        "ZP:SYSTEM_OFFLINE_SETTLE_FAIL_AP" -> //批量订单因线下款项返回系统计算未能清款
                            ArouterCenter.launchOrderList(0)
                        "ZP:SYSTEM_PROMOTION_REMINDER_CART" -> //活动加购提醒
                            if (mAdapter.data[position].cartType != 1) {
                                // cartType 1 marks a cart that cannot be viewed here, so the user
                                // gets a toast instead of the cart screen.
                                ArouterCenter.launchCart()
                            } else {
                                toast("请登录PC端代理采购系统购物车查看")
                            }
                        "ZP:SYSTEM_PROMOTION_REMINDER_PRODUCT" -> //活动商品提醒
                            ArouterCenter.launchItemDetail(mAdapter.data[position].id!!,
                                    activeId = mAdapter.data[position].activeId ?: 0)
                        "IM:MANUALADDREBATE" -> //新增返利提醒:跳转到个人系统的“返利详情”界面
                            ArouterCenter.launchRebateDetail(mAdapter.data[position].rebateId
                                    ?: -1)
                        "ZP:COUPON_GET_SELLER_SEND_MSG" -> //供应商发放优惠券消息
                            ArouterCenter.launchMyCoupon(mAdapter.data[position].storeName
                                    ?: "")
                        "ZP:COUPON_EXPIRED" -> //优惠券过期提醒
                            ArouterCenter.launchMyCoupon("")
                        "IM:SYSTEM:PLATFORM_AWARD:INVITE_UPGRADE" -> //平台赠送邀请升级VIP成功
                            ArouterCenter.launchMyMoney()
                        "IM:SYSTEM:PLATFORM_AWARD:INVITE_REGISTER" -> //平台赠送优惠券邀请注册成功
                            ArouterCenter.launchMyCoupon("")
                        "ZP:SYSTEM_AUDIT_COMPANY_PASS" -> //供应商认证成功
                            ArouterCenter.launchMyCoupon("")
                        "ZP:SYSTEM_AUDIT_SELLER_DENY" -> //供应商认证失败
                            ArouterCenter.launchToSeller()
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun initViewObservable() {
        viewModel?.listEvent?.observe(this, Observer {
            if (it != null) {
                // On an empty batch the rows are cleared only for a first-page load
                // (oldestMessageId -1). On a later page the loaded rows stay and the empty view is
                // set.
                if (it.size == 0) {
                    if (viewModel?.oldestMessageId == -1) mAdapter.setNewData(arrayListOf())
                    mAdapter.setEmptyView(errorView)
                } else {
                    // A refresh replaces all rows and a load-more appends the batch after the
                    // existing ones.
                    if (viewModel?.refreshing!!) mAdapter.setNewData(it) else if (!viewModel?.refreshing!!) mAdapter.addData(it)
                }
                // A batch under 20 counts as the last page. For example, 12 rows calls
                // loadMoreEnd, while exactly 20 calls loadMoreComplete so scrolling can ask for
                // another page. An empty batch also ends loading.
                if (it.size < 20) {
                    mAdapter.loadMoreEnd(viewModel?.refreshing!!)
                } else {
                    mAdapter.loadMoreComplete()
                }
            }
            // A null result leaves the current rows as they are and only sets the error view.
            if (it == null) {
                mAdapter.setEmptyView(errorView)
            }
        })
        // Stops the pull-to-refresh animation whenever the view model signals that its task has
        // finished.
        viewModel?.finishTaskEvent?.observe(this, Observer { findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh() })
    }
}
