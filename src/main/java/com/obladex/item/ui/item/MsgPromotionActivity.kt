/*
 * Shows the products of one promotion message in a paged list, with pull-to-refresh, load-more, a
 * seller header, product clicks and a share action. The activity copies the promotion id from the
 * intent into the view model. A refresh resets the page to 1 and calls findtimendpromotionbyid,
 * while load-more calls find. Lists that arrive through listEvent replace or extend the adapter
 * data depending on the view model's refreshing flag, and each non-empty page advances
 * currentPage. finishTaskEvent stops the refresh animation, and storeTypeEvent sets the header
 * background and type badge.
 */
package com.obladex.item.ui.item

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.ext.share
import com.obladex.base.http.HttpConstants
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.item.BR
import com.obladex.item.R
import com.obladex.item.databinding.ActivityMsgPromotionBinding
import com.obladex.res.widget.round.RoundedImageView

class MsgPromotionActivity : BaseActivity<ActivityMsgPromotionBinding, MsgPromotionViewModel>() {

    /**
     * Adapter position of the last child click; both click branches read mAdapter.data at this
     * index.
     */
    private var clickPosition = 0
    private lateinit var mAdapter: MsgPromotionAdapter

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_msg_promotion
    }

    override fun initListener() {
        // The logo and the title both open the seller's store with 1 as the second argument; the
        // !! throws if sellerUserId is still null when tapped.
        findViewById<RoundedImageView>(R.id.iv_logo).setOnClickListener {
            ArouterCenter.launchStoreCenter(viewModel?.sellerUserId!!, 1)
        }
        findViewById<TextView>(R.id.tv_title).setOnClickListener {
            ArouterCenter.launchStoreCenter(viewModel?.sellerUserId!!, 1)
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        // Sharing is offered only once the list holds at least one product; null or empty data
        // returns early.
        findViewById<ImageView>(R.id.iv_count).setOnClickListener {
            val mData = mAdapter.data
            if (null == mData || mData.isEmpty()) {
                return@setOnClickListener
            }
            // The share link joins the API_WEB_TEST base with activeId and a t parameter set to
            // the current time in milliseconds. imgUrl is null when the observable is null or
            // blank; otherwise viewModel.img is passed.
            this@MsgPromotionActivity.share(
                title1 = viewModel.title.toString(),
                title2 = "【${viewModel.title}】${viewModel.content}",
                desc = viewModel.content.toString(),
                mediaUrl = HttpConstants.API_WEB_TEST + "/h5/promote-sales-goods-list?id=${viewModel?.activeId}&t=" + System.currentTimeMillis(),
                imgUrl = viewModel?.imgUrl?.get()?.let {
                    if (it.isNullOrBlank()) {
                        null
                    } else viewModel?.img
                }
            )
        }
    }

    override fun initAdapter() {
        mAdapter = MsgPromotionAdapter(ArrayList())
        mAdapter.setLoadMoreView(CustomLoadMoreView())
        // The safe call skips the setup if the layout has no recycler view.
        findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }
        // Load-more pages through viewModel.find(), while pull-to-refresh goes through onRefresh.
        mAdapter.setOnLoadMoreListener({ viewModel?.find() }, findViewById(R.id.recycler))
        //列表子控件点击事件
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            clickPosition = position
            when (view.id) {
                R.id.rl_root -> {
                    val item = mAdapter.data[clickPosition]
                    // The item's non-blank fields are joined with a space after each; for example,
                    // brandName "A", name "B" and the rest blank give "A B ".
                    var content = ""
                    item.let {
                        if (!it.brandName.isNullOrBlank()) {
                            content += "${it.brandName} "
                        }
                        if (!it.name.isNullOrBlank()) {
                            content += "${it.name} "
                        }
                        if (!it.brandSn.isNullOrBlank()) {
                            content += "${it.brandSn} "
                        }
                        if (!it.oems.isNullOrBlank()) {
                            content += "${it.oems} "
                        }
                        if (!it.storeName.isNullOrBlank()) {
                            content += "${it.storeName} "
                        }
                    }
                    UMENGEvent(context!!, "Product-details", productDetailsType = "聊天详情页", productInfo = content)
                    // Opens the detail for the product id and its first position id, or -1L when
                    // positionsList is null or empty.
                    ArouterCenter.launchItemDetail(
                        mAdapter.data[clickPosition].id!!,
                        mAdapter.data[clickPosition].positionsList?.firstOrNull()?.id ?: -1L
                    )
                }
                R.id.iv_add -> {
                    // Fills the shared reqAdd request with the first position id (null if none),
                    // the product id and quantity 1, then calls add with typeEnum, which falls
                    // back to 5.
                    viewModel?.reqAdd?.positionsId = mAdapter.data[clickPosition].positionsList?.firstOrNull()?.id
                    viewModel?.reqAdd?.sellerProductId = mAdapter.data[clickPosition].id
                    viewModel?.reqAdd?.num = 1
                    viewModel?.add(mAdapter.data[clickPosition].typeEnum ?: 5)
                }
            }
        }
    }

    override fun initData() {
        // activeId falls back to -1 when the intent carries no "id" extra, and the same value
        // becomes the message id of the product query.
        viewModel?.activeId = intent.getLongExtra("id", -1)
        viewModel?.reqFindProductByMsgId?.marketMsgId = viewModel?.activeId
    }


    override fun initRefresh() {
        // Starts an automatic refresh with zero delay, a 100 ms animation and a drag rate of 1.
        findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh(0, 100, 1f, false)
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener {
            onRefresh()
        }
    }

    private fun onRefresh() {
        // Clears the load-more state and sets refreshing so the next listEvent replaces the list
        // instead of appending to it.
        mAdapter.loadMoreComplete()
        viewModel?.refreshing = true
        viewModel?.currentPage = 1
        viewModel?.findtimendpromotionbyid()
    }

    override fun initViewObservable() {

        // For a non-empty list, the error flag is hidden and the page is advanced. For example,
        // with refreshing true and page 1, 20 items replace the data, the page becomes 2 and
        // load-more stays open.
        viewModel?.listEvent?.observe(this) {
            if (it != null) {
                when (it.size) {
                    // An empty result clears the list only on page 1, but sets the error flag on
                    // any page.
                    0 -> {
                        if (viewModel?.currentPage == 1) {
                            mAdapter.setNewData(ArrayList())
                        }
                        viewModel?.showError?.set(true)
                    }
                    else -> {
                        if (viewModel?.refreshing!!) {
                            viewModel?.showError?.set(false)
                            viewModel?.currentPage = viewModel?.currentPage!! + 1
                            mAdapter.setNewData(it)
                        } else if (!viewModel?.refreshing!!) {
                            viewModel?.showError?.set(false)
                            viewModel?.currentPage = viewModel?.currentPage!! + 1
                            mAdapter.addData(it)
                        }
                    }
                }
                // Fewer than 20 items, including zero, means no further page, so load-more ends
                // and the refreshing flag is passed along.
                if (it.size < 20) {
                    mAdapter.loadMoreEnd(viewModel?.refreshing!!)
                } else {
                    mAdapter.loadMoreComplete()
                }
            }

            // A null list on the first page shows the error state; on later pages it changes
            // nothing.
            if (it == null && viewModel?.currentPage == 1) {
                viewModel?.showError?.set(true)
            }
        }

        // Whatever the payload, each emission stops the pull-to-refresh animation.
        viewModel?.finishTaskEvent?.observe(this) {
            findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        }

        viewModel.storeTypeEvent.observe(this) {
            // The background depends only on activeStatus: 1 selects one shape and any other value
            // selects the other.
            if (viewModel?.activeStatus == 1) {
                findViewById<ImageView>(R.id.iv_bg).setImageResource(R.drawable.shape_6dc52e_bg)
            } else {
                findViewById<ImageView>(R.id.iv_bg).setImageResource(R.drawable.shape_ff7a6d_bg)
            }
            // Type 1 hides the badge, and types 2 to 4 show it with drawable levels 1 to 3; any
            // other value leaves the badge unchanged.
            when (it) {
                1 -> {
                    findViewById<ImageView>(R.id.iv_type).apply {
                        visibility = View.GONE
                    }
                }
                2 -> {
                    findViewById<ImageView>(R.id.iv_type).apply {
                        visibility = View.VISIBLE
                        drawable.level = 1
                    }
                }
                3 -> {
                    findViewById<ImageView>(R.id.iv_type).apply {
                        visibility = View.VISIBLE
                        drawable.level = 2
                    }
                }
                4 -> {
                    findViewById<ImageView>(R.id.iv_type).apply {
                        visibility = View.VISIBLE
                        drawable.level = 3
                    }
                }
            }
        }
    }
}
