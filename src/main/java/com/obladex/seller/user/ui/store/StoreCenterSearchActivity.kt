/*
 * Searches the seller store center and shows paged product results in a list with pull-to-refresh
 * and load-more. Request filters come from the launching bundle, the typed keyword and a saved
 * location, and are all written into the view model's reqShopCenter before appUserSearch runs.
 * Each refresh resets currentPage to 1 and sets refreshing, and the result observer uses that flag
 * to replace or append data, advancing the page after every non-empty result. Tapping an item
 * opens the product detail by its id.
 */
package com.obladex.seller.user.ui.store

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obladex.base.base.BaseActivity
import com.obladex.base.entity.SpLocation
import com.obladex.base.ext.gson
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.res.widget.CustomerErrorView
import com.obladex.seller.user.BR
import com.obladex.seller.user.R
import com.obladex.seller.user.databinding.ActivitySellerStoreCenterSearchBinding

class StoreCenterSearchActivity :
    BaseActivity<ActivitySellerStoreCenterSearchBinding, StoreCenterSearchViewModel>() {

    private lateinit var mAdapter: StoreCenterSearchAdapter
    private lateinit var errorView: CustomerErrorView
    private var clickPosition = 0

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_seller_store_center_search
    }

    override fun initView() {
        initRefreshLayout()
        super.initView()
    }

    override fun initAdapter() {
        mAdapter = StoreCenterSearchAdapter(ArrayList())
        errorView = CustomerErrorView(getContext())
        mAdapter.setLoadMoreView(CustomLoadMoreView())
        findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }
        // Load-more calls appUserSearch with the page the result observer left behind, without
        // resetting refreshing or currentPage.
        mAdapter.setOnLoadMoreListener({ viewModel?.appUserSearch() }, findViewById<RecyclerView>(R.id.recycler))
        mAdapter.setOnItemChildClickListener { _, view, position ->
            clickPosition = position
            when (view.id) {
                R.id.rl_root -> {
                    // Only taps on rl_root navigate, and the !! throws if the item's id is null.
                    val productId = mAdapter.data[position].id
                    ArouterCenter.launchSellerItemDetail(productId!!)
                }
            }
        }
    }

    override fun initListener() {
        findViewById<EditText>(R.id.et_search).setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener when (actionId) {
                // Only the IME search action is handled; returning false for other actions or for
                // a blank key leaves the default editor handling in place.
                EditorInfo.IME_ACTION_SEARCH -> {
                    val key = viewModel?.key?.get()
                    if (key.isNullOrBlank()) {
                        toast("检索条件不能为空")
                        return@setOnEditorActionListener false
                    } else {
                        KeyboardUtils.hideSoftInput(findViewById<EditText>(R.id.et_search))
                        // The key is copied into the request before onRefresh, so the new search
                        // starts from page 1 with this keyword.
                        viewModel?.reqShopCenter?.keyword = key
                        onRefresh()
                        return@setOnEditorActionListener true
                    }
                }
                else -> false
            }
        }
        findViewById<ImageView>(R.id.iv_back_1).setOnClickListener { finish() }
    }

    override fun initData() {
        val bundle = intent.getBundleExtra("bundle")

        if (bundle != null) {
            viewModel?.reqShopCenter?.sellerUserId = bundle.getLong("sellerUserId")
            viewModel?.reqShopCenter?.categoryName = bundle.getString("category_name")
            viewModel?.reqShopCenter?.threeCategoryName = bundle.getString("three_category_name")
            viewModel?.reqShopCenter?.keyword = bundle.getString("search_shop_center_key")
        }

        // The three checks are exclusive and pick the shown key: categoryName set with a blank
        // threeCategoryName shows categoryName, both set shows threeCategoryName, and both blank
        // shows keyword if present. A blank categoryName with a set threeCategoryName sets no key.
        if (!viewModel?.reqShopCenter?.categoryName.isNullOrBlank() && viewModel?.reqShopCenter?.threeCategoryName.isNullOrBlank()) {
            viewModel?.key?.set(viewModel?.reqShopCenter?.categoryName)
        }

        if (!viewModel?.reqShopCenter?.categoryName.isNullOrBlank() && !viewModel?.reqShopCenter?.threeCategoryName.isNullOrBlank()) {
            viewModel?.key?.set(viewModel?.reqShopCenter?.threeCategoryName)
        }

        if (viewModel?.reqShopCenter?.categoryName.isNullOrBlank() && viewModel?.reqShopCenter?.threeCategoryName.isNullOrBlank() && !viewModel?.reqShopCenter?.keyword.isNullOrBlank()) {
            viewModel?.key?.set(viewModel?.reqShopCenter?.keyword)
        }

        // The saved location is stored as JSON and only its cityName becomes the request address;
        // the !! throws if cityName is null.
        val spLocation = sp().getString("location")

        if (!spLocation.isNullOrBlank()) {
            val spLocation = gson().fromJson(spLocation, SpLocation::class.java)
            viewModel?.reqShopCenter?.address = spLocation.cityName!!
        }
    }

    private fun initRefreshLayout() {
        findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh(0, 100, 1f, false) //自动刷新
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener {
            onRefresh()
        }
    }

    //有条件的刷新
    private fun onRefresh() {
        // Clears any pending load-more state, then marks refreshing so the observer replaces the
        // list instead of appending the first page.
        mAdapter.loadMoreComplete()
        viewModel?.refreshing = true
        viewModel?.reqShopCenter?.currentPage = 1
        viewModel?.appUserSearch()
    }


    override fun initViewObservable() {
        viewModel?.productEsResultListEvent?.observe(this, Observer {
            if (it != null) {
                // An empty page clears the list only when currentPage is 1, so an empty load-more
                // keeps the existing items; the error view is set as the empty view either way.
                if (it.size == 0) {
                    if (viewModel?.reqShopCenter?.currentPage == 1) {
                        mAdapter.setNewData(ArrayList())
                    }
                    mAdapter.setEmptyView(errorView)
                } else {
                    if (viewModel?.refreshing!!) {
                        // currentPage always points at the next page to fetch: a refresh asks for
                        // page 1, and a non-empty reply bumps it to 2 for the next load-more.
                        viewModel?.reqShopCenter?.currentPage = viewModel?.reqShopCenter?.currentPage!! + 1
                        mAdapter.setNewData(it)
                    } else if (!viewModel?.refreshing!!) {
                        viewModel?.reqShopCenter?.currentPage = viewModel?.reqShopCenter?.currentPage!! + 1
                        mAdapter.addData(it)
                    }
                }

                // A short page ends load-more: with pageSize 10, a reply of 4 items (or an empty
                // one) calls loadMoreEnd, while 10 items allow another load.
                if (it.size < viewModel?.reqShopCenter?.pageSize!!) {
                    mAdapter.loadMoreEnd(viewModel?.refreshing!!)
                } else {
                    mAdapter.loadMoreComplete()
                }
            }

            // A null result clears the list and shows the error view, whatever the current page
            // is.
            if (it==null) {
                mAdapter.setNewData(ArrayList())
                mAdapter.setEmptyView(errorView)
            }
        })

        viewModel?.finishTaskEvent?.observe(this, Observer {
            // Stops the pull-to-refresh animation when the view model signals that its task is
            // done.
            findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        })

        viewModel?.refreshEvent?.observe(this, Observer {
            // Lets the view model trigger a reload from page 1.
            onRefresh()
        })
    }
}
