/*
 * Shows a paged list of stores for one of three search types given to newInstance, with the view
 * model holding the type, a request carrying currentPage and pageSize, and a refreshing flag.
 * initData must run before initView and initAdapter, because both read the type from the view
 * model and initAdapter forces it with !!. Pull-to-refresh resets the request to page 1, and
 * reaching the list end asks for the current page. One observer merges each result into the
 * adapter, advances the page and settles the load-more footer, while a second stops the refresh
 * spinner.
 */
package com.obladex.home.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obladex.base.base.BaseFragment
import com.obladex.base.event.Event
import com.obladex.base.ext._post
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.FragmentStoreTypeSearchBinding
import com.obladex.home.entity.StoreTypeContent
import com.obladex.home.entity.StoreTypeSearchEntity
import com.obladex.res.widget.CustomerErrorView

/**
 * @Description: 专项件/厂商/原厂直供 店铺搜索逻辑
 */
class StoreTypeSearchFragment :
    BaseFragment<FragmentStoreTypeSearchBinding, StoreTypeSearchFragmentViewModel>() {
    /**
     * Set only in initAdapter; both observers use it, so a result arriving before initAdapter has
     * run would throw.
     */
    private lateinit var mAdapter: StoreTypeSearchAdapter

    /**
     * Lazy, so the context is read on first use; initView sets its text by type, and the observer
     * shows it whenever a result list is null or empty.
     */
    private val errorView by lazy {
        CustomerErrorView(context)
    }

    companion object {
        /**
         * The type is stored under "type" and read back in initData; initView handles only the
         * values 1, 2 and 3.
         */
        fun newInstance(type: Int): StoreTypeSearchFragment {
            val fragment = StoreTypeSearchFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_store_type_search
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        arguments?.let {
            // Copied into the request as well so every search carries the type; the !! assumes the
            // view model exists whenever arguments do.
            viewModel?.type = it.getInt("type")
            viewModel?.reqStoreTypeSearch?.type = viewModel?.type!!
        }
        viewModel?.getScope()
        viewModel?.getAddress()
    }

    override fun initRefresh() {
        // Asks the layout to refresh at once with no delay; the page-1 request itself is made by
        // the listener set below.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh)
            .autoRefresh(0, 100, 1f, false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener {
            // refreshing set to true makes the observer replace the adapter data instead of
            // appending, starting again from page 1.
            viewModel?.refreshing = true
            viewModel?.reqStoreTypeSearch?.currentPage = 1
            viewModel?.storetypesearch()
        }
    }

    override fun initListener() {
        // All four filter labels post the same OpenDrawerEvent with success true; the first two
        // lookups tolerate a missing view, while the last two assume the views exist.
        requireView().findViewById<TextView?>(R.id.tv_scope)?.setOnClickListener {
            val it = Event.OpenDrawerEvent()
            it.success = true
            _post(it)
        }
        requireView().findViewById<TextView?>(R.id.tv_category)?.setOnClickListener {
            val it = Event.OpenDrawerEvent()
            it.success = true
            _post(it)
        }
        requireView().findViewById<TextView>(R.id.tv_scope_special).setOnClickListener {
            val it = Event.OpenDrawerEvent()
            it.success = true
            _post(it)
        }
        requireView().findViewById<TextView>(R.id.tv_special).setOnClickListener {
            val it = Event.OpenDrawerEvent()
            it.success = true
            _post(it)
        }
        rootView?.findViewById<ImageView?>(R.id.iv_back)?.setOnClickListener {
            activity?.finish()
        }
    }

    override fun initView() {
        val titleTv = rootView?.findViewById<TextView?>(R.id.tv_title)
        // Only type 1 sets isSpecial to true; any type outside 1 to 3 leaves the title, the flag
        // and the empty text unset.
        when (viewModel?.type) {
            1 -> {
                titleTv?.text = "专项件直供"
                viewModel?.isSpecial?.set(true)
                errorView.setTvError("暂无专项件店铺哦~")
            }
            2 -> {
                titleTv?.text = "厂商直供"
                viewModel?.isSpecial?.set(false)
                errorView.setTvError("暂无工厂店铺哦~")
            }
            3 -> {
                titleTv?.text = "原厂直供"
                viewModel?.isSpecial?.set(false)
                errorView.setTvError("暂无原厂件店铺哦~")
            }
        }
        super.initView()
    }

    override fun initAdapter() {
        val data = ArrayList<StoreTypeContent>()
        val type = viewModel?.type!!
        mAdapter = StoreTypeSearchAdapter(data, type)
        mAdapter.setLoadMoreView(CustomLoadMoreView())
        val recyclerView = requireView().findViewById<RecyclerView?>(R.id.recycler)
        recyclerView?.layoutManager = LinearLayoutManager(activity)
        recyclerView?.setHasFixedSize(true)
        recyclerView?.adapter = mAdapter
        // Load-more clears refreshing so the result is appended, and requests whatever page the
        // previous result advanced currentPage to.
        mAdapter.setOnLoadMoreListener({
            viewModel?.refreshing = false
            viewModel?.storetypesearch()
        }, requireView().findViewById(R.id.recycler))
        // Any child click opens the store of that row's seller, so sellerUserId must be non-null
        // for every listed item.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            ArouterCenter.launchStoreCenter(item.sellerUserId!!, 1)
        }
    }

    override fun initViewObservable() {
        viewModel?.storeTypeSearchEvent?.observe(this, Observer<StoreTypeSearchEntity> {
            if (it != null) {
                val list = it.list
                if (list != null) {
                    // On an empty page 1 the adapter is cleared; on later pages the rows already
                    // loaded are kept.
                    if (list.size == 0) {
                        if (viewModel?.reqStoreTypeSearch?.currentPage == 1) {
                            mAdapter.setNewData(ArrayList())
                        }
                        mAdapter.setEmptyView(errorView)
                    } else {
                        // Each successful page moves the request on to the next page
                        if (viewModel?.refreshing!!) {
                            viewModel?.reqStoreTypeSearch?.currentPage =
                                viewModel?.reqStoreTypeSearch?.currentPage!! + 1
                            mAdapter.setNewData(list)
                        } else if (!viewModel?.refreshing!!) {
                            viewModel?.reqStoreTypeSearch?.currentPage =
                                viewModel?.reqStoreTypeSearch?.currentPage!! + 1
                            mAdapter.addData(list)
                        }
                    }
                    // With pageSize 10, a page of 7 rows ends load-more, while a page of 10
                    // completes it so another page can be requested; the refreshing flag is passed
                    // on to loadMoreEnd.
                    if (list.size < viewModel?.reqStoreTypeSearch?.pageSize!!) {
                        mAdapter.loadMoreEnd(viewModel?.refreshing!!)
                    } else {
                        mAdapter.loadMoreComplete()
                    }
                }
            }
            // Runs after the block above, so an empty list is handled twice; a null result reaches
            // only this branch, and while refreshing the adapter rows are cleared directly.
            if (it == null || it.list.isNullOrEmpty()) {
                if (viewModel?.refreshing!!) {
                    mAdapter.data.clear()
                    mAdapter.notifyDataSetChanged()
                }
                mAdapter.setEmptyView(errorView)
            }
        })
        // finishRefresh runs for every outcome, including load-more results that did not start a
        // refresh.
        viewModel?.finishTaskEvent?.observe(this, Observer<Boolean> {
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
            // false is a failed request: a failed load-more lets the footer offer a retry.
            if (!it && !viewModel?.refreshing!!) mAdapter.loadMoreFail()
        })
    }
}
