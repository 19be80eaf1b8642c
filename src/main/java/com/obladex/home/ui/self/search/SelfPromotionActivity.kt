/*
 * Shows a paged list of promotion search results with a cart badge in the header. initData copies
 * the search parameters from the "bundle" extra into the view model. Pull-to-refresh and load-more
 * both call findtimendpromotionlist, and the results arrive through timendPromotionEntityEvent;
 * the view model's refreshing flag and currentPage decide whether a result replaces or extends the
 * list. Item child clicks open the item detail, show the replacement OEM popup, or add one unit to
 * the cart. The badge count is requested again on every resume.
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
import com.obladex.home.databinding.ActivitySelfPromotionSearchBinding
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.badge.QBadgeView

class SelfPromotionActivity : BaseActivity<ActivitySelfPromotionSearchBinding, SelfPromotionViewModel>() {
    private lateinit var mAdapter: SelfPromotionAdapter
    private lateinit var errorView: CustomerErrorView
    private var qbv: QBadgeView? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_self_promotion_search
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        val size = intent.getBundleExtra("bundle")
        if (size != null) {
            val couponId = size.getString("search_shop_center_key")
            // -1 marks a missing alias, because getLong returns the default when the key is
            // absent; for example, a bundle without alias_id leaves aliasId null.
            val aliasId =
                if (size.getLong("alias_id", -1) == -1L) null else size.getLong("alias_id", -1)
            viewModel?.key?.set(couponId)
            viewModel?.aliasId = aliasId
            val searchtype = size.getInt("searchtype")
            viewModel?.type = size.getInt("type")
            viewModel?.timendPromotionType = viewModel!!.type
            // A missing searchtype reads as 0 and so maps to 1; the value 1 maps to 2, and any
            // other value falls back to 1.
            viewModel?.searchType = when (searchtype) {
                0 -> 1
                1 -> 2
                else -> 1
            }
        }
        LogUtils.dTag("tes1", viewModel!!.type)
    }

    private fun initCount() {
        // The badge is created here, before the base view setup runs; until then qbv stays null,
        // which is why the count observer uses a safe call.
        qbv = QBadgeView(this)
        qbv!!.bindTarget(findViewById(R.id.iv_carts))
        qbv!!.setBadgeGravity(Gravity.END or Gravity.TOP)
    }

    override fun initView() {
        initCount()
        super.initView()
    }

    override fun onResume() {
        super.onResume()
        viewModel?.count()
    }

    override fun initRefresh() {
        // Starts a refresh as soon as the screen opens; the listener set on the next line sends
        // each pull refresh to onRefresh.
        findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh(0, 100, 1f, false)
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener { onRefresh() }
    }

    private fun onRefresh() {
        // Resetting to page 1 with refreshing set to true makes the next non-empty result replace
        // the list instead of appending to it.
        mAdapter.loadMoreComplete()
        viewModel?.currentPage = 1
        viewModel?.refreshing = true
        viewModel?.findtimendpromotionlist()
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_back_1).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.iv_carts).setOnClickListener {
            ArouterCenter.launchCart()
        }
        findViewById<EditText>(R.id.et_search).setOnClickListener {
            finish()
        }
    }

    override fun initAdapter() {
        mAdapter = SelfPromotionAdapter(ArrayList())
        val emptyView = CustomerErrorView(this)
        emptyView.setTvError("未查询到相关商品数据~")
        errorView = emptyView
        mAdapter.setLoadMoreView(CustomLoadMoreView())
        // Load-more sends the same query with whatever currentPage the last result left in place.
        mAdapter.setOnLoadMoreListener({
            viewModel?.findtimendpromotionlist()
        }, findViewById(R.id.recycler))
        findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.rl_root -> {
                    // This throws if the item has no id.
                    val currentId = mAdapter.data[position].id!!
                    ArouterCenter.launchItemDetail(currentId)
                }
                R.id.ll_drop -> {
                    if (mAdapter.data[position].replaceOemsList != null) {
                        if (mAdapter.data[position].replaceOemsList!!.isNotEmpty()) {
                            val replaceOemList =
                                mAdapter.data[position].replaceOemsList
                                    ?: ArrayList()
                            ReplaceOemPopup(this, replaceOemList).showPopupWindow(view)
                        }
                    }
                }
                R.id.iv_add -> {
                    //本店铺商品 不允许加入购物车
                    val proprietary = sp().getString("PROPRIETARY")
                    val parentId = sp().getLong("parent_id", -1L).toString()
                    LogUtils.dTag("test44444444", proprietary)
                    LogUtils.dTag("test44444444", parentId)
                    if (parentId.isNotBlank()) {
                        if (Regex("(?<!\\d)" + Regex.escape(parentId) + "(?!\\d)").containsMatchIn(proprietary)) {
                            toast("自己店铺的商品不能加入购物车~")
                            return@setOnItemChildClickListener
                        }
                    }
                    // This takes the first position's id, or null when the list is missing or
                    // empty; the quantity is always 1.
                    viewModel?.reqAdd?.positionsId =
                        mAdapter.data[position].positionsList?.getOrNull(0)?.id
                    viewModel?.reqAdd?.sellerProductId =
                        mAdapter.data[position].id
                    viewModel?.reqAdd?.num = 1
                    viewModel?.add()
                }
            }
        }
    }

    override fun initViewObservable() {
        viewModel?.finishTaskEvent?.observe(this, androidx.lifecycle.Observer {
            findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
            // A failed load-more posts no list, so the footer is released here; a list that
            // follows sets its end state.
            mAdapter.loadMoreComplete()
        })
        viewModel?.countEvent?.observe(this, Observer {
            qbv?.setBadgeNumber(it)
        })
        viewModel?.timendPromotionEntityEvent?.observe(this,
            androidx.lifecycle.Observer { timendpromotionlist ->
                mAdapter.time = viewModel!!.time
                timendpromotionlist?.run {
                    // An empty page only clears the list when it is page 1, so a load-more that
                    // returns nothing keeps the rows already shown.
                    if (size == 0) {
                        if (viewModel?.currentPage == 1) {
                            mAdapter.setNewData(ArrayList())
                        }
                        mAdapter.emptyView = errorView
                    } else {
                        // currentPage advances only after a non-empty page; for example, a refresh
                        // loads page 1, moves to 2, and the next load-more asks for page 2.
                        if (viewModel?.refreshing!!) {
                            viewModel?.let {
                                it.currentPage = it.currentPage!! + 1
                            }
                            mAdapter.setNewData(timendpromotionlist)
                        } else {
                            if (viewModel?.refreshing == false) {
                                viewModel?.let {
                                    it.currentPage = it.currentPage!! + 1
                                }
                                mAdapter.addData(timendpromotionlist)
                            }
                        }
                    }
                    // Fewer than 20 rows counts as the last page. The flag passed to loadMoreEnd
                    // is true after a refresh, which hides the end footer, and false after a
                    // load-more, which shows it.
                    if (size < 20) {
                        mAdapter.loadMoreEnd(viewModel?.refreshing!!)
                    } else {
                        mAdapter.loadMoreComplete()
                    }
                }
                // A null list skips the block above entirely. During a refresh, the old rows are
                // cleared here directly before the empty view is set.
                if (timendpromotionlist == null || timendpromotionlist.isEmpty()) {
                    if (viewModel?.refreshing!!) {
                        mAdapter.data.clear()
                        mAdapter.notifyDataSetChanged()
                    }
                    mAdapter.emptyView = errorView
                }
            })
    }
}
