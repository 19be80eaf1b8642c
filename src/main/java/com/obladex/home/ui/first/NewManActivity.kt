/*
 * Shows a paged list of products reserved for new users, with a header that scrolls along with the
 * list and a share action. A user whose stored order_count is positive only sees a notice, and
 * nothing is loaded. Otherwise a pull-to-refresh calls onRefresh, which resets the view model's
 * page to 1 and asks it to fetch. The listEvent observer then replaces or appends adapter data
 * depending on viewModel.refreshing, advances currentPage, and ends load-more when a page has
 * fewer than 20 items. The activity and its view model share refreshing and currentPage as paging
 * state.
 */
package com.obladex.home.ui.first

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext.share
import com.obladex.base.ext.sp
import com.obladex.base.http.HttpConstants
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.popup.ReplaceOemPopup
import com.obladex.base.utils.status.StatusBarUtils
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.ActivityNewManBinding
import com.obladex.home.entity.ProductEsResultV2

class NewManActivity : BaseActivity<ActivityNewManBinding, NewManViewModel>() {

    /**
     * Created in initAdapter. Because it is lateinit, any refresh or observer callback that runs
     * before initAdapter throws.
     */
    private lateinit var mAdapter: NewManAdapter

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_new_man
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initBarColor() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_transparent), true)
    }

    override fun initView() {
        super.initView()
        StatusBarUtils().initToolBar(this, binding.toolbarLayout)
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Collects every dy, so total is the list's running vertical offset in pixels. It
                // grows while scrolling down and shrinks back toward 0 while scrolling up.
                total += dy
                val position = layoutManager.findFirstVisibleItemPosition()
                LogUtils.e("OnScrollListener", "total = $total", "dy = $dy", "position = $position")
                //第一项可见时，顶部区域跟随列表滚动
                if (position == 0) {
                    val layoutParams = (binding.perfect.layoutParams) as ViewGroup.MarginLayoutParams
                    // Shifts the header up by the total scroll distance. For example, after
                    // scrolling 120px down, the margin becomes -120 and translationY stays 0.
                    layoutParams.topMargin = -total
                    binding.perfect.translationY = 0f
                    binding.perfect.requestLayout()
                }
            }

            // These are fields of the listener object, so the offset survives across scroll
            // events.
            var total: Int = 0

            // This is read once, when the listener is built. The cast needs the recycler to
            // already have a LinearLayoutManager at that point.
            val layoutManager = binding.recycler.layoutManager as LinearLayoutManager
        })
    }

    override fun initRefresh() {
        // A positive order count means the user has ordered before. The shared no-data panel is
        // reused to show the new-user-only notice, and no refresh is set up.
        if (sp().getInt("order_count") > 0) {
            findViewById<RelativeLayout>(R.id.rl_no_data).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_error).text = "尊敬的用户，专区商品仅限新人首次下单体验哦"
        } else {
            // Starts the refresh animation at once, with a 100 ms duration and drag rate 1.
            findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh(0, 100, 1f, false)
            findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener { onRefresh() }
        }
    }

    private fun onRefresh() {
        // Resets the adapter's load-more footer before page 1 is requested again.
        mAdapter.loadMoreComplete()
        viewModel.refreshing = true
        viewModel.currentPage = 1
        // Results come back through listEvent, not as a return value.
        viewModel.getNewExclusiveProductListPage()
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { finish() }
        findViewById<ImageView>(R.id.iv_share).setOnClickListener {
            share()
        }
        findViewById<Button>(R.id.bt_confirm).setOnClickListener { finish() }
    }

    fun share() {
        val shareText = "示例商城新人专属特权！全场品质好货享无敌特价+包邮体验，仅限首单，即刻注册认证成为企业用户，一起薅羊毛！"
        // The shared link is built on the HttpConstants.API_WEB_TEST base address.
        val trackUrl = "${HttpConstants.API_WEB_TEST}/h5/vip-reward-list"
        this.share("【您有1单汽配福利待领取】", "【您有1单汽配福利待领取】$shareText", shareText, trackUrl, "")
    }

    override fun initAdapter() {
        mAdapter = NewManAdapter(java.util.ArrayList())
        findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }
        // Fetches page viewModel.currentPage, which the listEvent observer has already advanced
        // past the last page received.
        mAdapter.setOnLoadMoreListener({ viewModel?.getNewExclusiveProductListPage() }, findViewById(R.id.recycler))
        mAdapter.setOnItemChildClickListener { _adapter, view, position ->
            when (view.id) {
                R.id.ll_drop -> {
                    val replaceOems = mAdapter.data[position].replaceOemsList
                    // Opens the popup only when the row has at least one replacement entry.
                    if (!(replaceOems == null || replaceOems.isEmpty())) {
                        ReplaceOemPopup(
                            this, mAdapter.data[position].replaceOemsList ?: java.util.ArrayList()
                        ).showPopupWindow(view)
                    }
                }
                R.id.rl_root -> {
                    val product: ProductEsResultV2 = mAdapter.data[position]
                    var content = ""
                    if (!(product.brandName.isNullOrBlank())) {
                        content = "${product.brandName} "
                    }
                    if (!(product.name.isNullOrBlank())) {
                        content + "${product.name} "
                    }
                    if (!(product.brandSn.isNullOrBlank())) {
                        "${product.brandSn} "
                    }
                    if (!(product.oems.isNullOrBlank())) {
                        "${product.oems} "
                    }
                    // id is required, and a null id throws here. A missing positionsId falls back
                    // to 0 and a missing activeId falls back to -1.
                    ArouterCenter.launchItemDetail(
                        mAdapter.data[position].id!!,
                        mAdapter.data[position].positionsId ?: 0L,
                        -1L,
                        mAdapter.data[position].activeId ?: -1L,
                        1
                    )
                }
            }
        }
    }

    override fun initViewObservable() {
        // An external refresh request takes the same reset-to-page-1 path as pull-to-refresh.
        viewModel?.refreshAll?.observe(this) { onRefresh() }

        viewModel?.finishTaskEvent?.observe(this) {
            //结束下拉刷新的状态
            findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        }
        // Example: with refreshing false and currentPage 2, a list of 7 items is appended and
        // currentPage becomes 3. Since 7 < 20, loadMoreEnd(false) is then called.
        viewModel?.listEvent?.observe(this) { list ->
            if (list != null) {
                //无数据显示
                if (list.size == 0) {
                    // An empty result clears the list only on page 1. On later pages the items
                    // already shown stay, and because 0 < 20 load-more is ended below.
                    if (viewModel?.currentPage == 1) {
                        mAdapter.setNewData(java.util.ArrayList())
                    }
                } else {
                    //如果是加载刷新则清空旧数据，加载下一页需要增加数据
                    if (viewModel?.refreshing!!) {
                        // currentPage advances only when a non-empty page arrives, so an empty
                        // response leaves the next request on the same page.
                        viewModel?.let { it.currentPage = it.currentPage!!.plus(1) }
                        mAdapter.setNewData(list)
                    } else if (!viewModel?.refreshing!!) {
                        viewModel?.let { it.currentPage = it.currentPage!!.plus(1) }
                        mAdapter.addData(list)
                    }
                }
                //如果得到的数据数量小于20，则上拉加载没有更多数据
                if (list.size < 20) {
                    mAdapter.loadMoreEnd(viewModel?.refreshing!!)//true is gone
                } else {
                    mAdapter.loadMoreComplete()
                }
            }

            // This also runs when list is null. An empty adapter shows the sold-out notice only
            // while still on page 1.
            if (mAdapter.data.isEmpty()) {
                if (viewModel?.currentPage == 1) {
                    findViewById<RelativeLayout>(R.id.rl_no_data).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_error).text = "抱歉，商品已下架~"
                } else {
                    findViewById<RelativeLayout>(R.id.rl_no_data).visibility = View.GONE
                }
            } else {
                findViewById<RelativeLayout>(R.id.rl_no_data).visibility = View.GONE
            }
        }
    }
}
