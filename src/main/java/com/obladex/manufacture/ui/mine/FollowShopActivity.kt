/*
 * Shows the user's collected shops in a paged, pull-to-refresh list where each shop can be opened
 * or its collection toggled. A refresh resets the view model's request to page 1 and asks for
 * shops. collectionShopsEvent then replaces or appends rows, advances the page, and ends or
 * completes load-more. Each tap records currentPosition so that followedEvent can patch the
 * collected flag on that same row once the view model answers.
 */
package com.obladex.manufacture.ui.mine

import android.content.Intent
import android.os.Bundle
import com.obladex.base.base.BaseActivity
import com.obladex.base.entity.ShopCollection
import com.obladex.base.ext.showCustomButtonDialog
import com.obladex.manufacture.BR
import com.obladex.manufacture.R
import com.obladex.manufacture.databinding.MfMineFollowActivityBinding
import com.obladex.manufacture.ui.product.ShopActivity
import com.obladex.res.widget.CustomerErrorView

class FollowShopActivity : BaseActivity<MfMineFollowActivityBinding, MineViewModel>() {

    lateinit var followAdapter: FollowShopAdapter
    lateinit var emptyView: CustomerErrorView
    /**
     * Index of the last tapped row. It stays -1 until the first item-child click, and
     * followedEvent reads it, so toggle results must follow a tap.
     */
    private var currentPosition = -1

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.mf_mine_follow_activity
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }


    override fun initTitle() {
        super.initTitle()
        setToolbarTitle(getString(R.string.mf_collection_shop))
    }

    override fun initRefresh() {
        super.initRefresh()
        // Starts the refresh with no delay, and because animationOnly is false the refresh
        // listener set next is invoked, so the first page loads when the screen opens.
        binding.refresh.autoRefresh(0, 100, 1f, false)
        binding.refresh.setOnRefreshListener {
            onRefresh()
        }
    }

    private fun onRefresh() {
        // Closes any pending load-more before reloading. The refreshing flag tells the result
        // observer to replace rows rather than append them.
        followAdapter.loadMoreComplete()
        viewModel.refreshing = true
        viewModel.reqShopCollection.currentPage = 1
        viewModel.collectionShops()
    }

    override fun initAdapter() {
        super.initAdapter()
        followAdapter = FollowShopAdapter(arrayListOf())
        binding.followRecycler.adapter = followAdapter
        emptyView = CustomerErrorView(this)
        emptyView.setTvError(R.string.mf_follow_shop_empty)
        followAdapter.setOnItemChildClickListener { adapter, view, position ->
            currentPosition = position
            val collection = adapter.data[position] as ShopCollection
            when (view.id) {
                R.id.root_layout -> {
                    val bundle = Bundle()
                    // A missing seller id is sent as -1, inside a Bundle stored under the "bundle"
                    // extra.
                    bundle.putLong("sellerUserId", collection.sellerUserId ?: -1L)
                    val intent = Intent(this, ShopActivity::class.java)
                    intent.putExtra("bundle", bundle)
                    startActivity(intent)
                }
                R.id.mf_status -> {
                    // Uncollecting needs confirmation and uses the collection record id, while
                    // collecting uses the seller user id; each falls back to -1 when null.
                    if (collection.collectioned) {
                        showCustomButtonDialog(
                            getString(R.string.mf_uncollection),
                            getString(R.string.mf_uncollection_shop_content),
                            getString(R.string.cancel),
                            getString(R.string.confirm),
                            confirmCallback = { viewModel.deleteCollectionShop(collection.id ?: -1) },
                            cancelCallback = {})
                    } else {
                        viewModel.collectionShop(collection.sellerUserId ?: -1)
                    }
                }
            }
        }

    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.followedEvent.observe(this) {
            // Only the row at currentPosition is updated in place, so the result must belong to
            // the row that was tapped.
            val collection = followAdapter.data[currentPosition]
            collection.collectioned = it
            followAdapter.notifyItemChanged(currentPosition)
        }

        viewModel.collectionShopsEvent.observe(this) {
            if (it != null) {
                // An empty page clears the list only when on page 1. Later empty pages keep the
                // loaded rows and just set the empty view.
                if (it.size == 0) {
                    if (viewModel.reqShopCollection.currentPage == 1) followAdapter.setNewData(ArrayList())
                    followAdapter.setEmptyView(emptyView)
                } else {
                    // With pageSize 10, a refresh returning 10 shops replaces the list and moves
                    // currentPage from 1 to 2, leaving load-more open. A next page of 4 is
                    // appended, moves the page to 3 and, being short, reaches loadMoreEnd.
                    if (viewModel.refreshing) {
                        viewModel.reqShopCollection.currentPage++
                        followAdapter.setNewData(it)
                    } else if (!viewModel.refreshing) {
                        viewModel.reqShopCollection.currentPage++
                        followAdapter.addData(it)
                    }
                }
                if (it.size < viewModel.reqShopCollection.pageSize) followAdapter.loadMoreEnd(viewModel.refreshing)
                else followAdapter.loadMoreComplete()
            }
            // A null result shows the empty view and leaves both the rows and the page number
            // unchanged.
            if (it == null) followAdapter.setEmptyView(emptyView)
        }

        viewModel.finishTaskEvent.observe(this) {
            // Stops the pull-to-refresh indicator whenever the view model reports a finished task.
            binding.refresh.finishRefresh()
        }

    }

}
