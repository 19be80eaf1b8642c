/*
 * Shows one seller's paged product search results and lets the user open an item, add it to the
 * cart, request a quote or set an arrival reminder, with a badge for the cart count. initData
 * copies the search inputs from the intent bundle and the stored location into the view model's
 * request, then asks for the cart count. Each refresh resets the page to 1 and searches; load-more
 * searches again with the current page. The productEsResultListEvent observer replaces or appends
 * rows depending on the view model's refreshing flag and advances currentPage after each non-empty
 * page. clickPosition links a tapped row to the later noticeEvent update.
 */
package com.obladex.item.ui.store

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obladex.base.base.BaseActivity
import com.obladex.base.entity.SpLocation
import com.obladex.base.ext.gson
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.item.BR
import com.obladex.item.R
import com.obladex.item.databinding.ActivityStoreCenterSearchBinding
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.badge.QBadgeView

class StoreCenterSearchActivity : BaseActivity<ActivityStoreCenterSearchBinding, StoreCenterSearchViewModel>() {
    private lateinit var mAdapter: StoreCenterSearchAdapter
    private lateinit var errorView: CustomerErrorView
    /**
     * Index of the last tapped row. The noticeEvent observer reads it later, so it must still
     * point at the same item when the reminder result arrives.
     */
    private var clickPosition: Int = 0
    private lateinit var qbv: QBadgeView


    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_store_center_search
    }

    override fun initView(){
        //视图
        initCount()
        // qbv is a lateinit that the countEvent observer writes to, so it has to be assigned
        // before any count value arrives, or reading it throws.
        super.initView()
    }

    private fun initCount() {
        qbv =
            QBadgeView(context).apply {
                bindTarget(findViewById<ImageView>(R.id.iv_carts))
                setBadgeGravity(Gravity.END or Gravity.TOP)
            }
    }

    override fun initAdapter() {
        mAdapter = StoreCenterSearchAdapter(ArrayList())
        // Shown as the adapter's empty view when a search returns no rows or a null list.
        errorView = CustomerErrorView(context).apply { setTvError("未检索到相关商品信息哦~") }
        mAdapter.setLoadMoreView(CustomLoadMoreView())
        findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }
        mAdapter.setOnLoadMoreListener({
            // currentPage is not reset here, so this fetches the page the result observer last
            // advanced to.
            viewModel?.appUserSearch()
        }, findViewById<RecyclerView>(R.id.recycler))
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            clickPosition = position
            when(view.id){
                R.id.rl_root -> {
                    // When sys_type is 2, the seller detail opens with only the product id.
                    // Otherwise the buyer detail gets the first position's id and the activeId,
                    // each falling back to -1 when missing.
                    if(sp().getInt("sys_type") == 2)
                        ArouterCenter.launchSellerItemDetail(
                            mAdapter.data[clickPosition].id !!
                        )
                    else
                        ArouterCenter.launchItemDetail(
                            mAdapter.data[clickPosition].id !!,
                            mAdapter.data[clickPosition].positionsList?.get(
                                0
                            )?.id ?: -1,
                            activeId = mAdapter.data[clickPosition].activeId ?: -1
                        )

                }
                R.id.iv_add -> {
                    // A priced item with isStock 1, for example price 12.5, fills reqAdd with its
                    // position, its id and a quantity of 1, then calls add(). A priced item with
                    // isStock 0 and isArrival 0 asks for an arrival reminder instead.
                    if((mAdapter.data[clickPosition].price != 0.0) && mAdapter.data[clickPosition] != null) {
                        if (mAdapter.data[clickPosition].isStock == 1)//有货
                        {
                            viewModel?.reqAdd?.positionsId = mAdapter.data[clickPosition].positionsId
                            viewModel?.reqAdd?.sellerProductId = mAdapter.data[clickPosition].id
                            viewModel?.reqAdd?.num = 1
                            viewModel?.add()
                        }
                        //无货且未设置到货提醒
                        if (mAdapter.data[clickPosition].isStock == 0
                            && mAdapter.data[clickPosition].isArrival == 0)
                            viewModel?.notice(
                                mAdapter.data[clickPosition].id !!,
                                mAdapter.data[clickPosition].positionsId !!
                            )
                    } else {
                        //无价格：询价，或无货时设置到货提醒
                        if (mAdapter.data[clickPosition].isStock != 0)
                            // An unpriced item (price 0.0) that is not marked out of stock sends a
                            // price inquiry. One that is out of stock only gets a reminder if none
                            // is set yet.
                            viewModel?.saveinquirybysellerproductid(
                                mAdapter.data[clickPosition].id !!
                            )
                        else if (mAdapter.data[clickPosition].isArrival == 0)
                            viewModel?.notice(
                                mAdapter.data[clickPosition].id !!,
                                mAdapter.data[clickPosition].positionsId !!
                            )
                    }
                }
            }
        }
    }


    override fun initListener(
    ) {
        // The search field cannot be edited here. Tapping it closes this screen.
        findViewById<EditText>(R.id.et_search).setOnClickListener { finish() }

        findViewById<ImageView>(R.id.iv_back_1).setOnClickListener { finish() }

        findViewById<ImageView>(R.id.iv_carts).setOnClickListener { ArouterCenter.launchCart() }
    }

    override fun initData() {
        intent.getBundleExtra("bundle")?.let {
            viewModel?.reqShopCenter?.sellerUserId = it.getLong("sellerUserId")
            viewModel?.reqShopCenter?.keyword = it.getString("search_shop_center_key")
            val searchType = it.getInt("searchtype")
            // searchtype 0 maps to request type 2 and any other value maps to 1. Bundle.getInt
            // returns 0 when the key is absent, so a missing value also gives 2.
            viewModel?.reqShopCenter?.searchType = if (searchType == 0) 2 else 1
        }
        viewModel?.reqShopCenter?.keyword?.let {
            if(!it.isBlank())
                viewModel?.key?.set(it)
        }
        sp().getString(
            "location"
        )?.let {
            // The stored location is SpLocation JSON, and only its cityName is sent, as the
            // request address.
            if(!it.isBlank()) {
                val location = gson().fromJson(
                    it,
                    SpLocation::class.java
                )
                viewModel?.reqShopCenter?.address = location.cityName!!
            }
        }
        viewModel?.count()
    }

    override fun initRefresh() {
        findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh(
            0,
            100,
            1f,
            false
        )
        // The listener resets paging and runs the search, so every pull starts again from page 1.
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener {
            onRefresh()
        }
    }

    private fun onRefresh() {
        // Clears any finished or failed load-more state before the reload. refreshing = true makes
        // the next result replace the list instead of being appended.
        mAdapter.loadMoreComplete()
        viewModel?.refreshing = true
        viewModel?.reqShopCenter?.currentPage = 1
        viewModel?.appUserSearch()
    }

    override fun initViewObservable() {
        viewModel?.productEsResultListEvent?.observe(this, Observer {
            it?.let {
                // An empty first page clears the list so errorView shows. An empty later page
                // keeps the rows already loaded.
                if (it.size == 0) {
                    if (viewModel?.reqShopCenter?.currentPage == 1)
                        mAdapter.setNewData(ArrayList())
                    mAdapter.setEmptyView(errorView)
                } else {
                    if (viewModel?.refreshing!!) {
                        // The page number goes up after each non-empty page, so once page 1 loads,
                        // the next load-more asks for page 2.
                        viewModel?.reqShopCenter?.currentPage = viewModel?.reqShopCenter?.currentPage!!.plus(1)
                        mAdapter.setNewData(it)
                    } else {
                        if (!viewModel?.refreshing!!) {
                            viewModel?.reqShopCenter?.currentPage = viewModel?.reqShopCenter?.currentPage!!.plus(1)

                            mAdapter.addData(it)
                        }
                    }
                }
                // With pageSize 10, a page of 7 rows ends load-more and a page of 10 leaves it
                // open for another request.
                if (it.size < viewModel?.reqShopCenter?.pageSize!!)
                    mAdapter.loadMoreEnd(viewModel?.refreshing!!)
                else
                    mAdapter.loadMoreComplete()

            }
            // A null list is treated like an empty result and clears the rows.
            if (it == null) {
                mAdapter.setNewData(ArrayList())
                mAdapter.setEmptyView(errorView)
            }
        })
        viewModel?.finishTaskEvent?.observe(this, Observer {
            // Stops the pull-refresh spinner whatever value is emitted.
            findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        })
        viewModel?.countEvent?.observe(this, Observer {
            qbv.setBadgeNumber(it)
        })
        viewModel?.noticeEvent?.observe(this, Observer {
            // Marking the row with isArrival 1 keeps a second tap on add from asking for the same
            // reminder again, since notice is only sent when isArrival is 0.
            if(it){
                mAdapter.data[clickPosition].isArrival = 1
                mAdapter.notifyItemChanged(clickPosition)
            }
        })


    }

}
