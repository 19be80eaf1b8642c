/*
 * Shows store search results for a keyword passed in the launching intent, plus a separate
 * recommended-stores list. initData puts the keyword into the view model's request and fires the
 * first search. Each page published on searchShopEvent either replaces or extends the list, and
 * the request's currentPage is advanced so the next load-more fetches the following page. Taps on
 * either list open that store by its id.
 */
package com.obladex.home.ui.search.v2

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.ActivityStoreSearchBinding
import com.obladex.home.entity.ShopContent

class StoreSearchActivity :
    BaseActivity<ActivityStoreSearchBinding, StoreSearchViewModel>() {

    private lateinit var mShopAdapter: StoreSearchAdapter
    /**
     * Recommended stores are replaced wholesale on each recommendShopEvent and are never paged.
     */
    private lateinit var mRecommendAdapter: StoreSearchAdapter

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_store_search
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initListener() {
        // Tapping the search field does not edit it here; like the back icon, it closes this
        // screen.
        findViewById<TextView>(R.id.et_search).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        viewModel?.getLocation()
        val bundleExtra = intent.getBundleExtra("bundle")
        bundleExtra?.let {
            // The keyword comes from the "search_key" entry of the "bundle" extra; without that
            // extra, key keeps its current value.
            viewModel?.key?.set(it.getString("search_key"))
        }
        // This copy must happen before the first shopsearch so the request carries the keyword as
        // storeName; a null key becomes an empty name.
        viewModel?.reqSearchShop?.storeName = viewModel?.key?.get() ?: ""
        viewModel?.shopsearch()
    }

    override fun initAdapter() {
        mShopAdapter = StoreSearchAdapter(ArrayList())
        mShopAdapter.setLoadMoreView(CustomLoadMoreView())
        findViewById<RecyclerView>(R.id.rv_shop)?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mShopAdapter
        }
        // Load-more simply reissues shopsearch; which page it fetches depends on currentPage as
        // advanced by the observer below.
        mShopAdapter.setOnLoadMoreListener(
            { viewModel?.shopsearch() }, findViewById<RecyclerView>(R.id.rv_shop)
        )
        mShopAdapter.setOnItemClickListener { adapter, view, position ->
            UMENGEvent(context!!, "Store-details", 5, null, mShopAdapter.data[position].storeName)
            ArouterCenter.launchStoreCenter(mShopAdapter.data[position].id!!, 1)
        }

        mRecommendAdapter = StoreSearchAdapter(ArrayList())
        findViewById<RecyclerView>(R.id.rv_rec)?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mRecommendAdapter
        }
        mRecommendAdapter.setOnItemClickListener { adapter, view, position ->
            ArouterCenter.launchStoreCenter(mRecommendAdapter.data[position].id!!, 1)
        }
    }

    override fun initViewObservable() {
        viewModel?.searchShopEvent?.observe(this, androidx.lifecycle.Observer {
            it?.let {
                if (it.isNotEmpty().not()) {
                    // An empty first page clears the list
                    if (viewModel?.reqSearchShop?.currentPage == 1) {
                        mShopAdapter.setNewData(java.util.ArrayList<ShopContent>())
                    }
                } else {
                    // currentPage is bumped after each non-empty page, so once page 1 arrives the
                    // next request asks for page 2.
                    if (viewModel?.refreshing!!) {
                        viewModel?.reqSearchShop?.currentPage = viewModel?.reqSearchShop?.currentPage!! + 1
                        mShopAdapter.setNewData(it)
                    } else if (viewModel?.refreshing!!.not()) {
                        viewModel?.reqSearchShop?.currentPage = viewModel?.reqSearchShop?.currentPage!! + 1
                        mShopAdapter.addData(it)
                    }
                }
                val size = it.size
                // A short page marks the end: with a pageSize of 10, a page of 7 shops or an empty
                // page calls loadMoreEnd, while exactly 10 keeps load-more enabled.
                if (size < viewModel?.reqSearchShop?.pageSize!!) {
                    mShopAdapter.loadMoreEnd(viewModel?.refreshing!!)
                } else {
                    mShopAdapter.loadMoreComplete()
                }
            }
        })
        viewModel?.finishTaskEvent?.observe(this,androidx.lifecycle.Observer {
            // Fired before the page is handed over, so a load-more request that ends without a
            // page stops the loading footer; a page that follows re-enables it.
            mShopAdapter.loadMoreEnd()
        })
        viewModel?.recommendShopEvent?.observe(this,androidx.lifecycle.Observer {
            mRecommendAdapter.setNewData(it)
        })
    }

}
