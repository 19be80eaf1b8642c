/*
 * Shows one paged list of factory entries inside a pull-to-refresh layout, filtered by the name
 * passed to newInstance. The fragment hands that name to TopFactoryContentViewModel and calls
 * factoryList on pull-to-refresh and on load-more. It renders each page delivered through
 * listEvent, and finishTaskEvent stops the refresh spinner. The view model's currentPage and
 * refreshing fields are shared state: onRefresh resets them before a request, and the listEvent
 * observer advances the page after each non-empty result.
 */
package com.obladex.home.ui.home.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obladex.base.base.BaseLazyFragment
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.FragmentTopFactoryContentBinding
import com.obladex.res.widget.CustomerErrorView

class TopFactoryContentFragment : BaseLazyFragment<FragmentTopFactoryContentBinding, TopFactoryContentViewModel>() {

    private lateinit var mAdapter: TopFactoryContentAdapter
    private var clickPosition = 0

    companion object {
        /**
         * A null name is stored as an empty string under the "name" key, which initData then
         * copies into the view model.
         */
        fun newInstance(name: String?): TopFactoryContentFragment {
            return TopFactoryContentFragment().apply {
                val args = Bundle()
                args.putString("name", name ?: "")
                arguments = args
            }
        }
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_top_factory_content
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        arguments?.let {
            viewModel?.specialName = it.getString("name")
        }
    }

    override fun initRefresh() {
        // The first load starts right away. The listener fetches only while "is_login" is true;
        // otherwise the refresh is finished without a request.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh(0, 100, 1f, false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener {
            if (sp().getBoolean("is_login")) {
                onRefresh()
            } else {
                it.finishRefresh()
            }
        }
    }

    /**
     * Resets paging to page 1 and marks the request as a refresh, so the observer replaces the
     * list instead of appending to it. loadMoreComplete puts the load-more footer back to its
     * normal state before the new first page arrives.
     */
    private fun onRefresh() {
        mAdapter.loadMoreComplete()
        viewModel?.refreshing = true
        viewModel?.currentPage = 1
        viewModel?.factoryList()
    }

    private lateinit var errorView: CustomerErrorView
    override fun initAdapter() {
        mAdapter = TopFactoryContentAdapter(mutableListOf())
        errorView = CustomerErrorView(context)
        errorView.setTvError("暂无内容哦~")
        mAdapter.setLoadMoreView(CustomLoadMoreView())

        //适配器
        requireView().findViewById<RecyclerView>(R.id.recycler)?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.setHasFixedSize(true)
            it.itemAnimator?.changeDuration = 0
            it.adapter = mAdapter
        }
        //加载更多
        mAdapter.setOnLoadMoreListener({
            viewModel?.factoryList()
        }, requireView().findViewById<RecyclerView>(R.id.recycler))
        mAdapter.setOnItemChildClickListener { _, _, position ->
            val id = mAdapter.data[position].id
            ArouterCenter.launchStoreCenter(id!!, 1)
        }
    }

    override fun initViewObservable() {

        /**
        有数据
        1、如果是下拉刷新则直接复制集合数据
        2、如果是加载更多，向原集合中添加数据
        没有数据
        1、如果是第一页，则清除界面所有数据
        2、调用自定义空布局
         */
        viewModel?.listEvent?.observe(
            this,
            {
                // Example with pageSize 20: a refresh returning 20 items moves currentPage from 1
                // to 2, replaces the data and keeps load-more open. A later load-more returning 7
                // items appends them, moves currentPage to 3 and ends load-more because 7 < 20. An
                // empty page 1 clears the list and shows errorView.
                if (it.isEmpty()) {
                    if (viewModel?.currentPage == 1) {
                        //如果是第一页，则需要清除列表
                        mAdapter.setNewData(mutableListOf())
                    }
                    //界面显示为空
                    mAdapter.setEmptyView(errorView)
                } else {
                    if (viewModel?.refreshing == true) {
                        viewModel?.currentPage = viewModel?.currentPage?.plus(1)!!
                        mAdapter.setNewData(it)
                    } else if (viewModel?.refreshing == false) {
                        viewModel?.currentPage = viewModel?.currentPage?.plus(1)!!
                        mAdapter.addData(it)
                    }
                }
                if ((it?.size ?: 0) < viewModel?.pageSize!!) {
                    //数据全部加载完毕
                    mAdapter.loadMoreEnd(viewModel?.refreshing!!)
                } else {
                    //成功获取更多数据
                    mAdapter.loadMoreComplete()
                }
                if (it == null) mAdapter.setEmptyView(errorView)
            }
        )
        viewModel?.finishTaskEvent?.observe(
            this,
            {
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
            }
        )
    }

}
