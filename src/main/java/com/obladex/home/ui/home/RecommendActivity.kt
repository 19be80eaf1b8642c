/*
 * Shows recommended products in a two-column grid with pull-to-refresh and paged loading. The
 * activity drives RecommendViewModel: the refresh listener and the load-more listener both call
 * list(), and the two observed events bring back each page and the end-of-request signal. Paging
 * state lives in the view model and is shared in both directions: currentPage is advanced here
 * only after a non-empty page arrives, and refreshing decides whether a page replaces the grid or
 * is appended to it. A province stored in preferences, when present, picks which products are
 * requested.
 */
package com.obladex.home.ui.home

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.obladex.base.base.BaseActivity
import com.obladex.base.entity.SpLocation
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.ext.gson
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.ActivityRecommendBinding
import com.obladex.res.widget.CustomerErrorView
import kotlinx.android.synthetic.main.activity_recommend.*

class RecommendActivity : BaseActivity<ActivityRecommendBinding, RecommendViewModel>() {

    private lateinit var mAdapter: HomeRecommendV2Adapter
    override var title: String = "推荐商品"
    private lateinit var errorView: CustomerErrorView

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_recommend
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initRefresh() {
        // Starts a refresh as soon as the screen opens, which runs the listener below, so the
        // first page is loaded through the same path as a manual pull.
        refresh.autoRefresh(0,100,1f,false)
        refresh.setOnRefreshListener {
            viewModel?.refreshing = true
            viewModel?.currentPage = 1
            viewModel?.list()
        }
    }

    override fun initData() {
        // The stored location is used only if it has a non-blank city name; a missing provinceCode
        // becomes 0, and no stored location keeps the view model's default province.
        var locationJson = sp().getString("location")
        if (!locationJson.isNullOrBlank()){
            val spLocation = gson().fromJson(locationJson, SpLocation::class.java)
            //当前选择的省份
            if (!spLocation.cityName.isNullOrBlank()){
                viewModel?.provinceCode = spLocation.provinceCode ?:0
            }
        }
    }

    override fun initAdapter() {
        mAdapter = HomeRecommendV2Adapter(this, ArrayList())
        errorView = CustomerErrorView(context)
        recycler?.run {
            layoutManager = GridLayoutManager(context, 2)
            setHasFixedSize(true)
            adapter = mAdapter
        }

        mAdapter.run {
            setLoadMoreView(CustomLoadMoreView())
            // Load more calls list() with currentPage unchanged, because the page number is
            // advanced in the list observer only once a page has arrived.
            setOnLoadMoreListener({ viewModel?.list() }, recycler)
            setOnItemChildClickListener { adapter, view, position ->
                when(view.id) {
                    R.id.rl_root -> {
                        //友盟事件
                        UMENGEvent(context!!,"home_recommend")

                        // The id of the tapped item opens its detail screen; an item with a null
                        // id throws here.
                        ArouterCenter.launchItemDetail(getData()[position].id!!)
                    }
                }
            }
        }
    }

    override fun initViewObservable() {
        viewModel?.listEvent?.observe(this, Observer {
            it?.let { list ->
                if (list.size == 0 && viewModel?.currentPage == 1) mAdapter.setNewData(ArrayList())
                if (list?.size == 0) {
                    mAdapter.setEmptyView(errorView)
                } else {
                    //首次进入或者刷新
                    if (viewModel!!.refreshing) {
                        viewModel?.currentPage = viewModel!!.currentPage+1
                        mAdapter.setNewData(list)
                    } else {  //加载更多
                        if (!viewModel!!.refreshing) {
                            viewModel?.currentPage = viewModel!!.currentPage+1
                            mAdapter.addData(list)
                        }
                    }
                }
                if (list!=null) {
                    // Pages hold 20 items, so a shorter page means no more data. If page 2 returns
                    // 7 items, they are appended, currentPage becomes 3, and loading more stops.
                    if (list.size < 20) mAdapter.loadMoreEnd(viewModel!!.refreshing) else mAdapter.loadMoreComplete()
                }
            }

            // A null result, meaning the response carried no list, shows the error view as the
            // empty state.
            if (it == null) mAdapter.setEmptyView(errorView)
        })

        viewModel?.finishTaskEvent?.observe(this, Observer {
            // Ends the refresh animation after every request, whether it succeeded or failed.
            refresh.finishRefresh()
            // false is a failed request: a failed load-more lets the footer offer a retry.
            if (it == false && !viewModel!!.refreshing) mAdapter.loadMoreFail()
        })
    }
}
