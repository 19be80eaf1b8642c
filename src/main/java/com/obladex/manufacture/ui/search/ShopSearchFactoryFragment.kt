/*
 * Shows a paged list of factory search results inside a pull-to-refresh layout and sends a tapped
 * row to the factory detail screen. Search parameters arrive as fragment arguments, are copied in
 * initData onto the view model's request object, and the stored city name is added as the address.
 * A refresh resets the request to page 1, while scrolling to the end asks the view model for the
 * next page. The observer in initViewObservable keeps the adapter, the page counter and the
 * load-more footer in step with each result.
 */
package com.obladex.manufacture.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.BaseFragment
import com.obladex.base.entity.SpLocation
import com.obladex.base.ext.gson
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.manufacture.BR
import com.obladex.manufacture.R
import com.obladex.manufacture.databinding.MfShopSearchFactoryFrgmentBinding
import com.obladex.manufacture.ui.factory.FactoryAdapter
import com.obladex.res.widget.CustomerErrorView

/**
 * The view model owns the request state (currentPage, refreshing, pageSize); this fragment changes
 * it and reacts to its events.
 */
class ShopSearchFactoryFragment : BaseFragment<MfShopSearchFactoryFrgmentBinding, ShopSearchFactoryViewModel>() {

    private lateinit var mAdapter: FactoryAdapter
    private var clickPosition = 0
    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = R.layout.mf_shop_search_factory_frgment
    override fun initVariableId() = BR.viewModel

    override fun initAdapter() {
        super.initAdapter()
        binding.apply {
            recycler.apply {
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(true)
                // The adapter starts empty and is only filled by the result observer.
                mAdapter = FactoryAdapter(mutableListOf()).apply {
                    setLoadMoreView(CustomLoadMoreView())
                    setOnItemChildClickListener { _, view, position ->
                        clickPosition = position
                        val item = mAdapter.data[position]
                        when (view.id) {
                            R.id.mf_root_layout -> {
                                // A row whose userId is null opens the detail screen with -1.
                                ArouterCenter.launchFactoryDetail(item.userId ?: -1L)
                            }
                        }
                    }
                }
                adapter = mAdapter
                // Load more sends the current request as it stands; the observer has already moved
                // currentPage to the next page.
                mAdapter.setOnLoadMoreListener({ viewModel?.factorySearch() }, recycler)
            }
        }
    }

    override fun initData() {
        arguments?.let {
            viewModel?.reqFactoryParameter?.sellerUserId = it.getLong("sellerUserId")
            viewModel?.reqFactoryParameter?.keyword = it.getString("search_shop_center_key")
            viewModel?.reqFactoryParameter?.brandName = it.getString("brand_name")
            viewModel?.reqFactoryParameter?.categoryName = it.getString("category_name")
            // newInstance always stores alias_id, so -1 acts as "no alias" and becomes null on the
            // request.
            viewModel?.reqFactoryParameter?.aliasId = if (it.getLong("alias_id", -1L) == -1L) null else it.getLong("alias_id", -1L)
            val searchType = it.getInt("searchtype")
            // Search type 0 is tracked as 1, and any other value is tracked as 2.
            viewModel?.trackSearchType = if (searchType == 0) 1 else 2
            viewModel?.type = it.getInt("type")
            viewModel?.reqFactoryParameter?.searchType = searchType

        }
        // The keyword is copied into key only when it has visible text, so a blank keyword leaves
        // key as it was.
        if (!viewModel?.reqFactoryParameter?.keyword.isNullOrBlank()) {
            viewModel?.key?.set(viewModel?.reqFactoryParameter?.keyword)
        }
        // Stored location is a JSON-serialized SpLocation
        val location = sp().getString("location")
        if (!location.isNullOrBlank()) {
            // The saved location only supplies the city name, which becomes the request address.
            val spLocation = gson().fromJson(location, SpLocation::class.java)
            viewModel?.reqFactoryParameter?.apply {
                address = spLocation.cityName!!
            }
        }
    }

