/*
 * Shows a paged, pull-to-refresh list of products found by a search, with a cart badge and actions
 * on each row. initData copies the launching bundle's keyword, alias id and search type into the
 * view model's request. onRefresh resets that request to page 1 and marks it as refreshing before
 * asking the view model for the list. Results arrive through assembleListEntityEvent. Its observer
 * replaces or appends rows depending on the refreshing flag, advances currentPage, and stops
 * paging once a page holds fewer than 20 items.
 */
package com.obladex.home.ui.self.search

import android.os.Bundle
import android.view.Gravity
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.popup.ReplaceOemPopup
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.ActivitySelfAssembleSearchBinding
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.badge.QBadgeView

/**
 * @description 搜索商品功能界面
 */
class SelfAssembleActivity :
        BaseActivity<ActivitySelfAssembleSearchBinding, SelfAssembleViewModel>() {
    /**
     * Created in initAdapter, so onRefresh and the list observer can run only after initAdapter.
     */
    private lateinit var mAdapter: com.obladex.home.ui.self.search.SelfAssembleAdapter
    private lateinit var errorView: CustomerErrorView

    /**
     * Stays null until initCount runs, which is why every use goes through a safe call.
     */
    private var qbv: QBadgeView? = null
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_self_assemble_search
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        val intent = this.getIntent()
        val bundle = intent.getBundleExtra("bundle")
        if (bundle != null) {
            val key = bundle.getString("search_shop_center_key")
            val aliasId = bundle.getLong("alias_id", -1)
            // The -1 default marks a missing alias id, which becomes null in the request. For
            // example, a bundle without "alias_id" gives -1, so aliasId is null.
            val aliasID = if (aliasId == -1L) null else bundle.getLong("alias_id", -1)
            val customSearchType = bundle.getInt("searchtype")
            // An empty keyword is sent as null rather than as an empty string.
            viewModel?.reqAssemble?.keyword = if (key.isNullOrEmpty()) null else key
            viewModel?.reqAssemble?.aliasId = aliasID
            viewModel?.key?.set(key)
            // A "searchtype" of 1 maps to request type 2. Any other value maps to 1, including a
            // missing key, because getInt then returns 0.
            viewModel?.reqAssemble?.searchType =
                if (customSearchType == 1) {
                    2
                } else {
                    1
                }
        }
    }

    private fun initCount() {
        qbv = QBadgeView(this)
        // The badge is drawn at the top end of the cart icon and shows the count delivered by
        // countEvent.
        qbv?.bindTarget(findViewById<ImageView>(R.id.iv_carts))
        qbv?.setBadgeGravity(Gravity.END or Gravity.TOP)
    }


    override fun initView() {
        initCount()

        super.initView()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the cart count each time the screen comes back to the foreground, so the badge
        // is refreshed then.
        viewModel?.count()
    }

    override fun initRefresh() {
        // Starts the refresh animation with no delay. The listener below routes each refresh to
        // onRefresh.
        findViewById<SmartRefreshLayout>(R.id.refresh)
                .autoRefresh(0, 100, 1f, false)

        findViewById<SmartRefreshLayout>(R
                .id
                .refresh)
                .setOnRefreshListener { onRefresh() }
    }

    private fun onRefresh() {
        // Clears any pending load-more state before the page counter is reset.
        mAdapter.loadMoreComplete()
        viewModel?.reqAssemble?.currentPage = 1
        viewModel?.refreshing = true
        viewModel?.findassemblelist()
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_back_1).setOnClickListener { finish() }
        findViewById<ImageView>(R.id.iv_carts).setOnClickListener {
            ArouterCenter.launchCart()
        }
        // Tapping the search field closes this screen instead of editing the query here.
        findViewById<EditText>(R.id.et_search).setOnClickListener { finish() }
    }

    override fun initAdapter() {
        mAdapter = com.obladex.home.ui.self.search.SelfAssembleAdapter(ArrayList())
        errorView = CustomerErrorView(this).also { it.setTvError("未查询到相关商品数据~") }
        mAdapter.setLoadMoreView(CustomLoadMoreView())
        // Load-more reuses the current request unchanged. currentPage was already advanced by the
        // observer after the previous page arrived, so this fetches the next page.
        mAdapter.setOnLoadMoreListener(
            { viewModel?.findassemblelist() },
            findViewById<RecyclerView>(R.id.recycler)
        )
        findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.rl_root -> {
                    // position indexes mAdapter.data. A null product id throws here.
                    ArouterCenter.launchItemDetail(mAdapter.data[position].id!!)
                }
                R.id.ll_drop -> {
                    // The replacement list popup opens only when the row has at least one entry.
                    if (mAdapter.data[position].replaceOemsList
                                    ?.isNotEmpty() == true
                    ) {
                        ReplaceOemPopup(
                            this,
                            mAdapter.data[position].replaceOemsList
                                    ?: ArrayList()
                        ).showPopupWindow(view)
                    }
                }
                R.id.iv_add -> {
                    val proprietary = sp().getString("PROPRIETARY")
                    val parentId = sp().getLong("parent_id", -1).toString()
                    LogUtils.dTag("test44444444", proprietary)
                    LogUtils.dTag("test44444444", parentId)
                    // parent_id becomes "-1" when unset, so it is never blank. Adding is refused
                    // whenever the stored parent id is one of the ids in the PROPRIETARY string.
                    if (parentId.isNotBlank() &&
                            proprietary.split(Regex("\\D+")).contains(parentId)
                    ) {
                        toast("自己店铺的商品不能加入购物车~")
                        return@setOnItemChildClickListener
                    }
                    // Uses the id of the first positions entry. It is null when the list is absent
                    // or empty.
                    viewModel?.reqAdd
                            ?.positionsId =
                            mAdapter.data[position].positionsList
                                    ?.getOrNull(
                                        0
                                    )
                                    ?.id
                    viewModel?.reqAdd?.sellerProductId =
                            mAdapter.data[position].id
                    // Each tap adds exactly one unit.
                    viewModel?.reqAdd?.num = 1
                    viewModel?.add()
                }
            }
        }
    }

    override fun initViewObservable() {
        viewModel?.finishTaskEvent?.observe(
            this,
            Observer {
                // Stops the pull-to-refresh indicator whenever the view model signals that a task
                // finished.
                findViewById<SmartRefreshLayout>(R.id.refresh)
                        .finishRefresh()
            }
        )
        // 我的购物车
        viewModel?.countEvent?.observe(
            this,
            Observer {
                qbv?.setBadgeNumber(it)
            }
        )
        // 商品列表
        viewModel?.assembleListEntityEvent?.observe(
            this,
            Observer {
                if (it != null) {
                    if (it.isEmpty()) {
                        // An empty result on page 1 clears the rows. On a later page, the rows
                        // already shown are kept.
                        if (viewModel?.reqAssemble?.currentPage == 1) {
                            mAdapter.setNewData(ArrayList())
                        }
                        mAdapter.setEmptyView(errorView)
                    } else {
                        // After a refresh, the page counter moves on and the rows are replaced.
                        // For example, a refresh that returns 20 items moves currentPage from 1 to
                        // 2.
                        if (this.viewModel?.refreshing!!) {
                            this.viewModel?.reqAssemble?.currentPage =
                                    this.viewModel?.reqAssemble?.currentPage!! + 1
                            mAdapter.setNewData(it)
                        } else {
                            // Load-more results are appended. If the next call returns 7 items,
                            // currentPage becomes 3.
                            if (!this.viewModel?.refreshing!!) {
                                this.viewModel?.reqAssemble?.currentPage =
                                        this.viewModel?.reqAssemble?.currentPage!! + 1
                                mAdapter.addData(it)
                            }
                        }
                    }
                    // Fewer than 20 items means the last page, so paging ends. The refreshing flag
                    // is passed along to loadMoreEnd.
                    if (it.size < 20) {
                        mAdapter.loadMoreEnd(this.viewModel?.refreshing!!)
                    } else {
                        mAdapter.loadMoreComplete()
                    }
                }
                // Also covers a null result. During a refresh, the existing rows are cleared
                // before the empty view is shown.
                if (it.isNullOrEmpty()) {
                    if (this.viewModel?.refreshing!!) {
                        mAdapter.data.clear()
                        mAdapter.notifyDataSetChanged()
                    }
                    mAdapter.setEmptyView(errorView)
                }
            }
        )
    }
}
