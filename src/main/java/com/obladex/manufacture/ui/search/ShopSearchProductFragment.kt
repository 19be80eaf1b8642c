/*
 * Shows product search results in one RecyclerView, driven by a view model that holds two request
 * objects: reqStoreCenter for searchRegion 2 and reqSearch for searchRegion 3. initData copies the
 * fragment arguments and the saved city into whichever request matches the region. change builds
 * one of two adapters, and both are fed by a single productEsResultListEvent observer. That
 * observer picks the adapter from viewModel.switch, and the refreshing and isNet flags decide
 * whether a result replaces or appends and whether the page counters move on. Pull-to-refresh,
 * load-more and filterPrice all end in view model search calls, whose results come back through
 * that observer.
 */
package com.obladex.manufacture.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.BaseFragment
import com.obladex.base.entity.SpLocation
import com.obladex.base.ext.gson
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.manufacture.BR
import com.obladex.manufacture.R
import com.obladex.manufacture.databinding.MfShopSearchProductFragmentBinding
import com.obladex.manufacture.entity.ProductEsResult
import com.obladex.res.widget.CustomerErrorView

class ShopSearchProductFragment : BaseFragment<MfShopSearchProductFragmentBinding, ShopSearchProductViewModel>() {

    /**
     * Adapter built by change for any flag other than 1; it is fed when viewModel.switch is 2, and
     * its click handler opens product or factory detail.
     */
    private var mAdapter: ShopSearchProductListMuliAdapter? = null

    /**
     * Adapter built by change(1); it is fed when viewModel.switch is 1, and its load-more always
     * calls appUserSearch.
     */
    private var mListAdapter: ShopSearchProductListAdapter? = null
    /**
     * Adapter position of the last child view clicked in either list, written before the view id
     * is checked.
     */
    private var clickPosition: Int = 0