    override fun initListener() {
        binding.run {
            recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        // The idle state passes false to animal and dragging passes true; settling
                        // changes nothing, and nothing happens if the host is not a BaseActivity.
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            (requireActivity() as? BaseActivity<*, *>)?.animal(false)
                        }
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            (requireActivity() as? BaseActivity<*, *>)?.animal(true)
                        }
                    }

                }
            })
        }
    }

    override fun initRefresh() {
        binding.refresh.apply {
            // autoRefresh with animationOnly false starts a real refresh, which is how the first
            // page gets loaded.
            autoRefresh(0, 100, 1f, false)
            setOnRefreshListener { this@ShopSearchFactoryFragment.onRefresh() }
        }
    }

    private fun onRefresh() {
        // The guard avoids touching mAdapter before initAdapter has assigned it.
        if (::mAdapter.isInitialized) {
            mAdapter.loadMoreComplete()
        }
        // Setting refreshing tells the observer to replace the list rather than append to it.
        viewModel?.refreshing = true
        viewModel?.reqFactoryParameter?.currentPage = 1
        viewModel?.factorySearch()
    }

    override fun initViewObservable() {
        viewModel?.apply {
            productEsResultListEvent?.observe(this@ShopSearchFactoryFragment, Observer { response ->
                response?.let {
                    // An empty result clears the list only on page 1, so an empty later page keeps
                    // the rows already shown.
                    if (it.isEmpty()) {
                        if (viewModel?.reqFactoryParameter?.currentPage == 1) {
                            mAdapter.setNewData(mutableListOf())
                        }
                    } else {
                        // A refresh replaces the data and moves to the next page only when isNet
                        // is true. A load-more page is appended and always advances; for example,
                        // after page 2 is appended, currentPage becomes 3.
                        if (viewModel?.refreshing!!) {
                            if (viewModel?.isNet == true) {
                                viewModel?.reqFactoryParameter?.currentPage = viewModel?.reqFactoryParameter?.currentPage!! + 1
                            }
                            mAdapter.setNewData(it)
                        } else if (!viewModel?.refreshing!!) {
                            viewModel?.reqFactoryParameter?.currentPage = viewModel?.reqFactoryParameter?.currentPage!! + 1
                            mAdapter.addData(it)
                        }
                    }
                    // A short page marks the end of the list. For example, 7 items with a pageSize
                    // of 20 calls loadMoreEnd, and the footer is hidden during a refresh.
                    if (it.size < viewModel?.reqFactoryParameter?.pageSize!!) {
                        mAdapter.loadMoreEnd(viewModel?.refreshing!!)
                    } else {
                        mAdapter.loadMoreComplete()
                    }
                }
                // The empty view is set whenever the adapter holds no rows, even when the response
                // was null.
                if (mAdapter.data.isNullOrEmpty()) {
                    mAdapter.setEmptyView(CustomerErrorView(requireContext()).apply {
                        setTvError(R.string.mf_search_empty)
                    })
                }
                // The dialog stays open on an empty or null response until the view model is
                // inited.
                if (response.isNullOrEmpty() && viewModel?.inited != true) return@Observer
                viewModel?.dismissDialog()
            })
            // This event is what stops the refresh spinner and closes the dialog.
            finishTaskEvent?.observe(this@ShopSearchFactoryFragment, Observer {
                this@ShopSearchFactoryFragment.dismissDialog()
                binding.refresh.finishRefresh()
            })
        }
    }

    /**
     * Checking sets productDataEnum to 3 on both requests. Unchecking sets it to null on the
     * factory request and to 1 on reqSearch, then the search restarts from page 1.
     */
    fun filterPrice(check: Boolean) {
        viewModel?.apply {
            reqFactoryParameter?.productDataEnum = if (check) 3 else null
            reqSearch?.productDataEnum = if (check) 3 else 1
        }
        onRefresh()
    }

    companion object {
        /**
         * Each argument is stored under the key that initData reads back; passing -1 for aliasId
         * means no alias.
         */
        fun newInstance(userId: Long, searchKey: String, searchBrandName: String, searchCategoryName: String,aliasId:Long,searchType:Int,type:Int): ShopSearchFactoryFragment {
            val fragment = ShopSearchFactoryFragment()
            val bundle = Bundle()
            bundle.putLong("sellerUserId", userId)
            bundle.putString("search_shop_center_key", searchKey)
            bundle.putString("brand_name", searchBrandName)
            bundle.putString("category_name", searchCategoryName)
            bundle.putLong("alias_id",aliasId)
            bundle.putInt("searchtype",searchType)
            bundle.putInt("type",type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
