/*
 * Shows the user's favorited shops as a paged list with pull-to-refresh, load-more and a per-row
 * cancel action. A refresh resets the view model's request to page 1 and sets refreshing. Each
 * page that arrives on listEvent then either replaces or extends the adapter data and advances
 * currentPage. Cancelling stores the row's id in deleteId before calling delete, so the later
 * cancelEvent can find and remove that row. finishTaskEvent stops the refresh indicator.
 */
package com.obladex.user.ui.collection

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.res.widget.CustomerErrorView
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivityCollectionBinding
import kotlinx.android.synthetic.main.activity_collection.*

/**
 * 名称：CollectionActivity
 * 描叙：我的收藏店铺
 */
class CollectionActivity : BaseActivity<ActivityCollectionBinding, CollectionViewModel>() {

    override var title: String = "收藏店铺"

    private lateinit var mAdapter: CollectionAdapter

    private lateinit var errorView: CustomerErrorView

    // Id of the shop whose delete request was sent last; cancelEvent removes that shop's row.
    private var deleteId: Long? = null

    override fun initVariableId(): Int = BR.viewModel

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_collection
    }

    override fun initRefresh() {
        // Starts a refresh as soon as the screen opens, with no delay; the listener set next sends
        // each refresh to onRefresh.
        refresh.autoRefresh(0, 100, 1f, false)
        refresh.setOnRefreshListener { onRefresh() }
    }

    private fun onRefresh() {
        // Clears any earlier loadMoreEnd so the footer works again for the reloaded list.
        mAdapter.loadMoreComplete()
        viewModel?.refreshing = true
        // Page 1 together with refreshing makes the listEvent observer replace the rows rather
        // than append them.
        viewModel?.reqShopCollection?.currentPage = 1
        viewModel?.list()
    }

    override fun initAdapter() {
        mAdapter = CollectionAdapter(arrayListOf())
        errorView = CustomerErrorView(context)
        errorView.setTvError("您还没有收藏过店铺哦~")
        mAdapter.setLoadMoreView(CustomLoadMoreView())
        recycler?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }
        mAdapter.setOnLoadMoreListener({ viewModel?.list() }, recycler)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ll_right -> {   //取消收藏
                    // Saved before the request because cancelEvent delivers only a Boolean, not
                    // which shop was removed.
                    deleteId = mAdapter.data[position].id
                    viewModel?.delete(mAdapter.data[position].id!!)
                }
                R.id.rl_content -> { //跳转到店铺中心
                    UMENGEvent(context!!, "Store-details", storeDetailsType = 4, store = mAdapter.data[position].shopName!!)
                    ArouterCenter.launchStoreCenter(mAdapter.data[position].sellerUserId!!, 1)
                }
            }
        }
    }

    override fun initViewObservable() {
        viewModel?.listEvent?.observe(this, Observer {
            if (it != null) {
                if (it.size == 0) {
                    // An empty first page clears stale rows; an empty later page keeps the rows
                    // already shown.
                    if (viewModel?.reqShopCollection?.currentPage == 1) {
                        mAdapter.setNewData(arrayListOf())
                    }
                    mAdapter.setEmptyView(errorView)
                } else if (viewModel?.refreshing!!) {
                    // currentPage advances only when rows arrive, so after page 1 loads it becomes
                    // 2, the page the next load-more asks for.
                    viewModel?.reqShopCollection?.currentPage = viewModel?.reqShopCollection?.currentPage!! + 1
                    mAdapter.setNewData(it)
                } else if (!viewModel?.refreshing!!) {
                    viewModel?.reqShopCollection?.currentPage = viewModel?.reqShopCollection?.currentPage!! + 1
                    mAdapter.addData(it)
                }
                //==============加载更多逻辑处理=================================//
                when {
                    // A short page means there is no more data: with pageSize 10, a page of 7 or 0
                    // rows ends load-more, while a full 10 keeps it open.
                    it.size < viewModel?.reqShopCollection?.pageSize!! -> mAdapter.loadMoreEnd(
                        viewModel?.refreshing!!
                    )
                    else -> mAdapter.loadMoreComplete()
                }
            }
            if (it == null) {
                mAdapter.setEmptyView(errorView)
            }
        })
        viewModel?.finishTaskEvent?.observe(this, Observer {
            refresh.finishRefresh()
        })
        viewModel?.cancelEvent?.observe(this, Observer {
            if (it) {
                // Looks the row up by id, not by the tapped position, which may have changed
                // before the response arrives.
                val index = mAdapter.data.indexOfFirst { item -> item.id == deleteId }
                if (index >= 0) {
                    mAdapter.data.removeAt(index)
                    mAdapter.notifyItemRemoved(index)
                }
                // Shows the empty view once the last row has been removed.
                if (mAdapter.data == null || mAdapter.data.isEmpty()) {
                    mAdapter.setEmptyView(errorView)
                }
            }
        })
    }
}