    companion object {

        /**
         * Packs every search parameter into the arguments bundle under the keys that initData
         * reads back, so a new key must be added in both places.
         */
        fun newInstance(
                userId: Long,
                searchKey: String,
                searchBrandName: String,
                searchCategoryName: String,
                aliasId: Long,
                searchType: Int,
                type: Int,
                searchRegion: Int
        ): ShopSearchProductFragment {

            LogUtils.e("searchRegion","searchKey = $searchKey")
            return ShopSearchProductFragment().apply {
                arguments = Bundle().also {
                    it.putLong("sellerUserId", userId)
                    it.putString("search_shop_center_key", searchKey)
                    it.putString("brand_name", searchBrandName)
                    it.putString("category_name", searchCategoryName)
                    it.putLong("alias_id", aliasId)
                    it.putInt("searchtype", searchType)
                    it.putInt("type", type)
                    it.putInt("searchRegion", searchRegion)
                }
            }
        }
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.mf_shop_search_product_fragment
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Runs before getUserConfig so that the request objects already hold keyword, filters and city
     * when the view model uses them. A missing searchRegion argument falls back to 2, the
     * store-center path.
     */
    override fun initData() {
        arguments?.apply {
            var searchKey = getString("search_shop_center_key")
            val searchType: Int = getInt("searchtype")
            // A searchType of 0 is tracked as 1, and any other value as 2.
            viewModel?.trackSearchType = if(searchType==0) 1 else 2
            viewModel?.type = getInt("type")
            viewModel?.searchRegion = getInt("searchRegion",2)
            if (viewModel?.searchRegion == 2) {
                viewModel?.reqStoreCenter?.sellerUserId = getLong("sellerUserId")
                // A caller passes -1 for "no seller", which becomes null here so the field holds
                // no seller id.
                if (viewModel?.reqStoreCenter?.sellerUserId == -1L) {
                    viewModel?.reqStoreCenter?.sellerUserId = null
                }
                viewModel?.reqStoreCenter?.searchType = searchType
                viewModel?.reqStoreCenter?.keyword = searchKey
                viewModel?.reqStoreCenter?.brandName = getString("brand_name")
                viewModel?.reqStoreCenter?.categoryName = getString("category_name")
                // alias_id defaults to -1 when absent, and both absent and -1 end up as null.
                viewModel?.reqStoreCenter?.aliasId = getLong("alias_id", -1L).run {
                    if (this == -1L) null
                    else this
                }
            }
            if (viewModel?.searchRegion == 3) {
                LogUtils.e("searchRegion","searchRegion = ${viewModel?.searchRegion}","searchKey = $searchKey","brandName = ${getString("brand_name")}","categoryName = ${getString("category_name")}")
                viewModel?.reqSearch?.searchSource = 2
                // reqSearch.keyword is given an empty string rather than null when no key was
                // passed, unlike reqStoreCenter.keyword.
                viewModel?.reqSearch?.keyword = searchKey ?: ""
                viewModel?.reqSearch?.brandName = getString("brand_name")
                viewModel?.reqSearch?.categoryName = getString("category_name")
            }
            // The view model's key field is set only for non-blank keys, so whitespace-only input
            // leaves it unchanged.
            if (!searchKey.isNullOrBlank()) {
                viewModel?.key?.set(searchKey)
            }
        }
        // The saved location is a JSON string parsed into SpLocation. Region 2 needs a non-null
        // cityName, and the !! throws otherwise. Region 3 stores the city code as text.
        val locationStr = sp().getString("location")
        if (!locationStr.isNullOrBlank()) {
            val location = gson().fromJson(locationStr, SpLocation::class.java)
            if (viewModel?.searchRegion == 2) {
                viewModel?.reqStoreCenter?.address = location.cityName!!
            }
            if (viewModel?.searchRegion == 3) {
                viewModel?.reqSearch?.locationCode = location.cityCode.toString()
            }
        }
        viewModel?.getUserConfig()
    }

    override fun initListener() {
        // While the list is dragged, the hosting activity gets animal(true), and once scrolling
        // stops it gets animal(false). Hosts that are not a BaseActivity are skipped.
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when(newState){
                    RecyclerView.SCROLL_STATE_DRAGGING -> (requireActivity() as? BaseActivity<*, *>)?.animal(true)
                    RecyclerView.SCROLL_STATE_IDLE -> (requireActivity() as? BaseActivity<*, *>)?.animal(false)
                }
            }
        })
    }

    override fun initRefresh() {
        binding.refresh.setOnRefreshListener {
            onRefresh()
        }
    }

    /**
     * Closes any pending load-more footer on both adapters and sets refreshing, so the next result
     * replaces the list instead of appending. The page goes back to 1 before the request is sent.
     * Region 2 sends two store-center requests and every other region sends mfSearchAll.
     */
    private fun onRefresh() {
        mAdapter?.loadMoreComplete()
        mListAdapter?.loadMoreComplete()
        viewModel?.refreshing = true
        if (viewModel?.searchRegion == 2) {
            viewModel?.reqStoreCenter?.currentPage = 1
            viewModel?.storecarbrandsearch()
            viewModel?.appUserSearch()
        } else {
            viewModel?.reqSearch?.currentPage = 1
            viewModel?.mfSearchAll()
        }
    }

    /**
     * Each call replaces the layout manager and adapter with a new, empty one and overwrites the
     * matching field. Any data held by the previous adapter for that flag is dropped.
     */
    private fun change(flag: Int) {
        if (flag == 1) {
            binding.recycler.run {
                layoutManager = LinearLayoutManager(this.context)
                setHasFixedSize(true)
                val adapter = ShopSearchProductListAdapter(ArrayList<ProductEsResult>())
                adapter.setLoadMoreView(CustomLoadMoreView())
                adapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
                    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                        clickPosition = position
                        when (view.id) {
                            R.id.ll_root -> {
                                // Ids missing on the clicked item are passed as -1. positionId
                                // comes from the first entry of positionsList only.
                                val id = mListAdapter!!.data[position].id ?: -1L
                                val sellerId = mListAdapter!!.data[position].userId ?: -1L
                                val positionId = mListAdapter!!.data[position].positionsList?.firstOrNull()?.id ?: -1L
                                val activeId = mListAdapter!!.data[position].activeId ?: -1L
                                ArouterCenter.launchProductDetail(id, positionId, sellerId, activeId)
                            }
                        }
                    }
                })
                this.adapter = adapter
                adapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
                    override fun onLoadMoreRequested() {
                        // Load-more for this adapter always calls appUserSearch, whatever the
                        // search region.
                        viewModel?.appUserSearch()
                    }
                }, binding.recycler)
                mListAdapter = adapter
            }
        } else {
            binding.recycler.run {
                layoutManager = LinearLayoutManager(this.context)
                setHasFixedSize(true)
                // When the view model is absent, the adapter is told region 3.
                val adapter = ShopSearchProductListMuliAdapter(viewModel?.searchRegion ?: 3, ArrayList())
                adapter.setLoadMoreView(CustomLoadMoreView())
                adapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
                    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                        clickPosition = position
                        when (view.id) {
                            R.id.rl_root -> {
                                val id = mAdapter!!.data[position].id ?: -1L
                                val sellerId = mAdapter!!.data[position].userId ?: -1L
                                val positionId = mAdapter!!.data[position].positionsList?.firstOrNull()?.id ?: -1L
                                val activeId = mAdapter!!.data[position].activeId ?: -1L
                                ArouterCenter.launchProductDetail(id, positionId, sellerId, activeId)
                            }
                            R.id.mf_shop_name -> {
                                // The shop name opens the factory using sellerUserId, while the
                                // row opens the product using userId.
                                val sellerId = mAdapter!!.data[position].sellerUserId ?: -1L
                                ArouterCenter.launchFactoryDetail(sellerId)
                            }
                        }
                    }
                })
                this.adapter = adapter
                adapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
                    override fun onLoadMoreRequested() {
                        // Region 2 pages through appUserSearch. Other regions call mfSearchAll
                        // with true, unlike the refresh path, which calls it with no argument.
                        if (viewModel?.searchRegion == 2) {
                            viewModel?.appUserSearch()
                        } else {
                            LogUtils.e("factory#loadMore","LoadMore")
                            viewModel?.mfSearchAll( true)
                        }
                    }
                }, binding.recycler)
                mAdapter = adapter
            }
        }
    }

    override fun initViewObservable() {
        // change(2) runs first, so mAdapter is a new, empty adapter by the time its data is read
        // below. The rest runs only when both adapters exist. It re-posts the current data with
        // isNet false and refreshing true. setValue delivers to active observers before returning,
        // so the observer sees refreshing true, replaces the list without moving page counters,
        // and refreshing is then cleared.
        viewModel?.switchBtnEvent?.observe(this, Observer {
            change(2)
            if (mAdapter != null && mListAdapter != null) {
                if (viewModel?.switch == 1) {
                    viewModel?.isNet = false
                    if (mAdapter!!.data.isNullOrEmpty()) {
                        viewModel?.refreshing = true
                        viewModel?.productEsResultListEvent?.value = ArrayList<ProductEsResult>()
                        viewModel?.refreshing = false
                    } else {
                        viewModel?.refreshing = true
                        viewModel?.productEsResultListEvent?.value = mAdapter!!.data
                        viewModel?.refreshing = false
                    }
                } else {
                    viewModel?.isNet = false
                    if (mListAdapter!!.data.isNullOrEmpty()) {
                        viewModel?.refreshing = true
                        viewModel?.productEsResultListEvent?.value = ArrayList<ProductEsResult>()
                        viewModel?.refreshing = false
                    } else {
                        viewModel?.refreshing = true
                        viewModel?.productEsResultListEvent?.value = mListAdapter!!.data
                        viewModel?.refreshing = false
                    }
                }
            }
        })
        // Page bookkeeping is shared by both request objects: each increment uses !! on
        // reqStoreCenter and reqSearch, so both requests and their currentPage must be non-null
        // when a page arrives.
        viewModel?.productEsResultListEvent?.observe(this, Observer<List<ProductEsResult>> {
            if (viewModel?.switch == 2) {
                it?.apply {
                    when {
                        // An empty result clears the list only when either request is on page 1.
                        // On a later page, the existing rows stay.
                        size == 0 -> if (viewModel?.reqStoreCenter?.currentPage == 1 ||
                                viewModel?.reqSearch?.currentPage == 1) mAdapter!!.setNewData(ArrayList())
                        else -> {
                            // In this branch, a refresh moves the page on only for network data
                            // (isNet), while an append always moves it on. For example, a network
                            // refresh on page 1 with 12 items sets page 2 and replaces the list. A
                            // next load with 4 items sets page 3, appends them and ends load-more.
                            if (viewModel?.refreshing!!) {
                                if (viewModel?.isNet == true) {
                                    viewModel?.reqStoreCenter?.currentPage = viewModel?.reqStoreCenter?.currentPage!! + 1
                                    viewModel?.reqSearch?.currentPage = viewModel?.reqSearch?.currentPage!! + 1
                                }
                                mAdapter!!.setNewData(this)
                            } else {
                                viewModel?.reqStoreCenter?.currentPage = viewModel?.reqStoreCenter?.currentPage!! + 1
                                viewModel?.reqSearch?.currentPage = viewModel?.reqSearch?.currentPage!! + 1
                                mAdapter!!.addData(this)
                            }
                        }
                    }
                    // Fewer than 10 items means no further page. loadMoreEnd gets refreshing, so a
                    // refresh that ends paging does not show the end footer.
                    if (size < 10) mAdapter!!.loadMoreEnd(viewModel?.refreshing!!)
                    else {
                        LogUtils.e("Factory#Product","LoadMore")
                        mAdapter!!.loadMoreComplete()
                    }
                }
                mAdapter!!.let {
                    if (it.data.isNullOrEmpty()) {
                        // The empty view is attached only after the view model reports inited, so
                        // the first empty state before any search shows nothing.
                        if (viewModel?.inited == true) {
                            val customerErrorView = CustomerErrorView(requireContext())
                            customerErrorView.setTvError(R.string.mf_search_empty)
                            it.setEmptyView(customerErrorView)
                        }
                    }
                }
            }
            // In this branch the roles are reversed: a refresh always moves the page on, and an
            // append moves it on only when isNet is true.
            if (viewModel?.switch == 1) {
                it?.apply {
                    when {
                        size == 0 -> if (viewModel?.reqStoreCenter?.currentPage == 1 ||
                                viewModel?.reqSearch?.currentPage == 1) mListAdapter!!.setNewData(ArrayList())
                        else -> {
                            if (viewModel?.refreshing!!) {
                                viewModel?.reqStoreCenter?.currentPage = viewModel?.reqStoreCenter?.currentPage!! + 1
                                viewModel?.reqSearch?.currentPage = viewModel?.reqSearch?.currentPage!! + 1
                                mListAdapter!!.setNewData(this)
                            } else {
                                if (viewModel?.isNet == true) {
                                    viewModel?.reqStoreCenter?.currentPage = viewModel?.reqStoreCenter?.currentPage!! + 1
                                    viewModel?.reqSearch?.currentPage = viewModel?.reqSearch?.currentPage!! + 1
                                }
                                mListAdapter!!.addData(this)
                            }
                        }
                    }
                    // This list uses 20 as the full-page size. For example, 20 items keeps
                    // load-more open, and 19 ends it.
                    if (this.size < 20) mListAdapter!!.loadMoreEnd(viewModel?.refreshing!!)
                    else {
                        mListAdapter!!.loadMoreComplete()
                    }
                }
                mListAdapter!!.let {
                    if (it.data.isNullOrEmpty()) {
                        if (viewModel?.inited == true) {
                            val customerErrorView = CustomerErrorView(requireContext())
                            // Unlike the other list, the empty view here keeps its default text.
                            it.setEmptyView(customerErrorView)
                        }
                    }
                }
            }
            // The loading dialog stays up only for an empty result that arrives before inited is
            // set. Every other delivery dismisses it.
            if (it.isNullOrEmpty()) {
                if (viewModel?.inited != true) return@Observer
            }
            viewModel?.dismissDialog()
        })
        // Ends both the fragment's dialog and the pull-to-refresh animation whenever the view
        // model signals that a task finished.
        viewModel?.finishTaskEvent?.observe(this, Observer {
            dismissDialog()
            binding.refresh.finishRefresh()
        })
    }

    /**
     * Checking the filter sets productDataEnum to 3 on both requests. Unchecking it clears the
     * store-center value to null and sets the search value to 1. A page-1 refresh then runs with
     * the new filter.
     */
    fun filterPrice(check: Boolean) {
        viewModel?.reqStoreCenter?.productDataEnum = if (check) 3 else null
        viewModel?.reqSearch?.productDataEnum = if(!check) 1 else 3
        onRefresh()
    }
}
